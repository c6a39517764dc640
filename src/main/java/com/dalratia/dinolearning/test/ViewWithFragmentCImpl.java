/*
 * Component object for a view that sits under a CreateClassroomScreenKt2, holding the singleton,
 * activity-retained and activity component references plus that screen object. Instances are
 * created through the public constructor, normally by ViewWithFragmentBuilder.build(), which
 * forwards to the private one.
 */
package com.dalratia.dinolearning.test;

import android.view.View;

public final class ViewWithFragmentCImpl extends MyApp_HiltComponents.ViewWithFragmentC {
  private final SingletonComponentImpl singletonCImpl;

  private final ActivityRetainedComponentImpl activityRetainedCImpl;

  private final ActivityComponentImpl activityCImpl;

  private final CreateClassroomScreenKt2 fragmentCImpl;

  private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

  // The trailing int is not used; it only gives other classes access to the private constructor.
  public ViewWithFragmentCImpl(SingletonComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
      CreateClassroomScreenKt2 fragmentCImpl, View viewParam, int ignored) {
    this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, viewParam);
  }

  /**
   * Only assigns the four references handed in. All of them are final and set once here, so they
   * stay the same for the life of this object.
   */
  private ViewWithFragmentCImpl(SingletonComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
      CreateClassroomScreenKt2 fragmentCImpl, View viewParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
    this.fragmentCImpl = fragmentCImpl;


  }
}
