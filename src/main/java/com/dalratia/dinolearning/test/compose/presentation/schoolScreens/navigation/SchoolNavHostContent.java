package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation;

import N1.G_2;
import N1.M;
import N1.T_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.r0_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen.NavArgumentBuilderLambda;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersViewModel;
import com.google.crypto.tink.shaded.protobuf.K_2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Hosts the school navigation graph inside one full-size layout node, with the caller's padding
 * applied to the host. All captured values are fixed at construction, so each new set of view
 * models or actions needs a new instance.
 */
public final class SchoolNavHostContent implements Function3 {
    final MutableState<Boolean> isMenuShow;
    final FocusManager focusManager;
    final G_2 navController;
    final String startDestination;
    final Modifier modifier;
    final SchoolNavigationActions navActions;
    final TeachersViewModel teachersViewModel;
    final ClassroomViewModel classroomViewModel;
    final boolean isAdmin;
    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Untyped entry point: the arguments must be PaddingValues, Composer and a Number, or the
        // casts throw ClassCastException.
        invoke((PaddingValues) o, (Composer) o1, ((Number) o2).intValue());
        return A6.A_2.a;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(PaddingValues innerPadding, Composer composer, final int changed) {
        s6.a_2.w(innerPadding, "innerPadding");
        // Skip check on the change flags. When the low bits (mask 14) are 0, the composer decides:
        // 4 if innerPadding differs, 2 if it is the same. Example: changed = 16 with unchanged
        // padding gives 16 | 2 = 18, and 18 & 91 = 18, so the body is skipped if the composer
        // allows skipping.
        if ((((changed & 14) == 0 ? changed | (composer.changed(innerPadding) ? 4 : 2) : changed) & 91) != 18 || !composer.getSkipping()) {
            FillElement fillMaxSize = r0_2.c;
            Modifier.Companion.then(fillMaxSize);
            // The constant key A6.A_2.a keeps the same pointer handler across recompositions. It
            // is built only from the menu flag and focus manager, so changes to other fields do
            // not restart it.
            Modifier contentModifier = w0.z_2.a(fillMaxSize, A6.A_2.a, new DismissMenuOnPointerInput(this.isMenuShow, this.focusManager, null));
            G_2 navController = this.navController;
            String startDestination = this.startDestination;
            Modifier modifier = this.modifier;
            final SchoolNavigationActions schoolNavigationActions = this.navActions;
            final TeachersViewModel teachersViewModel = this.teachersViewModel;
            final ClassroomViewModel classroomViewModel = this.classroomViewModel;
            final boolean isAdmin = this.isAdmin;
            // Both the policy and the modifier are set up before the node starts, because the node
            // updates below read them.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.t_2.e(androidx.compose.ui.b_2.b, false);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = d0.f_2.d(composer, contentModifier);
            ComposeUiNode.Companion.getClass();
            B0.i_2 composeNodeFactory = B0.j_2.b;
            // A composer without an Applier cannot host a layout node, so composition stops here
            // instead of emitting one.
            if (!(composer.getApplier() instanceof Applier)) {
                F6.a_2.t0();
                throw null;
            }
            // This must stay paired with endNode below. A new node is created only while
            // inserting; otherwise the existing node is reused and updated in place.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            F6.a_2.U0(composer, measurePolicy, B0.j_2.g);
            F6.a_2.U0(composer, currentCompositionLocalMap, B0.j_2.f);
            B0.h_2 composeNodeUpdater = B0.j_2.j;
            // The compound key hash is written only on insert or when the remembered value
            // differs, which avoids redundant node updates on recomposition.
            if (composer.getInserting() || !s6.a_2.i(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                K_2.v(compoundKeyHash, composer, compoundKeyHash, composeNodeUpdater);
            }
            F6.a_2.U0(composer, materializedModifier, B0.j_2.d);
            // startDestination must equal one of the route patterns registered in the builder
            // lambda. The padding is added to the caller's modifier, so the content stays clear of
            // whatever produced innerPadding.
            k.f_2.m(navController, startDestination, androidx.compose.foundation.layout.b_2.r(modifier, innerPadding), null, null, null, null, null, null, null,
                    (Function1<N1.E_2, A6.A_2>) navHost -> invoke$lambda$16$lambda$15(schoolNavigationActions, teachersViewModel, classroomViewModel, isAdmin, navHost),
                    composer, 8, 0, 1016);
            composer.endNode();
            return;
        }
        composer.skipToGroupEnd();
    }

    public SchoolNavHostContent(MutableState<Boolean> mutableState, FocusManager focusManager, G_2 navController, String startDestination, Modifier modifier, SchoolNavigationActions schoolNavigationActions, TeachersViewModel teachersViewModel, ClassroomViewModel classroomViewModel, boolean isAdmin) {
        this.isMenuShow = mutableState;
        this.focusManager = focusManager;
        this.navController = navController;
        this.startDestination = startDestination;
        this.modifier = modifier;
        this.navActions = schoolNavigationActions;
        this.teachersViewModel = teachersViewModel;
        this.classroomViewModel = classroomViewModel;
        this.isAdmin = isAdmin;
    }

    /**
     * Named entry points for the argument builders. Each delegates to a lambda below that assigns
     * the same type, so no route can get a different argument type through them.
     */
    public static A6.A_2 gradeBookClassroomIdArgument(N1.i_2 navArgument) {
        return invoke$lambda$16$lambda$15$lambda$13(navArgument);
    }

    public static A6.A_2 addStudentDetailClassroomIdArgument(N1.i_2 navArgument) {
        return invoke$lambda$16$lambda$15$lambda$1(navArgument);
    }

    public static A6.A_2 addStudentListClassroomIdArgument(N1.i_2 navArgument) {
        return invoke$lambda$16$lambda$15$lambda$0(navArgument);
    }

    public static A6.A_2 editClassroomClassroomIdArgument(N1.i_2 navArgument) {
        return invoke$lambda$16$lambda$15$lambda$4(navArgument);
    }

    public static A6.A_2 gradeBookStudentIdArgument(N1.i_2 navArgument) {
        return invoke$lambda$16$lambda$15$lambda$14(navArgument);
    }

    public static A6.A_2 selectStudentProgressReportClassroomIdArgument(N1.i_2 navArgument) {
        return invoke$lambda$16$lambda$15$lambda$8(navArgument);
    }

    public static A6.A_2 selectStudentGradeBookClassroomIdArgument(N1.i_2 navArgument) {
        return invoke$lambda$16$lambda$15$lambda$7(navArgument);
    }

    public static A6.A_2 editStudentStudentIdArgument(N1.i_2 navArgument) {
        return invoke$lambda$16$lambda$15$lambda$3(navArgument);
    }

    public static A6.A_2 progressReportStudentIdArgument(N1.i_2 navArgument) {
        return invoke$lambda$16$lambda$15$lambda$11(navArgument);
    }

    public static A6.A_2 gradeBookSchoolIdArgument(N1.i_2 navArgument) {
        return invoke$lambda$16$lambda$15$lambda$12(navArgument);
    }

    public static A6.A_2 lessonPlanClassroomIdArgument(N1.i_2 navArgument) {
        return invoke$lambda$16$lambda$15$lambda$6(navArgument);
    }

    public static A6.A_2 progressReportClassroomIdArgument(N1.i_2 navArgument) {
        return invoke$lambda$16$lambda$15$lambda$10(navArgument);
    }

    public static A6.A_2 classroomDetailClassroomIdArgument(N1.i_2 navArgument) {
        return invoke$lambda$16$lambda$15$lambda$5(navArgument);
    }

    public static A6.A_2 progressReportSchoolIdArgument(N1.i_2 navArgument) {
        return invoke$lambda$16$lambda$15$lambda$9(navArgument);
    }

    public static A6.A_2 editStudentClassroomIdArgument(N1.i_2 navArgument) {
        return invoke$lambda$16$lambda$15$lambda$2(navArgument);
    }

    // Each navigation argument builder sets the same argument type.
    private static final A6.A_2 invoke$lambda$16$lambda$15$lambda$0(N1.i_2 navArgument) {
        M type = T_2.b;
        N1.g_2 argument = navArgument.a;
        argument.d = type;
        return A6.A_2.a;
    }

    private static final A6.A_2 invoke$lambda$16$lambda$15$lambda$1(N1.i_2 navArgument) {
        M type = T_2.b;
        N1.g_2 argument = navArgument.a;
        argument.d = type;
        return A6.A_2.a;
    }

    private static final A6.A_2 invoke$lambda$16$lambda$15$lambda$2(N1.i_2 navArgument) {
        M type = T_2.b;
        N1.g_2 argument = navArgument.a;
        argument.d = type;
        return A6.A_2.a;
    }

    private static final A6.A_2 invoke$lambda$16$lambda$15$lambda$3(N1.i_2 navArgument) {
        M type = T_2.b;
        N1.g_2 argument = navArgument.a;
        argument.d = type;
        return A6.A_2.a;
    }

    private static final A6.A_2 invoke$lambda$16$lambda$15$lambda$4(N1.i_2 navArgument) {
        M type = T_2.b;
        N1.g_2 argument = navArgument.a;
        argument.d = type;
        return A6.A_2.a;
    }

    private static final A6.A_2 invoke$lambda$16$lambda$15$lambda$5(N1.i_2 navArgument) {
        M type = T_2.b;
        N1.g_2 argument = navArgument.a;
        argument.d = type;
        return A6.A_2.a;
    }

    private static final A6.A_2 invoke$lambda$16$lambda$15$lambda$6(N1.i_2 navArgument) {
        M type = T_2.b;
        N1.g_2 argument = navArgument.a;
        argument.d = type;
        return A6.A_2.a;
    }

    private static final A6.A_2 invoke$lambda$16$lambda$15$lambda$7(N1.i_2 navArgument) {
        M type = T_2.b;
        N1.g_2 argument = navArgument.a;
        argument.d = type;
        return A6.A_2.a;
    }

    private static final A6.A_2 invoke$lambda$16$lambda$15$lambda$8(N1.i_2 navArgument) {
        M type = T_2.b;
        N1.g_2 argument = navArgument.a;
        argument.d = type;
        return A6.A_2.a;
    }

    private static final A6.A_2 invoke$lambda$16$lambda$15$lambda$9(N1.i_2 navArgument) {
        M type = T_2.b;
        N1.g_2 argument = navArgument.a;
        argument.d = type;
        return A6.A_2.a;
    }

    private static final A6.A_2 invoke$lambda$16$lambda$15$lambda$10(N1.i_2 navArgument) {
        M type = T_2.b;
        N1.g_2 argument = navArgument.a;
        argument.d = type;
        return A6.A_2.a;
    }

    private static final A6.A_2 invoke$lambda$16$lambda$15$lambda$11(N1.i_2 navArgument) {
        M type = T_2.b;
        N1.g_2 argument = navArgument.a;
        argument.d = type;
        return A6.A_2.a;
    }

    private static final A6.A_2 invoke$lambda$16$lambda$15$lambda$12(N1.i_2 navArgument) {
        M type = T_2.b;
        N1.g_2 argument = navArgument.a;
        argument.d = type;
        return A6.A_2.a;
    }

    private static final A6.A_2 invoke$lambda$16$lambda$15$lambda$13(N1.i_2 navArgument) {
        M type = T_2.b;
        N1.g_2 argument = navArgument.a;
        argument.d = type;
        return A6.A_2.a;
    }

    private static final A6.A_2 invoke$lambda$16$lambda$15$lambda$14(N1.i_2 navArgument) {
        M type = T_2.b;
        N1.g_2 argument = navArgument.a;
        argument.d = type;
        return A6.A_2.a;
    }

    /**
     * Registers every school route. A placeholder in braces must match the name of an entry in
     * that route's argument list. Callers must build paths in the same segment order, for example
     * schoolId, then classroomId, then studentId for progress reports and grade books.
     */
    private static final A6.A_2 invoke$lambda$16$lambda$15(SchoolNavigationActions schoolNavigationActions, TeachersViewModel teachersViewModel, ClassroomViewModel classroomViewModel, boolean isAdmin, N1.E_2 NavHost) {
        s6.a_2.w(NavHost, "$this$NavHost");
        Object composableLambdaHolder = Z.q_2.a;
        // Routes without placeholders pass a null argument list with flag 254. Routes that have
        // arguments pass flag 252. The two values differ only in bit 2, which is set exactly when
        // the list is null.
        androidx.work.impl.G_2.u(NavHost, "classroom_list_navigation_screen", null, new Z.p_2(-1920280708, new ClassroomListRoute(schoolNavigationActions), true), 254);
        // A single-argument list for the one {classroomId} placeholder. Each builder index from 6
        // to 20 is used once in this method.
        List addStudentListArguments = z5.b_2.W(androidx.work.impl.G_2.g0("classroomId", new NavArgumentBuilderLambda(6)));
        Z.p_2 composableLambda = new Z.p_2(1688106981, new ClassroomStudentListRouteComposable(schoolNavigationActions), true);
        androidx.work.impl.G_2.u(NavHost, "add_student_list_screen/{classroomId}", addStudentListArguments, composableLambda, 252);
        androidx.work.impl.G_2.u(NavHost, "teachers_navigation_screen", null, new Z.p_2(-865018620, new TeacherListRouteComposable(teachersViewModel, schoolNavigationActions), true), 254);
        androidx.work.impl.G_2.u(NavHost, "my_school_navigation_screen", null, new Z.p_2(876823075, new MySchoolScreenRoute(schoolNavigationActions), true), 254);
        androidx.work.impl.G_2.u(NavHost, "add_teacher_detail_screen", null, new Z.p_2(-1676302526, new CreateTeacherRoute(teachersViewModel, schoolNavigationActions), true), 254);
        androidx.work.impl.G_2.u(NavHost, "edit_teacher_detail_screen", null, new Z.p_2(65539169, new EditTeacherRoute(teachersViewModel, schoolNavigationActions), true), 254);
        List addStudentDetailArguments = z5.b_2.W(androidx.work.impl.G_2.g0("classroomId", new NavArgumentBuilderLambda(12)));
        Z.p_2 composableLambda2 = new Z.p_2(1807380864, new CreateStudentRoute(schoolNavigationActions), true);
        androidx.work.impl.G_2.u(NavHost, "add_student_detail_screen/{classroomId}", addStudentDetailArguments, composableLambda2, 252);
        // Arguments are listed in the same order as the placeholders in the route that follows.
        List editStudentArguments = z5.b_2.X(new N1.f_2[]{androidx.work.impl.G_2.g0("classroomId", new NavArgumentBuilderLambda(13)), androidx.work.impl.G_2.g0("studentId", new NavArgumentBuilderLambda(14))});
        Z.p_2 composableLambda3 = new Z.p_2(-745744737, new EditStudentRoute(schoolNavigationActions), true);
        androidx.work.impl.G_2.u(NavHost, "edit_student_detail_screen/{classroomId}/{studentId}", editStudentArguments, composableLambda3, 252);
        androidx.work.impl.G_2.u(NavHost, "create_classroom_detail_screen", null, new Z.p_2(996096958, new CreateClassroomRoute(classroomViewModel, schoolNavigationActions), true), 254);
        List editClassroomArguments = z5.b_2.W(androidx.work.impl.G_2.g0("classroomId", new NavArgumentBuilderLambda(15)));
        Z.p_2 composableLambda4 = new Z.p_2(-1557028643, new EditClassroomRoute(schoolNavigationActions), true);
        androidx.work.impl.G_2.u(NavHost, "classroom_detail_edit_screen/{classroomId}", editClassroomArguments, composableLambda4, 252);
        List classroomDetailArguments = z5.b_2.W(androidx.work.impl.G_2.g0("classroomId", new NavArgumentBuilderLambda(16)));
        // isAdmin is captured when the graph is built. A change to it takes effect only through a
        // new SchoolNavHostContent.
        Z.p_2 composableLambda5 = new Z.p_2(2124356209, new ClassroomDetailRoute(isAdmin, schoolNavigationActions), true);
        androidx.work.impl.G_2.u(NavHost, "classroom_detail_screen/{classroomId}", classroomDetailArguments, composableLambda5, 252);
        androidx.work.impl.G_2.u(NavHost, "select_classroom_lesson_plan_navigation_screen", null, new Z.p_2(-428769392, new SelectClassroomLessonPlanRoute(isAdmin, schoolNavigationActions), true), 254);
        androidx.work.impl.G_2.u(NavHost, "select_classroom_grade_book_navigation_screen", null, new Z.p_2(1313072303, new SelectClassroomGradeBookRoute(isAdmin, schoolNavigationActions), true), 254);
        androidx.work.impl.G_2.u(NavHost, "select_classroom_progress_report_navigation_screen", null, new Z.p_2(-1240053298, new SelectClassroomProgressReportRoute(isAdmin, schoolNavigationActions), true), 254);
        List lessonPlanArguments = z5.b_2.W(androidx.work.impl.G_2.g0("classroomId", new NavArgumentBuilderLambda(17)));
        Z.p_2 composableLambda6 = new Z.p_2(501788397, new ClassroomLessonPlanRouteComposable(schoolNavigationActions), true);
        androidx.work.impl.G_2.u(NavHost, "lesson_plan_navigation_screen/{classroomId}", lessonPlanArguments, composableLambda6, 252);
        List selectStudentGradeBookArguments = z5.b_2.W(androidx.work.impl.G_2.g0("classroomId", new NavArgumentBuilderLambda(18)));
        Z.p_2 composableLambda7 = new Z.p_2(-2051337204, new SelectStudentGradeBookRouteComposable(schoolNavigationActions), true);
        androidx.work.impl.G_2.u(NavHost, "select_student_grade_book_navigation_screen/{classroomId}", selectStudentGradeBookArguments, composableLambda7, 252);
        List selectStudentProgressReportArguments = z5.b_2.W(androidx.work.impl.G_2.g0("classroomId", new NavArgumentBuilderLambda(19)));
        Z.p_2 composableLambda8 = new Z.p_2(-309495509, new SelectStudentProgressRouteComposable(schoolNavigationActions), true);
        androidx.work.impl.G_2.u(NavHost, "select_student_progress_report_navigation_screen/{classroomId}", selectStudentProgressReportArguments, composableLambda8, 252);
        // This route captures nothing, so it reuses a shared lambda instead of allocating a
        // wrapper.
        androidx.work.impl.G_2.u(NavHost, "my_profile_navigation_screen", null, ComposableSingletons$SchoolNavigationGraphKt.INSTANCE.getLambda_1$app_liveRelease(), 254);
        // Three-argument routes: schoolId, classroomId and studentId, matching the path order of
        // the progress report route and the grade book route.
        List progressReportArguments = z5.b_2.X(new N1.f_2[]{androidx.work.impl.G_2.g0("schoolId", new NavArgumentBuilderLambda(20)), androidx.work.impl.G_2.g0("classroomId", new NavArgumentBuilderLambda(7)), androidx.work.impl.G_2.g0("studentId", new NavArgumentBuilderLambda(8))});
        Z.p_2 composableLambda9 = new Z.p_2(-1120779415, new StudentProgressReportRouteComposable(schoolNavigationActions), true);
        androidx.work.impl.G_2.u(NavHost, "progress_report_navigation_screen/{schoolId}/{classroomId}/{studentId}", progressReportArguments, composableLambda9, 252);
        List gradeBookArguments = z5.b_2.X(new N1.f_2[]{androidx.work.impl.G_2.g0("schoolId", new NavArgumentBuilderLambda(9)), androidx.work.impl.G_2.g0("classroomId", new NavArgumentBuilderLambda(10)), androidx.work.impl.G_2.g0("studentId", new NavArgumentBuilderLambda(11))});
        Z.p_2 composableLambda10 = new Z.p_2(621062280, new StudentGradebookRouteComposable(schoolNavigationActions), true);
        androidx.work.impl.G_2.u(NavHost, "grade_book_navigation_screen/{schoolId}/{classroomId}/{studentId}", gradeBookArguments, composableLambda10, 252);
        return A6.A_2.a;
    }

}
