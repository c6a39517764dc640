/*
 * Hilt entry point in the activity component whose one method injects a GradeBookActivity's
 * members when Hilt_GradeBookActivity.inject calls it.
 */
package com.dalratia.dinolearning.test.ui.dashboard.gradeBook;

@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = GradeBookActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface GradeBookActivity_GeneratedInjector {
  void injectGradeBookActivity(GradeBookActivity gradeBookActivity);
}
