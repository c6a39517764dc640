/*
 * Base activity that lazily creates a Hilt component manager and injects the
 * LessonPlanComposeActivity subclass through it. Construction registers a context-available
 * listener. componentManager() builds the manager on first use under a lock, generatedComponent()
 * goes through it, and inject() casts that component to the generated injector interface.
 */
package com.dalratia.dinolearning.test.compose.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_LessonPlanComposeActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
   private volatile p6.a_2 componentManager;
   /**
    * Assigned before the listener is registered in both constructors, since synchronizing on a
    * lock that is still null throws NullPointerException.
    */
   private final Object componentManagerLock;
   private boolean injected;

   public Hilt_LessonPlanComposeActivity() {
      this.componentManagerLock = new Object();
      this.injected = false;
      this._initHiltInternal();
   }

   public Hilt_LessonPlanComposeActivity(int contentLayoutId) {
      super(contentLayoutId);
      this.componentManagerLock = new Object();
      this.injected = false;
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new LessonPlanContextListener(this));
   }

   @Override
   public final p6.a_2 componentManager() {
      // Double-checked locking: the volatile read avoids the lock once the manager exists, and the
      // second check inside stops two threads from each creating one.
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public p6.a_2 createComponentManager() {
      return new p6.a_2(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return z5.b_2.F(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      // The flag makes repeat calls no-ops; the cast of this to LessonPlanComposeActivity fails
      // for any instance that is not one.
      if (!this.injected) {
         this.injected = true;
         ((LessonPlanComposeActivity_GeneratedInjector)this.generatedComponent()).injectLessonPlanComposeActivity((LessonPlanComposeActivity)this);
      }

   }
}
