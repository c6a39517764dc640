/*
 * Base for MainActivity, built on ConnFragmentActivity, that injects the activity on its first
 * context-available callback. Its only constructor takes no arguments and registers a
 * MainActivityContextListener, which calls inject. inject reaches MainActivity_GeneratedInjector
 * through the lazily created component. The default ViewModel factory is wrapped by
 * HiltViewModelFactories.
 */
package com.dalratia.dinolearning.test;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import managers.ComponentManager;

import viewmodel.HiltViewModelFactories;

public abstract class Hilt_MainActivity extends ConnFragmentActivity implements GeneratedComponentManagerHolder {
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_MainActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new MainActivityContextListener(this));
    }

    @Override
    public final ComponentManager componentManager() {
        // The unlocked read comes first so it is cheap once the field is set; the second read
        // under the lock keeps two racing threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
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
        if (!this.injected) {
            // The cast requires the runtime class to be MainActivity.
            this.injected = true;
            ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) this);
        }
    }
}
