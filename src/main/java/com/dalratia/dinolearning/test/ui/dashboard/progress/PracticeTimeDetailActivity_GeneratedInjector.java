/*
 * Hilt entry point in the activity component. Hilt_PracticeTimeDetailActivity.inject() casts the
 * component to this interface and calls injectPracticeTimeDetailActivity with the activity.
 */
package com.dalratia.dinolearning.test.ui.dashboard.progress;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = PracticeTimeDetailActivity.class)
public interface PracticeTimeDetailActivity_GeneratedInjector {
  void injectPracticeTimeDetailActivity(PracticeTimeDetailActivity  unsafeCastedTo);
}
