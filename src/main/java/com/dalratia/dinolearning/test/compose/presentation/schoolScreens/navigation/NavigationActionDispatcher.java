/*
 * Packs twenty-eight callbacks into one function class. The index given at construction picks the
 * static helper that invoke forwards to, and the helper receives the held SchoolNavigationActions
 * and the argument. Indexes 0 to 20 treat the argument as a K_2 and call SchoolNavigationActions
 * helpers. Index 21 and above treat it as an Integer id and call helpers on the route classes. The
 * helper's return value is returned unchanged as invoke's result.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation;

import N1.K_2;

import kotlin.jvm.functions.Function1;

public final class NavigationActionDispatcher implements Function1 {
    /**
     * Fixed for the object's life. Only 0 to 26 select their own case; every other value falls to
     * the default branch.
     */
    public final int actionIndex;
    /**
     * Passed as the first argument of every helper, so all dispatchers built on one instance act
     * on the same actions object.
     */
    public final SchoolNavigationActions actions;
    @Override
    public final Object invoke(Object obj) {
        int index = this.actionIndex;
        SchoolNavigationActions schoolNavigationActions = this.actions;
        // For example, a dispatcher built with index 22 calls ClassroomDetailRoute.idLambda22 with
        // obj cast to Integer. Passing a K_2 to that index instead fails the cast with a
        // ClassCastException.
        switch (index) {
            case 0:
                return SchoolNavigationActions.navigationLambda0(schoolNavigationActions, (K_2) obj);
            case 1:
                return SchoolNavigationActions.navigationLambda1(schoolNavigationActions, (K_2) obj);
            case 2:
                return SchoolNavigationActions.navigationLambda2(schoolNavigationActions, (K_2) obj);
            case 3:
                return SchoolNavigationActions.navigationLambda3(schoolNavigationActions, (K_2) obj);
            case 4:
                return SchoolNavigationActions.navigationLambda4(schoolNavigationActions, (K_2) obj);
            case 5:
                return SchoolNavigationActions.navigationLambda5(schoolNavigationActions, (K_2) obj);
            case 6:
                return SchoolNavigationActions.navigationLambda6(schoolNavigationActions, (K_2) obj);
            case 7:
                return SchoolNavigationActions.navigationLambda7(schoolNavigationActions, (K_2) obj);
            case 8:
                return SchoolNavigationActions.navigationLambda8(schoolNavigationActions, (K_2) obj);
            case 9:
                return SchoolNavigationActions.navigationLambda9(schoolNavigationActions, (K_2) obj);
            case 10:
                return SchoolNavigationActions.navigationLambda10(schoolNavigationActions, (K_2) obj);
            case 11:
                return SchoolNavigationActions.navigationLambda11(schoolNavigationActions, (K_2) obj);
            case 12:
                return SchoolNavigationActions.navigationLambda12(schoolNavigationActions, (K_2) obj);
            case 13:
                return SchoolNavigationActions.navigationLambda13(schoolNavigationActions, (K_2) obj);
            case 14:
                return SchoolNavigationActions.navigationLambda14(schoolNavigationActions, (K_2) obj);
            case 15:
                return SchoolNavigationActions.navigationLambda15(schoolNavigationActions, (K_2) obj);
            case 16:
                return SchoolNavigationActions.navigationLambda16(schoolNavigationActions, (K_2) obj);
            case 17:
                return SchoolNavigationActions.navigationLambda17(schoolNavigationActions, (K_2) obj);
            case 18:
                return SchoolNavigationActions.navigationLambda18(schoolNavigationActions, (K_2) obj);
            case 19:
                return SchoolNavigationActions.navigationLambda19(schoolNavigationActions, (K_2) obj);
            case 20:
                return SchoolNavigationActions.navigationLambda20(schoolNavigationActions, (K_2) obj);
            case 21:
                // From this case on, the argument must be an Integer id instead of a K_2.
                return ClassroomListRoute.idLambda21(schoolNavigationActions, (Integer) obj);
            case 22:
                return ClassroomDetailRoute.idLambda22(schoolNavigationActions, (Integer) obj);
            case 23:
                return ClassroomDetailRoute.idLambda23(schoolNavigationActions, (Integer) obj);
            case 24:
                return SelectClassroomLessonPlanRoute.idLambda24(schoolNavigationActions, (Integer) obj);
            case 25:
                return SelectClassroomGradeBookRoute.idLambda25(schoolNavigationActions, (Integer) obj);
            case 26:
                return SelectClassroomProgressReportRoute.idLambda26(schoolNavigationActions, (Integer) obj);
            // Catches 27 and also any negative index or any index above 27, so each of those runs
            // the student list helper.
            default:
                return ClassroomStudentListRouteComposable.idLambda27(schoolNavigationActions, (Integer) obj);
        }
    }

    /**
     * The parameters come as actions then index, the reverse of the field order.
     */
    public NavigationActionDispatcher(SchoolNavigationActions schoolNavigationActions, int i) {
        this.actionIndex = i;
        this.actions = schoolNavigationActions;
    }
}
