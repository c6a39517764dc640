/*
 * Keeps one shared DashboardViewModel_HiltModules_KeyModule_ProvideFactory, created when the
 * holder class is initialized, and returns it from getInstance(); the private constructor blocks
 * instantiation.
 */
package com.dalratia.dinolearning.test.ui.dashboard;

public final class DashboardKeyModuleFactoryHolder {
    private static final DashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DashboardViewModel_HiltModules_KeyModule_ProvideFactory();

    private DashboardKeyModuleFactoryHolder() {
    }

    public static DashboardViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
        return INSTANCE;
    }
}
