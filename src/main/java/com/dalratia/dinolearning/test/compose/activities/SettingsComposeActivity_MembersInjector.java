/*
 * Fills the settingsDataStore field of a SettingsComposeActivity. injectMembers asks the provider
 * for a value on every call and hands it to the static injectSettingsDataStore, which can also be
 * called directly with a value.
 */
package com.dalratia.dinolearning.test.compose.activities;

import com.dalratia.dinolearning.test.compose.utils.SettingsDataStore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SettingsComposeActivity_MembersInjector implements MembersInjector<SettingsComposeActivity> {
   private final Provider<SettingsDataStore> settingsDataStoreProvider;

   public SettingsComposeActivity_MembersInjector(Provider<SettingsDataStore> settingsDataStoreProvider) {
      this.settingsDataStoreProvider = settingsDataStoreProvider;
   }

   /**
    * Same as the constructor; the provider is only stored here and not queried until injectMembers
    * runs.
    */
   public static MembersInjector<SettingsComposeActivity> create(Provider<SettingsDataStore> settingsDataStoreProvider) {
      return new SettingsComposeActivity_MembersInjector(settingsDataStoreProvider);
   }

   @Override
   public void injectMembers(SettingsComposeActivity instance) {
      injectSettingsDataStore(instance, this.settingsDataStoreProvider.get());
   }

   @InjectedFieldSignature("com.dalratia.dinolearning.test.compose.activities.SettingsComposeActivity.settingsDataStore")
   public static void injectSettingsDataStore(SettingsComposeActivity instance, SettingsDataStore settingsDataStore) {
      // Any value given, null included, is assigned straight to the activity's field.
      instance.settingsDataStore = settingsDataStore;
   }
}
