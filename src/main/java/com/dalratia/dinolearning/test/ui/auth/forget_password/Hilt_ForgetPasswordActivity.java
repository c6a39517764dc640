/*
 * Base activity for ForgetPasswordActivity that sets up Hilt injection. Both constructors register
 * a context listener that calls inject once the context is available. inject casts the lazily
 * created component to ForgetPasswordActivity_GeneratedInjector and injects the subclass's
 * members. The component manager is stored at most once, under a lock, and the default ViewModel
 * factory goes through HiltViewModelFactories.
 */
package com.dalratia.dinolearning.test.ui.auth.forget_password;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import factories.HiltViewModelFactories;
import managers.ComponentManager;

public abstract class Hilt_ForgetPasswordActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Flipped to true before the injector runs, so any later or re-entrant inject call does
     * nothing.
     */
    private boolean injected = false;

    public Hilt_ForgetPasswordActivity() {
        _initHiltInternal();
    }

    public Hilt_ForgetPasswordActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    /**
     * Both constructors call this, so the injection listener is registered whichever superclass
     * constructor runs.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new ForgetPasswordContextListener(this));
    }

    public void inject() {
        if (!injected) {
            // The cast to ForgetPasswordActivity requires the runtime object to be that subclass;
            // otherwise it throws ClassCastException.
            injected = true;
            ((ForgetPasswordActivity_GeneratedInjector) generatedComponent()).injectForgetPasswordActivity((ForgetPasswordActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands this activity and the superclass's default factory to HiltViewModelFactories and
        // returns the factory it supplies.
        return HiltViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking. The first read avoids the lock once the field is set, and the
        // locked recheck prevents a second manager from being stored. The field is volatile so
        // other threads see the published manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Reached only from componentManager, inside the lock, while the field is still null.
     */
    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
