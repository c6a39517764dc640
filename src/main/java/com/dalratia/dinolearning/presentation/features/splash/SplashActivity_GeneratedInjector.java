/*
 * Entry point installed in the activity component. Hilt_SplashActivity casts its generated
 * component to this interface and calls injectSplashActivity to fill the activity's injected
 * fields.
 */
package com.dalratia.dinolearning.presentation.features.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SplashActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface SplashActivity_GeneratedInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
