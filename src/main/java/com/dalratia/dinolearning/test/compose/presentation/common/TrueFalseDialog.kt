/*
 * Shows a two-button alert dialog built from a DinoAlertData. The title, description, confirm
 * button and dismiss button each come from their own composable. Each of these reads one nullable
 * field and shows empty text when that field is null. The confirm button calls confirmAction, and
 * the dismiss button calls dismissAction. Nothing is drawn while visible is false.
 */
package com.dalratia.dinolearning.test.compose.presentation.common

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoAlertData

@Composable
fun TrueFalseDialog(
    data: DinoAlertData = DinoAlertData(),
    visible: Boolean = true,
    confirmAction: () -> Unit = {},
    dismissAction: () -> Unit = {}
) {
    // The caller owns visibility. Outside taps, back presses and the dismiss button all call
    // dismissAction, and the dialog stays on screen until the caller passes visible as false.
    if (visible) {
        AlertDialog(
            title = {
                DinoAlertTitle(data)
            },
            text = {
                DinoAlertDescription(data)
            },
            onDismissRequest = {
                dismissAction()
            },
            confirmButton = {
                DinoAlertConfirmButtonContainer(
                    confirmAction = confirmAction,
                    data = data
                )
            },
            dismissButton = {
                DinoAlertDialogContent(
                    dismissAction = dismissAction,
                    data = data
                )
            },
        )
    }
}

// The dialog's slots (bodies of the decompiled DinoAlert*.java, left out: Java cannot call the
// mangled material3 Text).

@Composable
fun DinoAlertTitle(data: DinoAlertData) {
    // A null title gives an empty Text; the title slot is not removed.
    Text(data.title ?: "")
}

@Composable
fun DinoAlertDescription(data: DinoAlertData) {
    Text(data.desc ?: "")
}

@Composable
fun DinoAlertConfirmButtonContainer(confirmAction: () -> Unit, data: DinoAlertData) {
    TextButton(onClick = confirmAction) { Text(data.confirmButtonText ?: "") }
}

@Composable
fun DinoAlertDialogContent(dismissAction: () -> Unit, data: DinoAlertData) {
    TextButton(onClick = dismissAction) { Text(data.dismissButtonText ?: "") }
}
