/*
 * Continuation object for an O.b_2 emit call. When resumed it stores the result, sets label's sign
 * bit and hands itself back to flow.emit(null, this).
 */
package app.billing;

import kotlin.coroutines.Continuation;

public final class EmitStateE extends H6.c_2 {
    public Object result;
    public int label;
    public final O.b_2 flow;

    public EmitStateE(O.b_2 flow, Continuation continuation) {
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
