/*
 * Hilt entry point in the activity component whose one method injects a LessonPlanActivity's
 * members for Hilt_LessonPlanActivity.inject.
 */
package com.dalratia.dinolearning.test.ui.dashboard.lessonplan;

@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = LessonPlanActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface LessonPlanActivity_GeneratedInjector {
  void injectLessonPlanActivity(LessonPlanActivity lessonPlanActivity);
}
