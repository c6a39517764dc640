/*
 * Fills a LazyListScope with one of three lists: the select student list, the assignments list or
 * the lesson plan list, chosen by caseIndex. Each builder receives the shared colors and UI state
 * plus two loosely typed values that are cast only inside the selected branch.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.selectStudentScreen;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;

import com.dalratia.dinolearning.test.compose.presentation.studentScreens.assignmentsScreen.AssignmentsScreenKt$AssignmentsScreen$3;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.assignmentsScreen.AssignmentsViewModel;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.LessonPlanScreenKt$LessonPlanScreen$4;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.LessonPlanViewModel;

import theme.DinoColors;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// One shared class for several lazy-list builders; caseIndex selects which one runs
public final class LazyListContentDispatcher implements Function1 {
    public final int caseIndex;
    public final DinoColors colors;
    public final State uiState;
    /**
     * The runtime type of target depends on caseIndex: a Function3 for case 0, an
     * AssignmentsViewModel for case 1, and a LessonPlanViewModel otherwise.
     */
    public final Object target;
    /**
     * The runtime type of extra is an Integer for case 0 and a Context for every other case.
     */
    public final Object extra;

    public LazyListContentDispatcher(DinoColors colors, State uiState, Object target, Object extra, int caseIndex) {
        this.caseIndex = caseIndex;
        this.colors = colors;
        this.uiState = uiState;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        // The scope is cast before the switch, so a value that is not a LazyListScope fails before
        // any builder runs.
        LazyListScope scope = (LazyListScope) obj;
        switch (this.caseIndex) {
            case 0:
                // Casting null to Integer does not throw, so a null extra reaches
                // addStudentListContent as null.
                return SelectStudentScreenKt$SelectStudentScreen$4.addStudentListContent(
                        this.colors,
                        this.uiState,
                        (Function3) this.target,
                        (Integer) this.extra,
                        scope);

            case 1:
                return AssignmentsScreenKt$AssignmentsScreen$3.populateAssignmentList(
                        this.colors,
                        this.uiState,
                        (AssignmentsViewModel) this.target,
                        (Context) this.extra,
                        scope);

            // Any index other than 0 or 1 builds the lesson plan list. A target that is not a
            // LessonPlanViewModel throws ClassCastException here.
            default:
                return LessonPlanScreenKt$LessonPlanScreen$4.buildLessonPlanList(
                        this.colors,
                        this.uiState,
                        (LessonPlanViewModel) this.target,
                        (Context) this.extra,
                        scope);
        }
    }
}
