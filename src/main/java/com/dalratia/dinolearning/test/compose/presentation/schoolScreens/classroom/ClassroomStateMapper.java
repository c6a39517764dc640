/*
 * Bundles thirty single-argument callbacks behind one Function1 class, and caseIndex is the only
 * state. Cases 0 to 10 take a ClassroomState and return the result of a helper that marks a start
 * or loading step. Cases 11 to 27 take an Integer, a Boolean or a bottom-sheet model and pass it
 * to a screen or component helper. Case 28 and the default take a StudentGradebookState. No other
 * data is captured, so each result depends only on caseIndex and the argument.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom;

import com.dalratia.dinolearning.test.compose.domain.model.AvatarBottomSheetModel;
import com.dalratia.dinolearning.test.compose.domain.model.ClassroomBottomSheetModel;
import com.dalratia.dinolearning.test.compose.domain.model.CourseBottomSheetModel;
import com.dalratia.dinolearning.test.compose.domain.model.TeacherBottomSheetModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.classroomDetailScreen.ClassroomDetailScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.classroomListScreen.ClassroomListScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.selectClassroomScreen.SelectClassroomScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.AddedUserCardKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.ClassroomCardKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.SchoolBottomBarKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.SelectAvatarBottomSheetKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.SelectClassroomBottomSheetKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.SelectCourseBottomSheetKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.SelectTeacherBottomSheetKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.StudentListItemViewKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen.StudentGradebookState;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen.StudentGradebookViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ClassroomStateMapper implements Function1 {
    /**
     * Selects the branch, and any value above 28 or below 0 runs the default gradebook branch.
     */
    public final int caseIndex;

    public ClassroomStateMapper(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object value) {
        switch (caseIndex) {
            // Cases 0 to 10 all cast to ClassroomState, so an argument of another type throws
            // ClassCastException before the helper runs.
            case 0: {
                return CreateClassroomOnStart.Companion.markCreating((ClassroomState) value);
            }
            case 1: {
                return RetryCreateClassroomOnStart.Companion.markRetryCreating((ClassroomState) value);
            }
            case 2: {
                return DeleteStudentStart.showLoading((ClassroomState) value);
            }
            case 3: {
                return ClassroomDetailStart.showLoading((ClassroomState) value);
            }
            case 4: {
                return EditClassroomStart.showLoading((ClassroomState) value);
            }
            case 5: {
                return ClassroomPdfStart.showLoading((ClassroomState) value);
            }
            case 6: {
                return CoursesLoadingCollector.showCoursesLoading((ClassroomState) value);
            }
            case 7: {
                return StudentsLoadingCollector.showStudentsLoading((ClassroomState) value);
            }
            case 8: {
                return ShowTeacherLoadingCoroutineKt.setPageLoading((ClassroomState) value);
            }
            case 9: {
                return ClassroomListLoadingCollector.reduceLoading((ClassroomState) value);
            }
            case 10: {
                return UpdateClassroomOnStart.Companion.markUpdating((ClassroomState) value);
            }
            // From here to case 20, and again in cases 26 and 27, the argument is cast to Integer,
            // so a state object sent to these numbers fails the cast.
            case 11: {
                return ClassroomDetailScreenKt.noOpIndex((Integer) value);
            }
            case 12: {
                return ClassroomDetailScreenKt.noOpValue((Integer) value);
            }
            case 13: {
                return ClassroomListScreenKt.defaultDetailAction((Integer) value);
            }
            case 14: {
                return SelectClassroomScreenKt.selectClassroomLambda0((Integer) value);
            }
            case 15: {
                return AddedUserCardKt.ignoreEditClick((Integer) value);
            }
            case 16: {
                return AddedUserCardKt.ignoreTrashClick((Integer) value);
            }
            case 17: {
                // This helper's return value is not forwarded. The branch returns Unit.INSTANCE
                // itself, as do cases 18 to 20.
                ClassroomCardKt.ignoreLessonDetailCount((Integer) value);
                return Unit.INSTANCE;
            }
            case 18: {
                ClassroomCardKt.ignoreLessonDetailIndex((Integer) value);
                return Unit.INSTANCE;
            }
            case 19: {
                ClassroomCardKt.ignoreSelectStudentIndex((Integer) value);
                return Unit.INSTANCE;
            }
            case 20: {
                ClassroomCardKt.ignoreClassroomIndex((Integer) value);
                return Unit.INSTANCE;
            }
            case 21: {
                // Case 21 is the only branch that expects a Boolean.
                return SchoolBottomBarKt.unitOnBoolean((Boolean) value);
            }
            case 22: {
                // Cases 22 to 25 each expect a different bottom-sheet model type, matching the
                // helper in that branch.
                return SelectAvatarBottomSheetKt.selectAvatarItemAction((AvatarBottomSheetModel) value);
            }
            case 23: {
                return SelectClassroomBottomSheetKt.validateClassroomModel((ClassroomBottomSheetModel) value);
            }
            case 24: {
                return SelectCourseBottomSheetKt.ignoreCourseSelection((CourseBottomSheetModel) value);
            }
            case 25: {
                return SelectTeacherBottomSheetKt.noOpTeacherSelect((TeacherBottomSheetModel) value);
            }
            case 26: {
                return StudentListItemViewKt.ignoreEditIndex((Integer) value);
            }
            case 27: {
                return StudentListItemViewKt.ignoreDeleteIndex((Integer) value);
            }
            case 28: {
                // Case 28 and the default take StudentGradebookState, unlike every earlier case.
                return StudentGradebookViewModel.resetWordListState((StudentGradebookState) value);
            }
            default: {
                // Reached for 29 and for any number not listed above. The class is named in full
                // because it is not imported.
                return com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen.ClassroomDetailLoadingCollector.Companion.withClassroomLoading((StudentGradebookState) value);
            }
        }
    }
}
