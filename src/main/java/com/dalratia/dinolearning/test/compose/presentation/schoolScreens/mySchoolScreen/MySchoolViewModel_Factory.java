/*
 * Builds MySchoolViewModel instances for dependency injection. The factory keeps a provider of
 * GetUserDataUseCase, and each get pulls a use case from that provider and passes it to the view
 * model constructor.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.mySchoolScreen;

import com.dalratia.dinolearning.test.compose.domain.useCases.network.common.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MySchoolViewModel_Factory implements Factory<MySchoolViewModel> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  public MySchoolViewModel_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
  }

  @Override
  public MySchoolViewModel get() {
    // The provider is asked on every call, and newInstance constructs a fresh view model each time
    // around whatever use case the provider returns.
    return newInstance(getUserDataUseCaseProvider.get());
  }

  public static MySchoolViewModel_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    return new MySchoolViewModel_Factory(getUserDataUseCaseProvider);
  }

  public static MySchoolViewModel newInstance(GetUserDataUseCase getUserDataUseCase) {
    return new MySchoolViewModel(getUserDataUseCase);
  }
}
