/*
 * Shows a centred popup for a PopupEvent and routes its button back to the view model. PopupHost
 * renders nothing while event is null, and PopupEventContent draws the message and, if the event
 * has one, an action button. Dismissing only calls onDismiss, so the popup stays up until the
 * caller clears event.
 */
package com.dalratia.dinolearning.test.compose.presentation.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Popup
import kotlinx.coroutines.launch

import com.dalratia.dinolearning.test.compose.utils.PopupAction
import com.dalratia.dinolearning.test.compose.utils.PopupEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun PopupHost(
    modifier: Modifier = Modifier,
    event: PopupEvent?,
    onDismiss: () -> Unit,
    viewModel: BaseViewModel,
) {
    // The scope is bound to this composition, so a pending action coroutine is cancelled if the
    // host leaves it.
    val scope = rememberCoroutineScope()

    event?.let {
        Popup(
            alignment = Alignment.Center,
            onDismissRequest = { onDismiss() },
            content = {
                PopupEventContent(
                    event = it,
                    onAction = { action ->
                        scope.launch {
                            // Before running the action, the host passes the view model a
                            // PopupResult with the event's message and actionTaken set to true.
                            // The action runs after that call returns, in the same coroutine.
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

/** The popup's card: the message and, when the event has one, its action button. */
@Composable
fun PopupEventContent(event: PopupEvent, onAction: (PopupAction) -> Unit) {
    Box(Modifier.background(Color.White, RoundedCornerShape(8.dp)).padding(16.dp)) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(event.message, color = Color.Black)
            // With a null action the card shows just the message, with no spacer or button.
            event.action?.let { action ->
                Spacer(Modifier.height(8.dp))
                Button(onClick = { onAction(action) }) { Text(action.name) }
            }
        }
    }
}
