/*
 * Base application that injects itself at the start of onCreate. The component manager is built
 * with an AppComponentSupplier that points back at this application. hiltInternalInject reaches
 * MyApp_GeneratedInjector through that manager's component and is guarded by a flag so it injects
 * only once.
 */
package com.dalratia.dinolearning.test;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import managers.ApplicationComponentManager;

public abstract class Hilt_MyApp extends Application implements GeneratedComponentManagerHolder {
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new AppComponentSupplier(this));
    private boolean injected = false;

    @Override
    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void hiltInternalInject() {
        if (!this.injected) {
            this.injected = true;
            ((MyApp_GeneratedInjector) generatedComponent()).injectMyApp((MyApp) this);
        }
    }

    @Override
    @CallSuper
    public void onCreate() {
        // Injection runs before the superclass onCreate, so the injected fields are already set
        // for any subclass code that runs after its call to super.onCreate.
        hiltInternalInject();
        super.onCreate();
    }
}
