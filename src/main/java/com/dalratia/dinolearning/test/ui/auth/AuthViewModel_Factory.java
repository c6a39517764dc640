/*
 * Dagger factory that builds an AuthViewModel from an ApiRepository supplied by a Provider. get()
 * goes through newInstance, so both paths construct the view model the same way, and create offers
 * a static way to build the factory.
 */
package com.dalratia.dinolearning.test.ui.auth;

import com.dalratia.dinolearning.test.data.api.ApiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  public AuthViewModel_Factory(Provider<ApiRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public AuthViewModel get() {
    // Asks the provider for a repository and builds a new AuthViewModel on every call. Whether the
    // repository instance is shared between calls depends on how the provider is scoped.
    return newInstance(apiRepositoryProvider.get());
  }

  public static AuthViewModel_Factory create(Provider<ApiRepository> apiRepositoryProvider) {
    return new AuthViewModel_Factory(apiRepositoryProvider);
  }

  public static AuthViewModel newInstance(ApiRepository apiRepository) {
    return new AuthViewModel(apiRepository);
  }
}
