/*
 * A two-argument suspend block. When run, it calls d on its y1.b_2 receiver with RateUsSettings.d
 * and true, then completes at once without suspending.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SetTrueFlagSuspend extends H6.g_2 implements Function2 {
    public Object scope;

    public SetTrueFlagSuspend(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The constructor accepts any arity, but copies made here always pass 2, matching the two
        // arguments of invoke.
        SetTrueFlagSuspend setTrueFlagSuspend = new SetTrueFlagSuspend(2, continuation);
        setTrueFlagSuspend.scope = obj;
        return setTrueFlagSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetTrueFlagSuspend) create((y1.b_2) obj, (Continuation) obj2)).invokeSuspend(A6.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        G6.a_2 coroutineSingletons = G6.a_2.COROUTINE_SUSPENDED;
        L4.e_2.H0(obj);
        ((y1.b_2) this.scope).d(RateUsSettings.d, Boolean.valueOf(true));
        return A6.A_2.a;
    }
}
