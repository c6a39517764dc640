/*
 * Hooks a sign-up activity built on AppCompatActivity into Hilt dependency injection. Either
 * constructor registers a SignUpContextListener, and once a context exists that listener calls
 * inject. inject fetches the lazily built activity component and has it fill in SignUpActivity's
 * fields. The default ViewModel factory is wrapped so Hilt can supply view models.
 */
package com.dalratia.dinolearning.test.ui.auth.sign_up;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SignUpActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile for the double-checked lazy creation in componentManager; once set, it is reused
     * for the activity's lifetime.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Ensures field injection happens at most once per instance.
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

    public Hilt_SignUpActivity() {
        _initHiltInternal();
    }

    /**
     * The layout id goes to the superclass, and this constructor registers the injection listener
     * just as the no-argument one does, so injection runs whichever constructor is used.
     */
    public Hilt_SignUpActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(
                new SignUpContextListener(this));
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
            // Set before injecting so repeat calls return at once; the cast fails if the concrete
            // class is not SignUpActivity.
            injected = true;
            ((SignUpActivity_GeneratedInjector) this.generatedComponent()).injectSignUpActivity((SignUpActivity) this);
        }
    }
}
