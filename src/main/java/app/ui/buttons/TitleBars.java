/*
 * Composes a title bar row holding a back icon, whose click callback is remembered from
 * onBackPressed, followed by the title text. backTitleBar runs inside a restart group: it compares
 * its two parameters with the previous composition to decide whether to skip its body, emits or
 * reuses the row node and its children otherwise, and finally registers a kind-0
 * SecondaryScreenLambda so the group can be recomposed with the same arguments.
 */
package app.ui.buttons;

import node.KeyHashSetter;
import node.NodeFactory;
import node.NodeSetters;
import node.ObjectAppendHelper;

import androidx.compose.foundation.layout.i0_2;
import androidx.compose.foundation.layout.k0_2;
import androidx.compose.foundation.layout.r0_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.H_2;

import checks.ParamChecks;
import colors.AppColors;
import helpers.ComposeHelpers;
import modifiers.ModifierMaterializer;
import recompose.ComposerSentinels;

import com.dalratia.dinolearning.test.compose.theme.IconsKt;
import com.dalratia.dinolearning.test.compose.theme.TypeKt;
import com.dalratia.dinolearning.test.compose.utils.VibrationHelperKt;
import com.google.crypto.tink.shaded.protobuf.K_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class TitleBars {
    public static final void backTitleBar(Function0 onBackPressed, String title, Composer composer, int changed) {
        int i;
        Modifier modifier;
        ParamChecks.requireParam(title, "title");
        ParamChecks.requireParam(onBackPressed, "onBackPressed");

        composer = composer.startRestartGroup(1992799966);
        // When bits 1 to 3 of changed (mask 14) are zero, the caller gave no verdict on title, so
        // the composer compares it: 4 if it changed, 2 if not.
        if ((changed & 14) == 0) {
            i = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // onBackPressed uses bits 4 to 6 (mask 112) and is compared by instance: 32 if it differs,
        // 16 if not.
        if ((changed & 112) == 0) {
            i |= composer.changedInstance(onBackPressed) ? 32 : 16;
        }

        // Example: with changed 0 and neither argument different, i = 2 | 16 = 18 and 18 & 91 =
        // 18, so the body is skipped if the composer allows it. If title changed, i = 4 | 16 = 20
        // and 20 & 91 = 16, so the body runs.
        int skipBits = i & 91;
        if (skipBits == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.j_2 companion = Modifier.Companion;
            modifier = r0_2.c(companion, 1.0f);
            // The same 16 serves as the row's padding and as the value passed to o_2.h.
            float padding = 16;
            Modifier screenTitleBar = androidx.compose.foundation.layout.b_2.s(modifier, padding);

            androidx.compose.foundation.layout.g_2 horizontalArrangement = androidx.compose.foundation.layout.o_2.a;
            Alignment.Companion.getClass();
            k0_2 rowPolicy = i0_2.b(androidx.compose.foundation.layout.o_2.h(padding, androidx.compose.ui.b_2.n),
                    androidx.compose.ui.b_2.l, composer, 54);

            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier row = ModifierMaterializer.materialize(composer, screenTitleBar);

            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;

            // Emit the row node, then set its measure policy, composition locals, key hash and modifier
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            // A node is created only while the composer is inserting; on recomposition the
            // existing node is reused and only the values below are updated on it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateNode(composer, rowPolicy, NodeSetters.SET_MEASURE_POLICY);
            ComposeHelpers.updateNode(composer, localMap, NodeSetters.SET_COMPOSITION_LOCALS);
            KeyHashSetter changer = NodeSetters.SET_COMPOSITE_KEY_HASH;

            // The key hash is written on insertion or when it differs from the remembered value;
            // an unchanged hash causes no write.
            if (composer.getInserting() || !ParamChecks.areEqual(composer.rememberedValue(), hashCode)) {
                K_2.v(hashCode, composer, hashCode, changer);
            }

            ComposeHelpers.updateNode(composer, row, NodeSetters.SET_MODIFIER);

            Modifier backButtonModifier = r0_2.m(companion, 24);

            // A new click callback is remembered when onBackPressed changed or nothing is remembered yet
            composer.startReplaceGroup(-238454528);
            // With i = 18, 18 & 112 = 16, so the remembered callback is kept; a changed
            // onBackPressed puts 32 in that field and forces a rebuild.
            boolean shouldRemember = (i & 112) == 32;
            Object rememberedValue = composer.rememberedValue();
            if (!shouldRemember) {
                Composer.Companion.getClass();
                if (rememberedValue == ComposerSentinels.EMPTY) {
                    rememberedValue = ObjectAppendHelper.rememberCallback(onBackPressed, 4, composer);
                }
            } else {
                rememberedValue = ObjectAppendHelper.rememberCallback(onBackPressed, 4, composer);
            }
            Function0 backClick = (Function0) rememberedValue;
            composer.endReplaceGroup();

            Modifier clickableBackButton = VibrationHelperKt.vibrateClickable(backButtonModifier, false, null, backClick, composer, 6, 3);
            androidx.compose.foundation.a_2.d(composables.AggregateDepsModuleA.rememberIconPainter(IconsKt.getLeftArrowIcon(), composer, 6), null, clickableBackButton, null, null, 0.0f, null, composer, 56, 120);

            // The flags for the title move its bits 1 to 3 into bits 4 to 6: i = 20 gives (20 <<
            // 3) & 112 = 160 & 112 = 32.
            composables.AggregateDepsModuleA.styledText(
                    null,
                    title,
                    H_2.a(
                            0,
                            16777212,
                            AppColors.TITLE_TEXT,
                            ComposeHelpers.sp(24),
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            TypeKt.getDinoTextBalooStyle(),
                            null,
                            null,
                            null,
                            null),
                    0,
                    composer,
                    (i << 3) & 112,
                    9);

            // Pairs with startReusableNode; the skip branch opens no node and closes none.
            composer.endNode();
        }

        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // changed is captured rather than i, so a restart recomputes the comparison bits from
            // scratch.
            Function2 replacer = new SecondaryScreenLambda(title, onBackPressed, changed, 0);
            endRestartGroup.updateScope(replacer);
        }
    }
}
