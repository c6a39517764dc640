/*
 * Ties Hilt injection to ProgressReportListActivity. The constructors register
 * ProgressReportListContextListener, which calls inject() when the activity gets its context.
 * inject() takes the component from the lazily created ComponentManager, casts it to
 * ProgressReportListActivity_GeneratedInjector and injects this activity. View model creation goes
 * through HiltViewModelFactories, which receives the default factory.
 */
package com.dalratia.dinolearning.test.ui.dashboard.progress;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import managers.ComponentManager;
import viewmodel.HiltViewModelFactories;

public abstract class Hilt_ProgressReportListActivity
    extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation below publishes the manager safely to threads that
   * skip the lock.
   */
  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes a repeated context callback skip injection.
   */
  private boolean injected = false;

  public Hilt_ProgressReportListActivity() {
    _initHiltInternal();
  }

  public Hilt_ProgressReportListActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new ProgressReportListContextListener(this));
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
    // Setting the flag before the call means a repeated call does nothing. The cast below fails
    // with ClassCastException unless this object is a ProgressReportListActivity.
    if (!injected) {
      injected = true;
      ((ProgressReportListActivity_GeneratedInjector) generatedComponent()).injectProgressReportListActivity(
              (ProgressReportListActivity) this);
    }
  }
}
