/*
 * Dialog button listener that passes the stored FragmentLessonsPlan, the dialog and the clicked
 * button index to one of three static handlers on FragmentLessonsPlan$setupViews$1, chosen by
 * kind.
 */
package com.dalratia.dinolearning.test.fragments;

import android.content.DialogInterface;

public final class FragmentLessonsPlanDialogListener implements DialogInterface.OnClickListener {
    // Selects which dialog handler runs for the clicked button
    public final int kind;
    public final FragmentLessonsPlan fragment;

    public FragmentLessonsPlanDialogListener(FragmentLessonsPlan fragmentLessonsPlan, int i) {
        this.kind = i;
        this.fragment = fragmentLessonsPlan;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The kind goes into i2 because the parameter i already holds the button index, and the
        // handlers must get that index, not the kind; any kind other than 0 or 1 runs
        // onRestoreClick.
        int i2 = this.kind;
        FragmentLessonsPlan fragmentLessonsPlan = this.fragment;
        switch (i2) {
            case 0:
                FragmentLessonsPlan$setupViews$1.onSubscribeClick(fragmentLessonsPlan, dialogInterface, i);
                return;
            case 1:
                FragmentLessonsPlan$setupViews$1.onHideBarsClick(fragmentLessonsPlan, dialogInterface, i);
                return;
            default:
                FragmentLessonsPlan$setupViews$1.onRestoreClick(fragmentLessonsPlan, dialogInterface, i);
                return;
        }
    }
}
