/*
 * A two-argument suspend block carrying one boolean. When run, it calls d on its y1.b_2 receiver
 * first with RateUsSettings.g and that boolean, then with RateUsSettings.f and true, and finishes
 * without suspending.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class EnableFlagsSuspend extends H6.g_2 implements Function2 {
    public Object scope;
    public final boolean enabled;

    public EnableFlagsSuspend(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The boolean must be copied into each new instance, since it is final and set only by the
        // constructor; for example, enabled=false writes false to g and true to f.
        EnableFlagsSuspend enableFlagsSuspend = new EnableFlagsSuspend(this.enabled, continuation);
        enableFlagsSuspend.scope = obj;
        return enableFlagsSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EnableFlagsSuspend) create((y1.b_2) obj, (Continuation) obj2)).invokeSuspend(A6.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        G6.a_2 coroutineSingletons = G6.a_2.COROUTINE_SUSPENDED;
        L4.e_2.H0(obj);
        y1.b_2 preferences = (y1.b_2) this.scope;
        preferences.d(RateUsSettings.g, Boolean.valueOf(this.enabled));
        preferences.d(RateUsSettings.f, Boolean.valueOf(true));
        return A6.A_2.a;
    }
}
