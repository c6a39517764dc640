/*
 * Hooks a login activity into Hilt dependency injection. The constructor registers a
 * LoginContextListener, and once a context exists that listener calls inject. inject fetches the
 * activity component, which componentManager builds lazily on first use and then reuses, and has
 * it fill in the LoginActivity's fields. The default ViewModel factory is wrapped so Hilt can
 * supply view models.
 */
package com.dalratia.dinolearning.test.ui.auth.login;

import androidx.lifecycle.ViewModelProvider;

import com.dalratia.dinolearning.test.ConnFragmentActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_LoginActivity extends ConnFragmentActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the double-checked creation in componentManager hands a fully built manager
     * to every thread that reads it.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guards inject so field injection runs at most once per instance, even if the context
     * callback fires again.
     */
    private boolean injected = false;

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public Hilt_LoginActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection has to wait until the activity has a context, so it is deferred to this
        // callback instead of running in the constructor.
        this.addOnContextAvailableListener(
                new LoginContextListener(this));
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the call, so a reentrant inject during injection does
            // nothing; the cast to LoginActivity fails for any other subclass.
            injected = true;
            ((LoginActivity_GeneratedInjector) this.generatedComponent()).injectLoginActivity((LoginActivity) this);
        }
    }
}
