/*
 * Turns one API result into a state update. An instance holds a result and an integer selector.
 * invoke takes the current screen state, casts it to the type that selector expects, and returns
 * whatever the chosen handler computes from the result and that state. One class serves the
 * gradebook, classroom lesson plan, teacher profile, student selection, settings, assignments and
 * student lesson plan screens, so the selector also fixes which state type the caller must pass.
 * Many selectors come in pairs, an error reducer next to a success reducer for the same request,
 * such as 0 and 1.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen;

import com.dalratia.dinolearning.test.compose.common.ApiResult;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.ClassroomLessonPlanState;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.CreateAssignmentResultHandler;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.DeleteAssignmentResultHandler;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.EditAssignmentResultHandler;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.LessonPlanResultCollector;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.LessonPlanResultMapper;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.ClassroomDetailHandler;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.ClassroomLessonPlanUserHandlerKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen.TeacherMyProfileState;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen.UpdatePasswordResultHandler;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen.UserDataResultHandler;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.selectStudentScreen.ClassroomDetailResultHandler;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.selectStudentScreen.LoadStudentsResultHandler;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.selectStudentScreen.SelectStudentState;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.selectStudentScreen.UserResultHandler;
import com.dalratia.dinolearning.test.compose.presentation.settingScreen.SettingScreenState;
import com.dalratia.dinolearning.test.compose.presentation.settingScreen.SettingUserResultHandler;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.assignmentsScreen.AssignmentsState;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.assignmentsScreen.LessonResultHandler;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.CurrentStudentResultHandler;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.LessonPlanState;

import kotlin.jvm.functions.Function1;

public final class StateReducerDispatcher implements Function1 {
    /**
     * Chooses the reducer. Values 0 to 28 each have their own case, and any other value, including
     * a negative one, falls to the default LessonPlanState error reducer.
     */
    public final int selector;
    /**
     * Passed unchanged to the chosen reducer. For selectors 19 and 20 it must be an
     * ApiResult.Error, or the cast throws ClassCastException.
     */
    public final ApiResult apiResult;

    /**
     * Arguments arrive as (result, selector), the reverse of the field order. Because the types
     * differ, swapping them at a call site does not compile.
     */
    public StateReducerDispatcher(ApiResult apiResult, int selector) {
        this.selector = selector;
        this.apiResult = apiResult;
    }

    /**
     * Reads only the two final fields, so an instance can be invoked again with later states. The
     * argument must match the selector's state type: for example, selector 3 with a
     * ClassroomLessonPlanState throws ClassCastException before any handler runs.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.selector;
        ApiResult result = this.apiResult;
        // The selector picks which state reducer applies the result
        switch (i) {
            // Selectors 0 to 7 take a StudentGradebookState and give error and success reducers
            // for classroom detail, assignments, student detail and grades.
            case 0:
                return ClassroomDetailResultCollector.Companion.withErrorState(result, (StudentGradebookState) obj);
            case 1:
                return ClassroomDetailResultCollector.Companion.withClassroomDetail(result, (StudentGradebookState) obj);
            case 2:
                return AssignmentsResultHandler.Companion.toErrorState(result, (StudentGradebookState) obj);
            case 3:
                return AssignmentsResultHandler.Companion.toAssignmentsState(result, (StudentGradebookState) obj);
            case 4:
                return StudentDetailResultHandler.Companion.toErrorState(result, (StudentGradebookState) obj);
            case 5:
                return StudentDetailResultHandler.Companion.toDetailState(result, (StudentGradebookState) obj);
            case 6:
                return StudentGradebookResultHandler.INSTANCE.applyErrorResult(result, (StudentGradebookState) obj);
            case 7:
                return StudentGradebookResultHandler.INSTANCE.applyGradeResult(result, (StudentGradebookState) obj);
            // Selectors 8 to 18 take a ClassroomLessonPlanState. Selectors 8, 9 and 10 cover only
            // the error side of create, delete and edit assignment, while 11 to 18 pair error and
            // success reducers.
            case 8:
                return CreateAssignmentResultHandler.withErrorState(result, (ClassroomLessonPlanState) obj);
            case 9:
                return DeleteAssignmentResultHandler.withErrorState(result, (ClassroomLessonPlanState) obj);
            case 10:
                return EditAssignmentResultHandler.withErrorState(result, (ClassroomLessonPlanState) obj);
            case 11:
                return LessonPlanResultCollector.Companion.mapErrorState(result, (ClassroomLessonPlanState) obj);
            case 12:
                return LessonPlanResultCollector.Companion.mapSuccessState(result, (ClassroomLessonPlanState) obj);
            case 13:
                return ClassroomLessonPlanUserHandlerKt.toErrorState(result, (ClassroomLessonPlanState) obj);
            case 14:
                return ClassroomLessonPlanUserHandlerKt.toSuccessState(result, (ClassroomLessonPlanState) obj);
            case 15:
                return ClassroomDetailHandler.setErrorState(result, (ClassroomLessonPlanState) obj);
            case 16:
                return ClassroomDetailHandler.setClassroomLoaded(result, (ClassroomLessonPlanState) obj);
            case 17:
                return LessonPlanResultMapper.mapLessonPlanError(result, (ClassroomLessonPlanState) obj);
            case 18:
                return LessonPlanResultMapper.mapLessonPlanSuccess(result, (ClassroomLessonPlanState) obj);
            // Selectors 19 and 20 take a TeacherMyProfileState and handle errors only. A non-error
            // result fails the ApiResult.Error cast.
            case 19:
                return UserDataResultHandler.Companion.withError((ApiResult.Error) result, (TeacherMyProfileState) obj);
            case 20:
                return UpdatePasswordResultHandler.Companion.withError((ApiResult.Error) result, (TeacherMyProfileState) obj);
            // Selectors 21 to 25 take a SelectStudentState. Selector 25 has an error reducer with
            // no success partner in this switch.
            case 21:
                return ClassroomDetailResultHandler.setErrorState(result, (SelectStudentState) obj);
            case 22:
                return ClassroomDetailResultHandler.setClassroomDetail(result, (SelectStudentState) obj);
            case 23:
                return LoadStudentsResultHandler.Companion.applyError(result, (SelectStudentState) obj);
            case 24:
                return LoadStudentsResultHandler.Companion.applyStudents(result, (SelectStudentState) obj);
            case 25:
                return UserResultHandler.Companion.applyError(result, (SelectStudentState) obj);
            // Selector 26 is a single SettingScreenState reducer that gets the uncast result,
            // whatever its outcome.
            case 26:
                return SettingUserResultHandler.applyUserResult(result, (SettingScreenState) obj);
            // Selectors 27 and 28 are the AssignmentsState error and question-source reducers.
            case 27:
                return LessonResultHandler.withError(result, (AssignmentsState) obj);
            case 28:
                return LessonResultHandler.withQuestionSrc(result, (AssignmentsState) obj);
            // Catch-all for every selector outside 0 to 28. It expects a LessonPlanState, so a
            // mistyped selector shows up as a ClassCastException or as this reducer running, not
            // as an error about the selector.
            default:
                return CurrentStudentResultHandler.Companion.applyStudentError(result, (LessonPlanState) obj);
        }
    }
}
