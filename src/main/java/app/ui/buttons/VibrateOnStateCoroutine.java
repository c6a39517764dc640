/*
 * A coroutine body that triggers a vibration through VibrationHelperKt.vibrateEffect when the
 * shared Boolean state is true at the moment it runs, and does nothing otherwise. It never
 * suspends: invoke builds a fresh copy through create and runs invokeSuspend to completion
 * straight away.
 */
package app.ui.buttons;

import A6.A_2;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.dalratia.dinolearning.test.compose.utils.VibrationHelperKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class VibrateOnStateCoroutine extends H6.g_2 implements Function2 {
    public final Context context;
    public final MutableState state;

    public VibrateOnStateCoroutine(Context context, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a new instance bound to the same context and state.
        return new VibrateOnStateCoroutine(this.context, this.state, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        VibrateOnStateCoroutine coroutine = (VibrateOnStateCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        A_2 unit = A_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        G6.a_2 coroutineSingletons = G6.a_2.COROUTINE_SUSPENDED;
        // This runs with the incoming result before the state is checked.
        L4.e_2.H0(result);
        // The state is read once per run, so a later change to it only causes a vibration if the
        // coroutine is launched again.
        if ((Boolean) this.state.getValue()) {
            VibrationHelperKt.vibrateEffect(this.context);
        }
        return A_2.a;
    }
}
