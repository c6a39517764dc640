/*
 * Hilt entry point installed in the activity component. Hilt_AddUserActivity.inject() casts its
 * component to this interface and calls the method below to fill the activity's dependencies.
 */
package com.dalratia.dinolearning.test.ui.dashboard.users;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddUserActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddUserActivity_GeneratedInjector {
  void injectAddUserActivity(AddUserActivity addUserActivity);
}
