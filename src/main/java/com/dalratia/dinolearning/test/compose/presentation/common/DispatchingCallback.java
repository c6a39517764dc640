/*
 * Routes the single argument of a Function1 to one of three handlers chosen by kind, passing along
 * the captured number and target. The target's type must match the kind: kind 0 needs a Function2,
 * kind 1 a PracticeTimeData, and any other kind a GamesActivity, or invoke throws a
 * ClassCastException.
 */
package com.dalratia.dinolearning.test.compose.presentation.common;

import com.dalratia.dinolearning.test.compose.data.remote.model.response.PracticeTimeData;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.component.PracticeTimeBarChartKt;
import com.dalratia.dinolearning.test.data.api.models.response.PostLessonCompletedResponse;
import com.dalratia.dinolearning.test.ui.games.GamesActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchingCallback implements Function1 {
    public final int number;
    public final int kind;
    public final Object target;

    public DispatchingCallback(int number, int kind, Object target) {
        this.kind = kind;
        this.number = number;
        this.target = target;
    }

    /**
     * Shortcut for the bar-chart case: kind is fixed to 1 and number to 6.
     */
    public DispatchingCallback(PracticeTimeData practiceTimeData) {
        this.kind = 1;
        this.target = practiceTimeData;
        this.number = 6;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // p0 is also cast per branch: to N0.B_2 for kind 0, to Integer for kind 1 and to
        // PostLessonCompletedResponse otherwise.
        switch (this.kind) {
            case 0:
                return DinoOtpTextViewKt.onOtpTextValueChange(this.number, (Function2) this.target, (N0.B_2) p0);
            case 1:
                return PracticeTimeBarChartKt.formatBarValue((PracticeTimeData) this.target, this.number, (Integer) p0);
            default:
                return GamesActivity.showLessonCompleteReward(this.number, (GamesActivity) this.target, (PostLessonCompletedResponse) p0);
        }
    }
}
