/*
 * Fills the edit screen by requesting the classroom, then the course list, then the teacher list.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom

import kotlinx.coroutines.CoroutineScope

class LoadEditClassroomData(
    private val viewModel: ClassroomViewModel,
    private val event: ClassroomEvent
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The event must be InitEditClassroomScreen; any other event throws ClassCastException.
        viewModel.getClassroomEdit((event as ClassroomEvent.InitEditClassroomScreen).classroomId)
        viewModel.getCourseList()
        viewModel.getTeacherList()
    }
}
