/*
 * Hilt base class for the games activity: the constructor registers a context listener that calls
 * inject, and inject casts the lazily built component to the generated injector and injects the
 * activity once. The default view-model factory is wrapped in Hilt's activity factory around the
 * superclass one.
 */
package com.dalratia.dinolearning.test.ui.games;

import androidx.lifecycle.ViewModelProvider;

import com.dalratia.dinolearning.test.ConnFragmentActivity;

import components.ComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import viewmodels.HiltViewModelFactories;

public abstract class Hilt_GamesActivity extends ConnFragmentActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile together with the lock gives double-checked creation, so concurrent callers share one
   * manager.
   */
  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_GamesActivity() {
    _initHiltInternal();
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

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new GamesActivityContextListener(this));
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
      // Set before injecting, so any repeat call, such as a later context event, does nothing.
      injected = true;
      ((GamesActivity_GeneratedInjector) generatedComponent()).injectGamesActivity((GamesActivity) this);
    }
  }
}
