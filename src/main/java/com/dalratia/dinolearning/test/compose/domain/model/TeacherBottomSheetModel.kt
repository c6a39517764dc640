/*
 * Holds a teacher id and name, both defaulted so it can be built without arguments.
 */
package com.dalratia.dinolearning.test.compose.domain.model

data class TeacherBottomSheetModel(
	val teacherId: Int = 0,
	val teacherName: String = "Mira Holt"
)
