/*
 * Turns a dialog button click into a call on SplashActivity to either the confirm or the decline
 * handler, passing the dialog and the clicked button's value through unchanged.
 */
package com.dalratia.dinolearning.presentation.features.splash;

import android.content.DialogInterface;

public final class SplashDialogClickListener implements DialogInterface.OnClickListener {
    // Selects which dialog button handler this instance calls.
    public final int kind;
    public final SplashActivity activity;

    public SplashDialogClickListener(SplashActivity splashActivity, int i) {
        this.kind = i;
        this.activity = splashActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        SplashActivity splashActivity = this.activity;
        // Kind 0 confirms the update; any other value is treated as declining.
        switch (kind) {
            case 0:
                SplashActivity.onUpdateConfirmed(splashActivity, dialogInterface, i);
                break;
            default:
                SplashActivity.onUpdateDeclined(splashActivity, dialogInterface, i);
                break;
        }
    }
}
