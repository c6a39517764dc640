/*
 * Hilt entry point installed in the activity component; Hilt_ClassroomDashboardActivity casts its
 * generated component to this type to inject the activity's fields.
 */
package com.dalratia.dinolearning.test.compose.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ClassroomDashboardActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface ClassroomDashboardActivity_GeneratedInjector {
    void injectClassroomDashboardActivity(ClassroomDashboardActivity classroomDashboardActivity);
}
