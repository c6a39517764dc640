/*
 * Base activity that connects GradeBookActivity to Hilt. Both constructors register a context
 * listener whose callback runs inject. inject builds the ComponentManager lazily, takes its
 * component, casts it to the GradeBookActivity entry point and injects this activity. The
 * component manager is state shared across threads and is created once under a lock. The
 * view-model factory override sends default view models through Hilt's activity factory.
 */
package com.dalratia.dinolearning.test.ui.dashboard.gradeBook;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import componentmanager.ComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_GradeBookActivity extends AppCompatActivity
    implements GeneratedComponentManagerHolder {
  /**
   * volatile so that a read outside the lock in componentManager sees a fully assigned reference
   * that another thread wrote.
   */
  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject run its body at most once; it is a plain field, read and written without the
   * lock.
   */
  private boolean injected = false;

  public Hilt_GradeBookActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_GradeBookActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new GradeBookContextListener(this));
  }

  @Override
  public final ComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads that both saw null from each creating a manager.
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
   * Called only from componentManager while the lock is held, so it runs at most once per
   * activity.
   */
  public ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed along as the delegate that HiltViewModelFactories wraps.
    return viewmodelfactory.HiltViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  /**
   * Inject this Activity.
   */
  public void inject() {
    // The casts below require the component to implement GradeBookActivity_GeneratedInjector and
    // this object to be a GradeBookActivity, otherwise ClassCastException.
    if (!injected) {
      // Set before injecting, so a nested call made during injection returns without injecting
      // again.
      injected = true;
      ((GradeBookActivity_GeneratedInjector) generatedComponent()).injectGradeBookActivity((GradeBookActivity) this);
    }
  }
}
