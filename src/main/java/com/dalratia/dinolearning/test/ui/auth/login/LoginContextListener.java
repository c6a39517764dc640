/*
 * Context-available callback that starts Hilt field injection on the login activity base class;
 * inject ignores every call after the first.
 */
package com.dalratia.dinolearning.test.ui.auth.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class LoginContextListener implements OnContextAvailableListener {

    final Hilt_LoginActivity activity;

    public LoginContextListener(
            Hilt_LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
