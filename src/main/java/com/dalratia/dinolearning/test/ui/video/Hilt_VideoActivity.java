/*
 * Lazily builds one component manager for the video activity and injects the activity through it
 * once, when its context first becomes available. The constructor registers a
 * VideoActivityContextListener that runs inject(), which casts the generated component to
 * VideoActivity_GeneratedInjector and passes this activity cast to VideoActivity, so a concrete
 * subclass must be a VideoActivity. The default view-model factory is wrapped by
 * HiltViewModelFactories.
 */
package com.dalratia.dinolearning.test.ui.video;

import androidx.lifecycle.ViewModelProvider;

import com.dalratia.dinolearning.test.ConnFragmentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import managers.ComponentManager;
import viewmodel.HiltViewModelFactories;

public abstract class Hilt_VideoActivity extends ConnFragmentActivity implements GeneratedComponentManagerHolder {
  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_VideoActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new VideoActivityContextListener(this));
  }

  @Override
  public final ComponentManager componentManager() {
    // Double-checked locking: the volatile field gives a lock-free fast path, and the recheck
    // under the lock prevents two managers being built.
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
    if (!injected) {
      injected = true;
      ((VideoActivity_GeneratedInjector) generatedComponent()).injectVideoActivity((VideoActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
