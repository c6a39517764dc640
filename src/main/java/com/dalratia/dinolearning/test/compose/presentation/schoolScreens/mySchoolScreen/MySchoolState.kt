/*
 * Holds what the My School screen renders: the fetched user, a loading flag that starts as true,
 * and error data. The view model replaces it only through copy.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.mySchoolScreen

import com.dalratia.dinolearning.test.compose.data.remote.model.response.GetUserResponseModel
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData

data class MySchoolState(
    val userData: GetUserResponseModel? = null,
    val isPageLoading: Boolean = true,
    val isSuccess: Boolean = false,
    val onError: ErrorData? = null
)
