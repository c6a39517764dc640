/*
 * Base class for FragmentLessonsList that connects the fragment to Hilt. On attach it builds a
 * context wrapper once, then injects fields once through a fragment component that
 * componentManager creates lazily and that inject casts to FragmentLessonsList_GeneratedInjector.
 * getContext returns that same wrapper, and the view model factory goes through
 * HiltViewModelFactories.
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

public abstract class Hilt_FragmentLessonsList extends BaseFragment implements GeneratedComponentManagerHolder {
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
        // On a second attach the wrapper already exists, so the check requires that the activity
        // found behind it is the one just passed in; a fragment kept across an activity
        // re-creation fails here instead of reusing a wrapper built on the old context.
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
     * The body runs only while no wrapper exists, so the wrapper and the flag from
     * AggregateDepsModuleA are both fixed at the first attach and never refreshed.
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
        // Double-checked locking: the volatile read skips the lock once a manager exists, and the
        // second check inside the lock keeps two threads from each creating one.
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
        // While the flag is false, this returns null whenever the superclass has no context, for
        // example before the first attach. With the flag true, the cached wrapper is returned even
        // after that context is gone.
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
        // The flag is set before injecting, so if both onAttach overloads run the fields are still
        // injected once; the cast below needs this object to be a FragmentLessonsList.
        if (!this.injected) {
            this.injected = true;
            ((FragmentLessonsList_GeneratedInjector) generatedComponent()).injectFragmentLessonsList((FragmentLessonsList) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }
}
