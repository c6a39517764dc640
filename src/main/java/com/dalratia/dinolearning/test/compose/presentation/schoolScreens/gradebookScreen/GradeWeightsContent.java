/*
 * Builds the grade-weights card as one composable lambda. It nests a box, then a column, then
 * three icon-and-label rows, followed by a note text. invoke(Object, Object) adapts the generic
 * Function2 call by casting to Composer and int, then composes. Each node follows the same
 * sequence: capture the key hash and local map, check the applier, start or reuse the node, write
 * the policy, locals, key hash and modifier, emit the children, and call endNode. The DinoColors
 * passed to the constructor supplies the card background and the colour of every label.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen;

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

import com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.EggIcon;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.LessonPlanViewModelKt;
import com.dalratia.dinolearning.test.compose.theme.TypeKt;
import com.google.crypto.tink.shaded.protobuf.K_2;

import base.UnitValue;
import deps.AggregateDepsModuleA;
import design.DinoDimensionTokens;
import graphics.layer.ColorTokenHolder;
import helpers.ComposeHelpers;
import modifiers.ComposeModifierOps;
import node.ComposeNodeFactory;
import node.ComposeNodeOps;
import node.ComposeNodeUpdater;
import palette.DinoColors;

import kotlin.jvm.functions.Function2;

/**
 * Displays the grade weights of each activity category.
 */
public final class GradeWeightsContent implements Function2 {
    /**
     * Read on every composition, for cardBackground on the container and textColor on all four
     * texts.
     */
    final DinoColors colors;

