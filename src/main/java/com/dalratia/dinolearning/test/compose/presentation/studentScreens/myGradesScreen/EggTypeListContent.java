/*
 * Draws a legend card listing egg kinds, each row pairing an egg icon painter with a label,
 * followed by a closing line of text, all colored from the DinoColors passed in. The one
 * composable entry point emits a box, a column inside it, and inside the column three rows plus a
 * footer text. Every layout node goes through the same steps: start a reusable node, create or
 * reuse it, push measure policy, composition locals, key hash and modifier, emit its children,
 * then end the node. Icon size and row arrangement and alignment are shared across rows, and every
 * label reads its color from the captured colors.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen;

import androidx.compose.foundation.layout.i0_2;
import androidx.compose.foundation.layout.k0_2;
import androidx.compose.foundation.layout.r0_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.H_2;

import checks.ValueChecks;

import com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.EggIcon;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.LessonPlanViewModelKt;
import com.dalratia.dinolearning.test.compose.theme.TypeKt;
import com.google.crypto.tink.shaded.protobuf.K_2;

import graphics.layer.ColorTokenHolder;
import helpers.ComposeHelpers;
import lang.UnitValue;
import modifiers.ModifierMaterializer;
import nodes.NodeFactory;
import nodes.NodeOps;
import nodes.NodeUpdater;
import palette.DinoColors;
import shapes.DinoDimensionTokens;
import strings.StringResources;
import widgets.ComposeWidgets;

import kotlin.jvm.functions.Function2;

/**
 * Function2 adapter whose composable body is this card; the caller supplies the colors at
 * construction and Compose calls invoke with a Composer and an int i that feeds the skip check.
 */
public final class EggTypeListContent implements Function2 {
    /**
     * Color set captured at construction; cardBackground fills the card and textColor is read by
     * each of the five text styles.
     */
    final DinoColors $colors;

