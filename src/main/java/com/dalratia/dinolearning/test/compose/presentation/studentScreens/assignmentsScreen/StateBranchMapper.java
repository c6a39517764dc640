/*
 * Produces a new state by merging two API results and a student response into the state it is
 * given. One class serves three screens: selector 0 uses the assignments view model, 1 the lesson
 * plan view model, and any other value the grades view model. The inputs are fixed at
 * construction, so each instance applies the same update to whatever state it receives.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.assignmentsScreen;

import com.dalratia.dinolearning.test.compose.common.ApiResult;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.LessonPlanState;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.LessonPlanViewModel;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen.MyGradesState;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen.MyGradesViewModel;

import kotlin.jvm.functions.Function1;

public final class StateBranchMapper implements Function1 {
    public final int selector;
    public final ApiResult firstResult;
    public final ApiResult secondResult;
    public final GetCurrentStudentResponse studentResponse;

    public StateBranchMapper(ApiResult firstResult, ApiResult secondResult, GetCurrentStudentResponse studentResponse, int selector) {
        this.selector = selector;
        this.firstResult = firstResult;
        this.secondResult = secondResult;
        this.studentResponse = studentResponse;
    }

    @Override
    public final Object invoke(Object it) {
        // Any selector other than 0 or 1 falls to the grades branch, so 2 and 7 behave alike. The
        // argument is cast to that branch's state type, and a mismatched state throws
        // ClassCastException.
        switch (this.selector) {
            case 0:
                Object obj = AssignmentsViewModel.applyCombinedResultsUpdate(this.firstResult, this.secondResult, this.studentResponse, (AssignmentsState) it);
                return obj;
            case 1:
                Object obj2 = LessonPlanViewModel.applyCombinedResults(this.firstResult, this.secondResult, this.studentResponse, (LessonPlanState) it);
                return obj2;
            default:
                Object obj3 = MyGradesViewModel.withCombinedResults(this.firstResult, this.secondResult, this.studentResponse, (MyGradesState) it);
                return obj3;
        }
    }
}
