/*
 * Builds the classroom dashboard's composable body. On first composition it stores a
 * dialog-visibility flag, the logout alert data, a snackbar host state, a popup-event state and a
 * coroutine scope in the composer's slots, and later passes reuse them. Popup events from
 * PopupController are written into the popup state and handed to PopupHost. Snackbar events from
 * SnackbarController are routed through the scope to the same host state that the snackbar slot
 * displays. The static helpers hold the handlers' bodies, and the activity reference goes only to
 * the dialog content.
 */
package com.dalratia.dinolearning.test.compose.activities;

import R.L;
import R.m1_2;

import androidx.compose.foundation.layout.r0_2;
import androidx.compose.material3.C0_2;
import androidx.compose.material3.W0_2;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.ui.AppTheme;
import app.ui.buttons.FocusStateLambda;
import app.ui.theme.DinoColors;

import com.dalratia.dinolearning.test.compose.presentation.enums.DinoAlertData;
import com.dalratia.dinolearning.test.compose.utils.ObserveAsEventsKt;
import com.dalratia.dinolearning.test.compose.utils.PopupController;
import com.dalratia.dinolearning.test.compose.utils.PopupEvent;
import com.dalratia.dinolearning.test.compose.utils.SnackbarController;
import com.dalratia.dinolearning.test.compose.utils.SnackbarEvent;
import com.google.crypto.tink.shaded.protobuf.K_2;

import graphics.layer.U_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import z.T_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import com.dalratia.dinolearning.test.compose.presentation.common.BaseViewModel;
import com.dalratia.dinolearning.test.compose.presentation.common.PopupHostKt;

public final class ClassroomDashboardContent implements Function2 {
    /**
     * The activity this content belongs to; it is read once per pass and handed to the dialog
     * content slot.
     */
    final ClassroomDashboardActivity $this_setContent;

    public ClassroomDashboardContent(ClassroomDashboardActivity classroomDashboardActivity) {
        this.$this_setContent = classroomDashboardActivity;
    }

    // Entry point for the remembered popup event handler.
    public static A6.A_2 setPopupEvent(MutableState state, PopupEvent event) {
        return invoke$lambda$7$lambda$6(state, event);
    }

    // Entry point for the snackbar event handler.
    public static A6.A_2 showSnackbar(CoroutineScope scope, W0_2 snackbarHostState, SnackbarEvent event) {
        return invoke$lambda$8(scope, snackbarHostState, event);
    }

    /**
     * Read during composition, so setting a new event through the handler makes this body
     * recompose and pass that event to PopupHost.
     */
    private static final PopupEvent invoke$lambda$4(MutableState<PopupEvent> mutableState) {
        return mutableState.getValue();
    }

    private static final void invoke$lambda$5(MutableState<PopupEvent> mutableState, PopupEvent event) {
        mutableState.setValue(event);
    }

    /**
     * Replaces any earlier stored event, so only the latest popup is held; passing null returns
     * the state to its empty starting value.
     */
    private static final A6.A_2 invoke$lambda$7$lambda$6(MutableState $currentPopupEvent$delegate, PopupEvent event) {
        invoke$lambda$5($currentPopupEvent$delegate, event);
        return A6.A_2.a;
    }

    /**
     * Does no snackbar work itself: it hands the scope and a ShowSnackbarContinuation for this
     * host state and event to F6.a_2.x0, then returns A6.A_2.a.
     */
    private static final A6.A_2 invoke$lambda$8(CoroutineScope $scope, W0_2 $snackbarHostState, SnackbarEvent event) {
        F6.a_2.x0($scope, null, null, new ShowSnackbarContinuation($snackbarHostState, event, null), 3);
        return A6.A_2.a;
    }

