/*
 * Holds the form values for creating a teacher; every field defaults to an empty string.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers

data class CreateTeacherModel(
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val password: String = ""
)
