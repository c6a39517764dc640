package com.dalratia.dinolearning.test.compose.presentation.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalratia.dinolearning.test.compose.utils.SnackbarController
import com.dalratia.dinolearning.test.compose.utils.SnackbarEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** Base of the Compose screens' view models: popup result (read by BaseView) and snackbar errors. */
open class BaseViewModel : ViewModel() {
    private val _popupResult = MutableStateFlow<PopupResult?>(null)
    val popupResult: StateFlow<PopupResult?> = _popupResult

    fun showPopup(result: PopupResult) {
        _popupResult.value = result
    }

    fun resetPopupResult() {
        _popupResult.value = null
    }

    /** Shows the message in the snackbar of the hosting activity. */
    fun showErrorMessage(message: String) = showErrorMessage(this, message)

    fun exceptionErrorMessage(throwable: Throwable): String = throwable.message ?: throwable.toString()
}
