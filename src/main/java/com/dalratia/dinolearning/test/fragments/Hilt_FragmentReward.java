/*
 * Base class for FragmentReward that connects it to Hilt. Attaching creates a context wrapper once
 * and injects the fragment once, through a component that componentManager creates lazily and that
 * inject casts to FragmentReward_GeneratedInjector. The wrapper also serves getContext and the
 * cloned layout inflater, and the view model factory comes from HiltViewModelFactories.
 */
package com.dalratia.dinolearning.test.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import checks.ResultKt;
import deps.AggregateDepsModuleA;
import managers.FragmentComponentManager;
import managers.FragmentContextWrapper;
import viewmodels.HiltViewModelFactories;

public abstract class Hilt_FragmentReward extends androidx.fragment.app.E_2 implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager = null;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // If a wrapper is already stored, the activity found behind it must be the activity now
        // passed, so attaching a retained fragment to a new activity fails the check.
        ResultKt.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * The wrapper and disableGetContextFix are both captured here only once, at the first attach,
     * and later calls change neither.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = AggregateDepsModuleA.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // The first null read avoids locking on later calls; the repeat inside the synchronized
        // block keeps a second thread from replacing a manager the first one just created.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public Hilt_FragmentReward() {
    }

    /**
     * Passes its argument unchanged to the superclass constructor.
     */
    public Hilt_FragmentReward(int i) {
        super(i);
    }

    @Override
    public Context getContext() {
        // With the flag false, a missing superclass context makes this return null; with the flag
        // true, the stored wrapper comes back.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before the component call, so injection runs once even when both
        // onAttach overloads fire; this object must be a FragmentReward for the cast to succeed.
        if (!this.injected) {
            this.injected = true;
            ((FragmentReward_GeneratedInjector) generatedComponent()).injectFragmentReward((FragmentReward) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }
}
