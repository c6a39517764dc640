/*
 * Holds the log tag that SplashViewModel passes to each of its Log calls.
 */
package com.dalratia.dinolearning.presentation.features.splash

internal const val TAG = "SplashViewModel"
