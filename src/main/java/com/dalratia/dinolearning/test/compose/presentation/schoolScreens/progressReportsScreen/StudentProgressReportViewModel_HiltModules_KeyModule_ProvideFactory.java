/*
 * Dagger factory supplying the String from StudentProgressReportViewModel_HiltModules.KeyModule
 * under Hilt's view-model key-set qualifier. get and provide both return that value after passing
 * it to n0_2.u.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen;

import K5.n0_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class StudentProgressReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override // javax.inject.Provider
    public String get() {
        return provide();
    }

    public static StudentProgressReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Returns the shared holder instance, so repeated create calls give the same object.
        return KeyProvideFactoryHolder.getInstance();
    }

    public static String provide() {
        String key = StudentProgressReportViewModel_HiltModules.KeyModule.provide();
        n0_2.u(key);
        return key;
    }
}
