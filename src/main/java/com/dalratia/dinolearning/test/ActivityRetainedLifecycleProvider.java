/*
 * Raw Provider whose get switches on the id fixed at construction. Id 0 returns a new
 * RetainedLifecycleImpl on every call, and any other id throws an AssertionError carrying that id.
 */
package com.dalratia.dinolearning.test;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import javax.inject.Provider;

public final class ActivityRetainedLifecycleProvider implements Provider {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    /**
     * Fixed at construction; ActivityRetainedComponentImpl passes 0.
     */
    private final int id;

    public ActivityRetainedLifecycleProvider(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
    }

    @Override
    public Object get() {
        // Only id 0 is known to this provider.
        if (id != 0) {
            throw new AssertionError(id);
        }
        return new RetainedLifecycleImpl();
    }
}
