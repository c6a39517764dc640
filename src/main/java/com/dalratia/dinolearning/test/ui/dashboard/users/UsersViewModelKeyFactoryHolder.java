/*
 * Keeps one eagerly created key factory that getInstance() returns.
 * UsersViewModel_HiltModules_KeyModule_ProvideFactory.create() therefore reuses it instead of
 * allocating a new one.
 */
package com.dalratia.dinolearning.test.ui.dashboard.users;

public final class UsersViewModelKeyFactoryHolder {
  private static final UsersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsersViewModel_HiltModules_KeyModule_ProvideFactory();

  private UsersViewModelKeyFactoryHolder() {
  }

  public static UsersViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
    return INSTANCE;
  }
}
