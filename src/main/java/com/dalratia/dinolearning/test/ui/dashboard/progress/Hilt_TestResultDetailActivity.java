/*
 * Ties Hilt injection to TestResultDetailActivity. Each constructor adds
 * TestResultDetailContextListener, and its callback calls inject() once a context is ready.
 * inject() lazily obtains the ComponentManager, casts its component to
 * TestResultDetailActivity_GeneratedInjector and injects this activity. The default view model
 * factory is wrapped through HiltViewModelFactories.
 */
package com.dalratia.dinolearning.test.ui.dashboard.progress;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import managers.ComponentManager;
import viewmodel.HiltViewModelFactories;

public abstract class Hilt_TestResultDetailActivity
    extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so readers outside the lock in componentManager() never see a partly built manager.
   */
  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Limits injection to the first call of inject().
   */
  private boolean injected = false;

  public Hilt_TestResultDetailActivity() {
    _initHiltInternal();
  }

  public Hilt_TestResultDetailActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new TestResultDetailContextListener(this));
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
    // The flag is set before injecting, so later calls return at once. The cast below needs this
    // object to be a TestResultDetailActivity, or ClassCastException is thrown.
    if (!injected) {
      injected = true;
      ((TestResultDetailActivity_GeneratedInjector) generatedComponent()).injectTestResultDetailActivity(
              (TestResultDetailActivity) this);
    }
  }
}
