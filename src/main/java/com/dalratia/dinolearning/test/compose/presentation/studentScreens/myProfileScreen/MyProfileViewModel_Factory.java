/*
 * Dagger factory for MyProfileViewModel: it holds a provider of GetCurrentStudentUseCase and, on
 * each get, builds a view model from a use case taken from that provider.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProfileScreen;

import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetCurrentStudentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyProfileViewModel_Factory implements Factory<MyProfileViewModel> {
  private final Provider<GetCurrentStudentUseCase> getCurrentStudentUseCaseProvider;

  public MyProfileViewModel_Factory(
      Provider<GetCurrentStudentUseCase> getCurrentStudentUseCaseProvider) {
    this.getCurrentStudentUseCaseProvider = getCurrentStudentUseCaseProvider;
  }

  /**
   * Calls the provider every time, so each get returns a new view model; whether the use case is
   * shared depends on the provider's scope.
   */
  @Override
  public MyProfileViewModel get() {
    return newInstance(getCurrentStudentUseCaseProvider.get());
  }

  public static MyProfileViewModel_Factory create(
      Provider<GetCurrentStudentUseCase> getCurrentStudentUseCaseProvider) {
    return new MyProfileViewModel_Factory(getCurrentStudentUseCaseProvider);
  }

  /**
   * Builds the view model directly without a provider; get uses this method too.
   */
  public static MyProfileViewModel newInstance(GetCurrentStudentUseCase getCurrentStudentUseCase) {
    return new MyProfileViewModel(getCurrentStudentUseCase);
  }
}
