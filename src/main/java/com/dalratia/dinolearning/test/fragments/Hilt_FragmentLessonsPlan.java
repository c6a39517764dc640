/*
 * Base class for FragmentLessonsPlan that connects the fragment to Hilt. Either onAttach overload
 * first builds a context wrapper, once, and then injects fields, once, through a component that
 * componentManager creates lazily and that inject casts to FragmentLessonsPlan_GeneratedInjector.
 * getContext and the layout inflater both use that context wrapping.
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

import com.dalratia.dinolearning.test.ui.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import checks.ResultKt;
import deps.AggregateDepsModuleA;
import managers.FragmentComponentManager;
import managers.FragmentContextWrapper;
import viewmodels.HiltViewModelFactories;

public abstract class Hilt_FragmentLessonsPlan extends BaseFragment implements GeneratedComponentManagerHolder {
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
        // If a wrapper is already stored from an earlier attach, the activity behind it must be
        // the activity now attaching; otherwise the check fails with the retained-fragment message
        // rather than keeping the stale wrapper.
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
     * The null test makes this idempotent: later calls leave both the wrapper and
     * disableGetContextFix as first set.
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
        // The volatile field and the second null test inside the lock ensure that concurrent first
        // calls create exactly one manager and all of them see it.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public Context getContext() {
        // With the flag false, a null superclass context gives null here; with it true, the stored
        // wrapper is returned instead.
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
        if (!this.injected) {
            this.injected = true;
            ((FragmentLessonsPlan_GeneratedInjector) generatedComponent()).injectFragmentLessonsPlan((FragmentLessonsPlan) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The superclass inflater is cloned over a new FragmentContextWrapper on every call, so
        // views inflated from it get the wrapper as their context rather than the plain inflater
        // context.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }
}
