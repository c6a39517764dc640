/*
 * Fills the settingsDataStore field of a LessonPlanComposeActivity. injectMembers asks the
 * provider for a value on every call and passes it to the static injectSettingsDataStore, which
 * can also be called directly with a value.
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
public final class LessonPlanComposeActivity_MembersInjector implements MembersInjector<LessonPlanComposeActivity> {
   private final Provider<SettingsDataStore> settingsDataStoreProvider;

   public LessonPlanComposeActivity_MembersInjector(Provider<SettingsDataStore> settingsDataStoreProvider) {
      this.settingsDataStoreProvider = settingsDataStoreProvider;
   }

   /**
    * Same as the constructor; the provider is only stored here and not queried until injectMembers
    * runs.
    */
   public static MembersInjector<LessonPlanComposeActivity> create(Provider<SettingsDataStore> settingsDataStoreProvider) {
      return new LessonPlanComposeActivity_MembersInjector(settingsDataStoreProvider);
   }

   @Override
   public void injectMembers(LessonPlanComposeActivity instance) {
      injectSettingsDataStore(instance, this.settingsDataStoreProvider.get());
   }

   @InjectedFieldSignature("com.dalratia.dinolearning.test.compose.activities.LessonPlanComposeActivity.settingsDataStore")
   public static void injectSettingsDataStore(LessonPlanComposeActivity instance, SettingsDataStore settingsDataStore) {
      // Whatever value arrives, including null, is assigned directly to the activity's field.
      instance.settingsDataStore = settingsDataStore;
   }
}
