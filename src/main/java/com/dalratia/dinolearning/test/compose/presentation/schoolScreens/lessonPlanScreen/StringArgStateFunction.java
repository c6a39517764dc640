/*
 * Wraps one of seven error-message state updates as a Function1, so a message known when the
 * object is built can later be applied to whatever state invoke receives. The index picks the
 * screen, and the argument must be that screen's state type.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen.StudentProgressReportState;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen.StudentProgressReportViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.selectStudentScreen.SelectStudentState;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.selectStudentScreen.SelectStudentViewModel;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.assignmentsScreen.AssignmentsState;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.assignmentsScreen.AssignmentsViewModel;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.LessonPlanState;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.LessonPlanViewModel;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen.MyGradesState;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen.MyGradesViewModel;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.MyProgressState;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.MyProgressViewModel;

import kotlin.jvm.functions.Function1;

// Applies a message to a screen state; the index selects the screen.
public final class StringArgStateFunction implements Function1 {
    /**
     * The target is chosen at construction. Values 0 to 5 each select one screen, and every other
     * value, including negatives, selects the student progress screen.
     */
    public final int index;
    public final String message;

    /**
     * The message is stored as given and passed unchanged to the chosen function; this class does
     * not check it for null.
     */
    public StringArgStateFunction(String message, int index) {
        this.index = index;
        this.message = message;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;

        String message = this.message;
        // For example, index 3 casts the argument to AssignmentsState and returns
        // AssignmentsViewModel.applyErrorUpdate(message, state); passing a MyGradesState instead
        // would throw ClassCastException at the cast.
        return switch (i) {
            case 0 -> ClassroomLessonPlanViewModel.withError(message, (ClassroomLessonPlanState) obj);
            case 1 -> StudentProgressReportViewModel.showError(message, (StudentProgressReportState) obj);
            case 2 -> SelectStudentViewModel.applyErrorMessage(message, (SelectStudentState) obj);
            case 3 -> AssignmentsViewModel.applyErrorUpdate(message, (AssignmentsState) obj);
            case 4 -> LessonPlanViewModel.applyErrorMessage(message, (LessonPlanState) obj);
            case 5 -> MyGradesViewModel.withErrorMessage(message, (MyGradesState) obj);
            default -> MyProgressViewModel.withErrorMessage(message, (MyProgressState) obj);
        };
    }
}
