/*
 * Dagger factory that builds a SettingViewModel from two providers, one for GetUserDataUseCase and
 * one for SettingsDataStore. get asks each provider for a value at call time and hands both to
 * newInstance, so every get constructs a new view model. create wraps a pair of providers into a
 * factory, and newInstance lets code that already holds both dependencies build the view model
 * directly.
 */
package com.dalratia.dinolearning.test.compose.presentation.settingScreen;

import com.dalratia.dinolearning.test.compose.domain.useCases.network.common.GetUserDataUseCase;
import com.dalratia.dinolearning.test.compose.utils.SettingsDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  public SettingViewModel_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<SettingsDataStore> settingsDataStoreProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.settingsDataStoreProvider = settingsDataStoreProvider;
  }

  @Override
  public SettingViewModel get() {
    // Providers are queried in argument order, the user-data use case first; whether repeated
    // calls share those dependencies depends on the providers themselves, not on this factory.
    return newInstance(getUserDataUseCaseProvider.get(), settingsDataStoreProvider.get());
  }

  public static SettingViewModel_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<SettingsDataStore> settingsDataStoreProvider) {
    return new SettingViewModel_Factory(getUserDataUseCaseProvider, settingsDataStoreProvider);
  }

  public static SettingViewModel newInstance(GetUserDataUseCase getUserDataUseCase,
      SettingsDataStore settingsDataStore) {
    return new SettingViewModel(getUserDataUseCase, settingsDataStore);
  }
}
