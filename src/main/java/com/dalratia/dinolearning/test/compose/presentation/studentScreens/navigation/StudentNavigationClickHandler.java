/*
 * Acts as a NavOptionsBuilder block. invoke casts its argument to NavOptionsBuilder and calls
 * SchoolNavigationActionsKt.popUpToTop with the nav controller from the stored actions and false.
 * Every actionId, including values outside 0–4, reaches that same call.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.navigation;

import androidx.navigation.NavOptionsBuilder;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation.SchoolNavigationActionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

// Runs the StudentNavigationActions callback selected by actionId.
public final class StudentNavigationClickHandler implements Function1 {

    /**
     * Any int is accepted; values above 4 or below 0 take the default branch.
     */
    public final int actionId;

    public final  StudentNavigationActions actions;

    public StudentNavigationClickHandler( StudentNavigationActions actions, int actionId) {
        this.actionId = actionId;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object o) {
        int id = this.actionId;
        StudentNavigationActions actions = this.actions;
        // An argument that is not a NavOptionsBuilder throws ClassCastException here.
        NavOptionsBuilder popUpOptions = (NavOptionsBuilder)o;

        // All six branches pass the same three arguments, so the result does not depend on id.
        switch (id){
            case 0: SchoolNavigationActionsKt.popUpToTop(popUpOptions, actions.getNavController(), false); return Unit.INSTANCE;
            case 1: SchoolNavigationActionsKt.popUpToTop(popUpOptions, actions.getNavController(), false); return Unit.INSTANCE;
            case 2: SchoolNavigationActionsKt.popUpToTop(popUpOptions, actions.getNavController(), false); return Unit.INSTANCE;
            case 3: SchoolNavigationActionsKt.popUpToTop(popUpOptions, actions.getNavController(), false); return Unit.INSTANCE;
            case 4: SchoolNavigationActionsKt.popUpToTop(popUpOptions, actions.getNavController(), false); return Unit.INSTANCE;
            default: SchoolNavigationActionsKt.popUpToTop(popUpOptions, actions.getNavController(), false); return Unit.INSTANCE;
        }
    }
}
