/*
 * Draws the header item of a classroom lesson plan list as a Compose lazy-list item. It is built
 * as a background column holding a padded column, which contains the school name, a row with the
 * classroom name and a course image, a row of lesson and activity counter chips, and a search box.
 * The class is a three-argument function: its generic invoke casts the arguments and hands them to
 * the typed invoke, which builds the layout by opening nodes on the Composer and closing them in
 * reverse order. Every label, the image id and the query are read from the screen state held in a
 * State field. Text changes in the search field go the other way, as SearchActivities events sent
 * to the view model.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen;

import androidx.compose.foundation.layout.i0_2;
import androidx.compose.foundation.layout.k0_2;
import androidx.compose.foundation.layout.k_2;
import androidx.compose.foundation.layout.r0_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.q0_2;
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

import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetClassroomDetailResponse;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.SchoolX;
import com.dalratia.dinolearning.test.compose.theme.CommonIcons;
import com.dalratia.dinolearning.test.compose.theme.TypeKt;
import com.dalratia.dinolearning.test.compose.utils.CourseMetadataHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import palette.DinoColorTokens;
import palette.DinoColors;
import palette.DinoColors2;

/**
 * Header item of the classroom lesson plan list: school and classroom info,
 * lesson and activity counters and the activity search field.
 */
public final class ClassroomLessonPlanItemContent implements Function3 {
    /**
     * Captures the colors, the screen-state holder and the view model once. The composable body
     * reuses them on every composition, and the view model is touched only when the search text
     * changes.
     */
    public ClassroomLessonPlanItemContent(DinoColors dinoColors, State<ClassroomLessonPlanState> state, ClassroomLessonPlanViewModel classroomLessonPlanViewModel) {
        this.colors = dinoColors;
        this.lessonPlanStateDelegate = state;
        this.lessonPlanViewModel = classroomLessonPlanViewModel;
    }

    /**
     * Generic entry reached through Function3. The arguments must be a LazyItemScope, a Composer
     * and a Number, or the casts throw ClassCastException. The changed flags are unboxed with
     * intValue before the typed overload runs, and Unit is returned because the interface needs an
     * object result.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Palette for the item: itemBackground fills the outer column behind all content, and
     * chipBackground fills both counter chips.
     */
    final DinoColors colors;
    /**
     * Used only as the target of SearchActivities events from the search field; drawing never
     * reads it.
     */
    final ClassroomLessonPlanViewModel lessonPlanViewModel;
    /**
     * Holder of the screen state. It is read through ClassroomLessonPlanScreen$lambda$1 at each
     * point of use, so this class keeps no copy of classroom data, lesson lists or the query.
     */
    final State<ClassroomLessonPlanState> lessonPlanStateDelegate;

