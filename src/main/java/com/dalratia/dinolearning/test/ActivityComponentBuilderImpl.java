/*
 * Collects the one per-activity input, the Activity, then builds an ActivityComponentImpl that
 * shares the singleton and activity-retained components given at construction. The activity setter
 * has to be called before build.
 */
package com.dalratia.dinolearning.test;

import K5.n0_2;

import android.app.Activity;

import java.util.Objects;

public final class ActivityComponentBuilderImpl implements MyApp_HiltComponents.ActivityC.Builder {
    private Activity activity;
    private final SingletonComponentImpl singletonCImpl;
    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    // The trailing int only tells this constructor apart from the private one.
    public ActivityComponentBuilderImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, int ignored) {
        this(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityComponentBuilderImpl activity(Activity activity) {
        // A null activity is rejected right here with NullPointerException, before build is ever
        // reached.
        this.activity = Objects.requireNonNull(activity);
        return this;
    }

    private ActivityComponentBuilderImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public MyApp_HiltComponents.ActivityC build() {
        // Fails when no activity was supplied to the builder.
        n0_2.o(Activity.class, activity);
        // The activity passed to the setter last is the one used; calling the setter twice simply
        // overwrites the field.
        return new ActivityComponentImpl(singletonCImpl, activityRetainedCImpl, activity, 0);
    }
}
