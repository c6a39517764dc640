/*
 * Lazily builds one component manager for the activity and injects the activity through it once,
 * when its context first becomes available. Both constructors register a
 * ParentActivityContextListener whose callback runs inject(). inject() casts the generated
 * component to PinParentActivity_GeneratedInjector and passes this activity cast to
 * PinParentActivity, so any concrete subclass must be a PinParentActivity or the cast throws. The
 * default view-model factory is wrapped by HiltViewModelFactories.
 */
package com.dalratia.dinolearning.test.ui.pinAuth;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import managers.ComponentManager;
import viewmodel.HiltViewModelFactories;

public abstract class Hilt_PinParentActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_PinParentActivity() {
    _initHiltInternal();
  }

  public Hilt_PinParentActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new ParentActivityContextListener(this));
  }

  @Override
  public final ComponentManager componentManager() {
    // Double-checked locking: the volatile read lets later calls skip the lock, and the second
    // null check inside the lock stops two racing threads from each creating a manager.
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

  public void inject() {
    // The flag turns repeat calls into no-ops, so members are injected only once per activity
    // instance.
    if (!injected) {
      injected = true;
      ((PinParentActivity_GeneratedInjector) generatedComponent()).injectPinParentActivity((PinParentActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
