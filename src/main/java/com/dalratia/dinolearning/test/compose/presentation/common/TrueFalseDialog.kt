package com.dalratia.dinolearning.test.compose.presentation.common

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoAlertData

@Composable
fun TrueFalseDialog(
    data: DinoAlertData = DinoAlertData(),
    visible: Boolean = true,
    confirmAction: () -> Unit = {},
    dismissAction: () -> Unit = {}
) {
    // When visible is false nothing is composed, so the dialog disappears without dismissAction
    // firing. The caller owns and resets this flag.
    if (visible) {
        // A back press or outside tap goes through onDismissRequest to the same dismissAction as
        // the dismiss button, so that action must handle either path.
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
