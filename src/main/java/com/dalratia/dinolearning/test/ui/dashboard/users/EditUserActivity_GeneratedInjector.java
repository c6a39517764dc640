/*
 * Hilt entry point in the activity component. Hilt_EditUserActivity.inject() casts the component
 * to this type and passes the activity to the method below to populate its dependencies.
 */
package com.dalratia.dinolearning.test.ui.dashboard.users;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditUserActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditUserActivity_GeneratedInjector {
  void injectEditUserActivity(EditUserActivity editUserActivity);
}
