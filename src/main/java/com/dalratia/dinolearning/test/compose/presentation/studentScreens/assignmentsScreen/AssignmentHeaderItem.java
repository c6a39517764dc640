/*
 * Draws the header of the assignments list as a composable: an outer column with a background
 * holds an inner full-width column with the school name, followed by a row that pairs a
 * classroom-name column with the course image. Each layout node is opened with the same sequence
 * of startReusableNode, create-or-reuse, then setting measure policy, composition locals, key hash
 * and modifier. Only the classroom column is closed explicitly. Student data is read from the
 * shared state three separate times, and every null along a lookup chain falls back to an empty
 * string or a null course ID instead of failing.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.assignmentsScreen;

import core.UnitValue;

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

import checks.Intrinsics;

import colors.ColorPalette;
import colors.DinoColors;

import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.Classroom;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.School;
import com.dalratia.dinolearning.test.compose.theme.TypeKt;
import com.dalratia.dinolearning.test.compose.utils.CourseMetadataHelper;
import com.google.crypto.tink.shaded.protobuf.K_2;

import components.AggregateDepsModuleA;

import graphics.layer.ColorTokenHolder;
import graphics.layer.ComposeAlignmentDefaults;

import helpers.ComposeHelpers;

import kotlin.jvm.functions.Function3;

import modifiers.ComposedModifiers;

import node.ComposeUiNodeOps;
import node.NodeConstructor;
import node.NodeSetter;

import shapes.ResourceCache;
import shapes.RoundedShape;

import support.ApiErrorHandler;

import app.ui.util.UiSupport;

public final class AssignmentHeaderItem implements Function3 {
    /**
     * Supplies the header background color used in the outer column's background modifier.
     */
    final DinoColors colors;
    /**
     * Screen state holder; the header reads student data through it on each composition, so it
     * draws the latest school, classroom and course.
     */
    final State<AssignmentsState> assignmentsStateDelegate;

    public AssignmentHeaderItem(DinoColors colors, State<AssignmentsState> state) {
        this.colors = colors;
        this.assignmentsStateDelegate = state;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Casts the three generic arguments to scope, composer and change flags; the flags arrive
        // boxed as a Number and are unboxed with intValue.
        invoke((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
        return UnitValue.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skips the whole body and keeps the previous output when the change flags masked with 81
        // (binary 1010001) equal exactly 16 and the composer reports skipping; any other
        // combination, for example 17, runs the body.
        if (($changed & 81) == 16) {
            if ($composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
        }
        // The value 12 is passed to both the outer and the inner column, so changing it affects
        // both; the 16 below is likewise reused by the outer and inner modifier calls.
        float spacing = 12;
        androidx.compose.foundation.layout.k_2 column1 = androidx.compose.foundation.layout.o_2.g(spacing);
        androidx.compose.ui.j_2 companion12 = Modifier.Companion;
        Modifier background = androidx.compose.foundation.a_2.i(companion12, this.colors.headerBackground, ColorTokenHolder.defaultShape);
        long textColor = ComposeAlignmentDefaults.textColor;
        float f = 16;
        androidx.compose.ui.c_2 startAlignment = androidx.compose.ui.b_2.n;
        Modifier modifier = androidx.compose.foundation.layout.b_2.w(background, 0.0f, 0.0f, 0.0f, f, 7);
        // Local alias for the state holder, passed to AssignmentsScreen$lambda$0 at each of the
        // three student-data reads.
        State<AssignmentsState> state = this.assignmentsStateDelegate;

        // Outer column
        androidx.compose.foundation.layout.A_2 measurePolicy = z_2.a(column1, startAlignment, $composer, 6);
        // The compound key hash and current composition locals are captured before the node is
        // opened so they can be written onto it below.
        int keyHash = $composer.getCompoundKeyHash();
        CompositionLocalMap compositionLocalMap = $composer.getCurrentCompositionLocalMap();
        Modifier materializeModifier = ComposedModifiers.materialize($composer, modifier);
        NodeConstructor factory = ComposeUiNodeOps.constructor;
        // Requires the composer's applier to be an Applier before any node work. invalidApplier is
        // called, and the throw null after it ensures execution never continues past this branch,
        // raising NullPointerException if invalidApplier returns.
        if (!($composer.getApplier() instanceof Applier)) {
            ComposeHelpers.invalidApplier();
            throw null;
        }
        // On first composition (inserting), a new node is built from the shared constructor; on
        // recomposition the existing node is reused, so the setters below must run in both cases.
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(factory);
        } else {
            $composer.useNode();
        }
        NodeSetter setMeasurePolicy = ComposeUiNodeOps.setMeasurePolicy;
        ComposeHelpers.set($composer, measurePolicy, setMeasurePolicy);
        NodeSetter setResolvedCompositionLocals = ComposeUiNodeOps.setResolvedCompositionLocals;
        ComposeHelpers.set($composer, compositionLocalMap, setResolvedCompositionLocals);
        NodeSetter setCompositeKeyHash = ComposeUiNodeOps.setCompositeKeyHash;
        // The key hash is written only when inserting or when the remembered value differs from
        // the current hash. With a remembered 1234 and a current 1234, the write is skipped.
        if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(keyHash))) {
            K_2.v(keyHash, $composer, keyHash, setCompositeKeyHash);
        }
        NodeSetter setModifier = ComposeUiNodeOps.setModifier;
        // The modifier is set last, after measure policy, locals and key hash, matching the order
        // used for every node in this method.
        ComposeHelpers.set($composer, materializeModifier, setModifier);

        // Inner column with school name and classroom row
        androidx.compose.foundation.layout.k_2 column = androidx.compose.foundation.layout.o_2.g(spacing);
        // The inner column gets the factor 1.0 and the same 16 used in the outer modifier.
        Modifier fillMaxWidth = androidx.compose.foundation.layout.b_2.u(r0_2.c(companion12, 1.0f), f, 0.0f, 2);
        androidx.compose.foundation.layout.A_2 measurePolicy2 = z_2.a(column, startAlignment, $composer, 6);
        int keyHash2 = $composer.getCompoundKeyHash();
        CompositionLocalMap compositionLocalMap2 = $composer.getCurrentCompositionLocalMap();
        Modifier materializeModifier2 = ComposedModifiers.materialize($composer, fillMaxWidth);
        if (!($composer.getApplier() instanceof Applier)) {
            ComposeHelpers.invalidApplier();
            throw null;
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(factory);
        } else {
            $composer.useNode();
        }
        ComposeHelpers.set($composer, measurePolicy2, setMeasurePolicy);
        ComposeHelpers.set($composer, compositionLocalMap2, setResolvedCompositionLocals);
        if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(keyHash2))) {
            K_2.v(keyHash2, $composer, keyHash2, setCompositeKeyHash);
        }
        ComposeHelpers.set($composer, materializeModifier2, setModifier);
        // Any null among student data, classroom, school or school name yields an empty string, so
        // the text always receives a non-null value.
        GetCurrentStudentResponse studentData = AssignmentsScreenKt.AssignmentsScreen$lambda$0(state).getStudentData();
        Classroom classroom;
        School school;
        String schoolName;
        if (studentData == null || (classroom = studentData.getClassroom()) == null || (school = classroom.getSchool()) == null || (schoolName = school.getSchoolName()) == null) {
            schoolName = "";
        }
        H_2 textStyle4 = TypeKt.getDinoTextBalooStyle();
        // The school name uses 22 sp with the Baloo style and the text color shared with the
        // classroom name.
        AggregateDepsModuleA.text(null, schoolName, H_2.a(0, 16777212, textColor, ComposeHelpers.sp(22), 0L, 0L, null, null, null, textStyle4, null, null, null, null), 0, $composer, 0, 9);

        // Row holding the classroom column and the course image
        Modifier fillMaxWidth2 = r0_2.c(companion12, 1.0f);
        // This row is opened while the inner column is still open, so it becomes a child of the
        // inner column, placed after the school name.
        k0_2 row = i0_2.b(androidx.compose.foundation.layout.o_2.g, androidx.compose.ui.b_2.k, $composer, 6);
        int keyHash3 = $composer.getCompoundKeyHash();
        CompositionLocalMap compositionLocalMap3 = $composer.getCurrentCompositionLocalMap();
        Modifier materializeModifier3 = ComposedModifiers.materialize($composer, fillMaxWidth2);
        if (!($composer.getApplier() instanceof Applier)) {
            ComposeHelpers.invalidApplier();
            throw null;
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(factory);
        } else {
            $composer.useNode();
        }
        ComposeHelpers.set($composer, row, setMeasurePolicy);
        ComposeHelpers.set($composer, compositionLocalMap3, setResolvedCompositionLocals);
        if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(keyHash3))) {
            K_2.v(keyHash3, $composer, keyHash3, setCompositeKeyHash);
        }
        ComposeHelpers.set($composer, materializeModifier3, setModifier);
        // The classroom-name column passes 8 instead of the 12 used by the outer columns and takes
        // the bare Modifier companion.
        androidx.compose.foundation.layout.A_2 measurePolicy4 = z_2.a(androidx.compose.foundation.layout.o_2.g(8), startAlignment, $composer, 6);
        int keyHash4 = $composer.getCompoundKeyHash();
        CompositionLocalMap compositionLocalMap4 = $composer.getCurrentCompositionLocalMap();
        Modifier materializeModifier4 = ComposedModifiers.materialize($composer, companion12);
        if (!($composer.getApplier() instanceof Applier)) {
            ComposeHelpers.invalidApplier();
            throw null;
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(factory);
        } else {
            $composer.useNode();
        }
        ComposeHelpers.set($composer, measurePolicy4, setMeasurePolicy);
        ComposeHelpers.set($composer, compositionLocalMap4, setResolvedCompositionLocals);
        if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(keyHash4))) {
            K_2.v(keyHash4, $composer, keyHash4, setCompositeKeyHash);
        }
        ComposeHelpers.set($composer, materializeModifier4, setModifier);
        GetCurrentStudentResponse studentData1 = AssignmentsScreenKt.AssignmentsScreen$lambda$0(state).getStudentData();
        Classroom classroom1;
        String classroomName;
        // Uses the same null fallback as the school name: missing student data, classroom or
        // classroom name yields an empty string.
        if (studentData1 == null || (classroom1 = studentData1.getClassroom()) == null || (classroomName = classroom1.getClassroomName()) == null) {
            classroomName = "";
        }
        H_2 textStyle5 = TypeKt.getDinoTextViewStyle();
        AggregateDepsModuleA.text(null, classroomName, H_2.a(0, 16777214, textColor, 0L, 0L, 0L, null, null, null, textStyle5, null, null, null, null), 0, $composer, 0, 9);
        // Closes only the classroom column, so the image that follows lands in the row beside it
        // rather than under the classroom name.
        $composer.endNode();

        // Course image with a border
        long surfaceColor2 = ColorPalette.accent;
        RoundedShape shape = ResourceCache.roundShape;
        Modifier size = r0_2.m(androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.a_2.j(companion12, 2, surfaceColor2, shape), shape), 64);
        CourseMetadataHelper.Companion companion2 = CourseMetadataHelper.Companion;
        // A missing student or classroom leaves the course ID null, and that null is passed as-is
        // to getImageResId.
        GetCurrentStudentResponse studentData2 = AssignmentsScreenKt.AssignmentsScreen$lambda$0(state).getStudentData();
        Classroom classroom2;
        Integer courseId;
        if (studentData2 != null && (classroom2 = studentData2.getClassroom()) != null) {
            courseId = classroom2.getCourseId();
        } else {
            courseId = null;
        }
        // The image gets an empty content description and the modifier chain built just above.
        UiSupport.image(companion2.getImageResId(courseId), "", size, null, $composer, 48, 4088);
        // Closes the remaining open layout nodes
        ApiErrorHandler.closeNodes($composer);
    }
}
