/*
 * Adapts a set of static state-update and screen handler functions to Kotlin's Function1, so each
 * can be passed where a single-argument lambda is expected. An instance is fixed to one index when
 * it is built. invoke casts its argument to the type that index's target needs and returns the
 * target's result unchanged. Indexes 0–3 take a StudentGradebookState, 4–11 take lesson plan
 * screen values such as strings, child items or assignments, 12–26 take a
 * ClassroomLessonPlanState, and 27 onward take a TeacherMyProfileState.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen;

import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getClassroomLessonPlan.Assignment;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.ClassroomLessonPlanChildItem;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.ClassroomLessonPlanScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.ClassroomLessonPlanState;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.ClassroomLessonPlanViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.LoadingStartAction;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.DeleteAssignmentStartAction;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.EditAssignmentStartAction;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.LessonPlanLoadingCollector;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.WordListLoadingCollector;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.UserLoadCollector;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.ClassroomDetailCollector;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.LessonPlanCollector;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen.ShowLoadingCollector;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen.TeacherMyProfileState;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen.UserDataResultHandler;

import kotlin.jvm.functions.Function1;

// Selects one of several single-argument lambdas by index.
public final class GradebookLambdaDispatcher implements Function1 {
    /**
     * Fixed target number; because it is final, one instance calls the same function for its whole
     * life.
     */
    public final int index;

    /**
     * No range check happens here; an index outside 0–28 only shows its effect when invoke falls
     * into the default branch.
     */
    public GradebookLambdaDispatcher(int index) {
        this.index = index;
    }

    /**
     * The cast on obj must match the selected case: for example, an instance built with index 4
     * and given a ClassroomLessonPlanState throws ClassCastException, because case 4 casts to
     * String.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // Written fully qualified because the lessonPlanScreen WordListLoadingCollector is
                // also imported for case 23; this one is the gradebook-screen class with the same
                // simple name.
                return com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen.WordListLoadingCollector.Companion.withWordListLoading((StudentGradebookState) obj);
            case 1:
                return AssignmentsLoadingCollector.Companion.withAssignmentsLoading((StudentGradebookState) obj);
            case 2:
                return StudentDetailLoadingCollector.Companion.toLoadingState((StudentGradebookState) obj);
            case 3:
                return GradeLoadingCollector.Companion.toLoadingState((StudentGradebookState) obj);
            case 4:
                // Cases 4–11 pass the argument straight to ClassroomLessonPlanScreenKt functions,
                // each with its own cast: String for 4 and 5, ClassroomLessonPlanChildItem for 6
                // and 9, and Assignment for 7, 8, 10 and 11.
                return ClassroomLessonPlanScreenKt.ignoreCreatedDate((String) obj);
            case 5:
                return ClassroomLessonPlanScreenKt.ignoreEditDate((String) obj);
            case 6:
                return ClassroomLessonPlanScreenKt.ignoreChildItem((ClassroomLessonPlanChildItem) obj);
            case 7:
                return ClassroomLessonPlanScreenKt.ignoreParentAssignmentClick((Assignment) obj);
            case 8:
                return ClassroomLessonPlanScreenKt.ignoreParentAssignment((Assignment) obj);
            case 9:
                return ClassroomLessonPlanScreenKt.ignoreChildItemEvent((ClassroomLessonPlanChildItem) obj);
            case 10:
                return ClassroomLessonPlanScreenKt.ignoreChildAssignment((Assignment) obj);
            case 11:
                return ClassroomLessonPlanScreenKt.ignoreChildAssignmentSelect((Assignment) obj);
            case 12:
                // Cases 12–26 all cast to ClassroomLessonPlanState and return the result of the
                // named view model, action or collector function.
                return ClassroomLessonPlanViewModel.withLessonPlanList((ClassroomLessonPlanState) obj);
            case 13:
                return ClassroomLessonPlanViewModel.clearState((ClassroomLessonPlanState) obj);
            case 14:
                return ClassroomLessonPlanViewModel.resetCreateAssignmentState((ClassroomLessonPlanState) obj);
            case 15:
                return ClassroomLessonPlanViewModel.resetEditAssignmentState((ClassroomLessonPlanState) obj);
            case 16:
                return ClassroomLessonPlanViewModel.resetLessonWordListState((ClassroomLessonPlanState) obj);
            case 17:
                return ClassroomLessonPlanViewModel.resetDeleteAssignmentState((ClassroomLessonPlanState) obj);
            case 18:
                return ClassroomLessonPlanViewModel.resetLessonPlanState((ClassroomLessonPlanState) obj);
            case 19:
                return LoadingStartAction.withLoadingState((ClassroomLessonPlanState) obj);
            case 20:
                return DeleteAssignmentStartAction.withLoadingState((ClassroomLessonPlanState) obj);
            case 21:
                return EditAssignmentStartAction.withLoadingState((ClassroomLessonPlanState) obj);
            case 22:
                return LessonPlanLoadingCollector.Companion.setLoadingState((ClassroomLessonPlanState) obj);
            case 23:
                return WordListLoadingCollector.Companion.setWordListLoadingState((ClassroomLessonPlanState) obj);
            case 24:
                return UserLoadCollector.setLoadingState((ClassroomLessonPlanState) obj);
            case 25:
                return ClassroomDetailCollector.updateState((ClassroomLessonPlanState) obj);
            case 26:
                return LessonPlanCollector.updateState((ClassroomLessonPlanState) obj);
            case 27:
                return ShowLoadingCollector.Companion.withLoading((TeacherMyProfileState) obj);
            case 28:
                return ShowLoadingCollector.Companion.withLoading((TeacherMyProfileState) obj);
            // Every index not matched above lands here, including negatives and anything from 29
            // upward, so this branch is both index 29 and the catch-all. A wrong index yields
            // withSuccess on a TeacherMyProfileState rather than an error, unless the cast fails.
            default:
                return UserDataResultHandler.Companion.withSuccess((TeacherMyProfileState) obj);
        }
    }
}
