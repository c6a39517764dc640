/*
 * Continuation object for RateUsSettings.b. When resumed it keeps the result, sets label's top bit
 * and passes itself back into settings.b.
 */
package app.billing;

import kotlin.coroutines.Continuation;

public final class ProcessStepB extends H6.c_2 {
    public Object result;
    public int label;
    public final app.billing.RateUsSettings settings;

    public ProcessStepB(app.billing.RateUsSettings rateUsSettings, Continuation continuation) {
        super(continuation);
        this.settings = rateUsSettings;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.settings.b(this);
    }
}
