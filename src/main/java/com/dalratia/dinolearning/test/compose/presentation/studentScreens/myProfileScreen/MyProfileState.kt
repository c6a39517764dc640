/*
 * Immutable snapshot of the profile screen, published through the view model's state flow.
 * isPageLoading starts true, so the loader shows before any fetch begins.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProfileScreen

import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData

data class MyProfileState(
	val isPageLoading: Boolean = true,
	val isButtonLoading: Boolean = false,
	val isSuccess: Boolean = false,
	val onError: ErrorData? = null,
	val onAlert: ErrorData? = null,
	val studentData: GetCurrentStudentResponse? = null,
)
