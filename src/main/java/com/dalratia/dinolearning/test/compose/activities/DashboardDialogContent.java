/*
 * Composable body lambda that draws the student dashboard's content inside BaseView together with
 * a logout confirmation dialog. On each composition it reads the shared alert data and visibility
 * state, wraps DashboardInnerContent as BaseView's content, and gives BaseView a confirm callback
 * and a remembered dismiss callback. The static helpers hide the dialog by setting the visibility
 * state to false; the logout helper does the same, then ends a Realm session, resets the stored
 * school id and restarts the app at WelcomeActivity. The visibility state is the same object
 * DashboardInnerContent sets to true.
 */
package com.dalratia.dinolearning.test.compose.activities;

import android.content.Intent;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import checks.Intrinsics;
import colors.DinoColors;
import composables.ComposableLambda;
import composables.ComposableLambdaFactory;
import R.ComposerEmpty;
import logout.ConfirmLogoutCallback;
import stdlib.UnitValue;

import com.dalratia.dinolearning.R;
import com.dalratia.dinolearning.presentation.features.welcome.WelcomeActivity;
import com.dalratia.dinolearning.test.MainActivity;
import com.dalratia.dinolearning.test.compose.presentation.common.BaseViewKt;
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoAlertData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DashboardDialogContent implements Function3 {
    final MutableState<DinoAlertData> $dialogData;
    final MutableState<Boolean> $dialogState;
    final DinoColors $colors;
    final StudentDashboardActivity this$0;

    @Override
    public Object invoke(Object innerPadding, Object composer, Object changed) {
        invoke((PaddingValues) innerPadding, (Composer) composer, ((Number) changed).intValue());
        return UnitValue.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(PaddingValues innerPadding, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
        // When the low bits of changed carry no information about the padding, the composer is
        // asked and 4 (changed) or 2 (unchanged) is stored in that slot.
        if ((changed & 14) == 0) {
            changed |= composer.changed(innerPadding) ? 4 : 2;
        }
        // A masked result of 18 means the padding was reported unchanged and no recomposition was
        // forced, so with skipping allowed the previous output is kept.
        if ((changed & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        DinoAlertData alertData = this.$dialogData.getValue();
        boolean showDialog = this.$dialogState.getValue().booleanValue();
        ComposableLambda content = ComposableLambdaFactory.create(-215484654, new DashboardInnerContent(innerPadding, this.$colors, this.this$0, this.$dialogState), composer);

        MutableState<Boolean> mutableState = this.$dialogState;
        StudentDashboardActivity studentDashboardActivity = this.this$0;

        ConfirmLogoutCallback confirmLogoutCallback = new ConfirmLogoutCallback(3, mutableState, studentDashboardActivity);
        // The dismiss callback is created only on the first pass, when rememberedValue returns the
        // empty marker, so BaseView receives the same object on every recomposition.
        composer.startReplaceGroup(-1139101604);
        MutableState<Boolean> mutableState2 = this.$dialogState;

        Object remembered = composer.rememberedValue();

        Composer.Companion.getClass();

        if (remembered == ComposerEmpty.EMPTY) {
            remembered = new ScreenCallbackDispatcher(mutableState2, 2);
            composer.updateRememberedValue(remembered);
        }

        Function0 onDismissDialog = (Function0) remembered;
        composer.endReplaceGroup();

        // Arguments are positional; the trailing integers are Compose's changed and default
        // bitmasks describing BaseView's parameters, and must stay in step with its signature.
        BaseViewKt.BaseView(null, null, (Function2) content, false, showDialog, null, false, null, false, false, null, confirmLogoutCallback, onDismissDialog, alertData, null, null, null, composer, 384, 384, 116715);
    }

    public DashboardDialogContent(MutableState<DinoAlertData> mutableState, MutableState<Boolean> mutableState2, DinoColors dinoColors, StudentDashboardActivity studentDashboardActivity) {
        this.$dialogData = mutableState;
        this.$dialogState = mutableState2;
        this.$colors = dinoColors;
        this.this$0 = studentDashboardActivity;
    }

    public static UnitValue dismissDialog(MutableState dialogState) {
        return setDialogHidden(dialogState);
    }

    public static UnitValue confirmLogout(MutableState dialogState, StudentDashboardActivity this$0) {
        return performLogout(dialogState, this$0);
    }

    private static final UnitValue performLogout(MutableState dialogState, StudentDashboardActivity this$0) {
        Intrinsics.checkNotNullParameter(dialogState, "$dialogState");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The dialog is hidden before the logout work, so it is closed even though the activity is
        // being left.
        dialogState.setValue(Boolean.FALSE);

        io.realm.f_2 realm = io.realm.B_2.u();
        realm.beginTransaction();
        realm.f();
        realm.e();
        // The Realm instance from B_2.u() is closed once its transaction calls return, before
        // navigation starts.
        realm.close();
        Intent intent = new Intent(this$0, WelcomeActivity.class);
        // Mode 0 opens the app's private preferences; writing 0 as the current school id happens
        // before the welcome screen starts.
        this$0.getSharedPreferences(this$0.getString(R.string.preference_file_key), 0).edit().putInt(MainActivity.Companion.getCURRENT_SCHOOL_ID(), 0).apply();
        intent.setFlags(268468224);
        this$0.startActivity(intent);
        this$0.overridePendingTransition(R.anim.slide_out_right, 0);
        // finishAffinity closes every activity of this affinity, not only the dashboard, so back
        // does not return to it after logout.
        this$0.finishAffinity();

        return UnitValue.INSTANCE;
    }

    private static final UnitValue setDialogHidden(MutableState dialogState) {
        Intrinsics.checkNotNullParameter(dialogState, "$dialogState");
        dialogState.setValue(Boolean.FALSE);

        return UnitValue.INSTANCE;
    }
}
