/*
 * Creates the key factory once, at class initialization, and returns that same instance on every
 * call; the private constructor prevents instantiating the holder.
 */
package com.dalratia.dinolearning.test.viewmodels;

// Holds the single shared key factory instance.
public final class BillingKeyFactoryHolder {
  private static final BillingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillingViewModel_HiltModules_KeyModule_ProvideFactory();

  private BillingKeyFactoryHolder() {}

  public static BillingViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
    return INSTANCE;
  }
}