    /**
     * Emits the whole header in one pass. Each container follows the same steps: build its measure
     * policy and modifier, open a node with startReusableNode, then create a new node or reuse the
     * existing one, then set the measure policy, composition locals, key hash and modifier, then
     * emit the children and call endNode. The starts and endNode calls must stay balanced and
     * nested, so moving a child between containers means moving its whole block together with its
     * endNode.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope lazyItemScope, Composer composer, int changed) {
        // Throws if the lazy item scope is null; the scope is not used again in the body.
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // When the composer reports skipping and the changed flags match the tested pattern,
        // skipToGroupEnd leaves the previously emitted header in place. In that case no state is
        // read and nothing below runs.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Shared value of 12, used for the gap between children of both columns and again as the
        // size of the book and puzzle icons.
        float size12 = 12;
        k_2 columnArrangement = androidx.compose.foundation.layout.o_2.g(size12);
        androidx.compose.ui.j_2 modifierCompanion = Modifier.Companion;
        long itemBackground = this.colors.itemBackground;
        graphics.layer.W_2 rectangleShape = graphics.layer.U_2.c;
        // The outer column's modifier combines itemBackground with the rectangle shape, so one
        // backdrop lies behind the school name, chips and search box alike.
        Modifier containerModifier = androidx.compose.foundation.a_2.i(modifierCompanion, itemBackground, rectangleShape);
        // Local copies of the fields. The search lambda captures the view model copy, and the hint
        // decorator receives the state copy.
        final State<ClassroomLessonPlanState> state = this.lessonPlanStateDelegate;
        final DinoColors dinoColors = this.colors;
        final ClassroomLessonPlanViewModel classroomLessonPlanViewModel = this.lessonPlanViewModel;
        Alignment.Companion.getClass();
        androidx.compose.ui.c_2 columnAlignment = androidx.compose.ui.b_2.n;

        // Outer column
        androidx.compose.foundation.layout.A_2 columnMeasurePolicy = androidx.compose.foundation.layout.z_2.a(columnArrangement, columnAlignment, composer, 6);
        // The key hash and composition locals are read before the node is opened, so they belong
        // to this position in the composition. The same sequence repeats for every container
        // below.
        int compoundKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = d0.f_2.d(composer, containerModifier);
        ComposeUiNode.Companion.getClass();
        B0.i_2 constructor = B0.j_2.b;
        // A node can only be emitted through an Applier. If the check fails, this branch ends in a
        // throw and no node is opened.
        if (!(composer.getApplier() instanceof Applier)) {
            F6.a_2.t0();
            throw null;
        }
        composer.startReusableNode();
        // A new layout node is created while the composer is inserting, as on first composition.
        // Otherwise useNode picks up the node already in the tree, so the container is not rebuilt
        // on recomposition.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        B0.h_2 setMeasurePolicy = B0.j_2.g;
        F6.a_2.U0(composer, columnMeasurePolicy, setMeasurePolicy);
        B0.h_2 setResolvedCompositionLocals = B0.j_2.f;
        F6.a_2.U0(composer, currentCompositionLocalMap, setResolvedCompositionLocals);
        B0.h_2 setCompositeKeyHash = B0.j_2.j;
        // The key hash is written only for a new node or when the remembered value differs from
        // the current hash, so an unchanged node is not rewritten on recomposition.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
            com.google.crypto.tink.shaded.protobuf.K_2.v(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
        }
        B0.h_2 setModifier = B0.j_2.d;
        F6.a_2.U0(composer, materializedModifier, setModifier);

        // Inner padded column
        k_2 innerColumnArrangement = androidx.compose.foundation.layout.o_2.g(size12);
        Modifier fillWidthModifier = r0_2.c(modifierCompanion, 1.0F);
        float size16 = 16;
        // The inner column fills the width and passes 16 and 0 to the padding call. That inset is
        // shared by the school name, header row, chips and search box, since all of them are its
        // children.
        Modifier paddedModifier = androidx.compose.foundation.layout.b_2.u(fillWidthModifier, size16, 0.0F, 2);
        androidx.compose.foundation.layout.A_2 innerColumnMeasurePolicy = androidx.compose.foundation.layout.z_2.a(innerColumnArrangement, columnAlignment, composer, 6);
        int compoundKeyHash1 = composer.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalMap1 = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier1 = d0.f_2.d(composer, paddedModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            F6.a_2.t0();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        F6.a_2.U0(composer, innerColumnMeasurePolicy, setMeasurePolicy);
        F6.a_2.U0(composer, currentCompositionLocalMap1, setResolvedCompositionLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash1)) {
            com.google.crypto.tink.shaded.protobuf.K_2.v(compoundKeyHash1, composer, compoundKeyHash1, setCompositeKeyHash);
        }
        F6.a_2.U0(composer, materializedModifier1, setModifier);
        // The school name falls back to an empty string when the classroom data, its school or the
        // name is null, so the text call always receives a non-null string. For example, a
        // response with no school yields empty text rather than a failure.
        GetClassroomDetailResponse classroomData = ClassroomLessonPlanScreenKt.ClassroomLessonPlanScreen$lambda$1(state).getClassroomData();
        SchoolX school;
        String schoolName;
        if (classroomData == null || (school = classroomData.getSchool()) == null
                || (schoolName = school.getSchoolName()) == null) {
            schoolName = "";
        }
        androidx.compose.ui.text.H_2 dinoTextBalooStyle = TypeKt.getDinoTextBalooStyle();
        long textColor = k0.x_2.f;
        // The school name uses the Baloo style with 22 passed for its size. textColor is reused by
        // every label and icon in this item.
        K4.a_2.k(null, schoolName, androidx.compose.ui.text.H_2.a(0, 16777212, textColor, F6.a_2.s0(22), 0L, 0L, null, null, null, dinoTextBalooStyle, null, null, null, null), 0, composer, 0, 9);

        // Header row: classroom name and course image
        Modifier headerRowModifier = r0_2.c(modifierCompanion, 1.0F);
        androidx.compose.foundation.layout.j_2 headerRowArrangement = androidx.compose.foundation.layout.o_2.g;
        androidx.compose.ui.d_2 rowAlignment = androidx.compose.ui.b_2.k;
        // Full-width row whose first child is the classroom-name column and whose second child is
        // the course image.
        k0_2 headerRowMeasurePolicy = i0_2.b(headerRowArrangement, rowAlignment, composer, 6);
        int compoundKeyHash2 = composer.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier2 = d0.f_2.d(composer, headerRowModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            F6.a_2.t0();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        F6.a_2.U0(composer, headerRowMeasurePolicy, setMeasurePolicy);
        F6.a_2.U0(composer, currentCompositionLocalMap2, setResolvedCompositionLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash2)) {
            com.google.crypto.tink.shaded.protobuf.K_2.v(compoundKeyHash2, composer, compoundKeyHash2, setCompositeKeyHash);
        }
        F6.a_2.U0(composer, materializedModifier2, setModifier);
        // Column with a gap of 8 that holds only the classroom name. Its endNode comes right after
        // that text and before the image, so the image sits beside the column inside the row
        // rather than under the name.
        androidx.compose.foundation.layout.A_2 classroomColumnMeasurePolicy = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.o_2.g(8), columnAlignment, composer, 6);
        int compoundKeyHash3 = composer.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier3 = d0.f_2.d(composer, modifierCompanion);
        if (!(composer.getApplier() instanceof Applier)) {
            F6.a_2.t0();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        F6.a_2.U0(composer, classroomColumnMeasurePolicy, setMeasurePolicy);
        F6.a_2.U0(composer, currentCompositionLocalMap3, setResolvedCompositionLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash3)) {
            com.google.crypto.tink.shaded.protobuf.K_2.v(compoundKeyHash3, composer, compoundKeyHash3, setCompositeKeyHash);
        }
        F6.a_2.U0(composer, materializedModifier3, setModifier);
        GetClassroomDetailResponse classroomData1 = ClassroomLessonPlanScreenKt.ClassroomLessonPlanScreen$lambda$1(state).getClassroomData();
        String classroomName;
        // As with the school, missing classroom data or a null name gives an empty string for the
        // text.
        if (classroomData1 == null || (classroomName = classroomData1.getClassroomName()) == null) {
            classroomName = "";
        }
        K4.a_2.k(null, classroomName, androidx.compose.ui.text.H_2.a(0, 16777214, textColor, 0L, 0L, 0L, null, null, null, TypeKt.getDinoTextViewStyle(), null, null, null, null), 0, composer, 0, 9);
        composer.endNode();
        long outlineColor = DinoColors2.outline;
        E.f_2 imageShape = E.g_2.a;
        // The image modifier uses imageShape in two chained calls, together with the outline color
        // and the values 2 and 64. Keeping the same shape in both calls keeps them aligned with
        // each other.
        Modifier courseImageModifier = r0_2.m(androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.a_2.j(modifierCompanion, 2, outlineColor, imageShape), imageShape), 64);
        CourseMetadataHelper.Companion companion = CourseMetadataHelper.Companion;
        GetClassroomDetailResponse classroomData2 = ClassroomLessonPlanScreenKt.ClassroomLessonPlanScreen$lambda$1(state).getClassroomData();
        // When there is no classroom data, the helper is asked for the image of a null course id.
        // The result for null is decided inside CourseMetadataHelper.
        c3.a_2.a(companion.getImageResId(classroomData2 != null ? classroomData2.getCourseId() : null), "", courseImageModifier, null, composer, 48, 4088);
        // Closes the header row, so the chips row that follows becomes a sibling inside the inner
        // column.
        composer.endNode();

        // Counter chips row
        float size4 = 4;
        // The chips row places the two counter chips side by side with a gap of 4.
        k0_2 chipsRowMeasurePolicy = i0_2.b(androidx.compose.foundation.layout.o_2.g(size4), rowAlignment, composer, 6);
        int compoundKeyHash4 = composer.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier4 = d0.f_2.d(composer, modifierCompanion);
        if (!(composer.getApplier() instanceof Applier)) {
            F6.a_2.t0();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        F6.a_2.U0(composer, chipsRowMeasurePolicy, setMeasurePolicy);
        F6.a_2.U0(composer, currentCompositionLocalMap4, setResolvedCompositionLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash4)) {
            com.google.crypto.tink.shaded.protobuf.K_2.v(compoundKeyHash4, composer, compoundKeyHash4, setCompositeKeyHash);
        }
        F6.a_2.U0(composer, materializedModifier4, setModifier);

        // Lessons chip
        d0.b_2 chipBoxAlignment = androidx.compose.ui.b_2.f;
        long chipBackground = dinoColors.chipBackground;
        float size100 = 100;
        // The lessons chip is a box filled with chipBackground over a shape built from 100, with 6
        // and 4 passed to the padding call around its icon-and-text row. pillShape below repeats
        // the same values, so both chips look alike.
        Modifier lessonsChipBackground = androidx.compose.foundation.a_2.i(modifierCompanion, chipBackground, E.g_2.b(size100));
        float size6 = 6;
        Modifier lessonsChipModifier = androidx.compose.foundation.layout.b_2.v(lessonsChipBackground, size6, size4, size6, size4);
        MeasurePolicy lessonsChipMeasurePolicy = androidx.compose.foundation.layout.t_2.e(chipBoxAlignment, false);
        int compoundKeyHash5 = composer.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalMap5 = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier5 = d0.f_2.d(composer, lessonsChipModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            F6.a_2.t0();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        F6.a_2.U0(composer, lessonsChipMeasurePolicy, setMeasurePolicy);
        F6.a_2.U0(composer, currentCompositionLocalMap5, setResolvedCompositionLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash5)) {
            com.google.crypto.tink.shaded.protobuf.K_2.v(compoundKeyHash5, composer, compoundKeyHash5, setCompositeKeyHash);
        }
        F6.a_2.U0(composer, materializedModifier5, setModifier);
        k_2 chipContentArrangement = androidx.compose.foundation.layout.o_2.g(size4);
        androidx.compose.ui.d_2 chipRowAlignment = androidx.compose.ui.b_2.l;
        k0_2 lessonsRowMeasurePolicy = i0_2.b(chipContentArrangement, chipRowAlignment, composer, 54);
        int compoundKeyHash6 = composer.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalMap6 = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier6 = d0.f_2.d(composer, modifierCompanion);
        if (!(composer.getApplier() instanceof Applier)) {
            F6.a_2.t0();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        F6.a_2.U0(composer, lessonsRowMeasurePolicy, setMeasurePolicy);
        F6.a_2.U0(composer, currentCompositionLocalMap6, setResolvedCompositionLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash6)) {
            com.google.crypto.tink.shaded.protobuf.K_2.v(compoundKeyHash6, composer, compoundKeyHash6, setCompositeKeyHash);
        }
        F6.a_2.U0(composer, materializedModifier6, setModifier);
        CommonIcons icons = CommonIcons.INSTANCE;
        q0_2.a(K4.a_2.i1(icons.getBookIcon(), composer, 6), "", r0_2.m(modifierCompanion, size12), textColor, composer, 3512, 0);
        List<ClassroomLessonPlanParentItem> lessonPlanList = ClassroomLessonPlanScreenKt.ClassroomLessonPlanScreen$lambda$1(state).getLessonPlanList();
        // The lessons label counts the parent items in the lesson plan list. For example, three
        // lesson plans give "Lessons: 3", however many activities each one holds.
        String lessonsText = "Lessons: " + String.valueOf(lessonPlanList != null ? Integer.valueOf(lessonPlanList.size()) : null);
        androidx.compose.ui.text.H_2 dinoTextBalooStyle1 = TypeKt.getDinoTextBalooStyle();
        K4.a_2.k(null, lessonsText, androidx.compose.ui.text.H_2.a(0, 16777212, textColor, F6.a_2.s0(12), 0L, 0L, null, null, null, dinoTextBalooStyle1, null, null, null, null), 0, composer, 0, 9);
        // Two endNode calls are needed here. The first closes the icon-and-text row and the second
        // closes the chip box, leaving the chips row open for the activities chip.
        composer.endNode();
        composer.endNode();

        // Activities chip
        E.f_2 pillShape = E.g_2.b(size100);
        // Same background, shape and padding values as the lessons chip, with pillShape built from
        // the same 100.
        Modifier activitiesChipModifier = androidx.compose.foundation.layout.b_2.v(androidx.compose.foundation.a_2.i(modifierCompanion, dinoColors.chipBackground, pillShape), size6, size4, size6, size4);
        MeasurePolicy activitiesChipMeasurePolicy = androidx.compose.foundation.layout.t_2.e(chipBoxAlignment, false);
        int compoundKeyHash7 = composer.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalMap7 = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier7 = d0.f_2.d(composer, activitiesChipModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            F6.a_2.t0();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        F6.a_2.U0(composer, activitiesChipMeasurePolicy, setMeasurePolicy);
        F6.a_2.U0(composer, currentCompositionLocalMap7, setResolvedCompositionLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash7)) {
            com.google.crypto.tink.shaded.protobuf.K_2.v(compoundKeyHash7, composer, compoundKeyHash7, setCompositeKeyHash);
        }
        F6.a_2.U0(composer, materializedModifier7, setModifier);
        k0_2 activitiesRowMeasurePolicy = i0_2.b(androidx.compose.foundation.layout.o_2.g(size4), chipRowAlignment, composer, 54);
        int compoundKeyHash8 = composer.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalMap8 = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier8 = d0.f_2.d(composer, modifierCompanion);
        if (!(composer.getApplier() instanceof Applier)) {
            F6.a_2.t0();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        F6.a_2.U0(composer, activitiesRowMeasurePolicy, setMeasurePolicy);
        F6.a_2.U0(composer, currentCompositionLocalMap8, setResolvedCompositionLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash8)) {
            com.google.crypto.tink.shaded.protobuf.K_2.v(compoundKeyHash8, composer, compoundKeyHash8, setCompositeKeyHash);
        }
        F6.a_2.U0(composer, materializedModifier8, setModifier);
        q0_2.a(K4.a_2.i1(icons.getPuzzleIcon(), composer, 6), "", r0_2.m(modifierCompanion, size12), textColor, composer, 3512, 0);
        List<ClassroomLessonPlanParentItem> lessonPlanList2 = ClassroomLessonPlanScreenKt.ClassroomLessonPlanScreen$lambda$1(state).getLessonPlanList();
        // Total number of child activities across all lesson plans
        int activities = 0;
        // Null parent items and null child lists add zero. For example, three plans with 2, null
        // and 4 children give "Activities: 6", and a null list gives "Activities: 0".
        if (lessonPlanList2 != null) {
            for (ClassroomLessonPlanParentItem item : lessonPlanList2) {
                List<ClassroomLessonPlanChildItem> childList = item != null ? item.getChildList() : null;
                activities += childList != null ? childList.size() : 0;
            }
        }
        androidx.compose.ui.text.H_2 dinoTextBalooStyle2 = TypeKt.getDinoTextBalooStyle();
        K4.a_2.k(null, "Activities: " + activities, androidx.compose.ui.text.H_2.a(0, 16777212, textColor, F6.a_2.s0(12), 0L, 0L, null, null, null, dinoTextBalooStyle2, null, null, null, null), 0, composer, 0, 9);
        b4.d_2.k(composer);

        // Search box
        androidx.compose.ui.j_2 searchModifierCompanion = Modifier.Companion;
        // The search box modifier chains the 16 and 10 values, full width,
        // DinoColors2.searchBackground with the rectangle shape, and the 4 value. Each step
        // applies to the result of the previous one, so reordering the chain changes the result.
        Modifier searchBoxModifier = androidx.compose.foundation.layout.b_2.s(androidx.compose.foundation.a_2.i(r0_2.c(androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.b_2.w(searchModifierCompanion, 0.0F, 0.0F, 0.0F, size16, 7), E.g_2.b(10)), 1.0F), DinoColors2.searchBackground, rectangleShape), size4);
        Alignment.Companion.getClass();
        MeasurePolicy searchBoxMeasurePolicy = androidx.compose.foundation.layout.t_2.e(androidx.compose.ui.b_2.e, false);
        int compoundKeyHash9 = composer.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalMap9 = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier9 = d0.f_2.d(composer, searchBoxModifier);
        ComposeUiNode.Companion.getClass();
        if (!(composer.getApplier() instanceof Applier)) {
            F6.a_2.t0();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        F6.a_2.U0(composer, searchBoxMeasurePolicy, setMeasurePolicy);
        F6.a_2.U0(composer, currentCompositionLocalMap9, setResolvedCompositionLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash9)) {
            com.google.crypto.tink.shaded.protobuf.K_2.v(compoundKeyHash9, composer, compoundKeyHash9, setCompositeKeyHash);
        }
        F6.a_2.U0(composer, materializedModifier9, setModifier);
        // The search row places the search icon before the text field, with no spacing value of
        // its own.
        k0_2 searchRowMeasurePolicy = i0_2.b(androidx.compose.foundation.layout.o_2.a, rowAlignment, composer, 0);
        int compoundKeyHash10 = composer.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalMap10 = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier10 = d0.f_2.d(composer, searchModifierCompanion);
        if (!(composer.getApplier() instanceof Applier)) {
            F6.a_2.t0();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        F6.a_2.U0(composer, searchRowMeasurePolicy, setMeasurePolicy);
        F6.a_2.U0(composer, currentCompositionLocalMap10, setResolvedCompositionLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash10)) {
            com.google.crypto.tink.shaded.protobuf.K_2.v(compoundKeyHash10, composer, compoundKeyHash10, setCompositeKeyHash);
        }
        F6.a_2.U0(composer, materializedModifier10, setModifier);
        q0_2.a(K4.a_2.r1(z5.b_2.N(), composer), "", null, textColor, composer, 3128, 4);
        // A null query is shown as an empty field, so the text field always receives a non-null
        // value.
        String searchQuery = ClassroomLessonPlanScreenKt.ClassroomLessonPlanScreen$lambda$1(state).getSearchQuery();
        String str = searchQuery == null ? "" : searchQuery;
        androidx.compose.ui.text.H_2 dinoInputTextTextStyle = androidx.compose.ui.text.H_2.a(0, 16777214, textColor, 0L, 0L, 0L, null, null, null, TypeKt.getDinoInputTextTextStyle(), null, null, null, null);
        // The cursor is painted with the DinoColorTokens.cursor color through this brush.
        k0.d0_2 cursorBrush = new k0.d0_2(DinoColorTokens.cursor);
        Modifier searchFieldModifier = androidx.compose.foundation.layout.b_2.u(r0_2.c(searchModifierCompanion, 1.0F), size4, 0.0F, 2);
        // Each edit hands the new text to onSearchQueryChange, which sends it to the view model.
        // The field's shown value comes from the state's query, not from the field, so typed text
        // appears only once that query reflects it. SearchHintDecorator is given the same state
        // for the field's decoration.
        F.l_2.b(str, (Function1<String, Unit>) query -> onSearchQueryChange(classroomLessonPlanViewModel, query), searchFieldModifier, false, false, dinoInputTextTextStyle, null, null, false, 1, 0, null, null, null, cursorBrush, Z.q_2.c(-867048311, new SearchHintDecorator(state), composer), composer, 805306752, 221184, 15832);
        // These four endNode calls close the search row and the search box, then the containers
        // still open above them in reverse order of opening. The last one closes the outer column.
        composer.endNode();
        composer.endNode();
        composer.endNode();
        composer.endNode();
    }

    /**
     * Static entry called by the search field lambda. It forwards the view model and the new text
     * to the private handler and returns its Unit.
     */
    public static Unit onSearchQueryChange(ClassroomLessonPlanViewModel classroomLessonPlanViewModel, String str) {
        return invoke$lambda$12$lambda$11$lambda$10$lambda$9$lambda$8(classroomLessonPlanViewModel, str);
    }

    private static final Unit invoke$lambda$12$lambda$11$lambda$10$lambda$9$lambda$8(ClassroomLessonPlanViewModel classroomLessonPlanViewModel, String str) {
        // A null query is rejected before any event is built. Each accepted call then sends a new
        // SearchActivities event carrying the exact text received.
        Intrinsics.checkNotNullParameter(str, "it");
        classroomLessonPlanViewModel.onEvent(new ClassroomLessonPlanEvent.SearchActivities(str));
        return Unit.INSTANCE;
    }
}
