/*
 * Supplies the string key for StudentViewModel, taken from StudentViewModel_HiltModules.KeyModule
 * and passed through NullChecks.checkNotNull before it is returned.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student;

import preconditions.NullChecks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class StudentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    @Override
    public String get() {
        return provide();
    }

    /**
     * The factory has no fields, so the single instance held by ViewModelComponentBuilderImpl
     * serves every caller.
     */
    public static StudentViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return ViewModelComponentBuilderImpl.getInstance();
    }

    public static String provide() {
        String provide = StudentViewModel_HiltModules.KeyModule.provide();
        NullChecks.checkNotNull(provide);
        return provide;
    }
}
