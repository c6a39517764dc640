/*
 * Context-available callback that triggers member injection on a Hilt_ClassroomLogin once the
 * activity's context exists; it does nothing with the context itself.
 */
package com.dalratia.dinolearning.test.ui.auth.classroom;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ClassroomLoginContextListener implements OnContextAvailableListener {
    final Hilt_ClassroomLogin login;

    public ClassroomLoginContextListener(Hilt_ClassroomLogin injectedLogin) {
        this.login = injectedLogin;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public void onContextAvailable(Context context) {
        // Relies on inject's own flag, so repeated callbacks inject only once.
        this.login.inject();
    }
}
