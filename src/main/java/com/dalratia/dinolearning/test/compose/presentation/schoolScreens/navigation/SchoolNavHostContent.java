/*
 * Supplies the body of a padded content slot. invoke emits one full-size box layout node whose
 * pointer input is routed to the menu-dismiss handler, then places a NavHost inside it, padded by
 * the incoming insets. The host's graph is built by a static lambda that registers twenty string
 * routes; ten of them carry Int path arguments configured by the small builder methods. The same
 * lambda gives each screen the route helpers, view models and admin flag it needs. All state comes
 * from the constructor's final fields, which invoke copies to locals so the pointer handler and
 * graph lambda capture only those values.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.NavType;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.compose.NavHostKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.layout.PaddingValues;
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
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class SchoolNavHostContent implements Function3 {
    /**
     * Handed to the pointer handler together with focusManager. Because it is a MutableState, any
     * write the handler makes is seen by every composable reading the same state object.
     */
    final MutableState<Boolean> isMenuShow;
    final FocusManager focusManager;
    /**
     * Drives the NavHost. startDestination is handed to the host as its first route, so it should
     * name one of the routes registered in the graph lambda.
     */
    final NavHostController navController;
    final String startDestination;
    /**
     * Applied to the NavHost, not the outer box, after innerPadding is added to it.
     */
    final Modifier modifier;
    /**
     * Given to every route composable except the profile one, so those screens all navigate
     * through this one instance.
     */
    final SchoolNavigationActions navActions;
    /**
     * Shared by the teacher list, create and edit routes, which therefore see one view model
     * instance.
     */
    final TeachersViewModel teachersViewModel;
    final ClassroomViewModel classroomViewModel;
    /**
     * Given to the classroom detail route and the three classroom selection routes.
     */
    final boolean isAdmin;
    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((PaddingValues) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The bits of changed masked by 14 describe innerPadding. When they are zero, the caller does
     * not know whether the padding changed, so the composer is asked.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(PaddingValues innerPadding, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
        // An unknown padding state adds 4 if the padding changed or 2 if it is the same. The body
        // is skipped only when the masked flags equal 18 and the composer is skipping. Example:
        // changed = 16 with unchanged padding gives 16|2 = 18, and 18 & 91 = 18, so a skipping
        // composer jumps to skipToGroupEnd. With changed = 0, the result is 2 and 2 & 91 = 2, so
        // the body runs.
        if ((((changed & 14) == 0 ? changed | (composer.changed(innerPadding) ? 4 : 2) : changed) & 91) != 18 || !composer.getSkipping()) {
            // Fills all the space, so the pointer handler sees touches over the whole content area
            // and not only over the host's own bounds.
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // The constant key Unit.INSTANCE keeps the same pointer handler across recompositions. It
            // is built only from the menu flag and focus manager, so changes to other fields do
            // not restart it.
            final MutableState<Boolean> menuShow = this.isMenuShow;
            final FocusManager focus = this.focusManager;
            Modifier contentModifier = SuspendingPointerInputFilterKt.pointerInput(fillMaxSize, Unit.INSTANCE,
                    (kotlin.jvm.functions.Function2<androidx.compose.ui.input.pointer.PointerInputScope, kotlin.coroutines.Continuation<? super Unit>, Object>)
                            (scope, continuation) -> DismissMenuOnPointerInputKt.dismissMenuOnPointerInput(scope, menuShow, focus, continuation));
            // Copied to locals so the graph lambda captures these values rather than this object.
            final SchoolNavigationActions schoolNavigationActions = this.navActions;
            final TeachersViewModel teachersViewModel = this.teachersViewModel;
            final ClassroomViewModel classroomViewModel = this.classroomViewModel;
            final boolean isAdmin = this.isAdmin;
            // Children are placed at the top-start corner, and minimum constraints are not passed
            // on to them.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            // Resolves composed modifiers, including the pointerInput one, against this composer
            // before the result is set on the node.
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, contentModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0<ComposeUiNode> composeNodeFactory = ComposeUiNode.Companion.getConstructor();
            // A layout node can only be emitted when the composer's applier is an Applier;
            // otherwise invalidApplier is called and the method goes no further.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Closed by the endNode after the NavHost call, so everything the host emits becomes a
            // child of this box node.
            composer.startReusableNode();
            // On first insertion a new node is built from the factory. On later passes the
            // existing node is reused, and only the values below are pushed to it again.
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            // The measure policy and composition locals are pushed on every pass; only the key
            // hash below is guarded.
            composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            composer.apply(currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2<ComposeUiNode, Integer, Unit> composeNodeUpdater = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is remembered in the composer's slot table and written to the node only
            // when the node is new or the remembered hash differs. A recomposition at the same
            // call site with the same hash skips the write.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                composer.updateRememberedValue(Integer.valueOf(compoundKeyHash));
                composer.apply(Integer.valueOf(compoundKeyHash), composeNodeUpdater);
            }
            // Carries fillMaxSize and the pointer handler; the host's modifier is built
            // separately.
            composer.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // innerPadding is folded into this.modifier, so only the host is inset while the touch
            // area stays full size. The graph comes from the static lambda below, fed with the
            // captured locals.
            NavHostKt.NavHost(this.navController, this.startDestination, PaddingKt.padding(this.modifier, innerPadding), null, null, null, null, null, null, null,
                    (Function1<NavGraphBuilder, Unit>) navHost -> invoke$lambda$16$lambda$15(schoolNavigationActions, teachersViewModel, classroomViewModel, isAdmin, navHost),
                    composer, 8, 0, 1016);
            // Matches startReusableNode above and finishes the box node.
            composer.endNode();
            return;
        }
        // Reached only on the skip path described above, so the previous output is kept unchanged.
        composer.skipToGroupEnd();
    }

    /**
     * Stores each argument as given; none of them is checked for null here.
     */
    public SchoolNavHostContent(MutableState<Boolean> isMenuShow, FocusManager focusManager, NavHostController navController, String startDestination, Modifier modifier, SchoolNavigationActions navActions, TeachersViewModel teachersViewModel, ClassroomViewModel classroomViewModel, boolean isAdmin) {
        this.isMenuShow = isMenuShow;
        this.focusManager = focusManager;
        this.navController = navController;
        this.startDestination = startDestination;
        this.modifier = modifier;
        this.navActions = navActions;
        this.teachersViewModel = teachersViewModel;
        this.classroomViewModel = classroomViewModel;
        this.isAdmin = isAdmin;
    }

    /**
     * Each of the fifteen public argument methods forwards to one private builder below and is
     * passed as a method reference to navArgument in the graph lambda. The method names tie each
     * one to a route and argument; all of them set the same type.
     */
    public static Unit gradeBookClassroomIdArgument(NavArgumentBuilder navArgument) {
        return invoke$lambda$16$lambda$15$lambda$13(navArgument);
    }

    public static Unit addStudentDetailClassroomIdArgument(NavArgumentBuilder navArgument) {
        return invoke$lambda$16$lambda$15$lambda$1(navArgument);
    }

    public static Unit addStudentListClassroomIdArgument(NavArgumentBuilder navArgument) {
        return invoke$lambda$16$lambda$15$lambda$0(navArgument);
    }

    public static Unit editClassroomClassroomIdArgument(NavArgumentBuilder navArgument) {
        return invoke$lambda$16$lambda$15$lambda$4(navArgument);
    }

    public static Unit gradeBookStudentIdArgument(NavArgumentBuilder navArgument) {
        return invoke$lambda$16$lambda$15$lambda$14(navArgument);
    }

    public static Unit selectStudentProgressReportClassroomIdArgument(NavArgumentBuilder navArgument) {
        return invoke$lambda$16$lambda$15$lambda$8(navArgument);
    }

    public static Unit selectStudentGradeBookClassroomIdArgument(NavArgumentBuilder navArgument) {
        return invoke$lambda$16$lambda$15$lambda$7(navArgument);
    }

    public static Unit editStudentStudentIdArgument(NavArgumentBuilder navArgument) {
        return invoke$lambda$16$lambda$15$lambda$3(navArgument);
    }

    public static Unit progressReportStudentIdArgument(NavArgumentBuilder navArgument) {
        return invoke$lambda$16$lambda$15$lambda$11(navArgument);
    }

    public static Unit gradeBookSchoolIdArgument(NavArgumentBuilder navArgument) {
        return invoke$lambda$16$lambda$15$lambda$12(navArgument);
    }

    public static Unit lessonPlanClassroomIdArgument(NavArgumentBuilder navArgument) {
        return invoke$lambda$16$lambda$15$lambda$6(navArgument);
    }

    public static Unit progressReportClassroomIdArgument(NavArgumentBuilder navArgument) {
        return invoke$lambda$16$lambda$15$lambda$10(navArgument);
    }

    public static Unit classroomDetailClassroomIdArgument(NavArgumentBuilder navArgument) {
        return invoke$lambda$16$lambda$15$lambda$5(navArgument);
    }

    public static Unit progressReportSchoolIdArgument(NavArgumentBuilder navArgument) {
        return invoke$lambda$16$lambda$15$lambda$9(navArgument);
    }

    public static Unit editStudentClassroomIdArgument(NavArgumentBuilder navArgument) {
        return invoke$lambda$16$lambda$15$lambda$2(navArgument);
    }

    // Each navigation argument builder sets the same argument type.
    private static final Unit invoke$lambda$16$lambda$15$lambda$0(NavArgumentBuilder navArgument) {
        // IntType replaces the default string type, so the destination reads this path segment as
        // an Int.
        navArgument.setType(NavType.IntType);
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$16$lambda$15$lambda$1(NavArgumentBuilder navArgument) {
        navArgument.setType(NavType.IntType);
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$16$lambda$15$lambda$2(NavArgumentBuilder navArgument) {
        navArgument.setType(NavType.IntType);
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$16$lambda$15$lambda$3(NavArgumentBuilder navArgument) {
        navArgument.setType(NavType.IntType);
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$16$lambda$15$lambda$4(NavArgumentBuilder navArgument) {
        navArgument.setType(NavType.IntType);
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$16$lambda$15$lambda$5(NavArgumentBuilder navArgument) {
        navArgument.setType(NavType.IntType);
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$16$lambda$15$lambda$6(NavArgumentBuilder navArgument) {
        navArgument.setType(NavType.IntType);
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$16$lambda$15$lambda$7(NavArgumentBuilder navArgument) {
        navArgument.setType(NavType.IntType);
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$16$lambda$15$lambda$8(NavArgumentBuilder navArgument) {
        navArgument.setType(NavType.IntType);
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$16$lambda$15$lambda$9(NavArgumentBuilder navArgument) {
        navArgument.setType(NavType.IntType);
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$16$lambda$15$lambda$10(NavArgumentBuilder navArgument) {
        navArgument.setType(NavType.IntType);
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$16$lambda$15$lambda$11(NavArgumentBuilder navArgument) {
        navArgument.setType(NavType.IntType);
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$16$lambda$15$lambda$12(NavArgumentBuilder navArgument) {
        navArgument.setType(NavType.IntType);
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$16$lambda$15$lambda$13(NavArgumentBuilder navArgument) {
        navArgument.setType(NavType.IntType);
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$16$lambda$15$lambda$14(NavArgumentBuilder navArgument) {
        navArgument.setType(NavType.IntType);
        return Unit.INSTANCE;
    }

    /**
     * Registers twenty destinations on the host's builder. Each screen is wrapped in a composable
     * lambda instance with its own key, holding only the values that screen is given. Ten routes
     * carry path placeholders, and each placeholder has a matching navArgument declared with
     * IntType.
     */
    private static final Unit invoke$lambda$16$lambda$15(SchoolNavigationActions schoolNavigationActions, TeachersViewModel teachersViewModel, ClassroomViewModel classroomViewModel, boolean isAdmin, NavGraphBuilder NavHost) {
        Intrinsics.checkNotNullParameter(NavHost, "$this$NavHost");
        // Routes without placeholders pass null arguments, which the composable helper turns into
        // an empty list.
        composable(NavHost, "classroom_list_navigation_screen", null, ComposableLambdaKt.composableLambdaInstance(-1920280708, true, new ClassroomListRoute(schoolNavigationActions)));
        // The argument name must match the {classroomId} placeholder in the route string
        // registered with it.
        List<NamedNavArgument> addStudentListArguments = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("classroomId", SchoolNavHostContent::addStudentListClassroomIdArgument));
        Function4 composableLambda = ComposableLambdaKt.composableLambdaInstance(1688106981, true, new ClassroomStudentListRouteComposable(schoolNavigationActions));
        composable(NavHost, "add_student_list_screen/{classroomId}", addStudentListArguments, composableLambda);
        // teachersViewModel goes to this route and to the create and edit teacher routes after it.
        composable(NavHost, "teachers_navigation_screen", null, ComposableLambdaKt.composableLambdaInstance(-865018620, true, new TeacherListRouteComposable(teachersViewModel, schoolNavigationActions)));
        composable(NavHost, "my_school_navigation_screen", null, ComposableLambdaKt.composableLambdaInstance(876823075, true, new MySchoolScreenRoute(schoolNavigationActions)));
        composable(NavHost, "add_teacher_detail_screen", null, ComposableLambdaKt.composableLambdaInstance(-1676302526, true, new CreateTeacherRoute(teachersViewModel, schoolNavigationActions)));
        composable(NavHost, "edit_teacher_detail_screen", null, ComposableLambdaKt.composableLambdaInstance(65539169, true, new EditTeacherRoute(teachersViewModel, schoolNavigationActions)));
        List addStudentDetailArguments = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("classroomId", SchoolNavHostContent::addStudentDetailClassroomIdArgument));
        Function4 composableLambda2 = ComposableLambdaKt.composableLambdaInstance(1807380864, true, new CreateStudentRoute(schoolNavigationActions));
        composable(NavHost, "add_student_detail_screen/{classroomId}", addStudentDetailArguments, composableLambda2);
        // Two Int arguments, and both names appear as placeholders in the route registered next.
        List editStudentArguments = CollectionsKt.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("classroomId", SchoolNavHostContent::editStudentClassroomIdArgument), NamedNavArgumentKt.navArgument("studentId", SchoolNavHostContent::editStudentStudentIdArgument)});
        Function4 composableLambda3 = ComposableLambdaKt.composableLambdaInstance(-745744737, true, new EditStudentRoute(schoolNavigationActions));
        composable(NavHost, "edit_student_detail_screen/{classroomId}/{studentId}", editStudentArguments, composableLambda3);
        // This is the only route given classroomViewModel; the classroom edit and detail routes
        // get only the actions.
        composable(NavHost, "create_classroom_detail_screen", null, ComposableLambdaKt.composableLambdaInstance(996096958, true, new CreateClassroomRoute(classroomViewModel, schoolNavigationActions)));
        List editClassroomArguments = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("classroomId", SchoolNavHostContent::editClassroomClassroomIdArgument));
        Function4 composableLambda4 = ComposableLambdaKt.composableLambdaInstance(-1557028643, true, new EditClassroomRoute(schoolNavigationActions));
        composable(NavHost, "classroom_detail_edit_screen/{classroomId}", editClassroomArguments, composableLambda4);
        List classroomDetailArguments = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("classroomId", SchoolNavHostContent::classroomDetailClassroomIdArgument));
        // isAdmin goes to this route and to the three classroom selection routes that follow.
        Function4 composableLambda5 = ComposableLambdaKt.composableLambdaInstance(2124356209, true, new ClassroomDetailRoute(isAdmin, schoolNavigationActions));
        composable(NavHost, "classroom_detail_screen/{classroomId}", classroomDetailArguments, composableLambda5);
        composable(NavHost, "select_classroom_lesson_plan_navigation_screen", null, ComposableLambdaKt.composableLambdaInstance(-428769392, true, new SelectClassroomLessonPlanRoute(isAdmin, schoolNavigationActions)));
        composable(NavHost, "select_classroom_grade_book_navigation_screen", null, ComposableLambdaKt.composableLambdaInstance(1313072303, true, new SelectClassroomGradeBookRoute(isAdmin, schoolNavigationActions)));
        composable(NavHost, "select_classroom_progress_report_navigation_screen", null, ComposableLambdaKt.composableLambdaInstance(-1240053298, true, new SelectClassroomProgressReportRoute(isAdmin, schoolNavigationActions)));
        List lessonPlanArguments = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("classroomId", SchoolNavHostContent::lessonPlanClassroomIdArgument));
        Function4 composableLambda6 = ComposableLambdaKt.composableLambdaInstance(501788397, true, new ClassroomLessonPlanRouteComposable(schoolNavigationActions));
        composable(NavHost, "lesson_plan_navigation_screen/{classroomId}", lessonPlanArguments, composableLambda6);
        List selectStudentGradeBookArguments = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("classroomId", SchoolNavHostContent::selectStudentGradeBookClassroomIdArgument));
        Function4 composableLambda7 = ComposableLambdaKt.composableLambdaInstance(-2051337204, true, new SelectStudentGradeBookRouteComposable(schoolNavigationActions));
        composable(NavHost, "select_student_grade_book_navigation_screen/{classroomId}", selectStudentGradeBookArguments, composableLambda7);
        List selectStudentProgressReportArguments = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("classroomId", SchoolNavHostContent::selectStudentProgressReportClassroomIdArgument));
        Function4 composableLambda8 = ComposableLambdaKt.composableLambdaInstance(-309495509, true, new SelectStudentProgressRouteComposable(schoolNavigationActions));
        composable(NavHost, "select_student_progress_report_navigation_screen/{classroomId}", selectStudentProgressReportArguments, composableLambda8);
        // Uses a prebuilt singleton lambda that receives none of the values passed in, so this
        // destination gets no actions, view models or admin flag.
        composable(NavHost, "my_profile_navigation_screen", null, (Function4) ComposableSingletons$SchoolNavigationGraphKt.INSTANCE.getLambda_1());
        // Three Int arguments. A route to this destination fills schoolId, classroomId and
        // studentId in path order; for example, progress_report_navigation_screen/1/2/3 gives
        // schoolId 1, classroomId 2 and studentId 3.
        List progressReportArguments = CollectionsKt.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("schoolId", SchoolNavHostContent::progressReportSchoolIdArgument), NamedNavArgumentKt.navArgument("classroomId", SchoolNavHostContent::progressReportClassroomIdArgument), NamedNavArgumentKt.navArgument("studentId", SchoolNavHostContent::progressReportStudentIdArgument)});
        Function4 composableLambda9 = ComposableLambdaKt.composableLambdaInstance(-1120779415, true, new StudentProgressReportRouteComposable(schoolNavigationActions));
        composable(NavHost, "progress_report_navigation_screen/{schoolId}/{classroomId}/{studentId}", progressReportArguments, composableLambda9);
        // The same three arguments as the progress report route, each built by its own gradeBook
        // method.
        List gradeBookArguments = CollectionsKt.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("schoolId", SchoolNavHostContent::gradeBookSchoolIdArgument), NamedNavArgumentKt.navArgument("classroomId", SchoolNavHostContent::gradeBookClassroomIdArgument), NamedNavArgumentKt.navArgument("studentId", SchoolNavHostContent::gradeBookStudentIdArgument)});
        Function4 composableLambda10 = ComposableLambdaKt.composableLambdaInstance(621062280, true, new StudentGradebookRouteComposable(schoolNavigationActions));
        composable(NavHost, "grade_book_navigation_screen/{schoolId}/{classroomId}/{studentId}", gradeBookArguments, composableLambda10);
        // Returns Unit because NavHost takes the builder as a Kotlin Function1.
        return Unit.INSTANCE;
    }


    /** A destination with the given arguments (none when null), no deep links and the host's transitions. */
    private static void composable(NavGraphBuilder builder, String route, List<NamedNavArgument> arguments, Function4 content) {
        NavGraphBuilderKt.composable(builder, route, arguments == null ? CollectionsKt.emptyList() : arguments, CollectionsKt.emptyList(), null, null, null, null, null, content);
    }
}
