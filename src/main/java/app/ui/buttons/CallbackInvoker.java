/*
 * Runs a stored one-argument callback with a stored boolean as a suspendable block, completing
 * with the unit value. invoke makes a fresh copy through create, bound to the continuation it
 * receives, and runs that copy's body at once, so every run gets its own continuation while
 * sharing the same callback and value.
 */
package app.ui.buttons;

import coroutinebase.SuspendBlock;
import coroutinestate.SuspendMarker;
import results.ResultChecks;
import unit.UnitValue;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CallbackInvoker extends SuspendBlock implements Function2 {

    public final Function1 callback;
    public final boolean value;

    public CallbackInvoker(Function1 callback, boolean value, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.value = value;
    }

    @Override // coroutinebase.SuspendBlock
    public final Continuation create(Object receiver, Continuation continuation) {
        // The receiver is ignored; only the continuation differs from this instance.
        return new CallbackInvoker(this.callback, this.value, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        CallbackInvoker lambda = (CallbackInvoker) create((CoroutineScope) scope, (Continuation) continuation);
        UnitValue unitValue = UnitValue.INSTANCE;
        // invoke returns unit whatever the body returns.
        lambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override // coroutinebase.SuspendBlock
    public final Object invokeSuspend(Object result) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        this.callback.invoke(Boolean.valueOf(this.value));
        return UnitValue.INSTANCE;
    }
}
