/*
 * Hilt base class for the classroom dashboard activity: it lazily builds one ComponentManager,
 * registers a context-available listener from each constructor, and routes default view-model
 * creation through HiltViewModelFactories. inject runs at most once per instance and passes the
 * activity to the entry point obtained by casting the generated component.
 */
package com.dalratia.dinolearning.test.compose.activities;

import androidx.lifecycle.ViewModelProvider$Factory;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import components.ComponentManager;
import viewmodels.HiltViewModelFactories;

public abstract class Hilt_ClassroomDashboardActivity extends androidx.activity.r_2 implements GeneratedComponentManagerHolder {
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;

    public Hilt_ClassroomDashboardActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        _initHiltInternal();
    }

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check inside the lock stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public Hilt_ClassroomDashboardActivity(int layoutId) {
        super(layoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Both constructors call this, so the listener is registered whichever constructor runs.
        addOnContextAvailableListener(new HiltClassroomDashboardContextListener(this));
    }

    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag turns repeated calls into no-ops, so injected fields are not replaced by a
        // second injection.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ClassroomDashboardActivity_GeneratedInjector) generatedComponent()).injectClassroomDashboardActivity((ClassroomDashboardActivity) this);
    }
}
