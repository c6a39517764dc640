/*
 * Builds SignupViewModel instances for Dagger from five providers, one per constructor argument.
 * The component gets the factory through create. Each get call asks every provider for a value and
 * passes the values to newInstance, which calls the constructor in a fixed order.
 */
package com.dalratia.dinolearning.presentation.features.singup;

import app.locale.LocalizedStrings;
import app.user.AuthRepositoryHolder;
import app.user.AuthSyncWorker;
import app.user.CourseAuthUseCase;
import app.user.UserUpdater;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignupViewModel_Factory implements Factory<SignupViewModel> {
  private final Provider<LocalizedStrings> localizationProvider;

  private final Provider<CourseAuthUseCase> getCoursesUseCaseProvider;

  /**
   * Field names do not all match the types they provide; for example, this one yields an
   * AuthRepositoryHolder. The position of each value in get, not the name, decides which
   * constructor slot it fills.
   */
  private final Provider<AuthRepositoryHolder> signupUserUseCaseProvider;

  private final Provider<AuthSyncWorker> userLoginUseCaseProvider;

  private final Provider<UserUpdater> putOrUpdateUserProvider;

  public SignupViewModel_Factory(Provider<LocalizedStrings> localizationProvider,
      Provider<CourseAuthUseCase> getCoursesUseCaseProvider,
      Provider<AuthRepositoryHolder> signupUserUseCaseProvider,
      Provider<AuthSyncWorker> userLoginUseCaseProvider,
      Provider<UserUpdater> putOrUpdateUserProvider) {
    this.localizationProvider = localizationProvider;
    this.getCoursesUseCaseProvider = getCoursesUseCaseProvider;
    this.signupUserUseCaseProvider = signupUserUseCaseProvider;
    this.userLoginUseCaseProvider = userLoginUseCaseProvider;
    this.putOrUpdateUserProvider = putOrUpdateUserProvider;
  }

  @Override
  public SignupViewModel get() {
    // Nothing is cached here, so every call yields a new view model. Whether the five values are
    // new objects too depends on how each provider is bound.
    return newInstance(localizationProvider.get(), getCoursesUseCaseProvider.get(), signupUserUseCaseProvider.get(), userLoginUseCaseProvider.get(), putOrUpdateUserProvider.get());
  }

  public static SignupViewModel_Factory create(
      Provider<LocalizedStrings> localizationProvider,
      Provider<CourseAuthUseCase> getCoursesUseCaseProvider,
      Provider<AuthRepositoryHolder> signupUserUseCaseProvider,
      Provider<AuthSyncWorker> userLoginUseCaseProvider,
      Provider<UserUpdater> putOrUpdateUserProvider) {
    return new SignupViewModel_Factory(localizationProvider, getCoursesUseCaseProvider, signupUserUseCaseProvider, userLoginUseCaseProvider, putOrUpdateUserProvider);
  }

  /**
   * Takes ready values instead of providers, so it can be called without a factory instance; the
   * arguments reach the constructor in the order given.
   */
  public static SignupViewModel newInstance(LocalizedStrings localization,
      CourseAuthUseCase getCoursesUseCase, AuthRepositoryHolder signupUserUseCase,
      AuthSyncWorker userLoginUseCase, UserUpdater putOrUpdateUser) {
    return new SignupViewModel(localization, getCoursesUseCase, signupUserUseCase, userLoginUseCase, putOrUpdateUser);
  }
}
