/*
 * Builds UsersViewModel objects for Dagger from three providers: ApiRepository, UserInitializer
 * and TokenInserter. create() only stores the providers. Each get() pulls one value from every
 * provider and passes them to newInstance(), which calls the constructor in that fixed order.
 */
package com.dalratia.dinolearning.test.ui.dashboard.users;

import com.dalratia.dinolearning.test.data.api.ApiRepository;

import app.user.TokenInserter;
import app.user.UserInitializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UsersViewModel_Factory implements Factory<UsersViewModel> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  /**
   * Supplies the UserInitializer that becomes the constructor's second argument.
   */
  private final Provider<UserInitializer> getRefreshTokenUseCaseProvider;

  /**
   * Supplies the TokenInserter passed as the third constructor argument.
   */
  private final Provider<TokenInserter> insertTokensUseCaseProvider;

  public UsersViewModel_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<UserInitializer> getRefreshTokenUseCaseProvider,
      Provider<TokenInserter> insertTokensUseCaseProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.getRefreshTokenUseCaseProvider = getRefreshTokenUseCaseProvider;
    this.insertTokensUseCaseProvider = insertTokensUseCaseProvider;
  }

  @Override
  public UsersViewModel get() {
    // The providers are queried on every call and nothing is cached here, so whether instances are
    // shared depends on each provider's own scoping.
    return newInstance(apiRepositoryProvider.get(), getRefreshTokenUseCaseProvider.get(), insertTokensUseCaseProvider.get());
  }

  public static UsersViewModel_Factory create(Provider<ApiRepository> apiRepositoryProvider,
      Provider<UserInitializer> getRefreshTokenUseCaseProvider,
      Provider<TokenInserter> insertTokensUseCaseProvider) {
    return new UsersViewModel_Factory(apiRepositoryProvider, getRefreshTokenUseCaseProvider, insertTokensUseCaseProvider);
  }

  /**
   * Static, so callers that already hold the dependencies can build the view model without
   * providers; the argument order must match UsersViewModel's constructor.
   */
  public static UsersViewModel newInstance(ApiRepository apiRepository,
      UserInitializer getRefreshTokenUseCase, TokenInserter insertTokensUseCase) {
    return new UsersViewModel(apiRepository, getRefreshTokenUseCase, insertTokensUseCase);
  }
}
