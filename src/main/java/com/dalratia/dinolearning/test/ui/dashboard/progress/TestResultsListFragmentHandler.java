/*
 * Kotlin Function1 callback for TestResultsListFragment, where the id picks the target. Id 0
 * passes the value as an Integer to onCourseIdChanged, and any other id passes it as a List to
 * onTestResultsChanged. That method's result is returned.
 */
package com.dalratia.dinolearning.test.ui.dashboard.progress;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TestResultsListFragmentHandler implements Function1 {
  public final int id;
  public final TestResultsListFragment fragment;

  public TestResultsListFragmentHandler(TestResultsListFragment testResultsListFragment, int id) {
    this.id = id;
    this.fragment = testResultsListFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = this.id;
    TestResultsListFragment testResultsListFragment = this.fragment;
    // A value of the wrong type throws ClassCastException at the cast, while a null value passes
    // either cast and reaches the handler as null.
    switch (i) {
      case 0:
        return TestResultsListFragment.onCourseIdChanged(testResultsListFragment, (Integer) obj);
      default:
        return TestResultsListFragment.onTestResultsChanged(testResultsListFragment, (List) obj);
    }
  }
}
