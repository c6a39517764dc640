/*
 * Composable content lambda that BaseView shows inside the dashboard: it builds a modifier from
 * the scaffold's inner padding and the theme background, then draws the student navigation graph
 * with activity-bound callbacks and a remembered dialog callback. The dialog state it holds is the
 * one passed in by DashboardDialogContent, so setDialogShown setting it true makes that lambda
 * pass showDialog as true to BaseView on its next composition. The static helpers hold the
 * callback bodies: showing the dialog, finishing the activity, and opening a website for a
 * WebsiteEnum value.
 */
package com.dalratia.dinolearning.test.compose.activities;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import checks.Intrinsics;
import colors.DinoColors;
import R.ComposerEmpty;
import app.locale.DeferredProvider;
import app.user.ReceiverDispatchFunction;
import graphics.layer.ColorTokenHolder;
import stdlib.NoWhenBranchException;
import stdlib.UnitValue;

import com.dalratia.dinolearning.test.compose.presentation.studentScreens.navigation.StudentNavigationGraphKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DashboardInnerContent implements Function2 {
    final PaddingValues $innerPadding;
    final DinoColors $colors;
    final StudentDashboardActivity this$0;
    final MutableState<Boolean> dialogState;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return UnitValue.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // A masked value of 2 means nothing changed and no recomposition was forced, so with
        // skipping allowed the previous output is kept.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        Modifier modifier = androidx.compose.foundation.a_2.i(androidx.compose.foundation.layout.b_2.r(Modifier.Companion, this.$innerPadding), this.$colors.background, ColorTokenHolder.shape);
        StudentDashboardActivity studentDashboardActivity = this.this$0;
        ReceiverDispatchFunction receiverDispatchFunction = new ReceiverDispatchFunction(studentDashboardActivity, 3);

        DeferredProvider openSubscriptionOptionsCallback = new DeferredProvider(this.this$0, 1);

        // Without remembering, each recomposition would build a new callback and the navigation
        // graph would see a changed argument every time.
        composer.startReplaceGroup(870631154);

        MutableState<Boolean> mutableState = this.dialogState;

        Object remembered = composer.rememberedValue();

        Composer.Companion.getClass();

        if (remembered == ComposerEmpty.EMPTY) {
            remembered = new ScreenCallbackDispatcher(mutableState, 3);
            composer.updateRememberedValue(remembered);
        }

        Function0 onShowDialog = (Function0) remembered;
        composer.endReplaceGroup();

        // The final mask 62 is binary 111110, flagging parameters one to five, the null arguments,
        // as left to their defaults.
        StudentNavigationGraphKt.StudentNavigationGraph(modifier, null, null, null, null, null, receiverDispatchFunction, openSubscriptionOptionsCallback, onShowDialog, composer, 100663296, 62);
    }

    public DashboardInnerContent(PaddingValues paddingValues, DinoColors dinoColors, StudentDashboardActivity studentDashboardActivity, MutableState<Boolean> mutableState) {
        this.$innerPadding = paddingValues;
        this.$colors = dinoColors;
        this.this$0 = studentDashboardActivity;
        this.dialogState = mutableState;
    }

    public static UnitValue showDialog(MutableState dialogState) {
        return setDialogShown(dialogState);
    }

    public static UnitValue closeDashboard(StudentDashboardActivity this$0) {
        return closeActivity(this$0);
    }

    public static UnitValue handleWebsiteSelection(StudentDashboardActivity this$0, WebsiteEnum it) {
        return openSelectedWebsite(this$0, it);
    }

    private static final UnitValue openSelectedWebsite(StudentDashboardActivity this$0, WebsiteEnum it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");

        // A constant outside the three handled throws NoWhenBranchException instead of doing
        // nothing.
        switch (it) {
            case WEBSITE:
                StudentDashboardActivityKt.openWebsite(this$0, "https://www.dalratia.com/");
                break;
            case BLOG:
                StudentDashboardActivityKt.openWebsite(this$0, "https://www.dalratia.com/blog/");
                break;
            case CONTACT_TEACHER:
                StudentDashboardActivityKt.openWebsite(this$0, "");
                break;
            default:
                throw new NoWhenBranchException();
        }

        return UnitValue.INSTANCE;
    }

    private static final UnitValue closeActivity(StudentDashboardActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Finishes only this activity, unlike the logout path, which finishes the whole affinity.
        this$0.finish();

        return UnitValue.INSTANCE;
    }

    private static final UnitValue setDialogShown(MutableState dialogState) {
        Intrinsics.checkNotNullParameter(dialogState, "$dialogState");
        // True here is what DashboardDialogContent reads as showDialog when it next composes
        // BaseView.
        dialogState.setValue(Boolean.TRUE);

        return UnitValue.INSTANCE;
    }
}
