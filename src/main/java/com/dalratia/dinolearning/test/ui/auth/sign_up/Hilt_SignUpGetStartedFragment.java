/*
 * Hooks a sign-up fragment into Hilt, injecting when the fragment attaches instead of when it is
 * constructed. Each onAttach overload builds a context wrapper around the host context once and
 * then calls inject, which injects SignUpGetStartedFragment's fields at most once through the
 * lazily built fragment component. getContext returns that wrapper, and onGetLayoutInflater clones
 * the inflater around a similar wrapper so views reach the fragment's component. A check in
 * onAttach(Activity) rejects reattaching to a different activity, and the default ViewModel
 * factory is wrapped for Hilt view models.
 */
package com.dalratia.dinolearning.test.ui.auth.sign_up;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.E_2;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SignUpGetStartedFragment extends E_2 implements GeneratedComponentManagerHolder {

    /**
     * Wraps the host context together with this fragment; it is built once on first attach and
     * kept afterwards, and getContext hands it out in place of the plain host context.
     */
    private ContextWrapper componentContext;

    /**
     * Read from the host context on first initialization; when false, getContext returns null
     * while the fragment is detached, and when true, it returns the cached wrapper even then.
     */
    private boolean disableGetContextFix;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public Hilt_SignUpGetStartedFragment() {
        super();
    }

    public Hilt_SignUpGetStartedFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // The context is initialized before injection because injecting goes through the
        // component, and both initializeComponentContext and inject do nothing after their first
        // run.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment must not be reattached to a different activity.
        ContextWrapper wrappedActivity = componentContext;
        // On first attach the wrapper is null and the check passes; on a later attach it passes
        // only if the wrapper resolves to this same activity, otherwise it fails with the given
        // message.
        Preconditions.checkState(
                wrappedActivity == null
                        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater around a fragment-aware wrapper lets views inflated for this
        // fragment reach the fragment's component, not only the activity's.
        return superLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    /**
     * Only the first call does any work, so a later attach keeps the wrapper built for the first
     * host.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // For example, after detach super.getContext() is null, so with the fix enabled this
        // returns null; with it disabled the cached wrapper is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before the call so repeat attaches skip injection; the cast fails for
        // any class other than SignUpGetStartedFragment.
        if (!injected) {
            injected = true;
            ((SignUpGetStartedFragment_GeneratedInjector) this.generatedComponent()).injectSignUpGetStartedFragment((SignUpGetStartedFragment) this);
        }
    }
}
