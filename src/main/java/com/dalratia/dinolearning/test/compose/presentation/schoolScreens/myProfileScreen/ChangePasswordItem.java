/*
 * Draws one lazy-list item: a vertical column with a "Change Password" title, a password field, a
 * confirmation field, a password-requirements display and a purple button. Every field value is
 * read from the profile state held in stateDelegate, and edits and the button press go back to the
 * stored view model as TeacherMyProfileEvent values through callback objects. The column node is
 * started before any child is emitted and ended after the last one, so children must stay between
 * those two calls. The static methods at the end wrap the event dispatch so callback objects can
 * reach it.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen;

import core.UnitValue;

import app.ui.buttons.DinoButtonsKt;
import app.ui.buttons.PasswordComponents;

import androidx.compose.foundation.layout.r0_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.H_2;

import com.dalratia.dinolearning.test.compose.presentation.common.DinoPasswordInputTextKt;
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoButtonType;
import com.dalratia.dinolearning.test.compose.theme.TypeKt;
import com.dalratia.dinolearning.test.compose.utils.StringRequirementsCompare;
import com.google.crypto.tink.shaded.protobuf.K_2;

import kotlin.jvm.functions.Function3;

import uinode.ComposeNodeFactory;
import uinode.ComposeNodeOps;
import uinode.ComposeNodeUpdater;
import composeutil.ComposeHelpers;
import texts.AggregateDepsModuleA;
import colors.DinoColors2;
import modifiers.ComposeModifierOps;
import internal.Intrinsics;
import resources.HiltViewModelFactories;

/**
 * Captures the state holder and view model once at construction; each composition reads the state
 * again through stateDelegate, so the fields and button follow the latest profile state.
 */
