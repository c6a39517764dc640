/*
 * Entry point in the activity component: Hilt_PinParentActivity casts the object from
 * generatedComponent() to this interface and calls it to inject the activity.
 */
package com.dalratia.dinolearning.test.ui.pinAuth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PinParentActivity.class
)
@GeneratedEntryPoint
@InstallIn(
    ActivityComponent.class
)
public interface PinParentActivity_GeneratedInjector {
  void injectPinParentActivity(PinParentActivity pinParentActivity);
}
