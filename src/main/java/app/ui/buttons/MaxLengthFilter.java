/*
 * Wraps a value-change callback so that only strings no longer than maxLength are forwarded.
 * Longer input is dropped without calling the wrapped callback.
 */
package app.ui.buttons;

import A6.A_2;

import kotlin.jvm.functions.Function1;

public final class MaxLengthFilter implements Function1 {
    public final int variant;
    /**
     * With 0 only the empty string gets through, and a negative value blocks every string.
     */
    public final int maxLength;
    public final Function1 onValueChange;

    public MaxLengthFilter(int maxLength, int variant, Function1 onValueChange) {
        this.variant = variant;
        this.maxLength = maxLength;
        this.onValueChange = onValueChange;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        A_2 unit = A_2.a;
        // Both branches run the same check, so the variant does not change the result.
        switch (this.variant) {
            case 0:
                String it = (String) arg;
                // Variant 0 allows exactly maxLength, so with 10 a 10-character value passes
                // and an 11-character one is dropped.
                if (it.length() <= this.maxLength) {
                    this.onValueChange.invoke(it);
                    break;
                }
                break;
            default:
                String it2 = (String) arg;
                // A null string fails here with NullPointerException before the callback is
                // reached.
                if (it2.length() <= this.maxLength) {
                    this.onValueChange.invoke(it2);
                    break;
                }
                break;
        }
        return unit;
    }
}
