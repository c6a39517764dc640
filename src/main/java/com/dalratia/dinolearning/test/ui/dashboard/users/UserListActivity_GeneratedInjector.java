/*
 * Hilt entry point in the activity component. Hilt_UserListActivity.inject() casts its component
 * to this interface and hands the activity to the method below.
 */
package com.dalratia.dinolearning.test.ui.dashboard.users;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UserListActivity_GeneratedInjector {
  void injectUserListActivity(UserListActivity userListActivity);
}
