/*
 * Wraps one stored object as a no-argument function whose id picks a rate-us dialog action: rate
 * now, close, maybe later, or dismissing the dialog.
 */
package com.dalratia.dinolearning.presentation.features.rateus;

import androidx.activity.s_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RateUsCallbackAction implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int classId;
    /**
     * Typed as Object because ids 0 to 2 expect a Function1 and the default branch expects an s_2.
     * The cast in invoke() fails if the id and the value disagree.
     */
    public final Object target;

    public RateUsCallbackAction(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        Object obj = this.target;
        switch (i) {
            case 0:
                return RateUsDialogKt$RateUsContent$1$2.dispatchRateNowClicked((Function1) obj);
            case 1:
                return RateUsDialogKt.dispatchCloseClicked((Function1) obj);
            case 2:
                return RateUsDialogKt.dispatchMaybeLaterClicked((Function1) obj);
            default:
                return RateUsDialogKt$showRateUsDialog$1$1.dismissDialog((s_2) obj);
        }
    }
}
