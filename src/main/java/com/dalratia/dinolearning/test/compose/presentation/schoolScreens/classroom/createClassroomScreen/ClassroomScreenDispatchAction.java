/*
 * Opens or closes the bottom sheet of one of six screens, chosen by index. It passes the captured
 * coroutine scope and host state to that screen's static sheet helper and returns the helper's
 * result. Index 4 reaches the create-student screen's show helper, and the other indexes reach
 * hide helpers.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.createClassroomScreen;

import androidx.compose.material3.M;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.editClassroomScreen.EditClassroomScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen.StudentGradebookScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.ClassroomLessonPlanScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.createStudentScreen.CreateStudentScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.editStudentScreen.EditStudentScreenKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

// Runs one of several screens' sheet actions, chosen by index.
public final class ClassroomScreenDispatchAction implements Function0 {
    public final int index;
    public final M hostState;
    public final CoroutineScope scope;

    /**
     * The index is the last argument; it is fixed at construction and picks the helper each time
     * invoke runs.
     */
    public ClassroomScreenDispatchAction(CoroutineScope coroutineScope, M m, int i) {
        this.index = i;
        this.scope = coroutineScope;
        this.hostState = m;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        M m = this.hostState;
        CoroutineScope coroutineScope = this.scope;
        // Only 0 to 4 have their own case; 5 and every other value, negatives included, go to the
        // edit-student helper.
        switch (i) {
            case 0:
                return CreateClassroomScreenKt.hideBottomSheet(coroutineScope, m);
            case 1:
                return EditClassroomScreenKt.hideSheet(coroutineScope, m);
            case 2:
                return StudentGradebookScreenKt.launchHideBottomSheet(coroutineScope, m);
            case 3:
                return ClassroomLessonPlanScreenKt.hideBottomSheet(coroutineScope, m);
            case 4:
                return CreateStudentScreenKt.showBottomSheet(coroutineScope, m);
            default:
                return EditStudentScreenKt.hideBottomSheet(coroutineScope, m);
        }
    }
}
