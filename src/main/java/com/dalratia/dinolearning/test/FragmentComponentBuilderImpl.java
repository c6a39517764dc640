/*
 * Gathers the Fragment for one fragment component and builds a FragmentComponentImpl over the
 * singleton, activity-retained and activity components it was created with, so each fragment
 * component is tied to the one activity component passed in. The fragment has to be set before
 * build, and a null argument to the setter fails at once with NullPointerException.
 */
package com.dalratia.dinolearning.test;

import K5.n0_2;

import androidx.fragment.app.Fragment;

import java.util.Objects;

public final class FragmentComponentBuilderImpl implements MyApp_HiltComponents.FragmentC.Builder {
    private Fragment fragment;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    // The trailing int only tells this constructor apart from the private one.
    public FragmentComponentBuilderImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl,
        ActivityComponentImpl activityCImpl, int ignored) {
        this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public FragmentComponentBuilderImpl fragment(Fragment fragment) {
        this.fragment = Objects.requireNonNull(fragment);
        return this;
    }

    private FragmentComponentBuilderImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl,
        ActivityComponentImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
    }

    @Override
    public MyApp_HiltComponents.FragmentC build() {
        // Fails when no fragment was supplied to the builder.
        n0_2.o(Fragment.class, fragment);
        // The fragment set last is the one used; calling the setter twice simply overwrites the
        // field.
        return new FragmentComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment, 0);
    }
}
