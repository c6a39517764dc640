/*
 * Fills MainActivity's increaseAppOpenCount field from a provider of AppOpenCountRepository.
 * create wraps the provider. injectMembers pulls a value from it and passes it to the static
 * injectIncreaseAppOpenCount, which assigns the field directly.
 */
package com.dalratia.dinolearning.test;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import appopen.AppOpenCountRepository;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AppOpenCountRepository> increaseAppOpenCountProvider;

  public MainActivity_MembersInjector(
      Provider<AppOpenCountRepository> increaseAppOpenCountProvider) {
    this.increaseAppOpenCountProvider = increaseAppOpenCountProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<AppOpenCountRepository> increaseAppOpenCountProvider) {
    return new MainActivity_MembersInjector(increaseAppOpenCountProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A value is requested from the provider on each injection, so whether it is shared depends on
    // how the provider is scoped.
    injectIncreaseAppOpenCount(instance, increaseAppOpenCountProvider.get());
  }

  @InjectedFieldSignature("com.dalratia.dinolearning.test.MainActivity.increaseAppOpenCount")
  public static void injectIncreaseAppOpenCount(MainActivity instance,
      AppOpenCountRepository increaseAppOpenCount) {
    // A direct assignment, so the field must not be private, because this class must be able to
    // reach it from the same package.
    instance.increaseAppOpenCount = increaseAppOpenCount;
  }
}
