/*
 * Hilt entry point, installed in the singleton component, through which a MyApp instance receives
 * its injected members.
 */
package com.dalratia.dinolearning.test;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyApp.class
)
@GeneratedEntryPoint
@InstallIn({SingletonComponent.class})
public interface MyApp_GeneratedInjector {
  void injectMyApp(MyApp myApplication);
}
