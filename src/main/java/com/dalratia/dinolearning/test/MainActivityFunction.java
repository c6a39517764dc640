/*
 * No-argument Kotlin function that runs one of two MainActivity actions, chosen by kind, and
 * returns that action's result.
 */
package com.dalratia.dinolearning.test;

import kotlin.jvm.functions.Function0;

public final class MainActivityFunction implements Function0 {

    public final int kind;
    public final MainActivity activity;

    public MainActivityFunction(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Only 0 picks invokeLaunchWelcome; every other kind, such as 1, goes to
        // invokeGoRegisterCreateChild.
        switch (this.kind) {
            case 0:
                return MainActivity.invokeLaunchWelcome(this.activity);
            default:
                return MainActivity.invokeGoRegisterCreateChild(this.activity);
        }
    }
}
