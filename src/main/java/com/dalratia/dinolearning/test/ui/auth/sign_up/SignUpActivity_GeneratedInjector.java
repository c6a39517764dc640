/*
 * Hilt entry point in the activity component; the sign-up base class casts its component to this
 * interface to have SignUpActivity's fields injected.
 */
package com.dalratia.dinolearning.test.ui.auth.sign_up;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SignUpActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SignUpActivity_GeneratedInjector {
    void injectSignUpActivity(SignUpActivity signUpActivity);
}
