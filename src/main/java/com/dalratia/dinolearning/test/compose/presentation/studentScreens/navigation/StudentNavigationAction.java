/*
 * Click handler for the in-app entries of the student bottom bar. It keeps the expanded-menu
 * state, a navigate callback and the navigation actions, and on invoke it dispatches on action.
 * Values 0 to 3 go to the StudentBottomBarKt navigators for lesson plan, grades, assignments and
 * progress. Value 4 goes to the profile handler and every other value to the settings handler in
 * StudentBottomBarContent.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.navigation;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StudentNavigationAction implements Function0 {
    public final int action;
    public final MutableState expanded;
    public final Function1 onNavigate;
    public final StudentNavigationActions navigationActions;

    /**
     * The action code comes last in the parameters but decides which handler runs.
     */
    public StudentNavigationAction(MutableState mutableState, Function1 function1, StudentNavigationActions studentNavigationActions, int action) {
        this.action = action;
        this.expanded = mutableState;
        this.onNavigate = function1;
        this.navigationActions = studentNavigationActions;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any value outside 0 to 4, for example 5 or -1, falls through to settings.
        switch (this.action) {
            case 0:
                return StudentBottomBarKt.navigateToLessonPlan(this.expanded, this.onNavigate, this.navigationActions);
            case 1:
                return StudentBottomBarKt.navigateToMyGrades(this.expanded, this.onNavigate, this.navigationActions);
            case 2:
                return StudentBottomBarKt.navigateToAssignments(this.expanded, this.onNavigate, this.navigationActions);
            case 3:
                return StudentBottomBarKt.navigateToMyProgress(this.expanded, this.onNavigate, this.navigationActions);
            case 4:
                return StudentBottomBarContent.myProfileClick(this.expanded, this.onNavigate, this.navigationActions);
            default:
                return StudentBottomBarContent.settingsClick(this.expanded, this.onNavigate, this.navigationActions);
        }
    }
}
