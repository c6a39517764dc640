/*
 * Hilt entry point in the activity component; the games base activity casts its generated
 * component to this type and calls its one method to inject itself.
 */
package com.dalratia.dinolearning.test.ui.games;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = GamesActivity.class
)
public interface GamesActivity_GeneratedInjector {
  void injectGamesActivity(GamesActivity unsafeCastedUnInjectedActivity);
}
