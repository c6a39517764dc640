/*
 * Supplies the string key that Hilt's view model map key set uses for SelectStudentViewModel. get
 * and provide both return the key from SelectStudentViewModel_HiltModules.KeyModule after passing
 * it through NullChecks.checkNotNull.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.selectStudentScreen;

import checks.NullChecks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata(value="dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SelectStudentViewModel_HiltModules_KeyModule_ProvideFactory
implements Factory<String> {
    @Override
    public String get() {
        return SelectStudentViewModel_HiltModules_KeyModule_ProvideFactory.provide();
    }

    /**
     * create returns the instance held by KeyModuleProvideFactoryHolder instead of constructing a
     * new factory.
     */
    public static SelectStudentViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return KeyModuleProvideFactoryHolder.instance();
    }

    public static String provide() {
        String key = SelectStudentViewModel_HiltModules.KeyModule.provide();
        NullChecks.checkNotNull(key);
        return key;
    }
}
