/*
 * Handles a tap on one student assignment item. Lessons of type 10 become a GetAssignment event on
 * the view model. Every other item, including a null one, opens the lesson screen through
 * startLessonActivity, using IDs taken from the item and from the screen state. The state holder
 * is read at tap time, so the subuser ID reflects the latest student data rather than the data
 * present when the handler was built.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.assignmentsScreen;

import kotlin.Unit;

import android.content.Context;

import androidx.compose.runtime.State;

import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetStudentAssignmentsResponseItem;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.LessonX;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.Subuser;
import com.dalratia.dinolearning.test.compose.utils.StartLessonActivityKt;

import kotlin.jvm.functions.Function1;

public final class AssignmentClickHandler implements Function1 {
    final AssignmentsViewModel assignmentsViewModel;
    final Context context;
    final State<AssignmentsState> assignmentsStateDelegate;

    public AssignmentClickHandler(AssignmentsViewModel model, Context context, State<AssignmentsState> state) {
        this.assignmentsViewModel = model;
        this.context = context;
        this.assignmentsStateDelegate = state;
    }

    @Override
    public Object invoke(Object o) {
        // The generic entry casts its argument to an assignment item, so any other non-null type
        // throws ClassCastException. It always returns Unit to satisfy the one-argument function
        // contract.
        invoke((GetStudentAssignmentsResponseItem) o);
        return Unit.INSTANCE;
    }

    public final void invoke(GetStudentAssignmentsResponseItem data) {
        // Lessons of type 10 are loaded as an assignment instead of being started directly
        if (data != null) {
            LessonX lesson = data.getLesson();
            if (lesson != null) {
                Integer typeId = lesson.getTypeId();
                if (typeId != null && typeId.intValue() == 10) {
                    this.assignmentsViewModel.onEvent(new AssignmentsEvent.GetAssignment(data != null ? data.getLessonId() : null));
                    return;
                }
            }
        }
        // Every missing link falls back to 0. For example, an item with lesson type 3 and lesson
        // ID 42, from a student whose subuser ID is 7, calls startLessonActivity(3, 42, 7,
        // context, true), while a null item gives (0, 0, 7).
        int lessonId = 0;
        LessonX lesson;
        Integer typeId;
        int lessonTypeId;
        if (data != null && (lesson = data.getLesson()) != null && (typeId = lesson.getTypeId()) != null) {
            lessonTypeId = typeId;
        } else {
            lessonTypeId = 0;
        }
        GetCurrentStudentResponse me = this.assignmentsStateDelegate.getValue().getStudentData();
        Subuser subuser;
        Integer id;
        int subuserId;
        if (me != null && (subuser = me.getSubuser()) != null && (id = subuser.getId()) != null) {
            subuserId = id;
        } else {
            subuserId = 0;
        }
        if (data != null) {
            Integer itemLessonId = data.getLessonId();
            if (itemLessonId != null) {
                lessonId = itemLessonId;
            }
        }
        StartLessonActivityKt.startLessonActivity(lessonTypeId, lessonId, subuserId, this.context, true);
    }
}
