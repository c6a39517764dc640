/*
 * Dagger factory that builds TeacherMyProfileViewModel from three use cases: user data fetching,
 * user data update and password update. The constructor and create only store the providers, and
 * no use case is obtained until get is called. Each get asks every provider for an instance and
 * passes them to newInstance, which always constructs a new view model, so any caller that needs a
 * single instance must cache it.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen;

import com.dalratia.dinolearning.test.compose.domain.useCases.network.common.GetUserDataUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.common.UpdateUserDataUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.common.UpdateUserPasswordUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TeacherMyProfileViewModel_Factory implements Factory<TeacherMyProfileViewModel> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<UpdateUserDataUseCase> updateUserDataUseCaseProvider;

  private final Provider<UpdateUserPasswordUseCase> updateUserPasswordUseCaseProvider;

  public TeacherMyProfileViewModel_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<UpdateUserDataUseCase> updateUserDataUseCaseProvider,
      Provider<UpdateUserPasswordUseCase> updateUserPasswordUseCaseProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.updateUserDataUseCaseProvider = updateUserDataUseCaseProvider;
    this.updateUserPasswordUseCaseProvider = updateUserPasswordUseCaseProvider;
  }

  @Override
  public TeacherMyProfileViewModel get() {
    // Providers are asked in constructor-parameter order. Whether they return shared or new use
    // cases depends on their own bindings.
    return newInstance(getUserDataUseCaseProvider.get(), updateUserDataUseCaseProvider.get(), updateUserPasswordUseCaseProvider.get());
  }

  public static TeacherMyProfileViewModel_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<UpdateUserDataUseCase> updateUserDataUseCaseProvider,
      Provider<UpdateUserPasswordUseCase> updateUserPasswordUseCaseProvider) {
    return new TeacherMyProfileViewModel_Factory(getUserDataUseCaseProvider, updateUserDataUseCaseProvider, updateUserPasswordUseCaseProvider);
  }

  /**
   * Lets callers that already hold use case instances build the view model directly, without going
   * through providers.
   */
  public static TeacherMyProfileViewModel newInstance(GetUserDataUseCase getUserDataUseCase,
      UpdateUserDataUseCase updateUserDataUseCase,
      UpdateUserPasswordUseCase updateUserPasswordUseCase) {
    return new TeacherMyProfileViewModel(getUserDataUseCase, updateUserDataUseCase, updateUserPasswordUseCase);
  }
}
