/*
 * Builds SplashViewModel instances for Dagger from four providers. create wraps the providers in a
 * factory. Each get call asks every provider once and hands the values to newInstance, which
 * passes them to the constructor in a fixed order.
 */
package com.dalratia.dinolearning.presentation.features.splash;

import com.dalratia.dinolearning.domain.usecases.forceupdate.ForceUpdateUseCase;

import app.user.ApiRepositoryHolder;
import app.user.UserSession;
import app.user.UserUpdater;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * Field names are not the types they provide: this one yields an ApiRepositoryHolder, and
   * logoutUserProvider yields a UserSession. Position in get decides the constructor slot.
   */
  private final Provider<ApiRepositoryHolder> fetchUserDataProvider;

  private final Provider<UserUpdater> putOrUpdateUserProvider;

  private final Provider<ForceUpdateUseCase> forceUpdateProvider;

  private final Provider<UserSession> logoutUserProvider;

  public SplashViewModel_Factory(Provider<ApiRepositoryHolder> fetchUserDataProvider,
      Provider<UserUpdater> putOrUpdateUserProvider,
      Provider<ForceUpdateUseCase> forceUpdateProvider, Provider<UserSession> logoutUserProvider) {
    this.fetchUserDataProvider = fetchUserDataProvider;
    this.putOrUpdateUserProvider = putOrUpdateUserProvider;
    this.forceUpdateProvider = forceUpdateProvider;
    this.logoutUserProvider = logoutUserProvider;
  }

  @Override
  public SplashViewModel get() {
    // No value is kept between calls, so each get returns a new view model, with only the sharing
    // that the bindings of the four providers give.
    return newInstance(fetchUserDataProvider.get(), putOrUpdateUserProvider.get(), forceUpdateProvider.get(), logoutUserProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<ApiRepositoryHolder> fetchUserDataProvider,
      Provider<UserUpdater> putOrUpdateUserProvider,
      Provider<ForceUpdateUseCase> forceUpdateProvider, Provider<UserSession> logoutUserProvider) {
    return new SplashViewModel_Factory(fetchUserDataProvider, putOrUpdateUserProvider, forceUpdateProvider, logoutUserProvider);
  }

  /**
   * Accepts ready values instead of providers, so it can be called without a factory instance.
   */
  public static SplashViewModel newInstance(ApiRepositoryHolder fetchUserData,
      UserUpdater putOrUpdateUser, ForceUpdateUseCase forceUpdate, UserSession logoutUser) {
    return new SplashViewModel(fetchUserData, putOrUpdateUser, forceUpdate, logoutUser);
  }
}
