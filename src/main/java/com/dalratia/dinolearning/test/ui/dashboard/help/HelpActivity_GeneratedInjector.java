/*
 * Hilt entry point in the activity component whose one method injects a HelpActivity's members for
 * Hilt_HelpActivity.inject.
 */
package com.dalratia.dinolearning.test.ui.dashboard.help;

@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = HelpActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface HelpActivity_GeneratedInjector {
  void injectHelpActivity(HelpActivity helpActivity);
}