    /**
     * Generic entry point that receives the composer and the change bits boxed as a Number; a
     * second argument that isn't a Number fails with ClassCastException.
     */
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return A6.A_2.a;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the masked change bits equal 2 and the composer allows skipping, the whole group is
        // skipped and every remembered value stays as it was.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The group keys and lookup keys identify the slots; changing or reordering them makes the
        // next composition treat the stored states as missing and rebuild them with their start
        // values.
        composer.startReplaceGroup(-559218809);
        DinoColors dinoColors = (DinoColors) composer.consume(AppTheme.colorLocal);
        Object dialogVisibleValue = B0.A_2.h(composer, 1608508530);
        T_2 composeStateKey = R.m_2.b;
        m1_2 defaultLocalProvider = m1_2.a;
        // composeStateKey marks a slot that has nothing stored yet, so each state is created only
        // once, stored with updateRememberedValue and reused on every later pass; this flag starts
        // false.
        if (dialogVisibleValue == composeStateKey) {
            dialogVisibleValue = F6.a_2.B0(Boolean.FALSE, defaultLocalProvider);
            composer.updateRememberedValue(dialogVisibleValue);
        }
        MutableState mutableState = (MutableState) dialogVisibleValue;
        Object alertDataValue = B0.A_2.h(composer, 1608512162);
        if (alertDataValue == composeStateKey) {
            // Starts as the logout confirmation with Stay and Log out choices, stored so it
            // survives recomposition.
            alertDataValue = F6.a_2.B0(new DinoAlertData(0, "Log out?", "Do you want to logout?", "Stay", "Log out", 1, null), defaultLocalProvider);
            composer.updateRememberedValue(alertDataValue);
        }
        MutableState mutableState2 = (MutableState) alertDataValue;
        Object snackbarHostStateValue = B0.A_2.h(composer, 1608525168);
        if (snackbarHostStateValue == composeStateKey) {
            // One host-state instance is shared by the snackbar observer and the snackbar slot;
            // making a fresh one on each pass would split them.
            snackbarHostStateValue = new W0_2();
            composer.updateRememberedValue(snackbarHostStateValue);
        }
        W0_2 snackbarHostState = (W0_2) snackbarHostStateValue;
        Object popupEventValue = B0.A_2.h(composer, 1608528666);
        if (popupEventValue == composeStateKey) {
            // Starts null, meaning no popup is pending until the first event arrives.
            popupEventValue = F6.a_2.B0(null, defaultLocalProvider);
            composer.updateRememberedValue(popupEventValue);
        }
        MutableState mutableState3 = (MutableState) popupEventValue;
        composer.endReplaceGroup();
        Object scopeValue = composer.rememberedValue();
        // Reuses the stored value unless it is composeStateKey, then reads field a as the scope
        // that snackbar events are handed to.
        final CoroutineScope scope = ((R.A_2) (scopeValue != composeStateKey ? scopeValue : K_2.m(L.g(composer), composer))).a;
        Flow events = PopupController.INSTANCE.getEvents();
        composer.startReplaceGroup(1608536470);
        Object popupEventHandler = composer.rememberedValue();
        // The handler is stored, so ObserveAsEvents gets the same object on every pass instead of
        // a new one on each recomposition.
        if (popupEventHandler == composeStateKey) {
            popupEventHandler = new FocusStateLambda(mutableState3, 2);
            composer.updateRememberedValue(popupEventHandler);
        }
        composer.endReplaceGroup();
        ObserveAsEventsKt.ObserveAsEvents(events, null, null, (Function1) popupEventHandler, composer, 3080, 6);
        // The stored event is shown here and cleared on dismiss (ScreenCallbackDispatcher case 4),
        // with the view model that BaseView's default viewModel() finds for the same owner.
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
        BaseViewModel viewModel = (BaseViewModel) ViewModelKt.viewModel(BaseViewModel.class, owner, null, null, owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE, composer, 0, 0);
        PopupHostKt.PopupHost(null, invoke$lambda$4(mutableState3), new ScreenCallbackDispatcher(mutableState3, 4), viewModel, composer, 4544, 1);
        // The handler gets the stored scope and the same host state, so each snackbar event
        // reaches the host shown in the slot built below.
        ObserveAsEventsKt.ObserveAsEvents(SnackbarController.INSTANCE.getEvents(), snackbarHostState, null, new SnackbarEventHandler(scope, snackbarHostState, 0), composer, 56, 4);
        // Combines r0_2.c with the theme's colour field X and U_2.c.
        Modifier modifier = androidx.compose.foundation.a_2.i(Modifier.Companion.then(r0_2.c), dinoColors.X, U_2.c);
        ClassroomDashboardActivity classroomDashboardActivity = this.$this_setContent;
        // Passes two slot lambdas. One is the snackbar host over the shared state. The other is
        // the dialog content, which gets the alert data, the visibility flag, the colours and the
        // activity, and is the only user of the first two stored states.
        C0_2.a(modifier, null, null, Z.q_2.c(-1997844714, new SnackbarHostComposable(snackbarHostState), composer), null, 0, 0L, 0L, null, Z.q_2.c(-1055929939, new DashboardDialogContent2(mutableState2, mutableState, dinoColors, classroomDashboardActivity), composer), composer, 805309440, 502);
    }
}