    @Override
    public Object invoke(Object o, Object o1) {
        // The runtime calls through the erased Function2 signature, so the second argument arrives
        // boxed and is unboxed to the change-flag int.
        invoke((Composer) o, ((Number) o1).intValue());
        return UnitValue.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // When the flag test passes and the composer reports it can skip, skipToGroupEnd keeps the
        // previously emitted card and no nodes are rebuilt.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.j_2 modifierCompanion = Modifier.Companion;
            // The same value 12 goes at both ends of the container modifier chain, around the
            // rounded shape of size 20 and colors.cardBackground. Editing it changes both places
            // at once.
            float padding = 12;
            // Entire card container
            Modifier containerModifier = androidx.compose.foundation.layout.b_2.s(androidx.compose.foundation.a_2.i(androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.b_2.s(modifierCompanion,
                    padding), DinoDimensionTokens.roundedShape(20)), colors.cardBackground, ColorTokenHolder.defaultShape), padding);
            // A local copy of the field, shared by the text styles of all four labels below.
            DinoColors themeColors = colors;
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.t_2.e(androidx.compose.ui.b_2.b, false);
            // The key hash and local map are read before the node starts, so they describe the
            // caller's position. They are written into the node once it exists.
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposeModifierOps.materialize(composer, containerModifier);
            ComposeNodeFactory nodeFactory = ComposeNodeOps.constructor;
            // If the applier check fails, reportInvalidApplier runs first; throw null makes sure
            // the method can't continue past it, by raising a NullPointerException if the helper
            // returns.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeHelpers.reportInvalidApplier();
                throw null;
            }
            // Every startReusableNode here must be matched by an endNode later, or the tree
            // nesting breaks. This box is closed last, by the final endNode.
            composer.startReusableNode();
            // On first composition a new node is created from nodeFactory; on recomposition the
            // existing node is reused, and only the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // These four updaters are fetched once and reused for the column and all three rows.
            ComposeNodeUpdater setMeasurePolicy = ComposeNodeOps.setMeasurePolicy;
            ComposeHelpers.setNodeValue(composer, boxPolicy, setMeasurePolicy);
            ComposeNodeUpdater setLocalMap = ComposeNodeOps.setCompositionLocalMap;
            ComposeHelpers.setNodeValue(composer, currentCompositionLocalMap, setLocalMap);
            ComposeNodeUpdater setKeyHash = ComposeNodeOps.setCompositeKeyHash;
            // The key hash is written only while inserting, or when the remembered value no longer
            // matches the current hash. This avoids rewriting an unchanged value.
            if (composer.getInserting() || !s6.a_2.i(composer.rememberedValue(), compoundKeyHash)) {
                K_2.v(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            ComposeNodeUpdater setModifier = ComposeNodeOps.setModifier;
            ComposeHelpers.setNodeValue(composer, boxModifier, setModifier);

            // Column holding the category rows and the note
            androidx.compose.foundation.layout.A_2 columnPolicy = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.o_2.c,
                    androidx.compose.ui.b_2.n, composer, 0);
            // The column repeats the box sequence with its own policy and a plain companion
            // modifier. Its hash and locals are read inside the box, so they differ from the
            // box's.
            int compoundKeyHash1 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap1 = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposeModifierOps.materialize(composer, modifierCompanion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeHelpers.reportInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.setNodeValue(composer, columnPolicy, setMeasurePolicy);
            ComposeHelpers.setNodeValue(composer, currentCompositionLocalMap1, setLocalMap);
            if (composer.getInserting() || !s6.a_2.i(composer.rememberedValue(), compoundKeyHash1)) {
                K_2.v(compoundKeyHash1, composer, compoundKeyHash1, setKeyHash);
            }
            ComposeHelpers.setNodeValue(composer, columnModifier, setModifier);

            // First row: Tests
            androidx.compose.foundation.layout.g_2 rowArrangement = androidx.compose.foundation.layout.o_2.a;
            // One arrangement and one alignment are shared by all three rows, so changing them
            // changes every row.
            androidx.compose.ui.d_2 rowAlignment = androidx.compose.ui.b_2.k;
            k0_2 testsRowPolicy = i0_2.b(rowArrangement, rowAlignment, composer, 0);
            int compoundKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier testsRowModifier = ComposeModifierOps.materialize(composer, modifierCompanion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeHelpers.reportInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.setNodeValue(composer, testsRowPolicy, setMeasurePolicy);
            ComposeHelpers.setNodeValue(composer, currentCompositionLocalMap2, setLocalMap);
            if (composer.getInserting() || !s6.a_2.i(composer.rememberedValue(), compoundKeyHash2)) {
                K_2.v(compoundKeyHash2, composer, compoundKeyHash2, setKeyHash);
            }
            ComposeHelpers.setNodeValue(composer, testsRowModifier, setModifier);
            // Each icon in the card uses this single size value.
            float iconSize = 16;
            Modifier testIconModifier = r0_2.m(modifierCompanion, iconSize);
            androidx.compose.foundation.a_2.d(AggregateDepsModuleA.rememberPainter(LessonPlanViewModelKt.getIconDraw(EggIcon.EGG_TEST), composer,
                    0), "", testIconModifier, null, null, 0.0F, null, composer, 440, 120);
            // The shared Dino text style is combined with themeColors.textColor. The other H_2.a
            // arguments are identical for all three row labels.
            H_2 testTextStyle = TypeKt.getDinoTextViewStyle();
            // Show percentage value for test categories
            AggregateDepsModuleA.dinoText(null, "Tests: 50% of Grade",
                    H_2.a(0, 16777214, themeColors.textColor, 0L, 0L, 0L, null, null, null, testTextStyle, null, null, null, null),
                    0, composer, 48, 9);
            // Closing the tests row here makes the next row a sibling inside the column rather
            // than its child.
            composer.endNode();

            // Second row: Videos & Games
            k0_2 videosGamesRowPolicy = i0_2.b(rowArrangement, rowAlignment, composer, 0);
            int compoundKeyHash3 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier videosGamesRowModifier = ComposeModifierOps.materialize(composer, modifierCompanion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeHelpers.reportInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.setNodeValue(composer, videosGamesRowPolicy, setMeasurePolicy);
            ComposeHelpers.setNodeValue(composer, currentCompositionLocalMap3, setLocalMap);
            if (composer.getInserting() || !s6.a_2.i(composer.rememberedValue(), compoundKeyHash3)) {
                K_2.v(compoundKeyHash3, composer, compoundKeyHash3, setKeyHash);
            }
            ComposeHelpers.setNodeValue(composer, videosGamesRowModifier, setModifier);
            Modifier videoIconModifier = r0_2.m(modifierCompanion, iconSize);
            androidx.compose.foundation.a_2.d(AggregateDepsModuleA.rememberPainter(LessonPlanViewModelKt.getIconDraw(EggIcon.EGG_VIDEO), composer,
                    0), "", videoIconModifier, null, null, 0.0F, null, composer, 440, 120);
            H_2 videoTextStyle = TypeKt.getDinoTextViewStyle();
            // This row holds two icon/text pairs. "Videos & " ends with a space, so the label
            // continues after the game icon as "Games: 35% of Grade". The shown weights are 50 +
            // 35 + 15 = 100 percent.
            AggregateDepsModuleA.dinoText(null, "Videos & ",
                    H_2.a(0, 16777214, themeColors.textColor, 0L, 0L, 0L, null, null, null, videoTextStyle, null, null, null, null),
                    0, composer, 48, 9);
            Modifier gameIconModifier = r0_2.m(modifierCompanion, iconSize);
            androidx.compose.foundation.a_2.d(AggregateDepsModuleA.rememberPainter(LessonPlanViewModelKt.getIconDraw(EggIcon.EGG_GAME), composer,
                    0), "", gameIconModifier, null, null, 0.0F, null, composer, 440, 120);
            H_2 gameTextStyle = TypeKt.getDinoTextViewStyle();
            AggregateDepsModuleA.dinoText(null, "Games: 35% of Grade",
                    H_2.a(0, 16777214, themeColors.textColor, 0L, 0L, 0L, null, null, null, gameTextStyle, null, null, null, null),
                    0, composer, 48, 9);
            // Ends the second row before the third opens.
            composer.endNode();

            // Third row: Print activities
            k0_2 printRowPolicy = i0_2.b(rowArrangement, rowAlignment, composer, 0);
            // Same node sequence as the earlier rows, this time for the print icon.
            int compoundKeyHash4 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
            Modifier printRowModifier = ComposeModifierOps.materialize(composer, modifierCompanion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeHelpers.reportInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.setNodeValue(composer, printRowPolicy, setMeasurePolicy);
            ComposeHelpers.setNodeValue(composer, currentCompositionLocalMap4, setLocalMap);
            if (composer.getInserting() || !s6.a_2.i(composer.rememberedValue(), compoundKeyHash4)) {
                K_2.v(compoundKeyHash4, composer, compoundKeyHash4, setKeyHash);
            }
            ComposeHelpers.setNodeValue(composer, printRowModifier, setModifier);
            Modifier printIconModifier = r0_2.m(modifierCompanion, iconSize);
            androidx.compose.foundation.a_2.d(AggregateDepsModuleA.rememberPainter(LessonPlanViewModelKt.getIconDraw(EggIcon.EGG_PRINT), composer,
                    0), "", printIconModifier, null, null, 0.0F, null, composer, 440, 120);
            H_2 printTextStyle = TypeKt.getDinoTextViewStyle();
            AggregateDepsModuleA.dinoText(null, "Print Activties: 15% of Grade",
                    H_2.a(0, 16777214, themeColors.textColor, 0L, 0L, 0L, null, null, null, printTextStyle, null, null, null, null),
                    0, composer, 48, 9);
            // The print row is closed before the note, so the note becomes a direct child of the
            // column, below the three rows.
            composer.endNode();

            // important note for user to understand the grade weighting determination
            Modifier textModifier = r0_2.c(modifierCompanion, 1.0F);
            H_2 noteTextStyle = TypeKt.getDinoTextViewStyle();
            AggregateDepsModuleA.dinoText(textModifier,
                    "Note: The Grade is determined by assigned activities. Activities not assigned in the above categories will not impact the student's grade.",
                    H_2.a(5, 16744446, themeColors.textColor, 0L, 0L, 0L, null, null, null, noteTextStyle, null, null, null, null),
                    0, composer, 54, 8);
            // Closes the column, then the next call closes the box. This matches the reverse order
            // of their starts.
            composer.endNode();
            composer.endNode();
        }
    }

    /**
     * The colors are held for the lambda's lifetime and read on each invoke.
     */
    public GradeWeightsContent(DinoColors colors) {
        this.colors = colors;
    }
}
