/*
 * Builder for the Hilt view component. It keeps the parent components given at construction, takes
 * a View through view(), and build() produces a ParentItemDialogAction bound to all of them, so
 * view() has to be called before build().
 */
package com.dalratia.dinolearning.test;

import checks.NullChecks;

import android.view.View;

import java.util.Objects;

public final class ParentItemAssignmentAction implements MyApp_HiltComponents.ViewC.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private View view;

    /**
     * The trailing int is ignored.
     */
    public ParentItemAssignmentAction(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl, int marker) {
        this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private ParentItemAssignmentAction(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
    }

    @Override
    public ParentItemAssignmentAction view(View view) {
        // Objects.requireNonNull rejects null at once, so the field can only be null at build() if
        // view() was never called, and build() passes that case to
        // NullChecks.checkBuilderRequirement.
        this.view = Objects.requireNonNull(view);
        return this;
    }

    @Override
    public MyApp_HiltComponents.ViewC build() {
        NullChecks.checkBuilderRequirement(View.class, view);
        return new ParentItemDialogAction(singletonCImpl,activityRetainedCImpl,activityCImpl,view, 0);
    }
}
