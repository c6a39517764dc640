/*
 * Stateless dialog button listener that passes the dialog and the clicked button index unchanged
 * to FragmentLessonsList.onUpdateAppClick.
 */
package com.dalratia.dinolearning.test.fragments;

import android.content.DialogInterface;

public final class FragmentLessonsListDialogListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        FragmentLessonsList.onUpdateAppClick(dialogInterface, i);
    }
}
