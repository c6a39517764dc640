/*
 * Sets MyApp's dinoConfig field from a Provider. The constructor or create() stores the provider,
 * injectMembers takes one value from it on each call, and the static injectDinoConfig does the
 * plain field write, so it can also be called directly with a value.
 */
package com.dalratia.dinolearning.test;

import config.DinoConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MyApp_MembersInjector implements MembersInjector<MyApp> {
  private final Provider<DinoConfig> dinoConfigProvider;

  public MyApp_MembersInjector(Provider<DinoConfig> dinoConfigProvider) {
    this.dinoConfigProvider = dinoConfigProvider;
  }

  public static MembersInjector<MyApp> create(Provider<DinoConfig> dinoConfigProvider) {
    return new MyApp_MembersInjector(dinoConfigProvider);
  }

  @Override
  public void injectMembers(MyApp instance) {
    injectDinoConfig(instance, dinoConfigProvider.get());
  }

  @InjectedFieldSignature("com.dalratia.dinolearning.test.MyApp.dinoConfig")
  public static void injectDinoConfig(MyApp instance, DinoConfig dinoConfig) {
    // Direct field write, so dinoConfig must stay visible to this package.
    instance.dinoConfig = dinoConfig;
  }
}
