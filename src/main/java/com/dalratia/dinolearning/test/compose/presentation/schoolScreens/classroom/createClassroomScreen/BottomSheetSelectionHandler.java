/*
 * Turns one of four selection callbacks into a single Function1, chosen by the int type fixed at
 * construction. Each call passes the selected item, with the stored view model, scope and sheet
 * state, to a static teacher or course handler in BottomSheetContent or
 * BottomSheetContentRenderer, and returns that handler's result.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.createClassroomScreen;

import unit.UnitValue;

import androidx.compose.material3.M;

import com.dalratia.dinolearning.test.compose.domain.model.CourseBottomSheetModel;
import com.dalratia.dinolearning.test.compose.domain.model.TeacherBottomSheetModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.editClassroomScreen.BottomSheetContentRenderer;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class BottomSheetSelectionHandler implements Function1 {
    public final int type;
    public final ClassroomViewModel viewModel;
    public final CoroutineScope scope;
    public final M sheetState;

    public BottomSheetSelectionHandler(ClassroomViewModel viewModel, CoroutineScope scope, M sheetState, int type) {
        this.type = type;
        this.viewModel = viewModel;
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue result;
        // Types 0 and 1 go to BottomSheetContent and type 2 to BottomSheetContentRenderer. The
        // argument is cast to the teacher or course model that the chosen handler takes, so an
        // item of the wrong type throws ClassCastException.
        switch (this.type) {
            case 0:
                result = BottomSheetContent.onTeacherSelected(this.viewModel, this.scope, this.sheetState, (TeacherBottomSheetModel) obj);
                break;
            case 1:
                result = BottomSheetContent.onCourseSelected(this.viewModel, this.scope, this.sheetState, (CourseBottomSheetModel) obj);
                break;
            case 2:
                result = BottomSheetContentRenderer.onTeacherSelected(this.viewModel, this.scope, this.sheetState, (TeacherBottomSheetModel) obj);
                break;
            // Any other type, such as 3 or -1, falls through to the course handler of
            // BottomSheetContentRenderer.
            default:
                result = BottomSheetContentRenderer.onCourseSelected(this.viewModel, this.scope, this.sheetState, (CourseBottomSheetModel) obj);
                break;
        }
        return result;
    }
}
