/*
 * Builds WelcomeViewModel instances from a localized-strings provider and a connectivity-observer
 * provider. create wraps the two providers. get pulls one value from each provider on every call
 * and passes them to newInstance, which calls the view model constructor directly.
 */
package com.dalratia.dinolearning.presentation.features.welcome;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.locale.LocalizedStrings;

import app.connectivity.AndroidConnectivityObserver;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  private final Provider<LocalizedStrings> localizationProvider;

  private final Provider<AndroidConnectivityObserver> connectivityObserverProvider;

  public WelcomeViewModel_Factory(Provider<LocalizedStrings> localizationProvider,
      Provider<AndroidConnectivityObserver> connectivityObserverProvider) {
    this.localizationProvider = localizationProvider;
    this.connectivityObserverProvider = connectivityObserverProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // Both providers are asked on each call, so whether instances are shared depends on how the
    // providers are scoped, not on this factory.
    return newInstance(localizationProvider.get(), connectivityObserverProvider.get());
  }

  public static WelcomeViewModel_Factory create(Provider<LocalizedStrings> localizationProvider,
      Provider<AndroidConnectivityObserver> connectivityObserverProvider) {
    return new WelcomeViewModel_Factory(localizationProvider, connectivityObserverProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build a view model without going
   * through providers.
   */
  public static WelcomeViewModel newInstance(LocalizedStrings localization,
      AndroidConnectivityObserver connectivityObserver) {
    return new WelcomeViewModel(localization, connectivityObserver);
  }
}
