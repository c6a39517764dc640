/*
 * Kotlin one-argument function that, whenever invoked, resumes the held cancellable continuation
 * with false and ignores the Throwable it receives.
 */
package com.dalratia.dinolearning.test.ui.games;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;

public final class ContinuationResumeWithFalse implements Function1 {
   final CancellableContinuation<Boolean> continuation;

   @Override
   public Object invoke(Object it) {
      // A non-null argument that is not a Throwable fails this cast before the continuation is
      // resumed.
      this.invoke((Throwable) it);
      return Unit.INSTANCE;
   }

   public final void invoke(Throwable it) {
      this.continuation.resumeWith(Boolean.FALSE);
   }

   public ContinuationResumeWithFalse(CancellableContinuation<? super Boolean> continuation) {
      this.continuation = (CancellableContinuation<Boolean>) continuation;
   }
}
