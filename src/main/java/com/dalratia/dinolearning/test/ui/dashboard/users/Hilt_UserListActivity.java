/*
 * Base activity that connects UserListActivity to Hilt. Constructing it adds a context-available
 * listener whose callback runs inject(). inject() takes the activity component from a
 * ComponentManager built once on demand and calls UserListActivity_GeneratedInjector on the
 * activity. The default ViewModel factory is replaced by one that Hilt wraps around the framework
 * default.
 */
package com.dalratia.dinolearning.test.ui.dashboard.users;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import managers.ComponentManager;

import lifecycle.HiltViewModelFactories;

public abstract class Hilt_UserListActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Lazily assigned in componentManager(); volatile keeps the published instance visible across
   * threads.
   */
  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Marked before injection so inject() does its work at most once per activity.
   */
  private boolean injected = false;

  public Hilt_UserListActivity() {
    _initHiltInternal();
  }

  @Override
  public final ComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again while holding the lock, so concurrent first callers share one manager
        // instead of each building one.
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
    // Shared by both constructors so the injection hook is always installed.
    addOnContextAvailableListener(new UserListActivityContextListener(this));
  }

  public Hilt_UserListActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // super's factory serves as the base that the Hilt factory wraps.
    return HiltViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The cast to UserListActivity throws ClassCastException if a different class extends this
    // base.
    if (!injected) {
      injected = true;
      ((UserListActivity_GeneratedInjector) generatedComponent()).injectUserListActivity((UserListActivity) this);
    }
  }
}
