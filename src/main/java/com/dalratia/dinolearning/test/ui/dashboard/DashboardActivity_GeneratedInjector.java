/*
 * Activity-component entry point: Hilt_DashboardActivity.inject() casts its component to this
 * interface so that injectDashboardActivity can fill DashboardActivity's injected members.
 */
package com.dalratia.dinolearning.test.ui.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DashboardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DashboardActivity_GeneratedInjector {
  void injectDashboardActivity(DashboardActivity dashboardActivity);
}
