package com.dalratia.dinolearning.test;

import K5.n0_2;

import java.util.Objects;

import p6.f_2;

/**
 * Builder for the retained component. savedStateHandleHolder(...) must be called before build(),
 * or build() fails.
 */
public final class ActivityRetainedComponentBuilderImpl implements MyApp_HiltComponents.ActivityRetainedC.Builder {
    private f_2 savedStateHandleHolder;

    private final SingletonComponentImpl singletonCImpl;

    // The trailing int only tells this constructor apart from the private one.
    public ActivityRetainedComponentBuilderImpl(SingletonComponentImpl singletonCImpl, int ignored) {
        this(singletonCImpl);
    }

    @Override
    public ActivityRetainedComponentBuilderImpl savedStateHandleHolder(
            f_2 savedStateHandleHolder) {
        // A null holder is rejected here with a NullPointerException, at the setter.
        this.savedStateHandleHolder = Objects.requireNonNull(savedStateHandleHolder);
        return this;
    }

    private ActivityRetainedComponentBuilderImpl(SingletonComponentImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public MyApp_HiltComponents.ActivityRetainedC build() {
        // Fails when no saved state handle holder was supplied to the builder.
        n0_2.o(f_2.class, savedStateHandleHolder);
        // The holder is passed on to the component, and each build() makes a new one.
        return new ActivityRetainedComponentImpl(singletonCImpl, savedStateHandleHolder, 0);
    }
}
