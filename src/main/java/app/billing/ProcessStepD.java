/*
 * Continuation object for RateUsSettings.d, held in a field named repository. When resumed it
 * stores the result, sets label's sign bit and calls d again.
 */
package app.billing;

import kotlin.coroutines.Continuation;

public final class ProcessStepD extends H6.c_2 {
    public Object result;
    public int label;
    public final app.billing.RateUsSettings repository;

    public ProcessStepD(app.billing.RateUsSettings rateUsSettings, Continuation continuation) {
        super(continuation);
        this.repository = rateUsSettings;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.d(this);
    }
}
