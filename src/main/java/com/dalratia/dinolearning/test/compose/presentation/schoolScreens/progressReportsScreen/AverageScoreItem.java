/*
 * Builds one lazy-list item that shows a captured average score as an icon followed by the text
 * "Average: <value>%". Compose calls the generic invoke bridge, which casts its arguments and
 * hands them to the typed invoke. That method either skips or emits an outer box node with a row
 * node inside it. The row holds the icon and the text, and both use the same colour value. Each
 * startReusableNode is matched by an endNode at the end, innermost first, so these calls must keep
 * their order.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen;

import androidx.compose.foundation.layout.i0_2;
import androidx.compose.foundation.layout.k0_2;
import androidx.compose.foundation.layout.r0_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.q0_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.H_2;

import com.dalratia.dinolearning.test.compose.theme.DashboardIcons;
import com.dalratia.dinolearning.test.compose.theme.TypeKt;
import com.google.crypto.tink.shaded.protobuf.K_2;

import kotlin.jvm.functions.Function3;

public final class AverageScoreItem implements Function3 {
    /**
     * Score captured at construction and only read. It is printed as a Java double, so whole
     * numbers keep a trailing .0.
     */
    final double $average;

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        // Casting throws ClassCastException if other types arrive; changed may be any boxed Number
        // because only intValue is used.
        invoke((LazyItemScope) itemScope, (Composer) composer, ((Number) changed).intValue());
        return A6.A_2.a;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope $this$item, Composer composer, int changed) {
        s6.a_2.w($this$item, "$this$item");
        // When the change mask reports no new input and the composer allows skipping, the earlier
        // output is kept and nothing below runs.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignment.Companion.getClass();
            d0.b_2 alignment = androidx.compose.ui.b_2.f;
            androidx.compose.ui.j_2 modifierCompanion = Modifier.Companion;
            Modifier backgroundModifier = androidx.compose.foundation.a_2.i(androidx.compose.foundation.layout.b_2.s(modifierCompanion, 16),
                    O3.f_2.d, E.g_2.b(100));
            float sidePadding = 6;
            float smallSpace = 4;
            // sidePadding goes in the first and third positions and smallSpace in the second and
            // fourth. smallSpace is also reused for the row spacing below, so editing it changes
            // both.
            Modifier boxModifier = androidx.compose.foundation.layout.b_2.v(backgroundModifier, sidePadding, smallSpace, sidePadding, smallSpace);
            double average = $average;
            MeasurePolicy policy = androidx.compose.foundation.layout.t_2.e(alignment, false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedBoxModifier = d0.f_2.d(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            B0.i_2 nodeFactory = B0.j_2.b;
            // Emitting a node requires this applier check; if it fails, the method ends at throw
            // null instead of creating a node.
            if (!(composer.getApplier() instanceof Applier)) {
                F6.a_2.t0();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            B0.h_2 measurePolicySetter = B0.j_2.g;
            F6.a_2.U0(composer, policy, measurePolicySetter);
            B0.h_2 localMapSetter = B0.j_2.f;
            F6.a_2.U0(composer, boxLocalMap, localMapSetter);
            B0.h_2 keyHashSetter = B0.j_2.j;
            // The key hash is written when inserting, or when the check against the remembered
            // value fails, so unchanged recompositions skip this write.
            if (composer.getInserting() || !s6.a_2.i(composer.rememberedValue(), boxKeyHash)) {
                K_2.v(boxKeyHash, composer, boxKeyHash, keyHashSetter);
            }
            B0.h_2 modifierSetter = B0.j_2.d;
            F6.a_2.U0(composer, materializedBoxModifier, modifierSetter);
            k0_2 rowPolicy = i0_2.b(androidx.compose.foundation.layout.o_2.g(smallSpace), androidx.compose.ui.b_2.l, composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedRowModifier = d0.f_2.d(composer, modifierCompanion);
            if (!(composer.getApplier() instanceof Applier)) {
                F6.a_2.t0();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            F6.a_2.U0(composer, rowPolicy, measurePolicySetter);
            F6.a_2.U0(composer, rowLocalMap, localMapSetter);
            if (composer.getInserting() || !s6.a_2.i(composer.rememberedValue(), rowKeyHash)) {
                K_2.v(rowKeyHash, composer, rowKeyHash, keyHashSetter);
            }
            F6.a_2.U0(composer, materializedRowModifier, modifierSetter);
            p0.b_2 iconPainter = K4.a_2.i1(DashboardIcons.Student.INSTANCE.getTestReportPurpleIcon(), composer, 6);
            Modifier iconModifier = r0_2.m(modifierCompanion, 12);
            long iconTint;
            // One colour value serves both as the icon tint and as the text colour.
            long textColor = iconTint = O3.f_2.b;
            q0_2.a(iconPainter, "", iconModifier, iconTint, composer, 3512, 0);
            // Example: an average of 87.5 gives "Average: 87.5%" and 90 gives "Average: 90.0%"; no
            // rounding or formatting is applied.
            String averageText = "Average: " + average + "%";
            H_2 dinoTextBalooStyle = TypeKt.getDinoTextBalooStyle();
            K4.a_2.k(null, averageText,
                    H_2.a(0, 16777212, textColor, F6.a_2.s0(12), 0L, 0L, null, null, null, dinoTextBalooStyle, null, null, null,
                    null), 0, composer, 0, 9);
            // The first endNode closes the row and the second closes the box; dropping either
            // leaves the node nesting unbalanced.
            composer.endNode();
            composer.endNode();
        }
    }

    public AverageScoreItem(double average) {
        $average = average;
    }
}
