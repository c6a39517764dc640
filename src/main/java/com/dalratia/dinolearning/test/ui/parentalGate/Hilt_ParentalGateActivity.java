/*
 * Hilt base class for the parental gate activity: each constructor registers a context listener
 * that calls inject, and inject casts the lazily built component to the generated injector and
 * injects the activity only on its first call. The default view-model factory is Hilt's activity
 * factory wrapped around the superclass one.
 */
package com.dalratia.dinolearning.test.ui.parentalGate;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import components.ComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import viewmodels.HiltViewModelFactories;

public abstract class Hilt_ParentalGateActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ParentalGateActivity() {
    _initHiltInternal();
  }

  @Override
  public final ComponentManager componentManager() {
    // Checked once without the lock as a fast path, then again under the lock so that only one
    // manager is ever created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * The layout-id constructor must also register the listener, or an activity built this way would
   * never be injected.
   */
  public Hilt_ParentalGateActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new ParentalGateContextListener(this));
  }

  public ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ParentalGateActivity_GeneratedInjector) generatedComponent()).injectParentalGateActivity((ParentalGateActivity) this);
    }
  }
}
