/*
 * Continuation object bound to an O.b_2 flow. On resume it stores the incoming result, sets the
 * top bit of label and calls flow.emit(null, this) again.
 */
package app.billing;

import kotlin.coroutines.Continuation;

public final class EmitStateF extends H6.c_2 {
    public Object result;
    public int label;
    public final O.b_2 flow;

    public EmitStateF(O.b_2 flow, Continuation continuation) {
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
