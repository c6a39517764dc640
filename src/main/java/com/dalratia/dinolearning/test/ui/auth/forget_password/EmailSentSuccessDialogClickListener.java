/*
 * Click-listener class shared by two actions of an EmailSentSuccessDialog, chosen by actionId.
 * Each action forwards the dialog and the clicked view to a static dialog method.
 */
package com.dalratia.dinolearning.test.ui.auth.forget_password;

import android.view.View;

public final class EmailSentSuccessDialogClickListener implements View.OnClickListener {
    public final int actionId;
    public final EmailSentSuccessDialog dialog;

    public EmailSentSuccessDialogClickListener(EmailSentSuccessDialog emailSentSuccessDialog, int actionId) {
        this.actionId = actionId;
        this.dialog = emailSentSuccessDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            // 0 goes to onCloseClick. Every other value, such as 1, goes to onDismissClick.
            case 0:
                EmailSentSuccessDialog.onCloseClick(this.dialog, view);
                return;
            default:
                EmailSentSuccessDialog.onDismissClick(this.dialog, view);
                return;
        }
    }
}
