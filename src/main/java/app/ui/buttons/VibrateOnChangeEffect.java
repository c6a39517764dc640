/*
 * Coroutine body that calls VibrationHelperKt.vibrateEffect with the context if the given Boolean
 * state reads true when it runs. create copies the context and state onto a new continuation, and
 * invoke builds such a copy and runs invokeSuspend. invokeSuspend has no suspension point, so it
 * completes in one call and returns UnitValue.INSTANCE.
 */
package app.ui.buttons;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.dalratia.dinolearning.test.compose.utils.VibrationHelperKt;

import core.UnitValue;
import coroutines.SuspendLambda;
import intrinsics.CoroutineSingletons;
import results.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class VibrateOnChangeEffect extends SuspendLambda implements Function2 {

    public final Context context;

    public final MutableState state;

    public VibrateOnChangeEffect(Context context, MutableState state, Continuation continuation) {
        // Arity 2 matches Function2, which takes the scope and the continuation.
        super(2, continuation);
        this.context = context;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VibrateOnChangeEffect(context, state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        VibrateOnChangeEffect effect = (VibrateOnChangeEffect) create((CoroutineScope) scope, (Continuation) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption result is rethrown before the state is read.
        ResultKt.throwOnFailure(result);
        if (((Boolean) state.getValue()).booleanValue()) {
            VibrationHelperKt.vibrateEffect(context);
        }
        return UnitValue.INSTANCE;
    }
}
