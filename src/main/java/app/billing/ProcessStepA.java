/*
 * Continuation object for RateUsSettings.a. On resume it stores the result, sets the sign bit of
 * label and calls settings.a with itself again.
 */
package app.billing;

import kotlin.coroutines.Continuation;

public final class ProcessStepA extends H6.c_2 {
    public Object result;
    public int label;
    public final app.billing.RateUsSettings settings;

    public ProcessStepA(app.billing.RateUsSettings rateUsSettings, Continuation continuation) {
        super(continuation);
        this.settings = rateUsSettings;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.settings.a(this);
    }
}
