/*
 * Continuation object that re-enters O.b_2.emit. On resume it keeps the incoming result, sets the
 * top bit of label and passes itself to flow.emit(null, this).
 */
package app.billing;

import kotlin.coroutines.Continuation;

public final class EmitStateB extends H6.c_2 {
    public Object result;
    public int label;
    public final O.b_2 flow;

    public EmitStateB(O.b_2 flow, Continuation continuation) {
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
