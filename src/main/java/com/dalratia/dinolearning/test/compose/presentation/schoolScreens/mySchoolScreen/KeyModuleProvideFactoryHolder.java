package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.mySchoolScreen;

/**
 * Holds the single shared factory instance, created when the class is initialized.
 */
public final class KeyModuleProvideFactoryHolder {
    /**
     * Created once during class initialization, which the JVM guarantees runs once, so no locking
     * is needed.
     */
    private static final MySchoolViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = 
            new MySchoolViewModel_HiltModules_KeyModule_ProvideFactory();

    private KeyModuleProvideFactoryHolder() {
    }

    public static MySchoolViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
        return INSTANCE;
    }
}
