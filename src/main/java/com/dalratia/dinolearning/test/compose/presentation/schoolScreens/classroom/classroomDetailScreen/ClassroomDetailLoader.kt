/*
 * Acts as a suspending block that asks the classroom view model to load one classroom's details
 * and then its students, using the same id for both.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.classroomDetailScreen

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomEvent
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomViewModel
import kotlinx.coroutines.CoroutineScope

// Loads the classroom details and its students
class ClassroomDetailLoader(
    private val classroomViewModel: ClassroomViewModel,
    private val classroomId: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused; both steps are events handed to the view model, sent in the
     * order shown.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        classroomViewModel.onEvent(ClassroomEvent.DetailClassroom(classroomId))
        classroomViewModel.onEvent(ClassroomEvent.GetStudents(classroomId))
    }
}
