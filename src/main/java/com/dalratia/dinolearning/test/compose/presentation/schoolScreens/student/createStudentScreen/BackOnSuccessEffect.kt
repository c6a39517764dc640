package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.createStudentScreen

/**
 * Calls onBackPressed when student creation is successful.
 */
suspend fun BackOnSuccessEffect(isSuccess: Boolean, onBackPressed: () -> Unit) {
    // False does nothing, so resetting isSuccess never triggers navigation.
    if (isSuccess) {
        onBackPressed()
    }
}
