package com.dalratia.dinolearning.test.compose.presentation.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Popup
import kotlinx.coroutines.launch

import com.dalratia.dinolearning.test.compose.utils.PopupEvent

@Composable
fun PopupHost(
    modifier: Modifier = Modifier,
    event: PopupEvent?,
    onDismiss: () -> Unit,
    viewModel: BaseViewModel,
) {
    val scope = rememberCoroutineScope()

    // A null event shows nothing; the popup stays up while the caller keeps passing a non-null
    // event.
    event?.let {
        Popup(
            alignment = Alignment.Center,
            onDismissRequest = { onDismiss() },
            content = {
                PopupEventContent(
                    event = it,
                    onAction = { action ->
                        scope.launch {
                            // Reports the popup's message with actionTaken = true before the
                            // action runs; dismissing without an action sends no result.
                            viewModel.showPopup(
                                PopupResult(
                                    message = it.message,
                                    actionTaken = true
                                )
                            )

                            action.action()
                        }
                    }
                )
            }
        )
    }
}
