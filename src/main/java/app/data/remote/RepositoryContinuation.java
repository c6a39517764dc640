/*
 * Holds the suspension state of a UserRepository.getUser call, keeping label and the last resumed
 * result, and passes itself back to getUser when resumed.
 */
package app.data.remote;

import kotlin.coroutines.Continuation;

public final class RepositoryContinuation extends H6.c_2 {
      public int label;
      public Object result;
      public final UserRepository owner;

      public RepositoryContinuation(UserRepository owner, Continuation continuation) {
         super(continuation);
         this.owner = owner;
      }

      // Stores the resumed result and re-enters getUser with this continuation
      @Override
      public final Object invokeSuspend(Object result) {
         this.result = result;
         // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
         // unchanged.
         this.label |= Integer.MIN_VALUE;
         return this.owner.getUser(this);
      }
   }
