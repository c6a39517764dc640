/*
 * Restart-style callback that calls one of several composables again with a captured argument and
 * stored changed flags, chosen by kind. Each kind fixes the runtime type of captured. Kind 0
 * expects a content lambda, 1 a Function0, 2 a Function1, 3 a SubscriptionGatewayType, 4 a String
 * and 5 a MyGradeChildItem; any other kind expects a TestAnswersModel. Kinds 1 and 2 return
 * whatever their RateUsDialogKt function returns. The other kinds call the composable and then
 * return a fixed result.
 */
package app.ui;

import A6.A_2;

import R.s_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalratia.dinolearning.presentation.features.rateus.RateUsDialogKt;
import com.dalratia.dinolearning.test.compose.domain.model.TestAnswersModel;
import com.dalratia.dinolearning.test.compose.presentation.settingScreen.SettingScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.settingScreen.SubscriptionGatewayType;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.components.StudentTopBarViewKt;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen.MyGradeChildItem;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen.components.MyGradesChildListItemKt;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.component.TestResultBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenDispatchLambda implements Function2 {
    /**
     * A captured value of the wrong type for kind makes the cast in invoke throw
     * ClassCastException.
     */
    public final int kind;
    public final Object captured;
    /**
     * Flags from the original call. For example, a stored 4 becomes 5 after k | 1 on the paths
     * that set bit 0.
     */
    public final int changedFlags;

    public ScreenDispatchLambda(int changedFlags, int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int k = this.changedFlags;
        Object modifier = this.captured;
        switch (this.kind) {
            case 0:
                Function2 content = (Function2) modifier;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                s6.a_2.w(content, "$content");
                // Kinds 0, 3, 4, 5 and default set bit 0 here (k | 1); kinds 1 and 2 pass
                // changedFlags to their delegate unchanged.
                CreateClassroomScreenKt2.ScaffoldContent(content, composer, s_2.k(k | 1));
                return A_2.a;
            case 1:
                // The flags, the raw composer and the boxed changed value are forwarded unchanged,
                // and any flag adjustment is left to updateRateUs.
                return RateUsDialogKt.updateRateUs((Function0) modifier, k, (Composer) composerArg, (Integer) changedArg);
            case 2:
                // Same forwarding as kind 1, with a one-argument callback as captured.
                return RateUsDialogKt.updateRateUsContent((Function1) modifier, k, (Composer) composerArg, (Integer) changedArg);
            case 3:
                SettingScreenKt.SubscriptionGatewayView((SubscriptionGatewayType) modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(k | 1));
                return Unit.INSTANCE;
            case 4:
                StudentTopBarViewKt.StudentTopBarView((String) modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(k | 1));
                return Unit.INSTANCE;
            case 5:
                MyGradesChildListItemKt.MyGradesChildListItem((MyGradeChildItem) modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(k | 1));
                return Unit.INSTANCE;
            // Any kind above 5, and any negative kind, treats captured as a TestAnswersModel.
            default:
                TestResultBottomSheetKt.TestResultBottomSheet((TestAnswersModel) modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(k | 1));
                return Unit.INSTANCE;
        }
    }
}
