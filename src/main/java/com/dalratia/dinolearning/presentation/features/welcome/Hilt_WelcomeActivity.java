/*
 * Base activity that injects its subclass once the activity's context becomes available. Each
 * constructor registers a context listener, and that listener calls inject. inject gets the
 * activity component through componentManager and hands the activity to its generated injector.
 * The component manager is created lazily, at most once. The default ViewModel factory is replaced
 * by one built from this activity and the superclass factory.
 */
package com.dalratia.dinolearning.presentation.features.welcome;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import managers.ComponentManager;

import viewmodel.HiltViewModelFactories;

public abstract class Hilt_WelcomeActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked first check in componentManager sees a fully built manager.
     */
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so that a repeated context callback does not inject the fields a second time.
     */
    private boolean injected = false;

    public Hilt_WelcomeActivity() {
        _initHiltInternal();
    }

    public Hilt_WelcomeActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_WelcomeActivity.this.inject();
            }
        });
    }

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking: the outer test skips the lock once the field is set, and the
        // inner test stops two threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The cast of this to WelcomeActivity means the runtime class must be WelcomeActivity, or
        // a ClassCastException is thrown.
        if (!injected) {
            injected = true;
            ((WelcomeActivity_GeneratedInjector)generatedComponent()).injectWelcomeActivity(
                    ((WelcomeActivity) this));
        }
    }
}
