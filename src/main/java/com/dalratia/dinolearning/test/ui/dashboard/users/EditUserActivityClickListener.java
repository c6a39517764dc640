/*
 * Routes clicks on EditUserActivity views to one of five actions, picked by the int fixed at
 * construction. Only the save action receives the clicked View; the sheet actions are instance
 * calls that take no arguments.
 */
package com.dalratia.dinolearning.test.ui.dashboard.users;

import android.view.View;

public final class EditUserActivityClickListener implements View.OnClickListener {
    // Selects which EditUserActivity handler this listener forwards to
    public final int actionId;
    public final EditUserActivity activity;

    public EditUserActivityClickListener(EditUserActivity editUserActivity, int i) {
        this.actionId = i;
        this.activity = editUserActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        EditUserActivity editUserActivity = this.activity;
        // Mapping: 0 closes the screen, 1 opens the avatar sheet, 2 the age sheet, 3 saves, and
        // any other value opens the language sheet.
        switch (i) {
            case 0:
                editUserActivity.finish();
                return;
            case 1:
                editUserActivity.showAvatarSheet();
                return;
            case 2:
                editUserActivity.showAgeSheet();
                return;
            case 3:
                EditUserActivity.onSaveClick(editUserActivity, view);
                return;
            default:
                editUserActivity.showLanguageSheet();
                return;
        }
    }
}
