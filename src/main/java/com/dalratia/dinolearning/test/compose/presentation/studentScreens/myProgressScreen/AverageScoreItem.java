/*
 * Draws one item of a lazy list: a box node whose modifier uses DinoPalette.chipBackground,
 * holding a row node with an icon and a text label that ends with the average and "%". The typed
 * invoke creates or reuses the box node and sets its measure policy, composition locals, key hash
 * and modifier. It then repeats those steps for the row before emitting the icon and the text. The
 * two endNode calls at the end close the row and then the box, so the nodes must stay opened and
 * closed in that nested order.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen;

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
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.H_2;

import com.dalratia.dinolearning.test.compose.theme.DashboardIcons;
import com.dalratia.dinolearning.test.compose.theme.TypeKt;
import com.google.crypto.tink.shaded.protobuf.K_2;

import composeui.BoxAlignment;
import composeui.ComposeModifierOps;
import helpers.ComposeHelpers;
import intrinsics.RuntimeChecks;
import lang.UnitValue;
import nodes.ComposeNodeFactory;
import nodes.ComposeNodeOps;
import nodes.ComposeNodeUpdater;
import nodes.TextConcat;
import painters.ImagePainter;
import palette.DinoPalette;
import resources.HiltViewModelFactories;
import shapes.DinoDimensionTokens;
import widgets.AggregateDepsModuleA;

import kotlin.jvm.functions.Function3;

/** List item showing the average test score as a rounded chip with an icon. */
public final class AverageScoreItem implements Function3 {
    /**
     * Value shown in the label; it is copied into a local when the box is built and turned into
     * text with String.valueOf, which gives the full double form, e.g. 87.5 becomes "87.5" and
     * 90.0 becomes "90.0".
     */
    final double average;

    public AverageScoreItem(double d) {
        this.average = d;
    }

    /**
     * Generic Function3 entry used by the lazy list. It casts its arguments to LazyItemScope,
     * Composer and a Number whose int value carries the change flags, then returns
     * UnitValue.INSTANCE. Wrong argument types throw ClassCastException, and a null third argument
     * throws NullPointerException on intValue.
     */
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return UnitValue.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope item, Composer composer, int i) {
        // When the flags masked with 81 equal 16 and the composer reports it may skip, nothing is
        // emitted and the group is skipped to its end; any other flag value, or a composer that is
        // not skipping, runs the full body.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        BoxAlignment alignment = androidx.compose.ui.b_2.f;
        androidx.compose.ui.j_2 companion = Modifier.Companion;
        Modifier m = androidx.compose.foundation.a_2.i(androidx.compose.foundation.layout.b_2.s(companion, 16), DinoPalette.chipBackground, DinoDimensionTokens.roundedCorners(100));
        // f (6) and f2 (4) are passed to b_2.v in the order f, f2, f, f2, and f2 is reused below
        // in the row's o_2.g call, so changing f2 affects both places.
        float f = 6;
        float f2 = 4;
        Modifier m3 = androidx.compose.foundation.layout.b_2.v(m, f, f2, f, f2);
        final double d = this.average;
        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.t_2.e(alignment, false);
        // The key hash, composition locals and materialized modifier are taken before the node is
        // started, and they are applied to it only after createNode or useNode.
        int compoundKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier modifierMaterialize = ComposeModifierOps.materialize(composer, m3);
        ComposeNodeFactory composeNodeFactory = ComposeNodeOps.nodeConstructor;
        // If the applier check fails, invalidApplier is called, and the throw null after it raises
        // a NullPointerException should it return, so no node is started without a matching
        // applier.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposeHelpers.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // On first composition a node is made from nodeConstructor; on later passes the node
        // already at this position is reused and only updated below.
        if (composer.getInserting()) {
            composer.createNode(composeNodeFactory);
        } else {
            composer.useNode();
        }
        ComposeNodeUpdater setMeasurePolicy = ComposeNodeOps.setMeasurePolicy;
        ComposeHelpers.updateNode(composer, measurePolicy, setMeasurePolicy);
        ComposeNodeUpdater setCompositionLocalMap = ComposeNodeOps.setCompositionLocalMap;
        ComposeHelpers.updateNode(composer, currentCompositionLocalMap, setCompositionLocalMap);
        ComposeNodeUpdater setCompositeKeyHash = ComposeNodeOps.setCompositeKeyHash;
        // The hash is passed to K_2.v only while inserting or when the remembered value differs
        // from compoundKeyHash, so an unchanged hash causes no update.
        if (composer.getInserting() || !RuntimeChecks.areEqual(composer.rememberedValue(), compoundKeyHash)) {
            K_2.v(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
        }
        ComposeNodeUpdater setModifier = ComposeNodeOps.setModifier;
        ComposeHelpers.updateNode(composer, modifierMaterialize, setModifier);
        // The row's policy gets o_2.g(f2), that is o_2.g(4), together with b_2.l and flags 54; it
        // reuses the box's node factory and updaters.
        k0_2 rowMeasurePolicy = i0_2.b(androidx.compose.foundation.layout.o_2.g(f2), androidx.compose.ui.b_2.l, composer, 54);
        int compoundKeyHash2 = composer.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
        // The row's own modifier is plain Modifier.Companion, so everything set through m3 applies
        // to the box only.
        Modifier modifierMaterialize2 = ComposeModifierOps.materialize(composer, companion);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposeHelpers.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(composeNodeFactory);
        } else {
            composer.useNode();
        }
        ComposeHelpers.updateNode(composer, rowMeasurePolicy, setMeasurePolicy);
        ComposeHelpers.updateNode(composer, currentCompositionLocalMap2, setCompositionLocalMap);
        if (composer.getInserting() || !RuntimeChecks.areEqual(composer.rememberedValue(), compoundKeyHash2)) {
            K_2.v(compoundKeyHash2, composer, compoundKeyHash2, setCompositeKeyHash);
        }
        ComposeHelpers.updateNode(composer, modifierMaterialize2, setModifier);
        // The painter for the test-report icon from DashboardIcons is loaded with flags 6. It is
        // passed to q0_2.a together with the empty string, r0_2.m(companion, 12) and chipContent.
        ImagePainter iconPainter = AggregateDepsModuleA.painterResource(DashboardIcons.Student.INSTANCE.getTestReportPurpleIcon(), composer, 6);
        Modifier iconModifier = r0_2.m(companion, 12);
        // chipContent is shared by the icon and the text style, so both always use the same
        // colour.
        long contentColor = DinoPalette.chipContent;
        q0_2.a(iconPainter, "", iconModifier, contentColor, composer, 3512, 0);
        // The label is built from the resource string, then the result of I1 called with 4 on
        // String.valueOf(d), then "%". With an average of 87.5, the text passed to I1 is "87.5".
        String m4 = TextConcat.concat(HiltViewModelFactories.stringResource(2131951746, composer), kotlin.text.u_2.I1(4, String.valueOf(d)), "%");
        H_2 dinoTextBalooStyle = TypeKt.getDinoTextBalooStyle();
        // The text style is built from contentColor, toSp(12) and the Baloo style; no modifier is
        // passed, and the flags are 0 and 9.
        AggregateDepsModuleA.text(null, m4, H_2.a(0, 16777212, contentColor, ComposeHelpers.toSp(12), 0L, 0L, null, null, null, dinoTextBalooStyle, null, null, null, null), 0, composer, 0, 9);
        // The first endNode closes the row and the second closes the box. Both must run after
        // every non-skipped pass to match the two startReusableNode calls.
        composer.endNode();
        composer.endNode();
    }
}
