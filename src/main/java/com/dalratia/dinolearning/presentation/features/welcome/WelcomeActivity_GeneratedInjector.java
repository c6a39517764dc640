/*
 * Entry point installed in the activity component. Hilt_WelcomeActivity.inject casts the generated
 * component to this type to reach injectWelcomeActivity and fill the activity's injected members.
 */
package com.dalratia.dinolearning.presentation.features.welcome;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WelcomeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WelcomeActivity_GeneratedInjector {
  void injectWelcomeActivity(WelcomeActivity welcomeActivity);
}
