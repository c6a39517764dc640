/*
 * Continuation object tied to one O.b_2 flow. On resume it saves the result, sets the sign bit of
 * label and re-enters flow.emit with null and itself.
 */
package app.billing;

import kotlin.coroutines.Continuation;

public final class EmitStateD extends H6.c_2 {
    public Object result;
    public int label;
    public final O.b_2 flow;

    public EmitStateD(O.b_2 flow, Continuation continuation) {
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
