/*
 * Renders one header item of the lesson-plan list, which the lazy list calls with its item scope,
 * the Composer and change flags. It reads the current LessonPlanState and emits, in order, the
 * school and classroom names beside a course image, chips counting lesson plans and activities, a
 * search field, and three personal statistics. Any data that is missing shows as an empty string
 * or 0, so a partly loaded state still renders. The static searchQueryChanged turns typed text
 * into a SearchActivities event on the view model. Each layout node below is started, configured,
 * filled and ended in strict nesting, so steps cannot be reordered.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen;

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
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.Classroom;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetPersonalStatisticsResponse;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.School;
import com.dalratia.dinolearning.test.compose.theme.CommonIcons;
import com.dalratia.dinolearning.test.compose.theme.TypeKt;
import com.dalratia.dinolearning.test.compose.utils.CourseMetadataHelper;

import java.util.List;

import graphics.layer.U_2;
import graphics.layer.W_2;
import graphics.layer.d0_2;

import kotlin.jvm.functions.Function3;

import palette.DinoColorTokens;
import palette.DinoColors;
import palette.DinoColors2;

/**
 * Holds the three inputs the header needs and exposes them through the three-argument invoke that
 * the lazy list calls. Holding no other state, it rebuilds the whole header from the current
 * LessonPlanState on every run.
 */
public final class LessonPlanHeaderItem implements Function3 {
    /**
     * Theme colours: background paints the outer container, and cardColor paints both counter
     * chips.
     */
    final DinoColors colors;

    /**
     * Every value shown is read through LessonPlanScreenKt.LessonPlanScreen$lambda$0(this state),
     * once per section, so each section shows the state current at the time of that read.
     */
    final State<LessonPlanState> lessonPlanStateDelegate;

    /**
     * Only copied into a local and passed to the text field's change callback; nothing in invoke
     * calls it directly.
     */
    final LessonPlanViewModel lessonPlanViewModel;

    public LessonPlanHeaderItem(final DinoColors colors, final State<LessonPlanState> state, final LessonPlanViewModel lessonPlanViewModel) {
        this.colors = colors;
        this.lessonPlanStateDelegate = state;
        this.lessonPlanViewModel = lessonPlanViewModel;
    }

    /**
     * Public entry point that only forwards to sendSearchQuery, so callers outside this class can
     * push a search string to the view model without creating a header item.
     */
    public static A6.A_2 searchQueryChanged(LessonPlanViewModel viewModel, String q) {
        return sendSearchQuery(viewModel, q);
    }

    /**
     * Wraps the text in LessonPlanEvent.SearchActivities and hands it to onEvent, then returns
     * A6.A_2.a so it can act as a callback whose result is ignored. The string is passed with its
     * name "it" to s6.a_2.w before it is used.
     */
    private static final A6.A_2 sendSearchQuery(LessonPlanViewModel lessonPlanViewModel, String it) {
        s6.a_2.w(it, "it");
        // The event carries the raw text; an empty string is sent as is, and no trimming or length
        // check is done here.
        lessonPlanViewModel.onEvent(new LessonPlanEvent.SearchActivities(it));
        return A6.A_2.a;
    }

