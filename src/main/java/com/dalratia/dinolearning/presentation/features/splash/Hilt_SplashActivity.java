/*
 * Base activity that gives the splash screen its Hilt component and field injection. The
 * constructor registers a context listener, so inject runs once the activity's context is
 * available. inject then gets the component lazily from a single ComponentManager and hands the
 * SplashActivity to it. The default view model factory is passed through
 * HiltViewModelFactories.withHiltFactory together with this activity.
 */
package com.dalratia.dinolearning.presentation.features.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import components.ComponentManager;

import viewmodels.HiltViewModelFactories;

public abstract class Hilt_SplashActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so that the double-checked locking in componentManager publishes a fully built
     * manager; at most one manager is created per activity.
     */
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so later calls return early; if injection throws, the flag stays true
     * and injection is not tried again.
     */
    private boolean injected = false;

    public Hilt_SplashActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(android.content.Context context) {
                Hilt_SplashActivity.this.inject();
            }
        });
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ComponentManager componentManager() {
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

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.withHiltFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (injected) {
            return;
        }
        injected = true;
        ((SplashActivity_GeneratedInjector) generatedComponent()).injectSplashActivity((SplashActivity) this);
    }

    /**
     * This constructor also registers the listener, so injection happens whichever constructor a
     * subclass uses.
     */
    public Hilt_SplashActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }
}
