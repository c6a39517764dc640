/*
 * Ties Hilt injection to TestResultForUserListActivity. Both constructors register
 * TestResultForUserListContextListener, which calls inject() when the context becomes available.
 * inject() casts the lazily built manager's component to
 * TestResultForUserListActivity_GeneratedInjector and injects the activity. The default view model
 * factory is handed to HiltViewModelFactories to produce the one actually used.
 */
package com.dalratia.dinolearning.test.ui.dashboard.progress;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import managers.ComponentManager;
import viewmodel.HiltViewModelFactories;

public abstract class Hilt_TestResultForUserListActivity
    extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the first, unlocked null check below sees a fully built manager.
   */
  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes injection run once, however many times inject() is called.
   */
  private boolean injected = false;

  public Hilt_TestResultForUserListActivity() {
    _initHiltInternal();
  }

  public Hilt_TestResultForUserListActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new TestResultForUserListContextListener(this));
  }

  @Override
  public final ComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is raised before the injector call, so a repeat call is a no-op. The cast below
    // throws ClassCastException unless this object is a TestResultForUserListActivity.
    if (!injected) {
      injected = true;
      ((TestResultForUserListActivity_GeneratedInjector) generatedComponent()).injectTestResultForUserListActivity(
              (TestResultForUserListActivity) this);
    }
  }
}
