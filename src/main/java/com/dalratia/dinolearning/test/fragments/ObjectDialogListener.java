/*
 * Dialog button listener that casts its stored target to the owner type chosen by kind and passes
 * it, with the dialog and the button index, to that owner's static handler.
 */
package com.dalratia.dinolearning.test.fragments;

import android.content.DialogInterface;

import com.dalratia.dinolearning.test.ui.dashboard.DashboardActivity;
import com.dalratia.dinolearning.test.ui.games.GamesActivity;

public final class ObjectDialogListener implements DialogInterface.OnClickListener {
    // Selects the owner type of target and the handler to call
    public final int kind;
    public final Object target;

    public ObjectDialogListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        Object obj = this.target;
        // Kind and target must match: 0 needs a FragmentLessonsList, 1 a DashboardActivity and any
        // other kind a GamesActivity. A mismatch throws ClassCastException when the button is
        // clicked, not when the listener is built.
        switch (i2) {
            case 0:
                FragmentLessonsList.onDialogHideSystemBars((FragmentLessonsList) obj, dialogInterface, i);
                return;
            case 1:
                DashboardActivity.onLogoutConfirmed((DashboardActivity) obj, dialogInterface, i);
                return;
            default:
                GamesActivity.onDialogConfirmed((GamesActivity) obj, dialogInterface, i);
                return;
        }
    }
}
