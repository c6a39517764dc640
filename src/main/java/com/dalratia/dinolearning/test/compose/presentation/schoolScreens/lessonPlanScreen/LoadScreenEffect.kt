/*
 * Sends a LoadScreen event to the view model and uses classroom 0 when the id is null.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

private suspend fun ClassroomLessonPlanViewModel.loadScreenEffect(classroomId: Int?) {
    this.onEvent(ClassroomLessonPlanEvent.LoadScreen(classroomId ?: 0))
}
