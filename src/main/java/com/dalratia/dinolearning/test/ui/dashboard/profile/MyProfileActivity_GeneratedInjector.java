/*
 * Hilt entry point installed in the activity component. Hilt_MyProfileActivity.inject() casts the
 * component to this interface and calls injectMyProfileActivity to inject the activity.
 */
package com.dalratia.dinolearning.test.ui.dashboard.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = MyProfileActivity.class)
public interface MyProfileActivity_GeneratedInjector {
  void injectMyProfileActivity(MyProfileActivity  unsafeCastedTo);
}
