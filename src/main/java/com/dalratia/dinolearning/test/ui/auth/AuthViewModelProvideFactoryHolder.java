/*
 * Holds a single AuthViewModel_HiltModules_KeyModule_ProvideFactory, created when the class
 * initialises. The private constructor means the holder cannot be instantiated.
 */
package com.dalratia.dinolearning.test.ui.auth;

public final class AuthViewModelProvideFactoryHolder {

    private static final AuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
            new AuthViewModel_HiltModules_KeyModule_ProvideFactory();

    private AuthViewModelProvideFactoryHolder() {
    }

    public static AuthViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
        return INSTANCE;
    }
}
