/*
 * Wraps one of two ClassroomLessonPlanViewModel state updates as a Function1. The event is
 * captured when the object is built, and the state arrives with each invoke.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen;

import kotlin.jvm.functions.Function1;

// Applies an event to a classroom lesson plan state; the index selects the update.
public final class EventArgStateFunction implements Function1 {
    public final int index;
    public final ClassroomLessonPlanEvent event;

    public EventArgStateFunction(ClassroomLessonPlanEvent event, int index) {
        this.index = index;
        this.event = event;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        ClassroomLessonPlanEvent event = this.event;
        ClassroomLessonPlanState state = (ClassroomLessonPlanState) obj;
        // Index 0 applies the activity filter; any other index, including negatives, applies the
        // search query. Both receive the same captured event.
        return switch (i) {
            case 0 -> ClassroomLessonPlanViewModel.withActivityFilter(event, state);
            default -> ClassroomLessonPlanViewModel.withSearchQuery(event, state);
        };
    }
}
