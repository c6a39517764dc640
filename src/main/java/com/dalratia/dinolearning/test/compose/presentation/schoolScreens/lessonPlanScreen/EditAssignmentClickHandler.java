/*
 * Handles a tap on an existing assignment. It copies the assignment's due date and id into the
 * caller's shared state, switches the bottom sheet to the edit-assignment form and expands it
 * through the screen helper. It mirrors the create handler, but keys the sheet by assignment
 * rather than by lesson and also carries the date.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen;

import androidx.compose.runtime.MutableState;

import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getClassroomLessonPlan.Assignment;
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoBottomSheetType;

import kotlin.Unit;


import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class EditAssignmentClickHandler implements Function1<Assignment, Unit> {
    final MutableState<String> assignmentDate;
    final MutableState<DinoBottomSheetType> bottomSheetType;
    final MutableState<Integer> assignmentId;
    final CoroutineScope scope;
    final androidx.compose.material3.BottomSheetScaffoldState bottomSheetState;

    public EditAssignmentClickHandler(MutableState<String> assignmentDate, MutableState<DinoBottomSheetType> bottomSheetType, MutableState<Integer> assignmentId, CoroutineScope scope, androidx.compose.material3.BottomSheetScaffoldState bottomSheetState) {
        this.assignmentDate = assignmentDate;
        this.bottomSheetType = bottomSheetType;
        this.assignmentId = assignmentId;
        this.scope = scope;
        this.bottomSheetState = bottomSheetState;
    }
    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Assignment obj) {
        handle(obj);
        return Unit.INSTANCE;
    }

    public final void handle(Assignment assignment) {
        // A null assignment sets both the date and, two lines below, the id to null. Otherwise
        // they take the assignment's due date and id.
        this.assignmentDate.setValue(assignment != null ? assignment.getDueDate() : null);
        this.bottomSheetType.setValue(DinoBottomSheetType.EditAssignment);
        this.assignmentId.setValue(assignment != null ? assignment.getId() : null);
        // Expanding last means the sheet already has the edit type, date and id when it opens.
        ClassroomLessonPlanScreenKt.expandBottomSheet(this.scope, this.bottomSheetState);
    }
}
