/*
 * Dagger factory that supplies the String key listed for LessonPlanViewModel in the Hilt view
 * model key set.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import providers.NullChecks;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class LessonPlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override // javax.inject.Provider
    public String get() {
        return provide();
    }

    public static LessonPlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Every call returns the same object, held in a static final field of
        // ProvideFactoryHolder.
        return ProvideFactoryHolder.getInstance();
    }

    public static String provide() {
        String key = LessonPlanViewModel_HiltModules.KeyModule.provide();
        NullChecks.checkNotNull(key);
        return key;
    }
}
