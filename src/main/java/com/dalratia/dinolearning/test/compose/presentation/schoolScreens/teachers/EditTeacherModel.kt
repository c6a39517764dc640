/*
 * Holds a teacher's id and form values; the id defaults to -1, and the password, unlike the
 * others, defaults to null.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers

data class EditTeacherModel(
    val id: Int = -1,
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val password: String? = null
)
