/*
 * Continuation object for an O.b_2 flow's emit. When resumed it records the result, sets label's
 * high bit and calls flow.emit(null, this) once more.
 */
package app.billing;

import kotlin.coroutines.Continuation;

public final class EmitStateC extends H6.c_2 {
    public Object result;
    public int label;
    public final O.b_2 flow;

    public EmitStateC(O.b_2 flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
