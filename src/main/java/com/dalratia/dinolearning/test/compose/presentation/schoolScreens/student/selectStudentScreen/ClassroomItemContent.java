/*
 * Emits one lazy-list item that shows the selected classroom's school name, its classroom name and
 * a course image, laid out in nested nodes built from the captured colors. ClassroomItemContent is
 * a Function3 of item scope, composer and change flags, and its untyped invoke casts the boxed
 * arguments and forwards them to the typed invoke. The captured State is read each time a value is
 * needed, so a recomposition picks up a changed classroom detail model. Four nodes are started in
 * nested order, each with the same guard, create-or-reuse step and property writes, and only the
 * innermost one is ended inside this method.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.selectStudentScreen;

import androidx.compose.foundation.layout.i0_2;
import androidx.compose.foundation.layout.k0_2;
import androidx.compose.foundation.layout.r0_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.H_2;

import colors.DinoColors;
import colors.DinoPalette;

import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetClassroomDetailResponse;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.SchoolX;
import com.dalratia.dinolearning.test.compose.theme.TypeKt;
import com.dalratia.dinolearning.test.compose.utils.CourseMetadataHelper;
import com.google.crypto.tink.shaded.protobuf.K_2;

import components.TextComponents;

import composeutil.ComposeHelpers;

import graphics.layer.ColorTokenHolder;
import graphics.layer.ComposeAlignmentDefaults;

import handlers.ApiErrorHandler;

import images.ImageComposables;

import modifiers.ComposeModifierOps;

import runtime.RuntimeChecks;

import shapes.ItemShape;
import shapes.ShapeDefaults;

import uinode.ComposeNodeFactory;
import uinode.ComposeNodeOps;
import uinode.ComposeNodeUpdater;

import unit.UnitValue;

import kotlin.jvm.functions.Function3;

/**
 * Captures the colors and the state holder once at construction; the holder is fixed for the
 * object's life, while the value it exposes may differ between compositions.
 */
public final class ClassroomItemContent implements Function3 {
    /**
     * Read through SelectStudentScreenKt.SelectStudentScreen$lambda$2 three separate times per
     * composition: once for the school name, once for the classroom name and once for the course
     * id.
     */
    final State<SelectStudentState> $selectStudentStateDelegate;
    /**
     * Only its itemBackground color is used, and only in the outermost node's modifier chain.
     */
    final DinoColors $colors;

    public ClassroomItemContent(DinoColors $colors, State<SelectStudentState> $selectStudentState) {
        this.$selectStudentStateDelegate = $selectStudentState;
        this.$colors = $colors;
    }

