/*
 * Binds a SplashActivity to one of three no-argument actions: showing the update dialog, or
 * launching the main or the welcome flow. When invoked, it returns that action's result.
 */
package com.dalratia.dinolearning.presentation.features.splash;

import kotlin.jvm.functions.Function0;

public final class SplashIndexedFunction0 implements Function0 {
    // Selects which action this instance runs.
    public final int kind;
    public final SplashActivity activity;

    public SplashIndexedFunction0(SplashActivity splashActivity, int i) {
        this.kind = i;
        this.activity = splashActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 shows the dialog and 1 launches main; 2 and every other value launch welcome.
        switch (this.kind) {
            case 0:
                SplashActivity splashActivity = this.activity;
                return SplashActivity$onCreate$2$1.showUpdateDialog(splashActivity);
            case 1:
                return SplashActivity$onCreate$2$1.launchMain(this.activity);
            default:
                return SplashActivity$onCreate$2$1.launchWelcome(this.activity);
        }
    }
}
