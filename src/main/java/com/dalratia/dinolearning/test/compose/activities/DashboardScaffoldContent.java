/*
 * Composable lambda that builds the dashboard's outer layout. It reads theme colors, remembers the
 * state the children share (dialog visibility, logout alert data, one W0_2 instance and the
 * current popup event), observes popup and snackbar events from their global controllers, and
 * calls C0_2.a with SnackbarHostContent and DashboardDialogContent as its two composable lambdas.
 * Popup events are kept in a remembered state that PopupHost reads with the BaseViewModel of the
 * current ViewModelStoreOwner. Snackbar events are shown by launching coroutines on a scope tied
 * to the composition. The static helpers hold the bodies of the popup and snackbar handlers.
 */
package com.dalratia.dinolearning.test.compose.activities;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.r0_2;
import androidx.compose.material3.C0_2;
import androidx.compose.material3.W0_2;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import checks.Intrinsics;
import colors.DinoColors;
import composables.ComposableLambdaFactory;
import R.ComposerEmpty;
import composeruntime.CompositionScopeHolder;
import R.DefaultLocalProvider;
import R.EffectHelper;
import graphics.layer.ColorTokenHolder;
import groups.ObjectAppendHelper;
import helpers.ComposeHelpers;
import markers.ComposeStateKey;
import app.ui.buttons.FocusStateLambda;
import stdlib.UnitValue;
import app.ui.AppTheme;

import com.dalratia.dinolearning.test.compose.presentation.enums.DinoAlertData;
import com.dalratia.dinolearning.test.compose.utils.ObserveAsEventsKt;
import com.dalratia.dinolearning.test.compose.utils.PopupController;
import com.dalratia.dinolearning.test.compose.utils.PopupEvent;
import com.dalratia.dinolearning.test.compose.utils.SnackbarController;
import com.dalratia.dinolearning.test.compose.utils.SnackbarEvent;
import com.google.crypto.tink.shaded.protobuf.K_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import com.dalratia.dinolearning.test.compose.presentation.common.BaseViewModel;
import com.dalratia.dinolearning.test.compose.presentation.common.PopupHostKt;

public final class DashboardScaffoldContent implements Function2 {
    final StudentDashboardActivity this$0;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return UnitValue.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // A masked value of 2 means no input changed and no recomposition was forced, so the whole
        // layout is skipped.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The four values remembered inside this group are created only when their slot holds
        // ComposerEmpty.EMPTY, so they persist across recompositions and reach the child lambdas
        // as the same objects.
        composer.startReplaceGroup(-559218809);
        DinoColors dinoColors = (DinoColors) composer.consume(AppTheme.colorLocal);

        DefaultLocalProvider defaultLocalProvider = DefaultLocalProvider.INSTANCE;

        Object dialogShownValue = ObjectAppendHelper.startReplaceGroupAndRemember(composer, -596114342);

        Composer.Companion.getClass();

        ComposeStateKey key = ComposerEmpty.EMPTY;

        if (dialogShownValue == key) {
            // The dialog starts hidden and appears only after something sets this state to true.
            dialogShownValue = ComposeHelpers.createMutableState(Boolean.FALSE, defaultLocalProvider);
            composer.updateRememberedValue(dialogShownValue);
        }

        MutableState dialogShown = (MutableState) dialogShownValue;

        Object dialogDataValue = ObjectAppendHelper.startReplaceGroupAndRemember(composer, -596110710);
        if (dialogDataValue == key) {
            // The logout alert texts are fixed here and built once; later recompositions keep this
            // DinoAlertData instance.
            dialogDataValue = ComposeHelpers.createMutableState(new DinoAlertData(0, "Log out?", "Do you want to logout?", "Stay", "Log out", 1, null), defaultLocalProvider);
            composer.updateRememberedValue(dialogDataValue);
        }

        MutableState dialogData = (MutableState) dialogDataValue;
        Object snackbarHostValue = ObjectAppendHelper.startReplaceGroupAndRemember(composer, -596097704);
        if (snackbarHostValue == key) {
            // One W0_2 instance is kept and passed both to SnackbarHostContent and to the snackbar
            // handler, so both work on the same object.
            snackbarHostValue = new W0_2();
            composer.updateRememberedValue(snackbarHostValue);
        }

        W0_2 snackbarHostState = (W0_2) snackbarHostValue;

        Object popupEventValue = ObjectAppendHelper.startReplaceGroupAndRemember(composer, -596094206);
        if (popupEventValue == key) {
            // The state starts null, so PopupHost gets no event until PopupController emits one.
            popupEventValue = ComposeHelpers.createMutableState(null, defaultLocalProvider);
            composer.updateRememberedValue(popupEventValue);
        }

