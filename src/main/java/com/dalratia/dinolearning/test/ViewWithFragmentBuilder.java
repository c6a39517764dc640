/*
 * Collects the View that a view-level component under CreateClassroomScreenKt2 needs, then creates
 * that component. Callers set the view with view() and then call build(). build() checks the view
 * and passes it, along with the four component references stored here, into a new
 * ViewWithFragmentCImpl.
 */
package com.dalratia.dinolearning.test;

import checks.NullChecks;

import android.view.View;

import java.util.Objects;

public final class ViewWithFragmentBuilder implements MyApp_HiltComponents.ViewWithFragmentC.Builder {
  private final SingletonComponentImpl singletonCImpl;

  private final ActivityRetainedComponentImpl activityRetainedCImpl;

  private final ActivityComponentImpl activityCImpl;

  private final CreateClassroomScreenKt2 fragmentCImpl;

  /**
   * Starts as null and is only set through view(), so build() has to cope with it never having
   * been set.
   */
  private View view;

  // The trailing int is not used; it only gives other classes access to the private constructor.
  public ViewWithFragmentBuilder(SingletonComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
      CreateClassroomScreenKt2 fragmentCImpl, int ignored) {
    this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
  }

  private ViewWithFragmentBuilder(SingletonComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
      CreateClassroomScreenKt2 fragmentCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
    this.fragmentCImpl = fragmentCImpl;
  }

  @Override
  public ViewWithFragmentBuilder view(View view) {
    // requireNonNull throws NullPointerException on a null argument, so a null is rejected here
    // before it is stored.
    this.view = Objects.requireNonNull(view);
    return this;
  }

  @Override
  public MyApp_HiltComponents.ViewWithFragmentC build() {
    // Covers a build() call made without an earlier view() call, which leaves the field still
    // null.
    NullChecks.checkRequirement(View.class, view);
    // The trailing 0 selects the public constructor, whose last int is ignored.
    return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view, 0);
  }
}
