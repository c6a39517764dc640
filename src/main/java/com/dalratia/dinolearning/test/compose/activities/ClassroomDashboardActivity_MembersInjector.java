/*
 * Dagger members injector for the classroom dashboard activity: injectMembers fetches a
 * SettingsDataStore from its provider and assigns it straight to the activity's settingsDataStore
 * field.
 */
package com.dalratia.dinolearning.test.compose.activities;

import com.dalratia.dinolearning.test.compose.utils.SettingsDataStore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ClassroomDashboardActivity_MembersInjector implements MembersInjector<ClassroomDashboardActivity> {
    private final Provider<SettingsDataStore> settingsDataStoreProvider;

    @Override // dagger.MembersInjector
    public void injectMembers(ClassroomDashboardActivity classroomDashboardActivity) {
        // The provider is asked again on each call, so injecting the same activity twice fetches a
        // second value and replaces the first.
        injectSettingsDataStore(classroomDashboardActivity, this.settingsDataStoreProvider.get());
    }

    public ClassroomDashboardActivity_MembersInjector(Provider<SettingsDataStore> provider) {
        this.settingsDataStoreProvider = provider;
    }

    public static MembersInjector<ClassroomDashboardActivity> create(Provider<SettingsDataStore> provider) {
        return new ClassroomDashboardActivity_MembersInjector(provider);
    }

    /**
     * Static so the assignment can be made without an injector instance; the direct write from
     * another class means the activity's field cannot be private.
     */
    @InjectedFieldSignature("com.dalratia.dinolearning.test.compose.activities.ClassroomDashboardActivity.settingsDataStore")
    public static void injectSettingsDataStore(ClassroomDashboardActivity classroomDashboardActivity, SettingsDataStore settingsDataStore) {
        classroomDashboardActivity.settingsDataStore = settingsDataStore;
    }
}
