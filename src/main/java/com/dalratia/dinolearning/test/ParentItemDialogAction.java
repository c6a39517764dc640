/*
 * Hilt view component created by ParentItemAssignmentAction.build(). It holds the singleton,
 * activity-retained and activity components so that code scoped to a view can reach those wider
 * scopes.
 */
package com.dalratia.dinolearning.test;

import android.view.View;

public final class ParentItemDialogAction extends MyApp_HiltComponents.ViewC {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private final ParentItemDialogAction viewCImpl = this;

    /**
     * The trailing int is ignored, and construction is forwarded to the private constructor.
     */
    public ParentItemDialogAction(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        View viewParam, int marker) {
        this(singletonCImpl, activityRetainedCImpl, activityCImpl, viewParam);
    }

    private ParentItemDialogAction(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        View viewParam) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;


    }
}
