/*
 * Hilt entry point installed in the activity component. Hilt_ClassroomLogin casts its generated
 * component to this type to inject a ClassroomLogin's members.
 */
package com.dalratia.dinolearning.test.ui.auth.classroom;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ClassroomLogin.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ClassroomLogin_GeneratedInjector {
  void injectClassroomLogin(ClassroomLogin classroomLogin);
}
