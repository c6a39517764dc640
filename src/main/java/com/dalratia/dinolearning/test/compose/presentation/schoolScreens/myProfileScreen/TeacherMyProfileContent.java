/*
 * Composable lazy-list item that renders the teacher profile edit form and turns user input into
 * view model events. It emits a layout node by hand and places inside it an "Update User" title,
 * three input fields showing the current name, last initial and e-mail, and an "Update" button.
 * Each field gets a TeacherProfileFieldHandler with mode 0, 1 or 2 that calls the matching static
 * helper below, and the button gets a TeacherProfileActionHandler with mode 0. Every helper wraps
 * its value in a TeacherMyProfileEvent and passes it to the view model's onEvent.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen;

import unit.UnitValue;

import checks.Intrinsics;

import composeutil.ComposeHelpers;

import nodes.ComposeNodeFactory;
import nodes.ComposeNodeOps;
import nodes.ComposeNodeUpdater;

import modifiers.ComposeModifierOps;

import palette.DinoColors2;

import app.ui.buttons.DinoButtonsKt;
import app.ui.buttons.DinoInputComponents;

import textui.DinoTextKt;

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

import com.dalratia.dinolearning.test.compose.presentation.enums.DinoButtonType;
import com.dalratia.dinolearning.test.compose.theme.TypeKt;
import com.google.crypto.tink.shaded.protobuf.K_2;

import kotlin.jvm.functions.Function3;

public final class TeacherMyProfileContent implements Function3 {
    /**
     * Screen state holder, passed to TeacherMyProfileScreen$lambda$1 each time a field value is
     * read.
     */
    final State<TeacherMyProfileState> teacherMyProfileStateDelegate;
    final TeacherMyProfileViewModel teacherMyProfileViewModel;

    public TeacherMyProfileContent(State<TeacherMyProfileState> state, TeacherMyProfileViewModel teacherMyProfileViewModel) {
        this.teacherMyProfileStateDelegate = state;
        this.teacherMyProfileViewModel = teacherMyProfileViewModel;
    }
    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Generic bridge that casts the arguments, forwards them to the typed overload and returns
        // UnitValue.INSTANCE.
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return UnitValue.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skips the body when the masked change flags match and the composer allows skipping.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        androidx.compose.ui.j_2 companion = Modifier.Companion;
        Modifier modifierB = r0_2.c(companion, 1.0f);
        // One spacing value, 16, is used twice: when building the node's modifier and when
        // building the arrangement given to the measure policy.
        float spacing = 16;
        Modifier paddedModifier = androidx.compose.foundation.layout.b_2.u(modifierB, spacing, 0.0f, 2);
        androidx.compose.foundation.layout.k_2 arrangementG = androidx.compose.foundation.layout.o_2.g(spacing);
        State<TeacherMyProfileState> state = this.teacherMyProfileStateDelegate;
        TeacherMyProfileViewModel teacherMyProfileViewModel = this.teacherMyProfileViewModel;
        Alignment.Companion.getClass();
        androidx.compose.foundation.layout.A_2 measurePolicy = z_2.a(arrangementG, androidx.compose.ui.b_2.n, composer, 6);
        // The key hash, composition locals and materialized modifier are gathered first and
        // applied to the node after it is created or reused.
        int compoundKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposeModifierOps.materialize(composer, paddedModifier);
        ComposeUiNode.Companion.getClass();
        ComposeNodeFactory nodeFactory = ComposeNodeOps.nodeConstructor;
        // Column layout node emitted by hand
        if (!(composer.getApplier() instanceof Applier)) {
            ComposeHelpers.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // On first composition a new node is built from the factory, while on recomposition the
        // existing node is reused and only updated below.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeHelpers.updateNode(composer, measurePolicy, ComposeNodeOps.setMeasurePolicy);
        ComposeHelpers.updateNode(composer, localMap, ComposeNodeOps.setCompositionLocalMap);
        ComposeNodeUpdater setKeyHash = ComposeNodeOps.setCompositeKeyHash;
        // The key hash is written only when the node is new or the remembered value differs from
        // the current hash, which avoids repeat writes on recomposition.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
            K_2.v(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
        }
        ComposeHelpers.updateNode(composer, materializedModifier, ComposeNodeOps.setModifier);
        // The children below are emitted between startReusableNode and endNode, so they become
        // children of this node; dropping endNode would leave the node group open.
        H_2 dinoTextBalooStyle = TypeKt.getDinoTextBalooStyle();
        long fontSize = ComposeHelpers.sp(24);
        DinoTextKt.DinoText(null, "Update User", H_2.a(0, 16777212, DinoColors2.titleColor, fontSize, 0L, 0L, null, null, null, dinoTextBalooStyle, null, null, null, null), 0, composer, 48, 9);
        // Each field reads the state again and gets its own handler, with modes 0, 1 and 2 routing
        // text to enterName, enterLastInitial and enterMail.
        DinoInputComponents.DinoSelectableInputField(r0_2.c(companion, 1.0f), "Name", TeacherMyProfileScreenKt.TeacherMyProfileScreen$lambda$1(state).getName(), false, false, new TeacherProfileFieldHandler(teacherMyProfileViewModel, 0), 0, 390, composer, 50);
        DinoInputComponents.DinoSelectableInputField(r0_2.c(companion, 1.0f), "Last Initial", TeacherMyProfileScreenKt.TeacherMyProfileScreen$lambda$1(state).getLastInitial(), false, false, new TeacherProfileFieldHandler(teacherMyProfileViewModel, 1), 0, 390, composer, 50);
        DinoInputComponents.DinoSelectableInputField(r0_2.c(companion, 1.0f), "E-mail", TeacherMyProfileScreenKt.TeacherMyProfileScreen$lambda$1(state).getMail(), false, false, new TeacherProfileFieldHandler(teacherMyProfileViewModel, 2), 0, 390, composer, 50);
        // The button's handler uses mode 0, which calls updateUser and sends the UpdateUser event.
        DinoButtonsKt.DinoButton(null, "Update", false, false, false, DinoButtonType.Purple, new TeacherProfileActionHandler(teacherMyProfileViewModel, 0), composer, 196656, 29);
        composer.endNode();
    }

    /**
     * Public entry points used by the handler classes. Each forwards to a private helper that
     * posts one event and returns UnitValue.INSTANCE.
     */
    public static UnitValue updateUser(TeacherMyProfileViewModel teacherMyProfileViewModel) {
        return onUpdateClicked(teacherMyProfileViewModel);
    }

    public static UnitValue enterName(TeacherMyProfileViewModel teacherMyProfileViewModel, String it) {
        return onNameEntered(teacherMyProfileViewModel, it);
    }

    public static UnitValue enterMail(TeacherMyProfileViewModel teacherMyProfileViewModel, String it) {
        return onMailEntered(teacherMyProfileViewModel, it);
    }

    public static UnitValue enterLastInitial(TeacherMyProfileViewModel teacherMyProfileViewModel, String it) {
        return onLastInitialEntered(teacherMyProfileViewModel, it);
    }

    private static UnitValue onNameEntered(TeacherMyProfileViewModel teacherMyProfileViewModel, String it) {
        teacherMyProfileViewModel.onEvent(new TeacherMyProfileEvent.EnterName(it));
        return UnitValue.INSTANCE;
    }

    private static UnitValue onLastInitialEntered(TeacherMyProfileViewModel teacherMyProfileViewModel, String it) {
        teacherMyProfileViewModel.onEvent(new TeacherMyProfileEvent.EnterLastInitial(it));
        return UnitValue.INSTANCE;
    }

    private static UnitValue onMailEntered(TeacherMyProfileViewModel teacherMyProfileViewModel, String it) {
        teacherMyProfileViewModel.onEvent(new TeacherMyProfileEvent.EnterMail(it));
        return UnitValue.INSTANCE;
    }

    private static UnitValue onUpdateClicked(TeacherMyProfileViewModel teacherMyProfileViewModel) {
        // UpdateUser is sent as a shared instance with no payload, unlike the field events, which
        // carry the typed text.
        teacherMyProfileViewModel.onEvent(TeacherMyProfileEvent.UpdateUser.INSTANCE);
        return UnitValue.INSTANCE;
    }
}
