/*
 * Hilt entry point in the fragment component; the fragment base class casts its component to this
 * interface to inject SignUpGetStartedFragment's fields.
 */
package com.dalratia.dinolearning.test.ui.auth.sign_up;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SignUpGetStartedFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SignUpGetStartedFragment_GeneratedInjector {
    void injectSignUpGetStartedFragment(SignUpGetStartedFragment signUpGetStartedFragment);
}
