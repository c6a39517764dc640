/*
 * Handles each classroom PDF result in one UI-state update. An error shows a message, stores
 * ErrorData and clears the loading flag. A success hands the Base64 PDF to openBase64Pdf, titled
 * with the current classroom name, and clears the flag. Any other result leaves the state
 * unchanged.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom

import android.content.Context
import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetClassroomPdfResponse
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData
import com.dalratia.dinolearning.test.compose.presentation.common.showErrorMessage
import com.dalratia.dinolearning.test.compose.utils.openBase64Pdf

class ClassroomPdfOpener(
    private val model: ClassroomViewModel,
    private val context: Context
) : suspend (ApiResult<GetClassroomPdfResponse>) -> Unit {
    override suspend fun invoke(result: ApiResult<GetClassroomPdfResponse>) {
        model.updateUiState { state ->
            when (result) {
                is ApiResult.Error -> {
                    showErrorMessage(model, result.message)
                    state.copy(isPageLoading = false, onError = ErrorData(result.message))
                }
                is ApiResult.Success -> {
                    // A null response or null pdf field becomes an empty string, which is still
                    // passed on.
                    val pdfBase64 = result.data?.pdf ?: ""
                    // The name comes from _classroomState, not from the state being copied, and is
                    // empty when no classroom details are loaded.
                    val classroomName = model._classroomState.value.classroomDetailModel?.classroomName ?: ""
                    // Opening runs inside the update lambda, before the new state is returned.
                    openBase64Pdf(context, pdfBase64, classroomName)
                    state.copy(isPageLoading = false)
                }
                else -> state
            }
        }
    }
}
