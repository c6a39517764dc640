/*
 * Base for BookActivity that performs field injection once the activity's context is available.
 * Both constructors register a BookActivityContextListener, whose callback calls inject. inject
 * gets the activity component through the lazily created ComponentManager and hands the activity
 * to BookActivity_GeneratedInjector. The default ViewModel factory is replaced by one that
 * HiltViewModelFactories builds around the superclass factory.
 */
package com.dalratia.dinolearning.test;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import managers.ComponentManager;

import viewmodel.HiltViewModelFactories;

public abstract class Hilt_BookActivity extends FragmentActivity implements GeneratedComponentManagerHolder {
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_BookActivity() {
        _initHiltInternal();
    }

    public Hilt_BookActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new BookActivityContextListener(this));
    }

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking over the volatile field: at most one ComponentManager is created
        // even if two threads ask for it at once.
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
        // The flag makes repeated context callbacks harmless; only the first one injects.
        if (!this.injected) {
            this.injected = true;
            ((BookActivity_GeneratedInjector) generatedComponent()).injectBookActivity((BookActivity) this);
        }
    }
}
