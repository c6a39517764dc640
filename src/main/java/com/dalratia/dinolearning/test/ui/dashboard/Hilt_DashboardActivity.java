/*
 * Base of DashboardActivity that sets up its Hilt injection. Both constructors register a
 * DashboardContextListener, whose callback runs inject(). inject() uses the component from
 * generatedComponent() as a DashboardActivity_GeneratedInjector to fill the subclass once.
 * componentManager() builds its manager lazily with double-checked locking, and the default
 * ViewModel factory is the superclass factory passed through z5.b_2.F.
 */
package com.dalratia.dinolearning.test.ui.dashboard;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_DashboardActivity extends AppCompatActivity
    implements GeneratedComponentManagerHolder {
  private volatile p6.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_DashboardActivity() {
    _initHiltInternal();
  }

  public Hilt_DashboardActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new DashboardContextListener(this));
  }

  @Override
  public final p6.a_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
    return z5.b_2.F(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a second context callback does not inject again.
      injected = true;
      ((DashboardActivity_GeneratedInjector) generatedComponent()).injectDashboardActivity((DashboardActivity) this);
    }
  }
}
