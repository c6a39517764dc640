/*
 * Declares the one injection method the activity component exposes for LessonPlanComposeActivity;
 * the Hilt base class casts its generated component to this type to call it.
 */
package com.dalratia.dinolearning.test.compose.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = LessonPlanComposeActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface LessonPlanComposeActivity_GeneratedInjector {
   void injectLessonPlanComposeActivity(LessonPlanComposeActivity activity);
}