    /**
     * When the composer is not skipping or the change flags demand it, emits the whole tree from
     * the outermost node inward; otherwise it jumps to the group end and the previous output stays
     * in place.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        // The item scope is checked before any composer work starts.
        RuntimeChecks.checkNotNullParameter(item, "$this$item");
        // Skip recomposition when the inputs are unchanged
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            // Shared by the outer and inner columns; the innermost column passes its own 8
            // instead, so changing this value leaves that one alone.
            float itemSpacing = 12;
            androidx.compose.foundation.layout.k_2 verticalArrangement = androidx.compose.foundation.layout.o_2.g(itemSpacing);
            androidx.compose.ui.j_2 companion = Modifier.Companion;
            Modifier backgroundModifier = androidx.compose.foundation.a_2.i(companion, this.$colors.itemBackground, ColorTokenHolder.defaultShape);
            // Used twice, in the outermost modifier chain and again in the inner column's
            // modifier, so both change together.
            float outerPadding = 16;
            Modifier paddedModifier = androidx.compose.foundation.layout.b_2.w(backgroundModifier, 0.0f, 0.0f, 0.0f, outerPadding, 7);
            State<SelectStudentState> selectStudentState = this.$selectStudentStateDelegate;
            // Outer column
            androidx.compose.foundation.layout.A_2 columnMeasurePolicy = z_2.a(verticalArrangement, androidx.compose.ui.b_2.n, composer, 6);
            // The key hash and composition-local map are captured before the node is started and
            // are written into it once it exists.
            int currentCompositeKeyHash1 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap1 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialized1 = ComposeModifierOps.materialize(composer, paddedModifier);
            ComposeNodeFactory nodeConstructor = ComposeNodeOps.constructor;
            // The same guard comes before each of the four node starts: if invalidApplier returns
            // instead of throwing, throw null raises a NullPointerException, so startReusableNode
            // is never reached with a wrong applier.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new node is built from the shared constructor; on later
            // compositions the existing node at this position is reused and the property writes
            // below are applied to it again.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater setMeasurePolicy = ComposeNodeOps.setMeasurePolicy;
            ComposeHelpers.setNodeProperty(composer, columnMeasurePolicy, setMeasurePolicy);
            ComposeNodeUpdater setCompositionLocalMap = ComposeNodeOps.setCompositionLocalMap;
            ComposeHelpers.setNodeProperty(composer, currentCompositionLocalMap1, setCompositionLocalMap);
            ComposeNodeUpdater setCompositeKeyHash = ComposeNodeOps.setCompositeKeyHash;
            // The call below runs only while inserting or when the remembered value differs from
            // the current key hash; a recomposition with an equal hash skips it.
            if (composer.getInserting() || !RuntimeChecks.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash1))) {
                K_2.v(currentCompositeKeyHash1, composer, currentCompositeKeyHash1, setCompositeKeyHash);
            }
            ComposeNodeUpdater setModifier = ComposeNodeOps.setModifier;
            ComposeHelpers.setNodeProperty(composer, modifierMaterialized1, setModifier);
            // Inner column: school name, then the classroom row
            androidx.compose.foundation.layout.A_2 columnMeasurePolicy2 = z_2.a(androidx.compose.foundation.layout.o_2.g(itemSpacing), androidx.compose.ui.b_2.n, composer, 6);
            int currentCompositeKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialized2 = ComposeModifierOps.materialize(composer, androidx.compose.foundation.layout.b_2.u(r0_2.c(companion, 1.0f), outerPadding, 0.0f, 2));
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.setNodeProperty(composer, columnMeasurePolicy2, setMeasurePolicy);
            ComposeHelpers.setNodeProperty(composer, currentCompositionLocalMap2, setCompositionLocalMap);
            if (composer.getInserting() || !RuntimeChecks.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                K_2.v(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setCompositeKeyHash);
            }
            ComposeHelpers.setNodeProperty(composer, modifierMaterialized2, setModifier);
            GetClassroomDetailResponse selected = SelectStudentScreenKt.SelectStudentScreen$lambda$2(selectStudentState).getClassroomDetailModel();
            SchoolX school1;
            String schoolName2;
            // Falls back to an empty string when there is no classroom detail model, no school on
            // it, or no school name, so the text call never gets null; a model whose school has a
            // null name shows blank.
            String schoolName = selected == null || (school1 = selected.getSchool()) == null || (schoolName2 = school1.getSchoolName()) == null ? "" : schoolName2;
            H_2 dinoTextBalooStyle = TypeKt.getDinoTextBalooStyle();
            long textColor = ComposeAlignmentDefaults.contentColor;
            // The first child of the inner column, so it sits before the row started next.
            TextComponents.styledText(
                    null,
                    schoolName,
                    H_2.a(0, 16777212, textColor, ComposeHelpers.sp(22), 0L, 0L, null, null, null,
                            dinoTextBalooStyle, null, null, null, null),
                    0,
                    composer,
                    0,
                    9
            );
            Modifier modifierC = r0_2.c(companion, 1.0f);
            // This row holds the innermost column with the classroom name, followed by the course
            // image, in that order.
            k0_2 rowMeasurePolicy = i0_2.b(androidx.compose.foundation.layout.o_2.g, androidx.compose.ui.b_2.k, composer, 6);
            int currentCompositeKeyHash3 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialized3 = ComposeModifierOps.materialize(composer, modifierC);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.setNodeProperty(composer, rowMeasurePolicy, setMeasurePolicy);
            ComposeHelpers.setNodeProperty(composer, currentCompositionLocalMap3, setCompositionLocalMap);
            if (composer.getInserting() || !RuntimeChecks.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
                K_2.v(currentCompositeKeyHash3, composer, currentCompositeKeyHash3, setCompositeKeyHash);
            }
            ComposeHelpers.setNodeProperty(composer, modifierMaterialized3, setModifier);
            // Uses 8 rather than itemSpacing; this column wraps only the classroom-name text.
            androidx.compose.foundation.layout.A_2 columnMeasurePolicy3 = z_2.a(androidx.compose.foundation.layout.o_2.g(8), androidx.compose.ui.b_2.n, composer, 6);
            int currentCompositeKeyHash4 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
            // Only this node gets the bare Modifier.Companion, with nothing chained onto it.
            Modifier modifierMaterialized4 = ComposeModifierOps.materialize(composer, companion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.setNodeProperty(composer, columnMeasurePolicy3, setMeasurePolicy);
            ComposeHelpers.setNodeProperty(composer, currentCompositionLocalMap4, setCompositionLocalMap);
            if (composer.getInserting() || !RuntimeChecks.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash4))) {
                K_2.v(currentCompositeKeyHash4, composer, currentCompositeKeyHash4, setCompositeKeyHash);
            }
            ComposeHelpers.setNodeProperty(composer, modifierMaterialized4, setModifier);
            GetClassroomDetailResponse selected1 = SelectStudentScreenKt.SelectStudentScreen$lambda$2(selectStudentState).getClassroomDetailModel();
            String classroomName2;
            // Same empty-string fallback as the school name: a null detail model or a null
            // classroom name gives "".
            TextComponents.styledText(
                    null,
                    selected1 == null || (classroomName2 = selected1.getClassroomName()) == null ? "" : classroomName2,
                    H_2.a(0, 16777214, textColor, 0L, 0L, 0L, null, null, null,
                            TypeKt.getDinoTextViewStyle(), null, null, null, null),
                    0,
                    composer,
                    0,
                    9
            );
            // Ends only the innermost column, so the image emitted next becomes the row's second
            // child and not a child of the classroom-name column.
            composer.endNode();
            long borderColor = DinoPalette.border;
            ItemShape clipShape = ShapeDefaults.clipShape;
            // clipShape is passed to both calls in this chain, so both follow one shape value;
            // borderColor and the value 2 go only to the inner call.
            Modifier modifierB = androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.a_2.j(companion, 2, borderColor, clipShape), clipShape);
            Modifier modifierM = r0_2.m(modifierB, 64);
            // Reads the state again; with no detail model, null is passed as the course id to
            // getImageResId.
            GetClassroomDetailResponse selected2 = SelectStudentScreenKt.SelectStudentScreen$lambda$2(selectStudentState).getClassroomDetailModel();
            ImageComposables.loadImage(
                    CourseMetadataHelper.Companion.getImageResId(selected2 == null ? null : selected2.getCourseId()),
                    "",
                    modifierM,
                    null,
                    composer,
                    48,
                    4088
            );
            // The last composer call of the emitting branch; when it runs, the outer column, inner
            // column and row nodes started above are still open.
            ApiErrorHandler.closeNodes(composer);
        } else {
            // Reached only when the flags show no change and the composer allows skipping; the
            // state is not read on this path.
            composer.skipToGroupEnd();
        }
    }

    /**
     * Bridge for the untyped Function3: casts scope and composer, unboxes the flags (a non-Number
     * throws ClassCastException, null throws NullPointerException) and returns the shared Unit
     * value.
     */
    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        invoke((LazyItemScope) item, (Composer) composer, ((Number) changed).intValue());
        return UnitValue.INSTANCE;
    }
}
