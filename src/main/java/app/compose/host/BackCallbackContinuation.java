/*
 * A coroutine body that applies an enabled flag to a ChannelBackCallback. create copies the
 * captured callback and flag into a fresh instance bound to the given continuation, invoke runs
 * that copy's body once, and invokeSuspend does the work. Disabling a callback that is currently
 * enabled first cancels any in-flight back job.
 */
package app.compose.host;

import units.UnitValue;

import suspension.SuspendMarker;

import lambdas.SuspendBlock;

import results.ResultSupport;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class BackCallbackContinuation extends SuspendBlock implements Function2 {
    public final ChannelBackCallback callback;
    public final boolean enabled;

    public BackCallbackContinuation(ChannelBackCallback callback, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BackCallbackContinuation(this.callback, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BackCallbackContinuation continuation = (BackCallbackContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        // The body never suspends, so its result is discarded and Unit is returned directly.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        ResultSupport.throwOnFailure(obj);
        ChannelBackCallback backCallback;
        boolean shouldEnable;
        backCallback = this.callback;
        shouldEnable = this.enabled;
        // Cancelling happens only on an enabled-to-disabled change, so the channel and job of an
        // active gesture are torn down before events stop arriving. Enabling, or disabling an
        // already disabled callback, leaves the job untouched.
        if (!shouldEnable && backCallback.isEnabled()) {
            MultiStateHolder job = backCallback.currentJob;
            if (job != null) job.cancelChannelAndJob();
        }
        backCallback.setEnabled(shouldEnable);
        return UnitValue.INSTANCE;
    }
}
