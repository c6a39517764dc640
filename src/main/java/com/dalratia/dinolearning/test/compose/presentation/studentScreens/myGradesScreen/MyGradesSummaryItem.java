/*
 * Draws the summary card at the top of the grades list as a lazy-list item. An outer column with a
 * card background and bottom padding holds a header column. That column shows the school name, a
 * row pairing the classroom name with a round course image, and a pill-shaped badge with the
 * overall grade and an info tooltip. Every shown value is read from MyGradesState through
 * MyGradesScreen$lambda$0, and missing student, classroom, school or grade data shows as empty
 * text instead of failing. Each layout node is opened with the same create-or-reuse sequence and
 * closed with endNode in reverse order.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen;

import corelib.UnitValue;

import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.foundation.layout.i0_2;
import androidx.compose.foundation.layout.k0_2;
import androidx.compose.foundation.layout.r0_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.q0_2;
import androidx.compose.material3.u1_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.H_2;

import com.dalratia.dinolearning.test.compose.data.remote.model.response.GetGradeResponse;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.Classroom;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.School;
import com.dalratia.dinolearning.test.compose.theme.CommonIcons;
import com.dalratia.dinolearning.test.compose.theme.TypeKt;
import com.dalratia.dinolearning.test.compose.utils.CourseMetadataHelper;
import com.google.crypto.tink.shaded.protobuf.K_2;

import checks.RuntimeChecks;

import graphics.BasicColors;
import graphics.BasicShapes;

import app.ui.util.UiSupport;

import lambdas.ComposableLambdaFactory;

import layoutcore.LayoutAlignment;
import layoutcore.ModifierMaterializer;

import palette.BaseColors;
import palette.DinoColors;

import resources.StringResources;

import shapes.RoundedShape;
import shapes.RoundedShapes;

import support.RuntimeSupport;

import uinode.NodeFactory;
import uinode.NodeSetter;
import uinode.UiNodeOps;

import widgets.UiHelpers;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class MyGradesSummaryItem implements Function3 {
    /**
     * Colour set used for the card background, the grade badge background and the tooltip content.
     */
    final DinoColors $colors;
    /**
     * State holder read through MyGradesScreen$lambda$0 each time a section needs the current
     * MyGradesState.
     */
    final State<MyGradesState> $myGradesState$delegate;
    /**
     * Tooltip state shared by the tooltip box and the GradeInfoButton anchor, so both refer to the
     * same tooltip.
     */
    final BasicTooltipState $tooltipState;
    /**
     * Coroutine scope handed to GradeInfoButton when its lambda is built.
     */
    final CoroutineScope $scope;

    public MyGradesSummaryItem(final DinoColors dinoColors, final State<MyGradesState> state, final BasicTooltipState basicTooltipState, final CoroutineScope coroutineScope) {
        this.$colors = dinoColors;
        this.$myGradesState$delegate = state;
        this.$tooltipState = basicTooltipState;
        this.$scope = coroutineScope;
    }

    /**
     * Generic entry point used by the lazy list: it casts the item scope and composer, unboxes the
     * change flags, and always returns UnitValue.INSTANCE.
     */
    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
        return UnitValue.INSTANCE;
    }

    /**
     * Every startReusableNode below is matched by an endNode in the same branch, and removing or
     * reordering one leaves the node tree unbalanced.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(final LazyItemScope lazyItemScope, final Composer composer, final int changed) {
        Classroom classroom;
        Integer courseId;
        Classroom classroom2;
        Classroom classroom3;
        School school;
        String schoolName;
        String classroomName;
        // When the change flags match the unchanged pattern and the composer allows skipping, the
        // whole card is skipped and no state is read.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The value 12 is the gap between children of both the outer and header columns, and
            // it is also used later as the book icon's size.
            float spacing = 12;
            androidx.compose.foundation.layout.k_2 itemArrangement = androidx.compose.foundation.layout.o_2.g(spacing);
            androidx.compose.ui.j_2 modifierCompanion = Modifier.Companion;
            // The card background is drawn in the plain rectangle shape with the cardBackground
            // colour from $colors.
            Modifier backgroundModifier = androidx.compose.foundation.a_2.i(modifierCompanion, $colors.cardBackground, BasicShapes.rectangle);
            float bottomPadding;
            // Both paddings are 16: bottomPadding goes under the outer column, and
            // horizontalPadding is passed to the header column's padding.
            float horizontalPadding = bottomPadding = 16;
            Modifier containerModifier = androidx.compose.foundation.layout.b_2.w(backgroundModifier, 0.0F, 0.0F, 0.0F, bottomPadding, 7);
            final DinoColors dinoColors = $colors;
            final State<MyGradesState> state = $myGradesState$delegate;
            final BasicTooltipState basicTooltipState = $tooltipState;
            final CoroutineScope coroutineScope = $scope;
            // One alignment value is reused for the outer column, the header column and the
            // classroom-name column.
            androidx.compose.ui.c_2 columnAlignment = androidx.compose.ui.b_2.n;

            // Outer column holding the whole summary card
            androidx.compose.foundation.layout.A_2 measurePolicyA = androidx.compose.foundation.layout.z_2.a(itemArrangement, columnAlignment, composer, 6);
            // This node sequence repeats for every layout below: capture the compound key hash and
            // composition locals, and materialize the modifier. Then open a reusable node, created
            // when inserting and reused otherwise, and set its measure policy, locals, key hash
            // and modifier.
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierD = ModifierMaterializer.materialize(composer, containerModifier);
            NodeFactory constructor = UiNodeOps.constructor;
            // Nodes are emitted only when the composer's applier is an Applier; otherwise
            // invalidApplier is called before any node is opened.
            if (!(composer.getApplier() instanceof Applier)) {
                RuntimeSupport.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            RuntimeSupport.setNodeValue(composer, measurePolicyA, setMeasurePolicy);
            NodeSetter setLocals = UiNodeOps.setLocals;
            RuntimeSupport.setNodeValue(composer, currentCompositionLocalMap, setLocals);
            NodeSetter setCompositeKeyHash = UiNodeOps.setCompositeKeyHash;
            // The key hash is written only for a new node or when the remembered value differs
            // from the current hash, so an unchanged node skips that update.
            if (composer.getInserting() || !RuntimeChecks.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                K_2.v(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            NodeSetter setModifier = UiNodeOps.setModifier;
            RuntimeSupport.setNodeValue(composer, modifierD, setModifier);

            // Header column: school name and classroom row
            androidx.compose.foundation.layout.k_2 headerArrangement = androidx.compose.foundation.layout.o_2.g(spacing);
            // The header spans the full width (fraction 1.0) with horizontalPadding of 16.
            Modifier headerModifier = androidx.compose.foundation.layout.b_2.u(r0_2.c(modifierCompanion, 1.0F), horizontalPadding, 0.0F, 2);
            androidx.compose.foundation.layout.A_2 measurePolicyA2 = androidx.compose.foundation.layout.z_2.a(headerArrangement, columnAlignment, composer, 6);
            int compoundKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierD2 = ModifierMaterializer.materialize(composer, headerModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                RuntimeSupport.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeSupport.setNodeValue(composer, measurePolicyA2, setMeasurePolicy);
            RuntimeSupport.setNodeValue(composer, currentCompositionLocalMap2, setLocals);
            if (composer.getInserting() || !RuntimeChecks.areEqual(composer.rememberedValue(), compoundKeyHash2)) {
                K_2.v(compoundKeyHash2, composer, compoundKeyHash2, setCompositeKeyHash);
            }
            RuntimeSupport.setNodeValue(composer, modifierD2, setModifier);
            // A missing link anywhere in student data, classroom, school or school name yields an
            // empty string, so the text is drawn blank instead of throwing.
            GetCurrentStudentResponse studentData = MyGradesScreenKt.MyGradesScreen$lambda$0(state).getStudentData();
            if (studentData == null || (classroom = studentData.getClassroom()) == null
                    || (school = classroom.getSchool()) == null || (schoolName = school.getSchoolName()) == null) {
                schoolName = "";
            }
            H_2 dinoTextBalooStyle = TypeKt.getDinoTextBalooStyle();
            long contentColor = BasicColors.contentColor;
            // The school name is drawn at 22 sp in the Baloo style with the content colour.
            UiHelpers.text(null, schoolName,
                    H_2.a(0, 16777212, contentColor, RuntimeSupport.sp(22), 0L, 0L, null, null, null, dinoTextBalooStyle, null, null,
                    null, null), 0, composer, 0, 9);

            // Row with the classroom name on one side and the course image on the other
            Modifier modifierFillMaxWidth = r0_2.c(modifierCompanion, 1.0F);
            // This row holds two children: the classroom-name column and the course image.
            k0_2 rowMeasurePolicy = i0_2.b(androidx.compose.foundation.layout.o_2.g, androidx.compose.ui.b_2.k, composer, 6);
            int compoundKeyHash3 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier modifierD3 = ModifierMaterializer.materialize(composer, modifierFillMaxWidth);
            if (!(composer.getApplier() instanceof Applier)) {
                RuntimeSupport.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeSupport.setNodeValue(composer, rowMeasurePolicy, setMeasurePolicy);
            RuntimeSupport.setNodeValue(composer, currentCompositionLocalMap3, setLocals);
            if (composer.getInserting() || !RuntimeChecks.areEqual(composer.rememberedValue(), compoundKeyHash3)) {
                K_2.v(compoundKeyHash3, composer, compoundKeyHash3, setCompositeKeyHash);
            }
            RuntimeSupport.setNodeValue(composer, modifierD3, setModifier);
            // The inner column, with spacing of 8, holds the classroom name and is closed by the
            // first endNode below.
            androidx.compose.foundation.layout.A_2 columnMeasurePolicy = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.o_2.g(8),
                    columnAlignment, composer, 6);
            int compoundKeyHash4 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
            Modifier modifierD4 = ModifierMaterializer.materialize(composer, modifierCompanion);
            if (!(composer.getApplier() instanceof Applier)) {
                RuntimeSupport.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeSupport.setNodeValue(composer, columnMeasurePolicy, setMeasurePolicy);
            RuntimeSupport.setNodeValue(composer, currentCompositionLocalMap4, setLocals);
            if (composer.getInserting() || !RuntimeChecks.areEqual(composer.rememberedValue(), compoundKeyHash4)) {
                K_2.v(compoundKeyHash4, composer, compoundKeyHash4, setCompositeKeyHash);
            }
            RuntimeSupport.setNodeValue(composer, modifierD4, setModifier);
            // The classroom name falls back to an empty string when there is no student data, no
            // classroom or no name.
            GetCurrentStudentResponse studentData2 = MyGradesScreenKt.MyGradesScreen$lambda$0(state).getStudentData();
            if (studentData2 == null || (classroom2 = studentData2.getClassroom()) == null
                    || (classroomName = classroom2.getClassroomName()) == null) {
                classroomName = "";
            }
            // The classroom name is drawn in the view text style with no explicit font size,
            // unlike the school name.
            UiHelpers.text(null, classroomName,
                    H_2.a(0, 16777214, contentColor, 0L, 0L, 0L, null, null, null, TypeKt.getDinoTextViewStyle(), null, null,
                    null, null), 0, composer, 0, 9);
            // Closing the inner column here makes the image that follows the row's second child.
            composer.endNode();
            long borderColor = BaseColors.outline;
            RoundedShape imageShape = RoundedShapes.fullyRounded;
            // The image gets a border of width 2 in the outline colour, is clipped to the fully
            // rounded shape, and is sized 64.
            Modifier imageModifier = r0_2.m(androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.a_2.j(modifierCompanion, 2, borderColor, imageShape),
                    imageShape), 64);
            CourseMetadataHelper.Companion companion = CourseMetadataHelper.Companion;
            GetCurrentStudentResponse studentData3 = MyGradesScreenKt.MyGradesScreen$lambda$0(state).getStudentData();
            // courseId stays null when there is no student data or classroom, and that null is
            // passed to getImageResId as it is.
            if (studentData3 != null && (classroom3 = studentData3.getClassroom()) != null) {
                courseId = classroom3.getCourseId();
            } else {
                courseId = null;
            }
            // The course image is drawn with an empty content description.
            UiSupport.AsyncImage(companion.getImageResId(courseId), "", imageModifier, null, composer, 48, 4088);
            // Closing the row makes the badge that follows the header column's next child, placed
            // below the row.
            composer.endNode();

            // Grade badge with the info tooltip
            LayoutAlignment badgeAlignment = androidx.compose.ui.b_2.f;
            // The badge background uses the badgeBackground colour in RoundedShapes.rounded(100),
            // padded 6 on the sides and 4 above and below.
            Modifier badgeBackground = androidx.compose.foundation.a_2.i(modifierCompanion, dinoColors.badgeBackground, RoundedShapes.rounded(100));
            float badgeHorizontalPadding = 6;
            float smallSpacing = 4;
            Modifier badgeModifier = androidx.compose.foundation.layout.b_2.v(badgeBackground, badgeHorizontalPadding, smallSpacing, badgeHorizontalPadding, smallSpacing);
            // The box places its single child, the badge row, by badgeAlignment and is closed by
            // the second of the final endNode calls.
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.t_2.e(badgeAlignment, false);
            int compoundKeyHash5 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap5 = composer.getCurrentCompositionLocalMap();
            Modifier modifierD5 = ModifierMaterializer.materialize(composer, badgeModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                RuntimeSupport.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeSupport.setNodeValue(composer, boxMeasurePolicy, setMeasurePolicy);
            RuntimeSupport.setNodeValue(composer, currentCompositionLocalMap5, setLocals);
            if (composer.getInserting() || !RuntimeChecks.areEqual(composer.rememberedValue(), compoundKeyHash5)) {
                K_2.v(compoundKeyHash5, composer, compoundKeyHash5, setCompositeKeyHash);
            }
            RuntimeSupport.setNodeValue(composer, modifierD5, setModifier);
            // The badge row puts a gap of 4 between its three children: the book icon, the grade
            // text and the tooltip anchor.
            k0_2 badgeRowMeasurePolicy = i0_2.b(androidx.compose.foundation.layout.o_2.g(smallSpacing), androidx.compose.ui.b_2.l, composer, 54);
            int compoundKeyHash6 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap6 = composer.getCurrentCompositionLocalMap();
            Modifier modifierD6 = ModifierMaterializer.materialize(composer, modifierCompanion);
            if (!(composer.getApplier() instanceof Applier)) {
                RuntimeSupport.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeSupport.setNodeValue(composer, badgeRowMeasurePolicy, setMeasurePolicy);
            RuntimeSupport.setNodeValue(composer, currentCompositionLocalMap6, setLocals);
            if (composer.getInserting() || !RuntimeChecks.areEqual(composer.rememberedValue(), compoundKeyHash6)) {
                K_2.v(compoundKeyHash6, composer, compoundKeyHash6, setCompositeKeyHash);
            }
            RuntimeSupport.setNodeValue(composer, modifierD6, setModifier);
            // The book icon is sized 12, tinted with the content colour, and has an empty
            // description.
            q0_2.a(UiHelpers.painter(CommonIcons.INSTANCE.getBookIcon(), composer, 6), "", r0_2.m(modifierCompanion, spacing), contentColor, composer, 3512,
                    0);
            // The label text comes from a string resource, and the overall grade is appended
            // directly after it.
            String gradeLabel = StringResources.stringResource(2131952519, composer);
            // Example: with label L and an overall grade of 85, gradeText is L85; with no grade
            // detail or a null grade it is just L.
            GetGradeResponse gradeDetail = MyGradesScreenKt.MyGradesScreen$lambda$0(state).getGradeDetail();
            Object overallGrade = gradeDetail != null ? gradeDetail.getOverallGrade() : null;
            String gradeText = gradeLabel + (overallGrade != null ? overallGrade : "");
            H_2 gradeTextStyle = TypeKt.getDinoTextBalooStyle();
            // The grade text uses the Baloo style at 12 sp in the content colour.
            UiHelpers.text(null, gradeText,
                    H_2.a(0, 16777212, contentColor, RuntimeSupport.sp(12), 0L, 0L, null, null, null, gradeTextStyle, null, null,
                    null, null), 0, composer, 0, 9);
            // In this tooltip box, GradeTooltipContent (given the colours) is the tooltip body and
            // GradeInfoButton (given the scope and tooltip state) is the anchor. Both lambdas are
            // wrapped through ComposableLambdaFactory.remember with fixed keys.
            androidx.compose.foundation.a_2.a(u1_2.a(composer), ComposableLambdaFactory.remember(1975586559, new GradeTooltipContent(dinoColors), composer),
                    basicTooltipState, null, false, false, ComposableLambdaFactory.remember(-1912177382, new GradeInfoButton(coroutineScope, basicTooltipState), composer),
                    composer, 1572912, 56);
            // These calls close, in order, the badge row, the badge box, the header column and the
            // outer column, and their count must match the nodes still open above.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            composer.endNode();
        }
    }
}
