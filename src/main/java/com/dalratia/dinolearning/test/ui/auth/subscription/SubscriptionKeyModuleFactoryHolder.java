/*
 * Holds the single shared SubscriptionPlanViewModel_HiltModules_KeyModule_ProvideFactory instance
 * that the factory's create() returns; the private constructor keeps the holder itself from being
 * instantiated.
 */
package com.dalratia.dinolearning.test.ui.auth.subscription;

public final class SubscriptionKeyModuleFactoryHolder {
    private static final SubscriptionPlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionPlanViewModel_HiltModules_KeyModule_ProvideFactory();

    private SubscriptionKeyModuleFactoryHolder() {
    }

    public static SubscriptionPlanViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
        return INSTANCE;
    }
}
