/*
 * Builds LoginViewModel instances for Dagger from three providers: localized strings, an
 * AuthSyncUseCase and an AuthSyncWorker. On every call, get() asks each provider for a value and
 * hands the values to newInstance, which calls the constructor directly, so each get() yields a
 * new view model. The static create and newInstance methods let generated components build the
 * factory or the model without holding a factory instance.
 */
package com.dalratia.dinolearning.presentation.features.login;

import app.locale.LocalizedStrings;
import app.user.AuthSyncUseCase;
import app.user.AuthSyncWorker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LocalizedStrings> localizationProvider;

  /**
   * Supplies the constructor's second argument whatever its name suggests.
   */
  private final Provider<AuthSyncUseCase> studentLoginUseCaseProvider;

  private final Provider<AuthSyncWorker> userLoginUseCaseProvider;

  public LoginViewModel_Factory(Provider<LocalizedStrings> localizationProvider,
      Provider<AuthSyncUseCase> studentLoginUseCaseProvider,
      Provider<AuthSyncWorker> userLoginUseCaseProvider) {
    this.localizationProvider = localizationProvider;
    this.studentLoginUseCaseProvider = studentLoginUseCaseProvider;
    this.userLoginUseCaseProvider = userLoginUseCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    // Providers are queried in argument order. Whether each returns a shared or a fresh object is
    // up to the provider, not this factory.
    return newInstance(localizationProvider.get(), studentLoginUseCaseProvider.get(), userLoginUseCaseProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LocalizedStrings> localizationProvider,
      Provider<AuthSyncUseCase> studentLoginUseCaseProvider,
      Provider<AuthSyncWorker> userLoginUseCaseProvider) {
    return new LoginViewModel_Factory(localizationProvider, studentLoginUseCaseProvider, userLoginUseCaseProvider);
  }

  public static LoginViewModel newInstance(LocalizedStrings localization,
      AuthSyncUseCase studentLoginUseCase, AuthSyncWorker userLoginUseCase) {
    return new LoginViewModel(localization, studentLoginUseCase, userLoginUseCase);
  }
}
