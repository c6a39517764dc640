/*
 * One click-listener class shared by two ClassroomLogin actions, chosen by actionId. Each handler
 * is a static ClassroomLogin method that receives the activity and the clicked view.
 */
package com.dalratia.dinolearning.test.ui.auth.classroom;

import android.view.View;

public final class ClassroomLoginClickListener implements View.OnClickListener {
    public final int actionId;
    public final ClassroomLogin login;

    public ClassroomLoginClickListener(ClassroomLogin classroomLogin, int actionId) {
        this.actionId = actionId;
        this.login = classroomLogin;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            // 0 runs finishOnClick. Any other value, for example 1, runs submitOnClick.
            case 0:
                ClassroomLogin.finishOnClick(this.login, view);
                return;
            default:
                ClassroomLogin.submitOnClick(this.login, view);
                return;
        }
    }
}
