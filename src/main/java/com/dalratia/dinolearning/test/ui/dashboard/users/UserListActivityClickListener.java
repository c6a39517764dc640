/*
 * Sends clicks on UserListActivity views to one of two actions, picked by the int fixed at
 * construction. The add-user handler receives the clicked View.
 */
package com.dalratia.dinolearning.test.ui.dashboard.users;

import android.view.View;

public final class UserListActivityClickListener implements View.OnClickListener {
    // Selects which UserListActivity handler this listener forwards to
    public final int actionId;
    public final UserListActivity activity;

    public UserListActivityClickListener(UserListActivity userListActivity, int i) {
        this.actionId = i;
        this.activity = userListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        UserListActivity userListActivity = this.activity;
        switch (i) {
            case 0:
                UserListActivity.onAddUserClick(userListActivity, view);
                return;
            // Every actionId except 0, including negatives and values above 1, closes the screen.
            default:
                userListActivity.finish();
                return;
        }
    }
}
