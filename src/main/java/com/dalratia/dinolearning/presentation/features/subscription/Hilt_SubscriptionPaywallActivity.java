/*
 * Base activity that wires Hilt injection into the subscription paywall screen. Each constructor
 * registers a context-available listener that calls inject, so fields are injected when the
 * activity's context becomes available. The component manager is created lazily under a lock and
 * shared through generatedComponent. inject casts that component to the generated injector
 * interface. The default ViewModel factory is wrapped by Hilt, so view models requested from this
 * activity come through Hilt.
 */
package com.dalratia.dinolearning.presentation.features.subscription;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import managers.ComponentManager;

import factories.HiltViewModelFactories;

public abstract class Hilt_SubscriptionPaywallActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile lets the unlocked first check in componentManager see a fully published instance
     * written by another thread.
     */
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_SubscriptionPaywallActivity() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
        _initHiltInternal();
    }

    /**
     * Same setup as the no-argument constructor, with the layout id passed through to
     * ComponentActivity.
     */
    public Hilt_SubscriptionPaywallActivity(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking. The outer check skips the lock once the manager is set. The
        // inner check stops two threads that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock){
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * This hook is overridable, and componentManager calls it at most once per activity.
     */
    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        // The flag is set before injecting, so any later call, including a repeat from the
        // listener, does nothing.
        if (!injected) {
            injected = true;
            ((SubscriptionPaywallActivity_GeneratedInjector) generatedComponent()).injectSubscriptionPaywallActivity((SubscriptionPaywallActivity) this);
        }
    }
}
