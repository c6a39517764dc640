/*
 * Ties Hilt injection to PracticeTimeDetailActivity. Each constructor registers
 * PracticeTimeDetailContextListener, whose callback calls inject() once a context is available.
 * inject() casts the lazily built manager's component to
 * PracticeTimeDetailActivity_GeneratedInjector and injects this activity. The default view model
 * factory is passed through HiltViewModelFactories.
 */
package com.dalratia.dinolearning.test.ui.dashboard.progress;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import managers.ComponentManager;
import viewmodel.HiltViewModelFactories;

public abstract class Hilt_PracticeTimeDetailActivity
    extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked first check in componentManager() sees a completely constructed
   * manager.
   */
  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes injection happen once per activity instance.
   */
  private boolean injected = false;

  public Hilt_PracticeTimeDetailActivity() {
    _initHiltInternal();
  }

  public Hilt_PracticeTimeDetailActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new PracticeTimeDetailContextListener(this));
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
    // The flag is set first, so a second call does nothing. The cast below throws
    // ClassCastException unless this object is a PracticeTimeDetailActivity.
    if (!injected) {
      injected = true;
      ((PracticeTimeDetailActivity_GeneratedInjector) generatedComponent()).injectPracticeTimeDetailActivity(
              (PracticeTimeDetailActivity) this);
    }
  }
}
