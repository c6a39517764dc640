/*
 * Routes clicks on AddUserActivity views to one of five actions, chosen by the int fixed at
 * construction. One listener class can then be attached to each button with a different id, and
 * the clicked View is passed on to the handlers that take it.
 */
package com.dalratia.dinolearning.test.ui.dashboard.users;

import android.view.View;

public final class AddUserActivityClickListener implements View.OnClickListener {
    // Selects which AddUserActivity handler this listener forwards to
    public final int actionId;
    public final AddUserActivity activity;

    public AddUserActivityClickListener(AddUserActivity addUserActivity, int i) {
        this.actionId = i;
        this.activity = addUserActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        AddUserActivity addUserActivity = this.activity;
        switch (i) {
            // Mapping: 0 closes the screen, 1 opens the age range sheet, 2 submits, 3 opens the
            // language sheet, and any other value, negatives included, opens the avatar sheet.
            case 0:
                addUserActivity.finish();
                return;
            case 1:
                AddUserActivity.showAgeRangeSheet(addUserActivity, view);
                return;
            case 2:
                AddUserActivity.onSubmitClick(addUserActivity, view);
                return;
            case 3:
                AddUserActivity.showLanguageSheet(addUserActivity, view);
                return;
            default:
                AddUserActivity.showAvatarSheet(addUserActivity, view);
                return;
        }
    }
}
