/*
 * Immutable teacher record whose equality and copy() come from the data class over all six fields.
 */
package com.dalratia.dinolearning.test.compose.domain.model

data class TeacherModel(
	val id: Int,
	val firstName: String,
	val lastName: String,
	val email: String,
	val role: String,
	val password: String,
)