    /**
     * Untyped bridge for Function3: it casts the three arguments to LazyItemScope, Composer and
     * Number, so a caller passing other types gets a ClassCastException. The flags are narrowed
     * with intValue before the typed overload runs.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return A6.A_2.a;
    }

    /**
     * Emits the header tree. Apart from the skip path, the work is one long sequence of nested
     * layout nodes, each created on first insertion or reused on recomposition. Data is pulled
     * from the state as each section needs it.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope itemScope, Composer composer, int changed) {
        s6.a_2.w(itemScope, "$this$item");
        // Skip path: when the change flags masked with 0x51 equal 16 and the composer reports
        // skipping, none of the body runs and the composer jumps to the end of this group, keeping
        // what was emitted last time. Any other flag value, or a composer that is not skipping,
        // rebuilds the whole header.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // dp12 is shared spacing: it sets the outer and header arrangements and the 12-unit
            // size passed to both counter icons.
            float dp12 = 12;
            androidx.compose.foundation.layout.k_2 outerArrangement = androidx.compose.foundation.layout.o_2.g(dp12);
            androidx.compose.ui.j_2 companion = Modifier.Companion;
            long backgroundColor = colors.background;
            W_2 rectangleShape = U_2.c;
            // The outer modifier fills with colors.background using the shape U_2.c, which is
            // reused below as the search box and statistics row shape.
            Modifier outerModifier = androidx.compose.foundation.a_2.i(companion, backgroundColor, rectangleShape);
            State<LessonPlanState> lessonPlanState = lessonPlanStateDelegate;
            DinoColors dinoColors = colors;
            LessonPlanViewModel viewModel = lessonPlanViewModel;
            Alignment.Companion.getClass();
            androidx.compose.ui.c_2 alignStart = androidx.compose.ui.b_2.n;
            // The outer policy is built from the 12-unit arrangement and the start alignment; the
            // literal 6 is passed through as the flags argument.
            androidx.compose.foundation.layout.A_2 outerPolicy = androidx.compose.foundation.layout.z_2.a(outerArrangement, alignStart, composer, 6);
            // The key hash and locals map are read before the node is started, so they describe
            // the position of this node rather than that of any child.
            int outerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = d0.f_2.d(composer, outerModifier);
            ComposeUiNode.Companion.getClass();
            B0.i_2 nodeFactory = B0.j_2.b;
            // The applier check is captured here and tested below; if it fails, F6.a_2.t0() runs
            // and the throw null that follows raises a NullPointerException, so no node is ever
            // started on a wrong applier.
            boolean validApplier = composer.getApplier() instanceof Applier;
            // It is only used as the stars value when statistics are missing, matching the 0 used
            // for the other two statistics.
            Integer noValue = 0;
            if (!validApplier) {
                F6.a_2.t0();
                throw null;
            }
            // Node pattern used for every layout below: start a reusable node, create it with
            // nodeFactory only while inserting (first composition) and otherwise reuse the
            // existing one, then apply policy, locals, key hash and modifier. Each start must
            // later be balanced by an end, or later siblings nest in the wrong parent.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            B0.h_2 setPolicy = B0.j_2.g;
            // The four F6.a_2.U0 calls pair a value with one of the B0.j_2 members taken above;
            // the same four members are reused for every later node.
            F6.a_2.U0(composer, outerPolicy, setPolicy);
            B0.h_2 setLocals = B0.j_2.f;
            F6.a_2.U0(composer, outerLocals, setLocals);
            B0.h_2 setKeyHash = B0.j_2.j;
            // The key-hash step runs only on insertion or when the remembered value no longer
            // equals the hash, so recomposing at an unchanged position does not repeat the call.
            if (composer.getInserting() || !s6.a_2.i(composer.rememberedValue(), outerKeyHash)) {
                com.google.crypto.tink.shaded.protobuf.K_2.v(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            // The modifier is applied last, after policy, locals and key hash, the same order
            // every later node keeps.
            F6.a_2.U0(composer, outerMaterialized, setModifier);

            // Header: school name, classroom name and course image
            androidx.compose.foundation.layout.k_2 headerArrangement = androidx.compose.foundation.layout.o_2.g(dp12);
            // The header is given the full width factor 1.0F and, on the next line, a 16-unit
            // value padded onto it.
            Modifier headerWidth = r0_2.c(companion, 1.0F);
            float dp16 = 16;
            Modifier headerModifier = androidx.compose.foundation.layout.b_2.u(headerWidth, dp16, 0.0F, 2);
            androidx.compose.foundation.layout.A_2 headerPolicy = androidx.compose.foundation.layout.z_2.a(headerArrangement, alignStart, composer, 6);
            int headerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = d0.f_2.d(composer, headerModifier);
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
            F6.a_2.U0(composer, headerPolicy, setPolicy);
            F6.a_2.U0(composer, headerLocals, setLocals);
            if (composer.getInserting() || !s6.a_2.i(composer.rememberedValue(), headerKeyHash)) {
                com.google.crypto.tink.shaded.protobuf.K_2.v(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            F6.a_2.U0(composer, headerMaterialized, setModifier);
            // School name is resolved through studentData, then classroom, school and schoolName;
            // a null at any link makes it "" instead of failing.
            GetCurrentStudentResponse studentData = LessonPlanScreenKt.LessonPlanScreen$lambda$0(lessonPlanState).getStudentData();
            Classroom classroom;
            School school;
            String schoolName;
            // Assignments happen inside the condition, so the locals are only valid when the chain
            // reaches the end; with the whole chain present, schoolName keeps the server value,
            // and with a null at any step it falls back to "".
            if (studentData == null || (classroom = studentData.getClassroom()) == null
                    || (school = classroom.getSchool()) == null || (schoolName = school.getSchoolName()) == null) {
                schoolName = "";
            }
            androidx.compose.ui.text.H_2 balooStyle = TypeKt.getDinoTextBalooStyle();
            long textColor = k0.x_2.f;
            // School name text uses the Baloo style with textColor and a size built from 22; the
            // composer and the trailing 0 and 9 flags are passed straight through.
            K4.a_2.k(null, schoolName,
                    androidx.compose.ui.text.H_2.a(0, 16777212, textColor, F6.a_2.s0(22), 0L, 0L, null, null, null,
                    balooStyle, null, null, null, null), 0, composer, 0, 9);
            // Full-width row that will hold the classroom column and then the course image as
            // siblings; it aligns its children by alignTop.
            Modifier schoolRowModifier = r0_2.c(companion, 1.0F);
            androidx.compose.foundation.layout.j_2 schoolRowArrangement = androidx.compose.foundation.layout.o_2.g;
            androidx.compose.ui.d_2 alignTop = androidx.compose.ui.b_2.k;
            k0_2 schoolRowPolicy = i0_2.b(schoolRowArrangement, alignTop, composer, 6);
            int schoolRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap schoolRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier schoolRowMaterialized = d0.f_2.d(composer, schoolRowModifier);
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
            F6.a_2.U0(composer, schoolRowPolicy, setPolicy);
            F6.a_2.U0(composer, schoolRowLocals, setLocals);
            if (composer.getInserting() || !s6.a_2.i(composer.rememberedValue(), schoolRowKeyHash)) {
                com.google.crypto.tink.shaded.protobuf.K_2.v(schoolRowKeyHash, composer, schoolRowKeyHash, setKeyHash);
            }
            F6.a_2.U0(composer, schoolRowMaterialized, setModifier);
            // Inner column with 8-unit spacing; it holds only the classroom name, and its modifier
            // is the plain companion.
            androidx.compose.foundation.layout.A_2 classroomPolicy = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.o_2.g(8),
                    alignStart, composer, 6);
            int classroomKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap classroomLocals = composer.getCurrentCompositionLocalMap();
            Modifier classroomMaterialized = d0.f_2.d(composer, companion);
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
            F6.a_2.U0(composer, classroomPolicy, setPolicy);
            F6.a_2.U0(composer, classroomLocals, setLocals);
            if (composer.getInserting() || !s6.a_2.i(composer.rememberedValue(), classroomKeyHash)) {
                com.google.crypto.tink.shaded.protobuf.K_2.v(classroomKeyHash, composer, classroomKeyHash, setKeyHash);
            }
            F6.a_2.U0(composer, classroomMaterialized, setModifier);
            // The state is read again here rather than reusing studentData, so this text reflects
            // the state value at this read.
            GetCurrentStudentResponse classroomStudentData = LessonPlanScreenKt.LessonPlanScreen$lambda$0(lessonPlanState)
                    .getStudentData();
            Classroom studentClassroom;
            String classroomName;
            // The classroom name becomes "" when student data, the classroom, or its name is null;
            // school presence is not required here.
            if (classroomStudentData == null || (studentClassroom = classroomStudentData.getClassroom()) == null
                    || (classroomName = studentClassroom.getClassroomName()) == null) {
                classroomName = "";
            }
            K4.a_2.k(null, classroomName,
                    androidx.compose.ui.text.H_2.a(0, 16777214, textColor, 0L, 0L, 0L, null, null, null,
                    TypeKt.getDinoTextViewStyle(), null, null, null, null), 0, composer, 0, 9);
            // Closes the classroom column, so the image emitted next becomes its sibling inside
            // the school row rather than its child.
            composer.endNode();
            long imageBorderColor = DinoColors2.surfaceColor;
            E.f_2 imageShape = E.g_2.a;
            // The image modifier stacks a 2-unit border in DinoColors2.surfaceColor, a clip to the
            // same shape E.g_2.a, and a final 64-unit value.
            Modifier imageModifier = r0_2.m(androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.a_2.j(companion, 2, imageBorderColor, imageShape),
                    imageShape), 64);
            CourseMetadataHelper.Companion metadataHelper = CourseMetadataHelper.Companion;
            GetCurrentStudentResponse courseStudentData = LessonPlanScreenKt.LessonPlanScreen$lambda$0(lessonPlanState)
                    .getStudentData();
            Classroom courseClassroom;
            Integer courseId;
            // The course id is null when student data or classroom is missing; that null is passed
            // to getImageResId as is, so the helper chooses the image for that case.
            if (courseStudentData != null && (courseClassroom = courseStudentData.getClassroom()) != null) {
                courseId = courseClassroom.getCourseId();
            } else {
                courseId = null;
            }
            // The image is drawn with an empty content description, and the composer gets the
            // flags 48 and 4088.
            c3.a_2.a(metadataHelper.getImageResId(courseId), "", imageModifier, null, composer, 48, 4088);
            // Closes the school row; the counters row that follows is therefore a third child of
            // the header column, below the school name and the school row.
            composer.endNode();

            // Lesson and activity counters
            float dp4 = 4;
            // Counters row with 4-unit spacing that holds the lessons chip and then the activities
            // chip.
            k0_2 badgesPolicy = i0_2.b(androidx.compose.foundation.layout.o_2.g(dp4), alignTop, composer, 6);
            int badgesKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap badgesLocals = composer.getCurrentCompositionLocalMap();
            Modifier badgesMaterialized = d0.f_2.d(composer, companion);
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
            F6.a_2.U0(composer, badgesPolicy, setPolicy);
            F6.a_2.U0(composer, badgesLocals, setLocals);
            if (composer.getInserting() || !s6.a_2.i(composer.rememberedValue(), badgesKeyHash)) {
                com.google.crypto.tink.shaded.protobuf.K_2.v(badgesKeyHash, composer, badgesKeyHash, setKeyHash);
            }
            F6.a_2.U0(composer, badgesMaterialized, setModifier);
            d0.b_2 boxAlignment = androidx.compose.ui.b_2.f;
            // Both chips read cardColor from the same theme object captured as dinoColors, so they
            // always share one fill colour.
            long chipColor = dinoColors.cardColor;
            float chipCorner = 100;
            // A corner value of 100 on chips only a few units high rounds each end fully, giving a
            // pill.
            Modifier lessonsChipBackground = androidx.compose.foundation.a_2.i(companion, chipColor, E.g_2.b(chipCorner));
            float dp6 = 6;
            // Chip padding is 6 units horizontally and 4 vertically, passed in the order left,
            // top, right, bottom.
            Modifier lessonsChipModifier = androidx.compose.foundation.layout.b_2.v(lessonsChipBackground, dp6, dp4, dp6, dp4);
            MeasurePolicy lessonsChipPolicy = androidx.compose.foundation.layout.t_2.e(boxAlignment, false);
            int lessonsChipKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap lessonsChipLocals = composer.getCurrentCompositionLocalMap();
            Modifier lessonsChipMaterialized = d0.f_2.d(composer, lessonsChipModifier);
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
            F6.a_2.U0(composer, lessonsChipPolicy, setPolicy);
            F6.a_2.U0(composer, lessonsChipLocals, setLocals);
            if (composer.getInserting() || !s6.a_2.i(composer.rememberedValue(), lessonsChipKeyHash)) {
                com.google.crypto.tink.shaded.protobuf.K_2.v(lessonsChipKeyHash, composer, lessonsChipKeyHash, setKeyHash);
            }
            F6.a_2.U0(composer, lessonsChipMaterialized, setModifier);
            androidx.compose.foundation.layout.k_2 lessonsRowArrangement = androidx.compose.foundation.layout.o_2.g(dp4);
            androidx.compose.ui.d_2 alignCenterVertically = androidx.compose.ui.b_2.l;
            // Row inside the chip: icon and text centred vertically with 4-unit gaps; this row
            // uses flag value 54 where the outer layouts use 6.
            k0_2 lessonsRowPolicy = i0_2.b(lessonsRowArrangement, alignCenterVertically, composer, 54);
            int lessonsRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap lessonsRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier lessonsRowMaterialized = d0.f_2.d(composer, companion);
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
            F6.a_2.U0(composer, lessonsRowPolicy, setPolicy);
            F6.a_2.U0(composer, lessonsRowLocals, setLocals);
            if (composer.getInserting() || !s6.a_2.i(composer.rememberedValue(), lessonsRowKeyHash)) {
                com.google.crypto.tink.shaded.protobuf.K_2.v(lessonsRowKeyHash, composer, lessonsRowKeyHash, setKeyHash);
            }
            F6.a_2.U0(composer, lessonsRowMaterialized, setModifier);
            CommonIcons icons = CommonIcons.INSTANCE;
            // The book icon is tinted with textColor, and the 12-unit value is applied to its
            // modifier.
            q0_2.a(K4.a_2.i1(icons.getBookIcon(), composer, 6), "", r0_2.m(companion, dp12), textColor, composer, 3512, 0);
            // The label returned for this resource id is joined straight to the number with no
            // separator, so any space or colon must come from the resource text.
            String lessonsLabel = z5.b_2.p0(2131952340, composer);
            // A null lesson plan list counts as 0; otherwise the count is the number of top-level
            // entries, including null ones.
            List lessonPlanList = LessonPlanScreenKt.LessonPlanScreen$lambda$0(lessonPlanState).getLessonPlanList();
            // Example: a label of "Lessons: " and a list of 3 plans gives "Lessons: 3"; a null
            // list gives "Lessons: 0".
            String lessonsText = lessonsLabel + String.valueOf(lessonPlanList != null ? lessonPlanList.size() : 0);
            androidx.compose.ui.text.H_2 lessonsStyle = TypeKt.getDinoTextBalooStyle();
            K4.a_2.k(null, lessonsText,
                    androidx.compose.ui.text.H_2.a(0, 16777212, textColor, F6.a_2.s0(12), 0L, 0L, null, null, null,
                    lessonsStyle, null, null, null, null), 0, composer, 0, 9);
            composer.endNode();
            composer.endNode();
            // Second chip, built with the same corner, colour and padding as the first so the two
            // match; it closes the lessons row and chip before it starts.
            E.f_2 activitiesChipShape = E.g_2.b(chipCorner);
            Modifier activitiesChipModifier = androidx.compose.foundation.layout.b_2.v(androidx.compose.foundation.a_2.i(companion, dinoColors.cardColor,
                    activitiesChipShape), dp6, dp4, dp6, dp4);
            MeasurePolicy activitiesChipPolicy = androidx.compose.foundation.layout.t_2.e(boxAlignment, false);
            int activitiesChipKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap activitiesChipLocals = composer.getCurrentCompositionLocalMap();
            Modifier activitiesChipMaterialized = d0.f_2.d(composer, activitiesChipModifier);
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
            F6.a_2.U0(composer, activitiesChipPolicy, setPolicy);
            F6.a_2.U0(composer, activitiesChipLocals, setLocals);
            if (composer.getInserting() || !s6.a_2.i(composer.rememberedValue(), activitiesChipKeyHash)) {
                com.google.crypto.tink.shaded.protobuf.K_2.v(activitiesChipKeyHash, composer, activitiesChipKeyHash, setKeyHash);
            }
            F6.a_2.U0(composer, activitiesChipMaterialized, setModifier);
            // Same vertical centring, 4-unit spacing and 54 flag as the lessons row, so both chips
            // lay out their icon and text alike.
            k0_2 activitiesRowPolicy = i0_2.b(androidx.compose.foundation.layout.o_2.g(dp4), alignCenterVertically, composer, 54);
            int activitiesRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap activitiesRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier activitiesRowMaterialized = d0.f_2.d(composer, companion);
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
            F6.a_2.U0(composer, activitiesRowPolicy, setPolicy);
            F6.a_2.U0(composer, activitiesRowLocals, setLocals);
            if (composer.getInserting() || !s6.a_2.i(composer.rememberedValue(), activitiesRowKeyHash)) {
                com.google.crypto.tink.shaded.protobuf.K_2.v(activitiesRowKeyHash, composer, activitiesRowKeyHash, setKeyHash);
            }
            F6.a_2.U0(composer, activitiesRowMaterialized, setModifier);
            // The puzzle icon is drawn the same way as the book icon, with the same 12-unit value
            // and tint.
            q0_2.a(K4.a_2.i1(icons.getPuzzleIcon(), composer, 6), "", r0_2.m(companion, dp12), textColor, composer, 3512, 0);
            // As with lessons, the label from this id is joined directly to the count.
            String activitiesLabel = z5.b_2.p0(2131951657, composer);
            // The same list as the lessons count is read again; here its child items are counted
            // instead of its entries.
            List<LessonPlanParentItem> activitiesList = LessonPlanScreenKt.LessonPlanScreen$lambda$0(lessonPlanState)
                    .getLessonPlanList();
            // Total number of child items across all lesson plans
            int activityCount;
            // A null list yields 0 without iterating.
            if (activitiesList != null) {
                activityCount = 0;
                // Example: plans with 2 children, a null plan, a plan whose child list is null,
                // and a plan with 3 children add up to 2 + 0 + 0 + 3 = 5.
                for (LessonPlanParentItem item : activitiesList) {
                    List<LessonPlanChildItem> childList;
                    int size;
                    // Both a null plan and a null child list add 0, so one bad entry never stops
                    // the count or throws.
                    if (item != null && (childList = item.getChildList()) != null) {
                        size = childList.size();
                    } else {
                        size = 0;
                    }
                    activityCount += size;
                }
            } else {
                activityCount = 0;
            }
            // The int is joined to the label by string concatenation, with the same layout as the
            // lessons text.
            String activitiesText = activitiesLabel + activityCount;
            androidx.compose.ui.text.H_2 activitiesStyle = TypeKt.getDinoTextBalooStyle();
            long contentColor = k0.x_2.f;
            K4.a_2.k(null, activitiesText,
                    androidx.compose.ui.text.H_2.a(0, 16777212, contentColor, F6.a_2.s0(12), 0L, 0L, null, null, null,
                    activitiesStyle, null, null, null, null), 0, composer, 0, 9);
            // b4.d_2.k(composer) is called with only the composer, and the search section emitted
            // next starts from the parent it leaves.
            b4.d_2.k(composer);

            // Search field
            androidx.compose.ui.j_2 baseModifier = Modifier.Companion;
            // Search box modifier: clipped to a shape of corner 10, full width, filled with
            // DinoColors2.footerBackground in the rectangle shape, and given a 4-unit value last.
            Modifier searchBoxModifier = androidx.compose.foundation.layout.b_2.s(androidx.compose.foundation.a_2.i(r0_2.c(androidx.compose.ui.draw.a_2.b(baseModifier,
                    E.g_2.b(10)), 1.0F), DinoColors2.footerBackground, rectangleShape), dp4);
            Alignment.Companion.getClass();
            // The box's policy uses alignment b_2.e with false as its second argument; the factory
            // and setters are fetched again into new locals, which the statistics nodes below also
            // use.
            MeasurePolicy searchBoxPolicy = androidx.compose.foundation.layout.t_2.e(androidx.compose.ui.b_2.e, false);
            int searchBoxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap searchBoxLocals = composer.getCurrentCompositionLocalMap();
            Modifier searchBoxMaterialized = d0.f_2.d(composer, searchBoxModifier);
            ComposeUiNode.Companion.getClass();
            B0.i_2 searchNodeFactory = B0.j_2.b;
            if (!(composer.getApplier() instanceof Applier)) {
                F6.a_2.t0();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(searchNodeFactory);
            } else {
                composer.useNode();
            }
            B0.h_2 searchSetPolicy = B0.j_2.g;
            F6.a_2.U0(composer, searchBoxPolicy, searchSetPolicy);
            B0.h_2 searchSetLocals = B0.j_2.f;
            F6.a_2.U0(composer, searchBoxLocals, searchSetLocals);
            B0.h_2 searchSetKeyHash = B0.j_2.j;
            if (composer.getInserting() || !s6.a_2.i(composer.rememberedValue(), searchBoxKeyHash)) {
                com.google.crypto.tink.shaded.protobuf.K_2.v(searchBoxKeyHash, composer, searchBoxKeyHash, searchSetKeyHash);
            }
            B0.h_2 searchSetModifier = B0.j_2.d;
            F6.a_2.U0(composer, searchBoxMaterialized, searchSetModifier);
            // Row inside the box holding the search icon and the text field, built with o_2.a,
            // alignTop and a 0 flag.
            k0_2 searchRowPolicy = i0_2.b(androidx.compose.foundation.layout.o_2.a, alignTop, composer, 0);
            int searchRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap searchRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier searchRowMaterialized = d0.f_2.d(composer, baseModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                F6.a_2.t0();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(searchNodeFactory);
            } else {
                composer.useNode();
            }
            F6.a_2.U0(composer, searchRowPolicy, searchSetPolicy);
            F6.a_2.U0(composer, searchRowLocals, searchSetLocals);
            if (composer.getInserting() || !s6.a_2.i(composer.rememberedValue(), searchRowKeyHash)) {
                com.google.crypto.tink.shaded.protobuf.K_2.v(searchRowKeyHash, composer, searchRowKeyHash, searchSetKeyHash);
            }
            F6.a_2.U0(composer, searchRowMaterialized, searchSetModifier);
            // The icon painter comes from z5.b_2.N(), tinted with contentColor and with no
            // modifier passed (null).
            q0_2.a(K4.a_2.r1(z5.b_2.N(), composer), "", null, contentColor, composer, 3128, 4);
            // A null query from the state is shown as an empty field rather than failing.
            String searchQuery = LessonPlanScreenKt.LessonPlanScreen$lambda$0(lessonPlanState).getSearchQuery();
            // The field shows the stored query, so what appears after each edit depends on the
            // callback updating that state.
            String searchText = searchQuery == null ? "" : searchQuery;
            androidx.compose.ui.text.H_2 inputStyle = androidx.compose.ui.text.H_2.a(0, 16777214, contentColor, 0L, 0L, 0L, null, null,
                    null, TypeKt.getDinoInputTextTextStyle(), null, null, null, null);
            // The cursor brush is made from DinoColorTokens.placeholderColor.
            d0_2 cursorBrush = new d0_2(DinoColorTokens.placeholderColor);
            // The field takes full width with a 4-unit value added by b_2.u, the same call the
            // header uses.
            Modifier searchFieldModifier = androidx.compose.foundation.layout.b_2.u(r0_2.c(baseModifier, 1.0F), dp4, 0.0F, 2);
            // The change callback is G3.c_2 built from the view model and 8; the decoration is a
            // composable lambda keyed 301661280 that wraps SearchFieldDecoration with the same
            // state. The 1 after the boolean flags is passed as an integer argument.
            F.l_2.b(searchText, new G3.c_2(viewModel, 8), searchFieldModifier, false, false, inputStyle, null, null, false, 1, 0, null, null, null,
                    cursorBrush, Z.q_2.c(301661280, new SearchFieldDecoration(lessonPlanState), composer), composer, 805306752, 221184, 15832);
            // Called again after the search field, before the statistics row is emitted.
            b4.d_2.k(composer);

            // Personal statistics
            Modifier statsModifier = androidx.compose.foundation.layout.b_2.t(r0_2.c(androidx.compose.foundation.a_2.i(baseModifier,
                    DinoColors2.surfaceColor, rectangleShape), 1.0F), dp16, dp12);
            // Statistics row: full width in DinoColors2.surfaceColor, 16 and 12 units of padding,
            // children centred vertically and arranged by o_2.g.
            k0_2 statsPolicy = i0_2.b(androidx.compose.foundation.layout.o_2.g, alignCenterVertically, composer, 54);
            int statsKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap statsLocals = composer.getCurrentCompositionLocalMap();
            Modifier statsMaterialized = d0.f_2.d(composer, statsModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                F6.a_2.t0();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(searchNodeFactory);
            } else {
                composer.useNode();
            }
            F6.a_2.U0(composer, statsPolicy, searchSetPolicy);
            F6.a_2.U0(composer, statsLocals, searchSetLocals);
            if (composer.getInserting() || !s6.a_2.i(composer.rememberedValue(), statsKeyHash)) {
                com.google.crypto.tink.shaded.protobuf.K_2.v(statsKeyHash, composer, statsKeyHash, searchSetKeyHash);
            }
            F6.a_2.U0(composer, statsMaterialized, searchSetModifier);
            // Each statistic is its own small row of icon then number, with 4-unit spacing, so the
            // three groups can be spaced by the parent row.
            k0_2 dinosaursPolicy = i0_2.b(androidx.compose.foundation.layout.o_2.g(dp4), alignCenterVertically, composer, 54);
            int dinosaursKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap dinosaursLocals = composer.getCurrentCompositionLocalMap();
            Modifier dinosaursMaterialized = d0.f_2.d(composer, baseModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                F6.a_2.t0();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(searchNodeFactory);
            } else {
                composer.useNode();
            }
            F6.a_2.U0(composer, dinosaursPolicy, searchSetPolicy);
            F6.a_2.U0(composer, dinosaursLocals, searchSetLocals);
            if (composer.getInserting() || !s6.a_2.i(composer.rememberedValue(), dinosaursKeyHash)) {
                com.google.crypto.tink.shaded.protobuf.K_2.v(dinosaursKeyHash, composer, dinosaursKeyHash, searchSetKeyHash);
            }
            F6.a_2.U0(composer, dinosaursMaterialized, searchSetModifier);
            CommonIcons statIcons = CommonIcons.INSTANCE;
            // The dinosaur icon painter is loaded with flag 6 and drawn at a 24-unit value with an
            // empty description.
            p0.b_2 dinoPainter = K4.a_2.i1(statIcons.getGreenDinoIcon(), composer, 6);
            float dp24 = 24;
            androidx.compose.foundation.a_2.d(dinoPainter, "", r0_2.m(baseModifier, dp24), null, null, 0.0F, null, composer, 440, 120);
            GetPersonalStatisticsResponse personalStats = LessonPlanScreenKt.LessonPlanScreen$lambda$0(lessonPlanState)
                    .getPersonalStats();
            // Missing statistics show "0"; otherwise the getDinosaurs value is turned into a
            // string.
            String dinosaursText = String.valueOf(personalStats != null ? personalStats.getDinosaurs() : 0);
            androidx.compose.ui.text.H_2 dinosaursStyle = TypeKt.getDinoTextViewStyle();
            K4.a_2.k(null, dinosaursText,
                    androidx.compose.ui.text.H_2.a(0, 16777212, contentColor, F6.a_2.s0(14), 0L, 0L, null, null, null,
                    dinosaursStyle, null, null, null, null), 0, composer, 0, 9);
            // Ends the dinosaurs group so the achievements group becomes its sibling in the
            // statistics row.
            composer.endNode();
            // Achievements group, laid out the same way as the dinosaurs group, with the medal
            // icon.
            k0_2 achievementsPolicy = i0_2.b(androidx.compose.foundation.layout.o_2.g(dp4), alignCenterVertically, composer, 54);
            int achievementsKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap achievementsLocals = composer.getCurrentCompositionLocalMap();
            Modifier achievementsMaterialized = d0.f_2.d(composer, baseModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                F6.a_2.t0();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(searchNodeFactory);
            } else {
                composer.useNode();
            }
            F6.a_2.U0(composer, achievementsPolicy, searchSetPolicy);
            F6.a_2.U0(composer, achievementsLocals, searchSetLocals);
            if (composer.getInserting() || !s6.a_2.i(composer.rememberedValue(), achievementsKeyHash)) {
                com.google.crypto.tink.shaded.protobuf.K_2.v(achievementsKeyHash, composer, achievementsKeyHash, searchSetKeyHash);
            }
            F6.a_2.U0(composer, achievementsMaterialized, searchSetModifier);
            androidx.compose.foundation.a_2.d(K4.a_2.i1(statIcons.getMedalIcon(), composer, 6), "", r0_2.m(baseModifier, dp24), null,
                    null, 0.0F, null, composer, 440, 120);
            GetPersonalStatisticsResponse achievementsStats = LessonPlanScreenKt.LessonPlanScreen$lambda$0(lessonPlanState)
                    .getPersonalStats();
            // Same fallback as dinosaurs: "0" when personal statistics are null.
            String achievementsText = String.valueOf(achievementsStats != null ? achievementsStats.getAchievements() : 0);
            androidx.compose.ui.text.H_2 achievementsStyle = TypeKt.getDinoTextViewStyle();
            K4.a_2.k(null, achievementsText,
                    androidx.compose.ui.text.H_2.a(0, 16777212, contentColor, F6.a_2.s0(14), 0L, 0L, null, null, null,
                    achievementsStyle, null, null, null, null), 0, composer, 0, 9);
            // Ends the achievements group before the stars group opens as the third sibling.
            composer.endNode();
            // Stars group, laid out the same way as the other two, with the coin icon.
            k0_2 starsPolicy = i0_2.b(androidx.compose.foundation.layout.o_2.g(dp4), alignCenterVertically, composer, 54);
            int starsKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap starsLocals = composer.getCurrentCompositionLocalMap();
            Modifier starsMaterialized = d0.f_2.d(composer, baseModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                F6.a_2.t0();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(searchNodeFactory);
            } else {
                composer.useNode();
            }
            F6.a_2.U0(composer, starsPolicy, searchSetPolicy);
            F6.a_2.U0(composer, starsLocals, searchSetLocals);
            if (composer.getInserting() || !s6.a_2.i(composer.rememberedValue(), starsKeyHash)) {
                com.google.crypto.tink.shaded.protobuf.K_2.v(starsKeyHash, composer, starsKeyHash, searchSetKeyHash);
            }
            F6.a_2.U0(composer, starsMaterialized, searchSetModifier);
            androidx.compose.foundation.a_2.d(K4.a_2.i1(statIcons.getCoinIcon(), composer, 6), "", r0_2.m(baseModifier, dp24), null,
                    null, 0.0F, null, composer, 440, 120);
            // Personal statistics are read a third time here; each group reads the state on its
            // own rather than sharing one value.
            GetPersonalStatisticsResponse starsStats = LessonPlanScreenKt.LessonPlanScreen$lambda$0(lessonPlanState)
                    .getPersonalStats();
            // noValue is 0 here, the same value the other two groups use when statistics are
            // missing.
            String starsText = String.valueOf(starsStats != null ? Integer.valueOf(starsStats.getStars()) : noValue);
            // Star text uses the same view style and 14-based size as the other two numbers, so
            // all three read alike.
            androidx.compose.ui.text.H_2 starsStyle = TypeKt.getDinoTextViewStyle();
            K4.a_2.k(null, starsText,
                    androidx.compose.ui.text.H_2.a(0, 16777212, contentColor, F6.a_2.s0(14), 0L, 0L, null, null, null,
                    starsStyle, null, null, null, null), 0, composer, 0, 9);
            // Last call of the method; the stars group is left open until this call, after its
            // text is emitted.
            b4.d_2.k(composer);
        }
    }
}
