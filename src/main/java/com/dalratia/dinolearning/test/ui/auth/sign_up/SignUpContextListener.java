/*
 * Context-available callback that starts Hilt field injection on the sign-up activity base class;
 * inject ignores every call after the first.
 */
package com.dalratia.dinolearning.test.ui.auth.sign_up;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SignUpContextListener implements OnContextAvailableListener {

    final Hilt_SignUpActivity activity;

    public SignUpContextListener(
            Hilt_SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
