/*
 * Hilt entry point in the activity component; the parental gate base class casts its generated
 * component to this type to inject the activity.
 */
package com.dalratia.dinolearning.test.ui.parentalGate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ParentalGateActivity.class
)
public interface ParentalGateActivity_GeneratedInjector {
  void injectParentalGateActivity(ParentalGateActivity unsafeCastedUnInjectedActivity);
}
