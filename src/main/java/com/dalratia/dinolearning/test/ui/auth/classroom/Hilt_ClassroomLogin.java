/*
 * Base activity for ClassroomLogin that wires up Hilt injection. Both constructors register a
 * context listener that calls inject once the context is available. inject casts the lazily
 * created component to ClassroomLogin_GeneratedInjector and fills the subclass's members. The
 * component manager is stored at most once, under a lock, and the default ViewModel factory is
 * routed through HiltViewModelFactories.
 */
package com.dalratia.dinolearning.test.ui.auth.classroom;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import factories.HiltViewModelFactories;
import managers.ComponentManager;

public abstract class Hilt_ClassroomLogin extends AppCompatActivity implements GeneratedComponentManagerHolder {
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injector runs, so a second inject call, including one made while injection is
     * in progress, returns without injecting again.
     */
    private boolean injected = false;

    public Hilt_ClassroomLogin() {
        _initHiltInternal();
    }

    public Hilt_ClassroomLogin(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    /**
     * Runs from both constructors, so injection is requested no matter which superclass
     * constructor is used.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new ClassroomLoginContextListener(this));
    }

    public void inject() {
        if (!injected) {
            // The cast to ClassroomLogin assumes the runtime object is that subclass; any other
            // subclass would fail here with ClassCastException.
            injected = true;
            ((ClassroomLogin_GeneratedInjector) generatedComponent()).injectClassroomLogin((ClassroomLogin) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this activity and the superclass's default factory to HiltViewModelFactories, and
        // returns whatever factory it supplies.
        return HiltViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking. The unlocked read skips the lock once the field is set, and the
        // second check inside the lock stops two threads from both storing a manager. The field is
        // volatile so the stored manager is visible to other threads.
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
     * Called only from componentManager, inside the lock and only while the field is still null.
     */
    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
