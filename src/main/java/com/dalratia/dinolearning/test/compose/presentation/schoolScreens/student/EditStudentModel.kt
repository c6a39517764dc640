package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student

/**
 * Form values for editing a student, with the same fields and defaults as CreateStudentModel.
 */
data class EditStudentModel(
    val firstName: String = "",
    val studentCode: String = "",
    val avatarId: Int = 20,
    val avatarSrc: String = ""
)
