/*
 * A two-argument suspend block carrying one int. When run, it calls d on its y1.b_2 receiver with
 * RateUsSettings.e and that int boxed as Integer, then completes without suspending.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SetIntFlagSuspend extends H6.g_2 implements Function2 {
    public Object scope;
    public final int value;

    public SetIntFlagSuspend(int value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The value travels into each new instance because it is final and set only by the
        // constructor; with value 3, the run calls d(RateUsSettings.e, 3).
        SetIntFlagSuspend setIntFlagSuspend = new SetIntFlagSuspend(this.value, continuation);
        setIntFlagSuspend.scope = obj;
        return setIntFlagSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetIntFlagSuspend) create((y1.b_2) obj, (Continuation) obj2)).invokeSuspend(A6.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        G6.a_2 coroutineSingletons = G6.a_2.COROUTINE_SUSPENDED;
        L4.e_2.H0(obj);
        ((y1.b_2) this.scope).d(RateUsSettings.e, new Integer(this.value));
        return A6.A_2.a;
    }
}
