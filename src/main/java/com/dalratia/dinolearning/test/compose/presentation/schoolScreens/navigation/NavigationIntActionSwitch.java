/*
 * Two-argument counterpart of NavigationActionSwitch. Index 0 runs
 * ClassroomDetailRoute.onEditStudent, and any other index runs
 * ClassroomStudentListRouteComposable.onEditStudent. Both receive the two arguments unboxed as a
 * classroom id, then a student id.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation;

import kotlin.jvm.functions.Function2;

public final class NavigationIntActionSwitch implements Function2 {
    public final SchoolNavigationActions actions;
    public final int index;

    public NavigationIntActionSwitch(SchoolNavigationActions $receiver, int $id) {
        this.index = $id;
        this.actions = $receiver;
    }

    // Runs the two-argument route callback selected by index
    @Override
    public final Object invoke(Object p0, Object p1) {
        int $id = this.index;
        SchoolNavigationActions $receiver = this.actions;
        switch ($id) {
            case 0:
                // Casting to Integer throws ClassCastException for another boxed type; a null
                // argument throws NullPointerException on unboxing.
                return ClassroomDetailRoute.onEditStudent($receiver, ((Integer) p0).intValue(), ((Integer) p1).intValue());
            default:
                return ClassroomStudentListRouteComposable.onEditStudent($receiver, ((Integer) p0).intValue(), ((Integer) p1).intValue());
        }
    }
}
