/*
 * Supplies the ClassroomLessonPlanViewModel key string to Dagger under the Hilt view-model key-set
 * qualifier named in its metadata.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen;

import K5.n0_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ClassroomLessonPlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override // javax.inject.Provider
    public String get() {
        return provide();
    }

    /**
     * Returns the instance held by KeyModuleProvideFactoryHolder rather than creating a new
     * factory.
     */
    public static ClassroomLessonPlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return KeyModuleProvideFactoryHolder.getInstance();
    }

    /**
     * Reads the key from KeyModule.provide and passes it to n0_2.u before returning the same
     * string; get simply delegates here.
     */
    public static String provide() {
        String provide = ClassroomLessonPlanViewModel_HiltModules.KeyModule.provide();
        n0_2.u(provide);
        return provide;
    }
}
