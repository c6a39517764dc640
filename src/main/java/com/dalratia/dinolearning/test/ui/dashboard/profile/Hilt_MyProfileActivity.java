/*
 * Ties Hilt injection to MyProfileActivity. Both constructors register MyProfileContextListener,
 * which calls inject() once the activity has a context. inject() builds the ComponentManager
 * lazily, casts its component to MyProfileActivity_GeneratedInjector and injects this activity.
 * View models are created through the factory that HiltViewModelFactories builds around the
 * default one.
 */
package com.dalratia.dinolearning.test.ui.dashboard.profile;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import managers.ComponentManager;
import viewmodel.HiltViewModelFactories;

public abstract class Hilt_MyProfileActivity
    extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread skipping the lock in componentManager() still sees a fully built
   * manager.
   */
  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() run its work once, even if the context callback fires again.
   */
  private boolean injected = false;

  public Hilt_MyProfileActivity() {
    _initHiltInternal();
  }

  public Hilt_MyProfileActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new MyProfileContextListener(this));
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
    // The flag is set before the injector call, so a repeat call returns at once. The cast below
    // requires this object to be a MyProfileActivity, or it throws ClassCastException.
    if (!injected) {
      injected = true;
      ((MyProfileActivity_GeneratedInjector) generatedComponent()).injectMyProfileActivity(
              (MyProfileActivity) this);
    }
  }
}
