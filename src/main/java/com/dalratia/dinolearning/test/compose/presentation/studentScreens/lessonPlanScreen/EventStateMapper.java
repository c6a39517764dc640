/*
 * Maps a LessonPlanState to a new state for one captured event. Kind 0 applies the activity
 * filter, and any other kind, for example 1, applies the search query.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen;

import kotlin.jvm.functions.Function1;

public final class EventStateMapper implements Function1 {
    public final int kind;
    public final LessonPlanEvent event;

    public EventStateMapper(LessonPlanEvent lessonPlanEvent, int i) {
        this.kind = i;
        this.event = lessonPlanEvent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return LessonPlanViewModel.applyActivityFilter(this.event, (LessonPlanState) obj);
            default:
                return LessonPlanViewModel.applySearchQuery(this.event, (LessonPlanState) obj);
        }
    }
}
