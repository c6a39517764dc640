/*
 * Dagger factory that builds a BillingRepository from a Context fetched from its provider each
 * time get is called.
 */
package com.dalratia.dinolearning.test.billing;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The factory itself makes a new repository on every get; the Singleton scope metadata is what
 * lets the component keep one instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BillingRepository_Factory implements Factory<BillingRepository> {
  private final Provider<Context> contextProvider;

  public BillingRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingRepository get() {
    return newInstance(contextProvider.get());
  }

  public static BillingRepository_Factory create(Provider<Context> contextProvider) {
    return new BillingRepository_Factory(contextProvider);
  }

  public static BillingRepository newInstance(Context context) {
    return new BillingRepository(context);
  }
}
