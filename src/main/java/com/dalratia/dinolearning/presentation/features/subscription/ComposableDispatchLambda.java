/*
 * Stores the arguments of one of five composable calls so the call can be replayed later as a
 * two-argument function that receives a Composer. The constructor used sets classId. The
 * pager-indicator constructor sets 4 and the title/subtitle constructor sets 1. The generic
 * constructor takes classId from its last argument, and 0, 2 and 3 route to SubscriptionScreen,
 * TrueFalseDialog and SettingScreen. invoke casts the stored subject, two values, flag and two
 * ints to the types its branch needs, then returns Unit.
 */
package com.dalratia.dinolearning.presentation.features.subscription;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalratia.dinolearning.test.compose.presentation.common.DinoSwitchViewKt;
import com.dalratia.dinolearning.test.compose.presentation.common.TrueFalseDialogKt;
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoAlertData;
import com.dalratia.dinolearning.test.compose.presentation.settingScreen.SettingScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.settingScreen.SettingViewModel;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.component.MyProgressPagerIndicatorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatchLambda implements Function2 {
    /**
     * Values outside 0 to 3 take the pager-indicator branch. A generic-constructor call must pass
     * 0, 2 or 3, or the casts in that branch will not match the stored types.
     */
    public final int classId;
    public final Object subject;
    /**
     * For branches 0 to 3 this holds the changed flags. For the pager indicator it is a plain int
     * argument, and changed holds the flags instead.
     */
    public final int intArgument;
    public final Object secondValue;
    public final boolean flag;
    public final Object firstValue;
    public final int changed;

    // Pager indicator variant: the label goes to secondValue, the callback to firstValue
    public ComposableDispatchLambda(Modifier modifier, int i, String label, boolean z, Function0 function0, int i2) {
        this.classId = 4;
        this.subject = modifier;
        this.intArgument = i;
        this.secondValue = label;
        this.flag = z;
        this.firstValue = function0;
        this.changed = i2;
    }

    /**
     * Generic constructor for the SubscriptionScreen, TrueFalseDialog and SettingScreen calls.
     * obj1 becomes firstValue and obj2 becomes secondValue, and invoke passes them in that order
     * as the two callbacks.
     */
    public ComposableDispatchLambda(Object obj, boolean z, Function0 obj1, Function0 obj2, int i, int i2, int i3) {
        this.classId = i3;
        this.subject = obj;
        this.flag = z;
        this.firstValue = obj1;
        this.secondValue = obj2;
        this.intArgument = i;
        this.changed = i2;
    }

    /**
     * The switch-view constructor stores the subtitle in firstValue and the Function1 in
     * secondValue, which is the reverse of the pager constructor's slot order. Branch 1 of invoke
     * reads them in that order.
     */
    public ComposableDispatchLambda(String title, String subtitle, boolean z, Function1 function1, int i, int i2) {
        this.classId = 1;
        this.subject = title;
        this.firstValue = subtitle;
        this.flag = z;
        this.secondValue = function1;
        this.intArgument = i;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Object obj3 = this.firstValue;
        Object obj4 = this.secondValue;
        Object obj5 = this.subject;
        // obj must be a Composer in every branch; obj2 is not used.
        switch (i) {
            case 0:
                SubscriptionViewModel subscriptionViewModel = (SubscriptionViewModel) obj5;
                // The low bit is ORed into the stored flags before updateChangedFlags adjusts them
                // for the replayed call; a stored 6 becomes 7. changed is passed on unchanged as
                // the final int. The same pattern repeats in branches 1 to 3.
                SubscriptionScreenKt.SubscriptionScreen(subscriptionViewModel, this.flag, (Function0) obj3, (Function0) obj4, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArgument | 1), this.changed);
                return Unit.INSTANCE;
            case 1:
                DinoSwitchViewKt.DinoSwitchView((String) obj5, (String) obj3, this.flag, (Function1) obj4, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArgument | 1), this.changed);
                return Unit.INSTANCE;
            case 2:
                DinoAlertData dinoAlertData = (DinoAlertData) obj5;
                TrueFalseDialogKt.TrueFalseDialog(dinoAlertData, this.flag, (Function0) obj3, (Function0) obj4, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArgument | 1), this.changed);
                return Unit.INSTANCE;
            case 3:
                SettingViewModel settingViewModel = (SettingViewModel) obj5;
                SettingScreenKt.SettingScreen(settingViewModel, this.flag, (Function0) obj3, (Function0) obj4, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArgument | 1), this.changed);
                return Unit.INSTANCE;
            default:
                Modifier modifier = (Modifier) obj5;
                // Here changed supplies the flags and intArgument is passed as an ordinary
                // argument, so no extra int follows the flags.
                MyProgressPagerIndicatorKt.MyProgressPagerIndicator(modifier, this.intArgument, (String) obj4, this.flag, (Function0) obj3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
