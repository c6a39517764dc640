/*
 * Maps an integer index to one of many no-argument route callbacks, so a single Function0 class
 * can stand in for each of them. The constructor fixes the index and the navigation actions. Each
 * invoke runs the chosen callback's static wrapper against those actions and returns its Unit
 * result. Cases 0 through 16 are listed explicitly, and every other value goes to the default
 * branch.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation;

import kotlin.jvm.functions.Function0;

public final class NavigationActionSwitch implements Function0 {
    public final SchoolNavigationActions actions;
    /**
     * Chooses the switch branch; it is final, so a given instance always runs the same callback.
     */
    public final int index;

    public NavigationActionSwitch(SchoolNavigationActions $receiver, int $id) {
        this.index = $id;
        this.actions = $receiver;
    }

    // Runs the route callback selected by index
    @Override
    public final Object invoke() {
        int $id = this.index;
        SchoolNavigationActions $receiver = this.actions;
        // Index 0 opens create-classroom, while indices 1 to 4 each pop the back stack through a
        // route's onBack. For example, new NavigationActionSwitch(actions, 3).invoke() calls
        // EditClassroomRoute.onBack, which calls actions.popBackStack().
        switch ($id) {
            case 0:
                return ClassroomListRoute.onCreateClassroom($receiver);
            case 1:
                return EditStudentRoute.onBack($receiver);
            case 2:
                return CreateClassroomRoute.onBack($receiver);
            case 3:
                return EditClassroomRoute.onBack($receiver);
            case 4:
                return ClassroomDetailRoute.onBack($receiver);
            case 5:
                return SchoolScreenRoute.onBack($receiver);
            case 6:
                return ClassroomLessonPlanRouteComposable.onBack($receiver);
            case 7:
                return SelectStudentGradeBookRouteComposable.onBack($receiver);
            case 8:
                return ClassroomStudentListRouteComposable.onBack($receiver);
            case 9:
                return SelectStudentProgressRouteComposable.onBack($receiver);
            case 10:
                return SelectStudentDetailRouteComposable.onBack($receiver);
            case 11:
                return TeacherListRouteComposable.onBack($receiver);
            case 12:
                return TeacherListRouteComposable.onCreateTeacher($receiver);
            case 13:
                return TeacherListRouteComposable.onOpenMenu($receiver);
            case 14:
                return MyClassroomProfileRouteComposable.onBack($receiver);
            case 15:
                return CreateTeacherRoute.onBack($receiver);
            case 16:
                return EditTeacherRoute.onBack($receiver);
            // This branch is taken for 17 and for any value outside 0–16, including negatives, so
            // no index makes invoke throw.
            default:
                return CreateStudentRoute.onBack($receiver);
        }
    }
}
