/*
 * Base class for FragmentParentalGates that connects it to Hilt. At attach it creates a context
 * wrapper once and injects fields once; the injection uses a fragment component that
 * componentManager creates on first use and that inject casts to
 * FragmentParentalGates_GeneratedInjector. getContext returns the wrapper, and layout inflation
 * and the view model factory are routed through the same Hilt helpers.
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

public abstract class Hilt_FragmentParentalGates extends androidx.fragment.app.E_2 implements GeneratedComponentManagerHolder {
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
        // A stored wrapper means this is a repeat attach, and then the activity found behind it
        // must equal the new activity, so a fragment reattached to a different activity fails the
        // check.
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
     * The wrapper and the get-context flag are both set here only on the first call, because later
     * calls find the wrapper already stored.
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
        // The lock is taken only while no manager exists, and the check is repeated inside it, so
        // two racing callers still get one shared manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public Hilt_FragmentParentalGates() {
    }

    /**
     * Passes its argument unchanged to the superclass constructor.
     */
    public Hilt_FragmentParentalGates(int i) {
        super(i);
    }

    @Override
    public Context getContext() {
        // While disableGetContextFix is false, a null superclass context gives null; when it is
        // true, the stored wrapper is returned even once the fragment has no superclass context.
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
        // Setting the flag first means a second onAttach call in the same attach skips injection,
        // and the cast requires this object to be a FragmentParentalGates.
        if (!this.injected) {
            this.injected = true;
            ((FragmentParentalGates_GeneratedInjector) generatedComponent()).injectFragmentParentalGates((FragmentParentalGates) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }
}
