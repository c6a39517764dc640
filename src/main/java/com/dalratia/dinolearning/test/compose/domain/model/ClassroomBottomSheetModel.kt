/*
 * Immutable classroom id and name pair; both fields have defaults.
 */
package com.dalratia.dinolearning.test.compose.domain.model

data class ClassroomBottomSheetModel(
    val classroomId: Int = 0,
    val classroomName: String = "Classroom Super"
)
