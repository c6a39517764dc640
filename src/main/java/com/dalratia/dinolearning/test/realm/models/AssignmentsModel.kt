/*
 * Plain, non-Realm holder tying an assignment's due date and classroom to a lesson.
 */
package com.dalratia.dinolearning.test.realm.models

class AssignmentsModel(
    var id: Int = 0,
    var dueDate: String = "",
    var classroomId: String = "",
    var lessonId: Int = 0,
    var lesson: Lesson? = null
)
