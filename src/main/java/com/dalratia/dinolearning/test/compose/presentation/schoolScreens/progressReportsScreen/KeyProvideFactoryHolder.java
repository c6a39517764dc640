/*
 * Holds one eagerly created StudentProgressReportViewModel_HiltModules_KeyModule_ProvideFactory.
 * getInstance returns that same object on every call, and the private constructor prevents
 * creating holders.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen;

public final class KeyProvideFactoryHolder {
    private static final StudentProgressReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudentProgressReportViewModel_HiltModules_KeyModule_ProvideFactory();

    private KeyProvideFactoryHolder() {
    }

    public static StudentProgressReportViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
        return INSTANCE;
    }
}
