/*
 * Wraps a filtered-list state update as a Function1, capturing the list when the object is built
 * and taking the state with each invoke.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen;

import com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.LessonPlanState;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.LessonPlanViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

// Applies a list to a lesson plan state; the index selects the screen.
public final class ListArgStateFunction implements Function1 {
    public final int index;
    public final List list;

    public ListArgStateFunction(ArrayList list, int index) {
        this.index = index;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        List list = this.list;

        // Index 0 updates a ClassroomLessonPlanState; every other index updates the student-side
        // LessonPlanState. The state passed in must match the index, or the cast throws
        // ClassCastException.
        return switch (i) {
            case 0 -> ClassroomLessonPlanViewModel.withFilteredList(list, (ClassroomLessonPlanState) obj);
            default -> LessonPlanViewModel.setFilteredPlans(list, (LessonPlanState) obj);
        };
    }
}
