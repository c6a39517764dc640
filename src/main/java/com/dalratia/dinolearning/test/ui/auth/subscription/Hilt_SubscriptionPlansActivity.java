/*
 * Base activity that gives SubscriptionPlansActivity one-time member injection. Each constructor
 * registers a SubscriptionPlansContextListener, whose callback calls inject(). inject() casts the
 * object returned by generatedComponent() to SubscriptionPlansActivity_GeneratedInjector so it can
 * fill the subclass. The component manager behind generatedComponent() is created lazily under a
 * lock, and the default ViewModel factory is the superclass factory passed through b_2.F.
 */
package com.dalratia.dinolearning.test.ui.auth.subscription;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import z5.b_2;

public abstract class Hilt_SubscriptionPlansActivity extends AppCompatActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Written only while holding componentManagerLock; volatile so the unlocked null check in
   * componentManager() sees the value another thread stored.
   */
  private volatile p6.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_SubscriptionPlansActivity() {
    _initHiltInternal();
  }

  public Hilt_SubscriptionPlansActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new SubscriptionPlansContextListener(this));
  }

  @Override
  public final p6.a_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check inside the lock stops two threads that both saw null from each creating
        // a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public p6.a_2 createComponentManager() {
    return new p6.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return b_2.F(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((SubscriptionPlansActivity_GeneratedInjector) generatedComponent()).injectSubscriptionPlansActivity((SubscriptionPlansActivity) this);
    }
  }
}
