/*
 * Builds the header item of the student gradebook list. The item is a padded outer column holding
 * a full-width inner column. The inner column shows the school name, then a row with the classroom
 * name beside a course image, then a rounded grade badge with an info tooltip. Every label is read
 * from the gradebook state captured at construction, and missing school, classroom or grade data
 * becomes empty text or a null course id instead of failing. Each layout node is opened with the
 * same guard, create-or-reuse and property sequence and closed by a matching endNode; six nodes
 * are opened and closed, innermost first, before invoke returns.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen;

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
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.H_2;

import com.dalratia.dinolearning.test.compose.data.remote.model.response.GetGradeResponse;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.ClassroomXX;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetStudentDetailResponse;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.SchoolXX;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.StudentX;
import com.dalratia.dinolearning.test.compose.theme.CommonIcons;
import com.dalratia.dinolearning.test.compose.theme.TypeKt;
import com.dalratia.dinolearning.test.compose.utils.CourseMetadataHelper;
import com.google.crypto.tink.shaded.protobuf.K_2;

import graphics.layer.U_2;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class StudentGradebookHeaderItem implements Function3 {
    /**
     * Its W and e0 values go into the outer and badge modifiers, and the whole set is handed to
     * GradeWeightsContent.
     */
    final O3.b_2 colors;
    /**
     * Read four times in one invoke, once for each label or image, through
     * StudentGradebookScreen$lambda$1.
     */
    final State<StudentGradebookState> studentGradebookStateDelegate;
    /**
     * Passed both to the tooltip call and to InfoTooltipIcon, so both work on the same tooltip
     * state.
     */
    final BasicTooltipState tooltipState;
    /**
     * Handed only to InfoTooltipIcon; this class starts no work on it directly.
     */
    final CoroutineScope scope;

    public StudentGradebookHeaderItem(O3.b_2 dinoColors, State<StudentGradebookState> state, BasicTooltipState tooltipState, CoroutineScope coroutineScope) {
        this.colors = dinoColors;
        this.studentGradebookStateDelegate = state;
        this.tooltipState = tooltipState;
        this.scope = coroutineScope;
    }

    /**
     * Unboxes the generic arguments and delegates to the typed invoke. The casts throw if the
     * caller passes anything other than a LazyItemScope, a Composer and a Number.
     */
    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object lazyItemScope, Object composer, Object changed) {
        invoke((LazyItemScope) lazyItemScope, (Composer) composer, ((Number) changed).intValue());
        return A6.A_2.a;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope item, Composer $composer, int $changed) {
        s6.a_2.w(item, "$this$item");
        // When the masked change bits equal 16 and the composer is skipping, the whole header is
        // skipped. The early return opens no node, so no endNode is owed.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // spacing (12) is reused for the outer and inner arrangements and for the book icon's
        // modifier, so changing it changes all three.
        float spacing = 12;
        androidx.compose.foundation.layout.k_2 columnArrangement = androidx.compose.foundation.layout.o_2.g(spacing);
        androidx.compose.ui.j_2 modifierCompanion = Modifier.Companion;
        Modifier backgroundModifier = androidx.compose.foundation.a_2.i(modifierCompanion, this.colors.W, U_2.c);
        float bottomPadding;
        // The chained assignment gives both names the value 16. The outer node uses it as bottom
        // padding and the inner node as horizontal padding; split the assignment to change only
        // one.
        float horizontalPadding = bottomPadding = 16;
        Modifier outerModifier = androidx.compose.foundation.layout.b_2.w(backgroundModifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7);
        final O3.b_2 dinoColors = this.colors;
        final State<StudentGradebookState> state = this.studentGradebookStateDelegate;
        final BasicTooltipState basicTooltipState = this.tooltipState;
        final CoroutineScope coroutineScope = this.scope;
        Alignment.Companion.getClass();
        androidx.compose.ui.c_2 horizontalAlignment = androidx.compose.ui.b_2.n;
        // The inner column and the classroom column reuse the same horizontalAlignment, so
        // changing it shifts all three columns.
        androidx.compose.foundation.layout.A_2 outerColumnPolicy = androidx.compose.foundation.layout.z_2.a(columnArrangement, horizontalAlignment, $composer, 6);
        int $compositeKeyHash = $composer.getCompoundKeyHash();
        CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
        Modifier outerMaterialized = d0.f_2.d($composer, outerModifier);
        ComposeUiNode.Companion.getClass();
        // The same factory creates every node in this item.
        B0.i_2 nodeFactory = B0.j_2.b;
        // Composition continues only when the composer's applier is an Applier. Otherwise
        // F6.a_2.t0 is called, and if it returns, throw null raises a NullPointerException.
        if (!($composer.getApplier() instanceof Applier)) {
            F6.a_2.t0();
            throw null;
        }
        // A node is created only while inserting; on recomposition the existing node is reused in
        // place.
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(nodeFactory);
        } else {
            $composer.useNode();
        }
        // Properties are set in a fixed order: measure policy, composition locals, key hash, then
        // modifier. Every node below repeats this order.
        B0.h_2 setMeasurePolicy = B0.j_2.g;
        F6.a_2.U0($composer, outerColumnPolicy, setMeasurePolicy);
        B0.h_2 setCompositionLocalMap = B0.j_2.f;
        F6.a_2.U0($composer, localMap, setCompositionLocalMap);
        B0.h_2 setCompositeKeyHash = B0.j_2.j;
        // The key hash is written only while inserting or when the remembered value no longer
        // equals it, so an unchanged hash is not rewritten on recomposition.
        if ($composer.getInserting() || !s6.a_2.i($composer.rememberedValue(), $compositeKeyHash)) {
            K_2.v($compositeKeyHash, $composer, $compositeKeyHash, setCompositeKeyHash);
        }
        B0.h_2 setModifier = B0.j_2.d;
        F6.a_2.U0($composer, outerMaterialized, setModifier);
        androidx.compose.foundation.layout.k_2 innerArrangement = androidx.compose.foundation.layout.o_2.g(spacing);
        // The inner column takes the width fraction 1.0 and the horizontal padding of 16.
        Modifier innerModifier = androidx.compose.foundation.layout.b_2.u(r0_2.c(modifierCompanion, 1.0f), horizontalPadding, 0.0f, 2);
        androidx.compose.foundation.layout.A_2 innerColumnPolicy = androidx.compose.foundation.layout.z_2.a(innerArrangement, horizontalAlignment, $composer, 6);
        int $compositeKeyHash2 = $composer.getCompoundKeyHash();
        CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
        Modifier innerMaterialized = d0.f_2.d($composer, innerModifier);
        if (!($composer.getApplier() instanceof Applier)) {
            F6.a_2.t0();
            throw null;
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(nodeFactory);
        } else {
            $composer.useNode();
        }
        F6.a_2.U0($composer, innerColumnPolicy, setMeasurePolicy);
        F6.a_2.U0($composer, localMap2, setCompositionLocalMap);
        if ($composer.getInserting() || !s6.a_2.i($composer.rememberedValue(), $compositeKeyHash2)) {
            K_2.v($compositeKeyHash2, $composer, $compositeKeyHash2, setCompositeKeyHash);
        }
        F6.a_2.U0($composer, innerMaterialized, setModifier);
        // School name header
        GetStudentDetailResponse studentData = StudentGradebookScreenKt.StudentGradebookScreen$lambda$1(state).getStudentData();
        StudentX student;
        ClassroomXX classroom;
        SchoolXX school;
        String schoolName;
        if (studentData == null || (student = studentData.getStudent()) == null
                || (classroom = student.getClassroom()) == null || (school = classroom.getSchool()) == null
                || (schoolName = school.getSchoolName()) == null) {
            schoolName = "";
        }
        H_2 dinoTextBalooStyle = TypeKt.getDinoTextBalooStyle();
        long textColor = k0.x_2.f;
        K4.a_2.k(null, schoolName, H_2.a(0, 16777212, textColor, F6.a_2.s0(22), 0L, 0L, null, null, null, dinoTextBalooStyle, null, null, null, null), 0, $composer, 0, 9);
        // Classroom name next to the course image
        Modifier classroomRowModifier = r0_2.c(modifierCompanion, 1.0f);
        // The row gets its own arrangement and vertical alignment and holds the classroom column
        // followed by the course image.
        k0_2 classroomRowPolicy = i0_2.b(androidx.compose.foundation.layout.o_2.g, androidx.compose.ui.b_2.k, $composer, 6);
        int $compositeKeyHash3 = $composer.getCompoundKeyHash();
        CompositionLocalMap localMap3 = $composer.getCurrentCompositionLocalMap();
        Modifier classroomRowMaterialized = d0.f_2.d($composer, classroomRowModifier);
        if (!($composer.getApplier() instanceof Applier)) {
            F6.a_2.t0();
            throw null;
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(nodeFactory);
        } else {
            $composer.useNode();
        }
        F6.a_2.U0($composer, classroomRowPolicy, setMeasurePolicy);
        F6.a_2.U0($composer, localMap3, setCompositionLocalMap);
        if ($composer.getInserting() || !s6.a_2.i($composer.rememberedValue(), $compositeKeyHash3)) {
            K_2.v($compositeKeyHash3, $composer, $compositeKeyHash3, setCompositeKeyHash);
        }
        F6.a_2.U0($composer, classroomRowMaterialized, setModifier);
        // This column uses a gap of 8 instead of 12 and holds only the classroom name text.
        androidx.compose.foundation.layout.A_2 classroomColumnPolicy = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.o_2.g(8), horizontalAlignment, $composer, 6);
        int $compositeKeyHash4 = $composer.getCompoundKeyHash();
        CompositionLocalMap localMap4 = $composer.getCurrentCompositionLocalMap();
        Modifier classroomColumnMaterialized = d0.f_2.d($composer, modifierCompanion);
        if (!($composer.getApplier() instanceof Applier)) {
            F6.a_2.t0();
            throw null;
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(nodeFactory);
        } else {
            $composer.useNode();
        }
        F6.a_2.U0($composer, classroomColumnPolicy, setMeasurePolicy);
        F6.a_2.U0($composer, localMap4, setCompositionLocalMap);
        if ($composer.getInserting() || !s6.a_2.i($composer.rememberedValue(), $compositeKeyHash4)) {
            K_2.v($compositeKeyHash4, $composer, $compositeKeyHash4, setCompositeKeyHash);
        }
        F6.a_2.U0($composer, classroomColumnMaterialized, setModifier);
        // The same null walk as the school name, stopping at the classroom, so a missing classroom
        // name becomes "".
        GetStudentDetailResponse studentData1 = StudentGradebookScreenKt.StudentGradebookScreen$lambda$1(state).getStudentData();
        StudentX student1;
        ClassroomXX classroom1;
        String classroomName;
        if (studentData1 == null || (student1 = studentData1.getStudent()) == null
                || (classroom1 = student1.getClassroom()) == null
                || (classroomName = classroom1.getClassroomName()) == null) {
            classroomName = "";
        }
        K4.a_2.k(null, classroomName, H_2.a(0, 16777214, textColor, 0L, 0L, 0L, null, null, null, TypeKt.getDinoTextViewStyle(), null, null, null, null), 0, $composer, 0, 9);
        // Closes the classroom column, so the image emitted next becomes the column's sibling in
        // the row.
        $composer.endNode();
        long borderColor = O3.f_2.b;
        E.f_2 avatarShape = E.g_2.a;
        // avatarShape is passed to both wrapping calls; keep the two in step if the shape changes.
        Modifier ivAvatarModifier = r0_2.m(androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.a_2.j(modifierCompanion, 2, borderColor, avatarShape), avatarShape), 64);
        CourseMetadataHelper.Companion companion = CourseMetadataHelper.Companion;
        GetStudentDetailResponse studentData2 = StudentGradebookScreenKt.StudentGradebookScreen$lambda$1(state).getStudentData();
        StudentX student2;
        ClassroomXX classroom2;
        Integer courseId;
        // Unlike the text labels, a broken chain here gives a null courseId, and getImageResId
        // receives that null instead of a default.
        if (studentData2 != null && (student2 = studentData2.getStudent()) != null
                && (classroom2 = student2.getClassroom()) != null) {
            courseId = classroom2.getCourseId();
        } else {
            courseId = null;
        }
        c3.a_2.a(companion.getImageResId(courseId), "", ivAvatarModifier, null, $composer, 48, 4088);
        // Closes the classroom row, so the badge that follows is a sibling of the row inside the
        // inner column.
        $composer.endNode();
        // Overall grade badge with an info tooltip
        d0.b_2 boxAlignment = androidx.compose.ui.b_2.f;
        // The badge background uses the e0 color with a shape built from 100, padded 6
        // horizontally and 4 vertically.
        Modifier badgeModifier = androidx.compose.foundation.a_2.i(modifierCompanion, dinoColors.e0, E.g_2.b(100));
        float badgeHorizontalPadding = 6;
        float badgeVerticalPadding = 4;
        Modifier paddedBadgeModifier = androidx.compose.foundation.layout.b_2.v(badgeModifier, badgeHorizontalPadding, badgeVerticalPadding, badgeHorizontalPadding, badgeVerticalPadding);
        MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.t_2.e(boxAlignment, false);
        int $compositeKeyHash5 = $composer.getCompoundKeyHash();
        CompositionLocalMap localMap5 = $composer.getCurrentCompositionLocalMap();
        Modifier badgeMaterialized = d0.f_2.d($composer, paddedBadgeModifier);
        if (!($composer.getApplier() instanceof Applier)) {
            F6.a_2.t0();
            throw null;
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(nodeFactory);
        } else {
            $composer.useNode();
        }
        F6.a_2.U0($composer, boxMeasurePolicy, setMeasurePolicy);
        F6.a_2.U0($composer, localMap5, setCompositionLocalMap);
        if ($composer.getInserting() || !s6.a_2.i($composer.rememberedValue(), $compositeKeyHash5)) {
            K_2.v($compositeKeyHash5, $composer, $compositeKeyHash5, setCompositeKeyHash);
        }
        F6.a_2.U0($composer, badgeMaterialized, setModifier);
        // The badge's vertical padding (4) also sets the gap between the book icon and the grade
        // text, so changing that padding changes both.
        k0_2 gradeRowPolicy = i0_2.b(androidx.compose.foundation.layout.o_2.g(badgeVerticalPadding), androidx.compose.ui.b_2.l, $composer, 54);
        int $compositeKeyHash6 = $composer.getCompoundKeyHash();
        CompositionLocalMap localMap6 = $composer.getCurrentCompositionLocalMap();
        Modifier gradeRowMaterialized = d0.f_2.d($composer, modifierCompanion);
        if (!($composer.getApplier() instanceof Applier)) {
            F6.a_2.t0();
            throw null;
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(nodeFactory);
        } else {
            $composer.useNode();
        }
        F6.a_2.U0($composer, gradeRowPolicy, setMeasurePolicy);
        F6.a_2.U0($composer, localMap6, setCompositionLocalMap);
        if ($composer.getInserting() || !s6.a_2.i($composer.rememberedValue(), $compositeKeyHash6)) {
            K_2.v($compositeKeyHash6, $composer, $compositeKeyHash6, setCompositeKeyHash);
        }
        F6.a_2.U0($composer, gradeRowMaterialized, setModifier);
        q0_2.a(K4.a_2.i1(CommonIcons.INSTANCE.getBookIcon(), $composer, 6), "", r0_2.m(modifierCompanion, spacing), textColor, $composer, 3512, 0);
        GetGradeResponse gradeDetail = StudentGradebookScreenKt.StudentGradebookScreen$lambda$1(state).getGradeDetail();
        // The grade is kept as an Object and joined by string concatenation. An overall grade of
        // 85 gives "My Grade: 85", while a null grade or missing grade detail gives "My Grade: ".
        Object overallGrade = gradeDetail != null ? gradeDetail.getOverallGrade() : null;
        String string = "My Grade: " + (overallGrade != null ? overallGrade : "");
        H_2 gradeTextStyle = TypeKt.getDinoTextBalooStyle();
        K4.a_2.k(null, string, H_2.a(0, 16777212, textColor, F6.a_2.s0(12), 0L, 0L, null, null, null, gradeTextStyle, null, null, null, null), 0, $composer, 0, 9);
        // The tooltip content is built from the colors, and the anchor lambda from the scope and
        // tooltip state. Both lambdas are wrapped by Z.q_2.c with fixed keys, and the same
        // basicTooltipState is passed as the third argument.
        androidx.compose.foundation.a_2.a(u1_2.a($composer), Z.q_2.c(1374363250, new GradeWeightsContent(dinoColors), $composer), basicTooltipState, null, false, false, Z.q_2.c(-1715333811, new InfoTooltipIcon(coroutineScope, basicTooltipState), $composer), $composer, 1572912, 56);
        // The four closes end the grade row, badge box, inner column and outer column in that
        // order. Removing or reordering them unbalances the node stack opened above.
        $composer.endNode();
        $composer.endNode();
        $composer.endNode();
        $composer.endNode();
    }
}
