/*
 * Base activity that connects EditUserActivity to Hilt. Construction registers a listener that
 * calls inject() when a Context is available. inject() fetches the activity component from a
 * ComponentManager built on first use and passes the activity to
 * EditUserActivity_GeneratedInjector. A wrapped default ViewModel factory lets view models be
 * created through Hilt.
 */
package com.dalratia.dinolearning.test.ui.dashboard.users;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import managers.ComponentManager;

import lifecycle.HiltViewModelFactories;

public abstract class Hilt_EditUserActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Left null until componentManager() first runs; volatile so other threads see the fully
   * constructed manager.
   */
  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before the injector runs, so a repeated context-available callback returns without
   * injecting again.
   */
  private boolean injected = false;

  public Hilt_EditUserActivity() {
    _initHiltInternal();
  }

  @Override
  public final ComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Double-checked locking: the second test under the lock stops two threads that both saw
        // null from creating separate managers.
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
    // Both constructors call this, so the listener exists no matter which superclass constructor
    // is chosen.
    addOnContextAvailableListener(new EditUserActivityContextListener(this));
  }

  public Hilt_EditUserActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt builds its factory around the framework default returned by super.
    return HiltViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The cast to EditUserActivity means only that subclass can use this base without a
    // ClassCastException.
    if (!injected) {
      injected = true;
      ((EditUserActivity_GeneratedInjector) generatedComponent()).injectEditUserActivity((EditUserActivity) this);
    }
  }
}
