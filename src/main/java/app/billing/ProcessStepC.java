/*
 * Continuation object for RateUsSettings.c. On resume it records the result, sets the high bit of
 * label and re-enters settings.c with itself.
 */
package app.billing;

import kotlin.coroutines.Continuation;

public final class ProcessStepC extends H6.c_2 {
    public Object result;
    public int label;
    public final app.billing.RateUsSettings settings;

    public ProcessStepC(app.billing.RateUsSettings rateUsSettings, Continuation continuation) {
        super(continuation);
        this.settings = rateUsSettings;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.settings.c(this);
    }
}
