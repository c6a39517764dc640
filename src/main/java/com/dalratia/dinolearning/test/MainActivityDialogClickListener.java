/*
 * Dialog click handler that forwards to one of four MainActivity static handlers, chosen by kind,
 * passing the activity, the dialog and the button index.
 */
package com.dalratia.dinolearning.test;

import android.content.DialogInterface;

public final class MainActivityDialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final MainActivity activity;

    public MainActivityDialogClickListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kinds 0, 1 and 2 select fixed handlers; any other value, for example 3 or -1, falls
        // through to clearSessionAndRestart.
        switch (this.kind) {
            case 0:
            MainActivity.openParentProfile(this.activity, dialog, which);
        return;
            case 1:
            MainActivity.openHelpSite(this.activity, dialog, which);
        return;
            case 2:
            MainActivity.openLessonsPlanPdf(this.activity, dialog, which);
        return;
            default:
            MainActivity.clearSessionAndRestart(this.activity, dialog, which);
        return;
        }
    }
}
