/*
 * Base activity that connects AddUserActivity to Hilt. Each constructor registers a
 * context-available listener, and that listener calls inject(). inject() obtains the activity
 * component from a lazily built ComponentManager, casts it to AddUserActivity_GeneratedInjector
 * and injects the subclass, so dependencies are set once a Context exists. The default ViewModel
 * factory is wrapped so view models created through Hilt can be obtained.
 */
package com.dalratia.dinolearning.test.ui.dashboard.users;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import managers.ComponentManager;

import lifecycle.HiltViewModelFactories;

public abstract class Hilt_AddUserActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Created on first use by componentManager(); volatile so a manager published by one thread is
   * seen fully built by others.
   */
  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set to true before injecting, so later context-available callbacks never inject a second time.
   */
  private boolean injected = false;

  public Hilt_AddUserActivity() {
    _initHiltInternal();
  }

  @Override
  public final ComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked inside the lock because another thread may have created the manager between
        // the first check and acquiring the lock; without it two managers could exist.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void _initHiltInternal() {
    // Registered in both constructors so injection happens whichever constructor a subclass uses.
    addOnContextAvailableListener(new AddUserActivityContextListener(this));
  }

  public Hilt_AddUserActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework's own factory is passed as the fallback Hilt wraps.
    return HiltViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The cast to AddUserActivity throws ClassCastException if this class is extended by anything
    // else.
    if (!injected) {
      injected = true;
      ((AddUserActivity_GeneratedInjector) generatedComponent()).injectAddUserActivity((AddUserActivity) this);
    }
  }
}
