/*
 * Click listener shared by the parental gate buttons: type 0 runs the held activity's PIN check,
 * while any other type finishes the activity.
 */
package com.dalratia.dinolearning.test.ui.parentalGate;

import android.view.View;

public final class ParentalGateClickListener implements View.OnClickListener {
    public final int type;
    public final ParentalGateActivity activity;

    public ParentalGateClickListener(ParentalGateActivity parentalGateActivity, int i) {
        this.type = i;
        this.activity = parentalGateActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.activity.checkPin();
                break;
            // Any non-zero type closes the screen through finish.
            default:
                this.activity.finish();
                break;
        }
    }
}
