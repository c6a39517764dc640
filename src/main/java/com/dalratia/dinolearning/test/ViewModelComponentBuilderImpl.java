/*
 * Builder for the Hilt view-model component. It keeps the singleton and activity-retained
 * components and collects a SavedStateHandle and a ViewModelLifecycle; build() then passes all
 * four to a new ViewModelComponentImpl. Both setters must be called, in either order, before
 * build(), and calling a setter twice keeps the last value.
 */
package com.dalratia.dinolearning.test;

import checks.NullChecks;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;

import java.util.Objects;

public final class ViewModelComponentBuilderImpl implements MyApp_HiltComponents.ViewModelC.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    /**
     * The trailing int is ignored.
     */
    public ViewModelComponentBuilderImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, int marker) {
        this(singletonCImpl, activityRetainedCImpl);
    }

    private ViewModelComponentBuilderImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
        // Objects.requireNonNull rejects null immediately, so an unset field is the only null that
        // build() can meet.
        this.savedStateHandle = Objects.requireNonNull(handle);
        return this;
    }

    @Override
    public ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = Objects.requireNonNull(viewModelLifecycle);
        return this;
    }

    @Override
    public MyApp_HiltComponents.ViewModelC build() {
        // The handle is checked first and then the lifecycle, and only after both checks is the
        // component constructed.
        NullChecks.checkBuilderRequirement(SavedStateHandle.class, savedStateHandle);
        NullChecks.checkBuilderRequirement(ViewModelLifecycle.class, viewModelLifecycle);
        return new ViewModelComponentImpl(singletonCImpl,activityRetainedCImpl,savedStateHandle,viewModelLifecycle, 0);
    }
}
