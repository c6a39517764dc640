/*
 * Dispatches a three-argument navigation call to one of two destinations, chosen by an actionId
 * fixed at construction. It forwards to the static navigation action of
 * SelectStudentGradeBookRouteComposable or of SelectStudentProgressRouteComposable.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation;

import kotlin.jvm.functions.Function3;

public final class NavActionDispatcher3 implements Function3 {
    /**
     * 0 selects the grade book; every other value, negative ones included, selects the progress
     * report.
     */
    public final int actionId;
    public final SchoolNavigationActions navActions;

    public NavActionDispatcher3(SchoolNavigationActions schoolNavigationActions, int i) {
        this.actionId = i;
        this.navActions = schoolNavigationActions;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.actionId;
        SchoolNavigationActions schoolNavigationActions = this.navActions;
        // Each argument must be a non-null Integer, or a ClassCastException or
        // NullPointerException is thrown before any navigation.
        int intValue = ((Integer) obj).intValue();
        int intValue2 = ((Integer) obj2).intValue();
        int intValue3 = ((Integer) obj3).intValue();
        switch (i) {
            case 0:
                return SelectStudentGradeBookRouteComposable.navigateToGradeBookAction(schoolNavigationActions, intValue, intValue2, intValue3);
            default:
                return SelectStudentProgressRouteComposable.navigateToProgressReportAction(schoolNavigationActions, intValue, intValue2, intValue3);
        }
    }
}
