/*
 * Holds the suspension state of an emit call on an O.b_2 collector, keeping label and the last
 * resumed result between suspensions.
 */
package app.data.remote;

import kotlin.coroutines.Continuation;

public final class CollectorContinuation extends H6.c_2 {
      public int label;
      public Object result;
      public final O.b_2 collector;

      public CollectorContinuation(O.b_2 collector, Continuation continuation) {
         super(continuation);
         this.collector = collector;
      }

      // Stores the resumed result and re-enters emit with this continuation
      @Override
      public final Object invokeSuspend(Object result) {
         this.result = result;
         // ORing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of label stay
         // unchanged when emit is re-entered.
         this.label |= Integer.MIN_VALUE;
         return this.collector.emit((Object)null, (Continuation)this);
      }
   }
