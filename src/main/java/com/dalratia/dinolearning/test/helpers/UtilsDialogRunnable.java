/*
 * Hands the captured context and dialog to restartAppFromToast when the selector is 0, and to
 * runRotationToast for any other selector.
 */
package com.dalratia.dinolearning.test.helpers;

import android.app.Dialog;
import android.content.Context;

public final class UtilsDialogRunnable implements Runnable {
    public final Context context;
    public final Dialog dialog;
    public final int selector;

    public UtilsDialogRunnable(Context context, Dialog dialog, int selector) {
        this.selector = selector;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                Utils.restartAppFromToast(context, dialog);
                break;
            default:
                Utils.runRotationToast(context, dialog);
                break;
        }
    }
}