public final class ChangePasswordItem implements Function3 {
    final State<TeacherMyProfileState> stateDelegate;
    final TeacherMyProfileViewModel viewModel;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Generic entry point: casts the three arguments to scope, composer and flags, so
        // arguments of any other type throw ClassCastException; returns the shared unit value.
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return UnitValue.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope item, Composer $composer, int $changed) {
        // Throws if the item scope is null before anything is composed.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // When the changed flags match the skip pattern and the composer allows skipping, the
        // whole group is skipped and no child is re-emitted.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.j_2 companion = Modifier.Companion;
            // The same value 16 feeds both the modifier chain and the column spacing below, so
            // changing it changes both.
            float $dirty = (float) 16;
            Modifier verticalScroll$default = androidx.compose.foundation.layout.b_2.w(androidx.compose.foundation.layout.b_2.u(r0_2.c(companion, 1.0f), $dirty, 0.0f, 2), 0.0f, 32, 0.0f, 0.0f, 13);
            androidx.compose.foundation.layout.k_2 arrangement = androidx.compose.foundation.layout.o_2.g($dirty);
            Alignment.Companion.getClass();
            // Builds the column's measure policy from the spacing arrangement and an alignment,
            // and passes it to the node below.
            androidx.compose.foundation.layout.A_2 column = z_2.a(arrangement, androidx.compose.ui.b_2.n, $composer, 6);
            int currentCompositeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeModifierOps.materialize($composer, verticalScroll$default);
            ComposeUiNode.Companion.getClass();
            ComposeNodeFactory constructor = ComposeNodeOps.constructor;
            // Emitting the node needs an applier of the expected type; otherwise invalidApplier is
            // called and a null throw stops composition.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            // Starts the column node, which the endNode call at the end closes; a new node is
            // created only while inserting, otherwise the existing one is reused.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeHelpers.setNodeValue($composer, column, ComposeNodeOps.setMeasurePolicy);
            ComposeHelpers.setNodeValue($composer, localMap, ComposeNodeOps.setResolvedCompositionLocals);
            ComposeNodeUpdater setCompositeKeyHash = ComposeNodeOps.setCompositeKeyHash;
            // The key hash is written on first insertion or when it differs from the remembered
            // value, so an unchanged hash costs no node update.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), currentCompositeKeyHash)) {
                K_2.v(currentCompositeKeyHash, $composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            ComposeHelpers.setNodeValue($composer, materialized, ComposeNodeOps.setModifier);
            H_2 fontStyle = TypeKt.getDinoTextBalooStyle();
            long fontSize = ComposeHelpers.toSp(24);
            // Title text at 24 sp in the Baloo style with the shared text colour.
            AggregateDepsModuleA.StyledText(null, "Change Password", H_2.a(0, 16777212, DinoColors2.textColor, fontSize, 0L, 0L, null, null, null, fontStyle, null, null, null, null), 0, $composer, 48, 9);
            Modifier passwordModifier = r0_2.c(companion, 1.0f);
            String password = TeacherMyProfileScreenKt.TeacherMyProfileScreen$lambda$1(this.stateDelegate).getPassword();
            // Password field bound to the state's password; its callback is built with selector 3,
            // and the confirmation field below uses selector 4 with the same view model.
            DinoPasswordInputTextKt.DinoPasswordInputText(passwordModifier, HiltViewModelFactories.stringResource(2131952695, $composer), password, false, false, new TeacherMyProfileInputCallback(this.viewModel, 3), $composer, 6, 24);
            DinoPasswordInputTextKt.DinoPasswordInputText(r0_2.c(companion, 1.0f), "Confirm Password", TeacherMyProfileScreenKt.TeacherMyProfileScreen$lambda$1(this.stateDelegate).getConfPassword(), false, false, new TeacherMyProfileInputCallback(this.viewModel, 4), $composer, 54, 24);
            String requirementsLabel = HiltViewModelFactories.stringResource(2131952860, $composer);
            // The requirements display is given the current password, so it updates as the user
            // types.
            PasswordComponents.PasswordRequirements(TeacherMyProfileScreenKt.TeacherMyProfileScreen$lambda$1(this.stateDelegate).getPassword(), requirementsLabel, null, $composer, 0, 4);
            DinoButtonType type = DinoButtonType.Purple;
            // The fourth argument is true when password and confirmation differ or
            // checkPasswordAll rejects the password; for example "abc1" and "abc2" give true
            // whatever the requirements say.
            DinoButtonsKt.DinoButton(null, "Change Password", false, !Intrinsics.areEqual(TeacherMyProfileScreenKt.TeacherMyProfileScreen$lambda$1(this.stateDelegate).getPassword(), TeacherMyProfileScreenKt.TeacherMyProfileScreen$lambda$1(this.stateDelegate).getConfPassword()) || !StringRequirementsCompare.INSTANCE.checkPasswordAll(TeacherMyProfileScreenKt.TeacherMyProfileScreen$lambda$1(this.stateDelegate).getPassword()), false, type, new TeacherMyProfileActionCallback(this.viewModel, 1), $composer, 196656, 21);
            // Closes the column node opened by startReusableNode; skipping it would leave the node
            // unbalanced.
            $composer.endNode();
        }
    }

    public ChangePasswordItem(State<TeacherMyProfileState> state, TeacherMyProfileViewModel teacherMyProfileViewModel) {
        this.stateDelegate = state;
        this.viewModel = teacherMyProfileViewModel;
    }

    /**
     * Public forwarders to the private handlers below, each returning the unit value after
     * dispatching one event.
     */
    public static UnitValue onConfPasswordChanged(TeacherMyProfileViewModel model, String s) {
        return invoke$lambda$3$lambda$1(model, s);
    }

    public static UnitValue onUpdatePassword(TeacherMyProfileViewModel model) {
        return invoke$lambda$3$lambda$2(model);
    }

    public static UnitValue onPasswordChanged(TeacherMyProfileViewModel model, String s) {
        return invoke$lambda$3$lambda$0(model, s);
    }

    /**
     * Rejects null text, then wraps it in an EnterPassword event for the view model.
     */
    private static final UnitValue invoke$lambda$3$lambda$0(TeacherMyProfileViewModel model, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        model.onEvent(new TeacherMyProfileEvent.EnterPassword(it));
        return UnitValue.INSTANCE;
    }

    /**
     * Same as the password handler, but sends EnterConfPassword so only the confirmation value
     * changes.
     */
    private static final UnitValue invoke$lambda$3$lambda$1(TeacherMyProfileViewModel model, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        model.onEvent(new TeacherMyProfileEvent.EnterConfPassword(it));
        return UnitValue.INSTANCE;
    }

    /**
     * Takes no text and sends the shared UpdatePassword event.
     */
    private static final UnitValue invoke$lambda$3$lambda$2(TeacherMyProfileViewModel model) {
        model.onEvent(TeacherMyProfileEvent.UpdatePassword.INSTANCE);
        return UnitValue.INSTANCE;
    }
}