        MutableState currentPopupEvent = (MutableState) popupEventValue;

        composer.endReplaceGroup();

        Object scopeValue = composer.rememberedValue();
        // On the first pass the holder comes from K_2.m with the composer's coroutine context;
        // later passes cast the remembered value, so snackbar launches share one scope.
        CoroutineScope scope = ((CompositionScopeHolder) (scopeValue == key ? K_2.m(EffectHelper.getCoroutineContext(composer), composer) : scopeValue)).scope;
        Flow events = PopupController.INSTANCE.getEvents();
        composer.startReplaceGroup(-596086402);

        Object popupHandlerValue = composer.rememberedValue();
        if (popupHandlerValue == key) {
            popupHandlerValue = new FocusStateLambda(currentPopupEvent, 5);
            composer.updateRememberedValue(popupHandlerValue);
        }

        // Remembered so ObserveAsEvents receives the same handler function on every recomposition.
        Function1 onPopupEvent = (Function1) popupHandlerValue;
        composer.endReplaceGroup();
        ObserveAsEventsKt.ObserveAsEvents(events, null, null, onPopupEvent, composer, 3080, 6);
        // The stored event is shown here and cleared on dismiss (ScreenCallbackDispatcher case 4),
        // with the view model that BaseView's default viewModel() finds for the same owner.
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
        BaseViewModel viewModel = (BaseViewModel) ViewModelKt.viewModel(BaseViewModel.class, owner, null, null, owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE, composer, 0, 0);
        // Reading currentPopupEvent during composition means each write to it recomposes this
        // lambda and hands PopupHost the new event.
        PopupHostKt.PopupHost(null, readPopupEvent(currentPopupEvent), new ScreenCallbackDispatcher(currentPopupEvent, 4), viewModel, composer, 4544, 1);
        ObserveAsEventsKt.ObserveAsEvents(SnackbarController.INSTANCE.getEvents(), snackbarHostState, null, new SnackbarEventHandler(scope, snackbarHostState, 3), composer, 56, 4);
        androidx.compose.ui.j_2 companion = Modifier.Companion;
        FillElement fillMaxSize = r0_2.c;
        companion.then(fillMaxSize);
        // DashboardDialogContent takes the alert data first and the visibility state second;
        // swapping them would mismatch the MutableState types its fields expect.
        C0_2.a(androidx.compose.foundation.a_2.i(fillMaxSize, dinoColors.background, ColorTokenHolder.shape), null, null, ComposableLambdaFactory.create(818695382, new SnackbarHostContent(snackbarHostState), composer), null, 0, 0L, 0L, null, ComposableLambdaFactory.create(848014061, new DashboardDialogContent(dialogData, dialogShown, dinoColors, this.this$0), composer), composer, 805309440, 502);
    }

    public DashboardScaffoldContent(StudentDashboardActivity studentDashboardActivity) {
        this.this$0 = studentDashboardActivity;
    }

    public static UnitValue handleSnackbarEvent(CoroutineScope coroutineScope, W0_2 snackbarHostState, SnackbarEvent it) {
        return launchSnackbar(coroutineScope, snackbarHostState, it);
    }

    public static UnitValue handlePopupEvent(MutableState mutableState, PopupEvent it) {
        return updatePopupEvent(mutableState, it);
    }

    private static final PopupEvent readPopupEvent(MutableState<PopupEvent> mutableState) {
        return mutableState.getValue();
    }

    private static final void writePopupEvent(MutableState<PopupEvent> mutableState, PopupEvent popupEvent) {
        mutableState.setValue(popupEvent);
    }

    /**
     * Any popup still held is overwritten; only the latest event is kept.
     */
    private static final UnitValue updatePopupEvent(MutableState $currentPopupEvent$delegate, PopupEvent it) {
        Intrinsics.checkNotNullParameter($currentPopupEvent$delegate, "$currentPopupEvent$delegate");
        Intrinsics.checkNotNullParameter(it, "event");
        writePopupEvent($currentPopupEvent$delegate, it);
        return UnitValue.INSTANCE;
    }

    private static final UnitValue launchSnackbar(CoroutineScope $scope, W0_2 $snackbarHostState, SnackbarEvent event) {
        Intrinsics.checkNotNullParameter($scope, "$scope");
        Intrinsics.checkNotNullParameter($snackbarHostState, "$snackbarHostState");
        Intrinsics.checkNotNullParameter(event, "event");
        // Returns without waiting for the snackbar; showing it runs in a coroutine launched on the
        // given scope with ShowSnackbarPerformContinuation.
        ComposeHelpers.launchCoroutine($scope, null, null, new ShowSnackbarPerformContinuation($snackbarHostState, event, null), 3);
        return UnitValue.INSTANCE;
    }
}
