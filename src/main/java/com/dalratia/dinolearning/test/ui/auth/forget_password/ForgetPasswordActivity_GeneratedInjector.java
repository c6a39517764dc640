/*
 * Hilt entry point in the activity component. Hilt_ForgetPasswordActivity casts its generated
 * component to this type to inject a ForgetPasswordActivity.
 */
package com.dalratia.dinolearning.test.ui.auth.forget_password;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ForgetPasswordActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ForgetPasswordActivity_GeneratedInjector {
  void injectForgetPasswordActivity(ForgetPasswordActivity forgetPasswordActivity);
}
