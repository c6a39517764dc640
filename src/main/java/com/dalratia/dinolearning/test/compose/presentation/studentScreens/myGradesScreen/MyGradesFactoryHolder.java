/*
 * Exposes one MyGradesViewModel_HiltModules_KeyModule_ProvideFactory created when the class loads,
 * and getInstance returns that same object on every call; the private constructor stops the holder
 * from being instantiated.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen;

public final class MyGradesFactoryHolder {
    private static final MyGradesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
            new MyGradesViewModel_HiltModules_KeyModule_ProvideFactory();

    private MyGradesFactoryHolder() {}

    public static MyGradesViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
        return INSTANCE;
    }
}
