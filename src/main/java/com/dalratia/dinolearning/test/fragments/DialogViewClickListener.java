/*
 * Click listener that passes the stored dialog and the clicked view to one of two static dismiss
 * handlers, chosen by kind when the click arrives.
 */
package com.dalratia.dinolearning.test.fragments;

import android.app.Dialog;
import android.view.View;

import com.dalratia.dinolearning.test.ui.pinAuth.PinParentActivityKt;

public final class DialogViewClickListener implements View.OnClickListener {
    // 0 routes to BaseGameFragment, anything else to PinParentActivityKt
    public final int kind;
    public final Dialog dialog;

    public DialogViewClickListener(Dialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Dialog dialog = this.dialog;
        // Every kind except 0, negatives included, reaches the PinParentActivityKt handler, and
        // the dialog is passed on without a null check.
        switch (i) {
            case 0:
                BaseGameFragment.dismissDialog(dialog, view);
                return;
            default:
                PinParentActivityKt.dismissDialog(dialog, view);
                return;
        }
    }
}