    @Override
    public Object invoke(Object o, Object o1) {
        // Casts the first argument to Composer and unboxes the second from Number, so arguments of
        // other types throw ClassCastException; the shared UnitValue is returned after the
        // composable body runs.
        invoke((Composer) o, ((Number) o1).intValue());
        return UnitValue.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips emitting the whole card only when the bit test on i yields 2 and the composer
        // reports that skipping is allowed; otherwise every node below is emitted or updated.
        if ((i & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Bare Modifier chain that every node, icon and footer modifier starts from.
            androidx.compose.ui.j_2 modifierCompanion = Modifier.Companion;
            // The same 12 goes into both b_2.s calls, the innermost and the outermost around the
            // shape and fill step, so changing it affects both.
            float padding = 12;
            // Padded, rounded and filled card around the legend
            Modifier cardModifier = androidx.compose.foundation.layout.b_2.s(androidx.compose.foundation.a_2.i(androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.b_2.s(modifierCompanion,
                    padding), DinoDimensionTokens.roundedCorners(20)), $colors.cardBackground, ColorTokenHolder.defaultShape), padding);
            // Local copy of the captured colors, read by the five text style calls below.
            DinoColors dinoColors = $colors;
            // Policy for the outer box, built before the node starts because it is pushed right
            // after the node is created or reused.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.t_2.e(androidx.compose.ui.b_2.b, false);
            // Key hash and locals are read before startReusableNode and pushed after it; the same
            // pair is read again before each nested node.
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            // The card modifier chain is materialized against the composer before it is pushed to
            // the node.
            Modifier boxModifier = ModifierMaterializer.materialize(composer, cardModifier);
            NodeFactory constructor = NodeOps.constructor;
            // Emission needs an Applier; if ComposeHelpers.invalidApplier returns instead of
            // throwing, throw null raises a NullPointerException, so no node is started under a
            // wrong applier.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            // Opens the box node; it stays open until the last endNode, so the column and
            // everything in it become its children.
            composer.startReusableNode();
            // On first composition the node is created with the shared constructor; on
            // recomposition the existing one is reused, which is why the updates that follow run
            // in both cases.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = NodeOps.setMeasurePolicy;
            ComposeHelpers.updateNode(composer, boxPolicy, setMeasurePolicy);
            NodeUpdater setCompositionLocals = NodeOps.setCompositionLocals;
            ComposeHelpers.updateNode(composer, currentCompositionLocalMap, setCompositionLocals);
            NodeUpdater setCompositeKeyHash = NodeOps.setCompositeKeyHash;
            // The key hash is written only when inserting or when the remembered value differs
            // from it; an unchanged hash on recomposition skips the write.
            if (composer.getInserting() || !ValueChecks.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                K_2.v(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            NodeUpdater setModifier = NodeOps.setModifier;
            ComposeHelpers.updateNode(composer, boxModifier, setModifier);
            // Column holding the egg rows and the closing text
            androidx.compose.foundation.layout.A_2 columnPolicy = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.o_2.c,
                    androidx.compose.ui.b_2.n, composer, 0);
            // The column node repeats the box sequence, but with the column policy and the bare
            // Modifier chain.
            int compoundKeyHash1 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap1 = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, modifierCompanion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateNode(composer, columnPolicy, setMeasurePolicy);
            ComposeHelpers.updateNode(composer, currentCompositionLocalMap1, setCompositionLocals);
            if (composer.getInserting() || !ValueChecks.areEqual(composer.rememberedValue(), compoundKeyHash1)) {
                K_2.v(compoundKeyHash1, composer, compoundKeyHash1, setCompositeKeyHash);
            }
            ComposeHelpers.updateNode(composer, columnModifier, setModifier);
            // Arrangement and alignment are shared by all three rows, so a change here alters
            // every row alike.
            androidx.compose.foundation.layout.g_2 rowArrangement = androidx.compose.foundation.layout.o_2.a;
            androidx.compose.ui.d_2 rowAlignment = androidx.compose.ui.b_2.k;
            // First row: test egg
            k0_2 firstRowPolicy = i0_2.b(rowArrangement, rowAlignment, composer, 0);
            int compoundKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier firstRowModifier = ModifierMaterializer.materialize(composer, modifierCompanion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            // Opens a row inside the still-open column; its icon and label become its children
            // until the matching endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateNode(composer, firstRowPolicy, setMeasurePolicy);
            ComposeHelpers.updateNode(composer, currentCompositionLocalMap2, setCompositionLocals);
            if (composer.getInserting() || !ValueChecks.areEqual(composer.rememberedValue(), compoundKeyHash2)) {
                K_2.v(compoundKeyHash2, composer, compoundKeyHash2, setCompositeKeyHash);
            }
            ComposeHelpers.updateNode(composer, firstRowModifier, setModifier);
            // Icon size shared by all four egg icons through r0_2.m.
            float iconSize = 16;
            Modifier testIconModifier = r0_2.m(modifierCompanion, iconSize);
            // Painter for the test egg comes from LessonPlanViewModelKt.getIconDraw and is passed
            // with an empty description and the sized modifier to a_2.d.
            androidx.compose.foundation.a_2.d(ComposeWidgets.painterResource(LessonPlanViewModelKt.getIconDraw(EggIcon.EGG_TEST), composer,
                    0), "", testIconModifier, null, null, 0.0F, null, composer, 440, 120);
            // Label is resolved through the composer from a numeric string resource.
            String testText = StringResources.stringResource(2131952866, composer);
            H_2 dinoTextViewStyle = TypeKt.getDinoTextViewStyle();
            // Row labels get a null modifier and a style built from dinoColors.textColor and the
            // shared Dino text style; all four row text calls pass identical trailing arguments.
            ComposeWidgets.text(null, testText,
                    H_2.a(0, 16777214, dinoColors.textColor, 0L, 0L, 0L, null, null, null, dinoTextViewStyle, null, null, null, null),
                    0, composer, 0, 9);
            // Closes the first row; without it the second row would nest inside the first.
            composer.endNode();
            // Second row: video and game eggs
            k0_2 secondRowPolicy = i0_2.b(rowArrangement, rowAlignment, composer, 0);
            int compoundKeyHash3 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier secondRowModifier = ModifierMaterializer.materialize(composer, modifierCompanion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateNode(composer, secondRowPolicy, setMeasurePolicy);
            ComposeHelpers.updateNode(composer, currentCompositionLocalMap3, setCompositionLocals);
            if (composer.getInserting() || !ValueChecks.areEqual(composer.rememberedValue(), compoundKeyHash3)) {
                K_2.v(compoundKeyHash3, composer, compoundKeyHash3, setCompositeKeyHash);
            }
            ComposeHelpers.updateNode(composer, secondRowModifier, setModifier);
            Modifier videoIconModifier = r0_2.m(modifierCompanion, iconSize);
            // The second row holds two icon and label pairs, video first, then game.
            androidx.compose.foundation.a_2.d(ComposeWidgets.painterResource(LessonPlanViewModelKt.getIconDraw(EggIcon.EGG_VIDEO), composer,
                    0), "", videoIconModifier, null, null, 0.0F, null, composer, 440, 120);
            String videoText = StringResources.stringResource(2131952907, composer);
            H_2 dinoTextViewStyle1 = TypeKt.getDinoTextViewStyle();
            ComposeWidgets.text(null, videoText,
                    H_2.a(0, 16777214, dinoColors.textColor, 0L, 0L, 0L, null, null, null, dinoTextViewStyle1, null, null, null, null),
                    0, composer, 0, 9);
            Modifier gameIconModifier = r0_2.m(modifierCompanion, iconSize);
            androidx.compose.foundation.a_2.d(ComposeWidgets.painterResource(LessonPlanViewModelKt.getIconDraw(EggIcon.EGG_GAME), composer,
                    0), "", gameIconModifier, null, null, 0.0F, null, composer, 440, 120);
            String gameText = StringResources.stringResource(2131952119, composer);
            H_2 dinoTextViewStyle2 = TypeKt.getDinoTextViewStyle();
            ComposeWidgets.text(null, gameText,
                    H_2.a(0, 16777214, dinoColors.textColor, 0L, 0L, 0L, null, null, null, dinoTextViewStyle2, null, null, null, null),
                    0, composer, 0, 9);
            // Closes the second row only after both pairs are emitted.
            composer.endNode();
            // Third row: print egg
            k0_2 thirdRowPolicy = i0_2.b(rowArrangement, rowAlignment, composer, 0);
            int compoundKeyHash4 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
            Modifier thirdRowModifier = ModifierMaterializer.materialize(composer, modifierCompanion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateNode(composer, thirdRowPolicy, setMeasurePolicy);
            ComposeHelpers.updateNode(composer, currentCompositionLocalMap4, setCompositionLocals);
            if (composer.getInserting() || !ValueChecks.areEqual(composer.rememberedValue(), compoundKeyHash4)) {
                K_2.v(compoundKeyHash4, composer, compoundKeyHash4, setCompositeKeyHash);
            }
            ComposeHelpers.updateNode(composer, thirdRowModifier, setModifier);
            Modifier printIconModifier = r0_2.m(modifierCompanion, iconSize);
            androidx.compose.foundation.a_2.d(ComposeWidgets.painterResource(LessonPlanViewModelKt.getIconDraw(EggIcon.EGG_PRINT), composer,
                    0), "", printIconModifier, null, null, 0.0F, null, composer, 440, 120);
            String printText = StringResources.stringResource(2131952729, composer);
            H_2 dinoTextViewStyle3 = TypeKt.getDinoTextViewStyle();
            ComposeWidgets.text(null, printText,
                    H_2.a(0, 16777214, dinoColors.textColor, 0L, 0L, 0L, null, null, null, dinoTextViewStyle3, null, null, null, null),
                    0, composer, 0, 9);
            // Closes the third row so the footer text lands directly in the column.
            composer.endNode();
            // Full-width closing text below the rows
            Modifier footerModifier = r0_2.c(modifierCompanion, 1.0F);
            String footerText = StringResources.stringResource(2131952660, composer);
            H_2 dinoTextViewStyle4 = TypeKt.getDinoTextViewStyle();
            // The only text call given a modifier; its style arguments and trailing numbers differ
            // from those of the row labels.
            ComposeWidgets.text(footerModifier, footerText,
                    H_2.a(5, 16744446, dinoColors.textColor, 0L, 0L, 0L, null, null, null, dinoTextViewStyle4, null, null, null, null),
                    0, composer, 6, 8);
            // The first close ends the column and the second ends the box; each of the five
            // startReusableNode calls above is matched by exactly one endNode.
            composer.endNode();
            composer.endNode();
        }
    }

    /**
     * Stores the colors that each later invoke reads.
     */
    public EggTypeListContent(DinoColors dinoColors) {
        $colors = dinoColors;
    }
}
