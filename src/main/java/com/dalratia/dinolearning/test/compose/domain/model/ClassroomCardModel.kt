/*
 * Immutable classroom card summary; all five fields default, allowing no-argument construction.
 */
package com.dalratia.dinolearning.test.compose.domain.model

data class ClassroomCardModel(
    val classroomName : String = "classroomName",
    val teacherName: String = "Emily",
    val studentCount: Int = 10,
    val classroomId: Int = 0,
    val courseId: Int = 0,
)
