/*
 * Entry point in the activity component. Hilt_BookActivity.inject casts the generated component to
 * this type so that BookActivity's injected members can be filled.
 */
package com.dalratia.dinolearning.test;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BookActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BookActivity_GeneratedInjector {
  void injectBookActivity(BookActivity bookActivity);
}
