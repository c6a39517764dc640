/*
 * Asks the view model for the course list and then the teacher list, in that order.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom

import kotlinx.coroutines.CoroutineScope

class CourseAndTeacherLoader(private val viewModel: ClassroomViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.getCourseList()
        viewModel.getTeacherList()
    }
}
