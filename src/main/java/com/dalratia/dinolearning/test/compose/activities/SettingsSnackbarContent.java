/*
 * Builds the settings screen's Compose body around a remembered SnackbarHostState and a remembered
 * MutableState that holds the current PopupEvent. It subscribes to the PopupController and
 * SnackbarController event flows through ObserveAsEvents. Popup events reach that state through a
 * remembered PopupEventHandler. Each pass reads the stored event and hands it to PopupHost
 * together with the owner's BaseViewModel. Snackbar events are handled with the remembered
 * coroutine scope and the same host state that SettingsSnackbarHost later receives, so both sides
 * work on one instance.
 */
package com.dalratia.dinolearning.test.compose.activities;

import R.L;
import R.m1_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.r0_2;
import androidx.compose.material3.C0_2;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import colors.DinoColors;

import com.dalratia.dinolearning.test.compose.utils.ObserveAsEventsKt;
import com.dalratia.dinolearning.test.compose.utils.PopupController;
import com.dalratia.dinolearning.test.compose.utils.PopupEvent;
import com.dalratia.dinolearning.test.compose.utils.SnackbarController;
import com.dalratia.dinolearning.test.compose.utils.SnackbarEvent;
import com.google.crypto.tink.shaded.protobuf.K_2;

import handlers.PopupEventHandler;

import graphics.layer.U_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import app.ui.AppTheme;

import z.T_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import com.dalratia.dinolearning.test.compose.presentation.common.BaseViewModel;
import com.dalratia.dinolearning.test.compose.presentation.common.PopupHostKt;

public final class SettingsSnackbarContent implements Function2 {
    /**
     * Activity passed on to SettingsScaffoldContent when the screen body is built; nothing else in
     * this class reads it.
     */
    final SettingsComposeActivity activity;

    public SettingsSnackbarContent(SettingsComposeActivity settingsComposeActivity) {
        this.activity = settingsComposeActivity;
    }

    /**
     * Function2 bridge that casts the untyped arguments to the Composer and the int change flags,
     * then runs the typed invoke below.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return A6.A_2.a;
    }

    // Entry points called by the event handler lambdas.
    public static A6.A_2 handleSnackbarEvent(CoroutineScope scope, SnackbarHostState snackbarHostState, SnackbarEvent event) {
        // Delegates unchanged, so the snackbar path has a single body whether it is reached by
        // this public name or by the private method.
        return invoke$lambda$6(scope, snackbarHostState, event);
    }

    public static A6.A_2 handlePopupEvent(MutableState state, PopupEvent event) {
        // Writes the event into the popup state; the next composition reads it back through
        // invoke$lambda$2 and passes it to PopupHost.
        return invoke$lambda$5$lambda$4(state, event);
    }

    /**
     * Called during composition, so this read ties the composable to the state and a later write
     * triggers recomposition.
     */
    private static final PopupEvent invoke$lambda$2(MutableState<PopupEvent> state) {
        return state.getValue();
    }

    private static final void invoke$lambda$3(MutableState<PopupEvent> state, PopupEvent popupEvent) {
        state.setValue(popupEvent);
    }

    private static final A6.A_2 invoke$lambda$5$lambda$4(MutableState mutableState, PopupEvent popupEvent) {
        s6.a_2.w(mutableState, "$currentPopupEvent$delegate");
        s6.a_2.w(popupEvent, "event");
        invoke$lambda$3(mutableState, popupEvent);
        return A6.A_2.a;
    }

    private static final A6.A_2 invoke$lambda$6(CoroutineScope coroutineScope, SnackbarHostState snackbarHostState, SnackbarEvent snackbarEvent) {
        s6.a_2.w(coroutineScope, "$scope");
        s6.a_2.w(snackbarHostState, "$snackbarHostState");
        s6.a_2.w(snackbarEvent, "event");
        // The snackbar work is not done inline: a new SnackbarEventStateMachine over the host
        // state and event goes, with the scope, to F6.a_2.x0.
        F6.a_2.x0(coroutineScope, null, null, new SnackbarEventStateMachine(snackbarHostState, snackbarEvent, null), 3);
        return A6.A_2.a;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Ends the pass early only when the masked flags equal 2 and the composer allows skipping;
        // for example i = 2 gives 2 & 11 = 2 and may skip, while i = 3 gives 3 and always runs the
        // body.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        composer.startReplaceGroup(-559218809);
        DinoColors dinoColors = (DinoColors) composer.consume(AppTheme.LocalColors);
        Object rememberedValue = B0.A_2.h(composer, -1957538952);
        Composer.Companion.getClass();
        T_2 empty = R.m_2.b;
        // Created only when the slot returns the value held in empty, that is on first
        // composition; later passes reuse the stored host state, so the observer and
        // SettingsSnackbarHost keep sharing one instance.
        if (rememberedValue == empty) {
            rememberedValue = new SnackbarHostState();
            composer.updateRememberedValue(rememberedValue);
        }
        SnackbarHostState snackbarHostState = (SnackbarHostState) rememberedValue;
        Object rememberedState = B0.A_2.h(composer, -1957535454);
        // Popup state is remembered the same way, so an event written by the handler stays across
        // recompositions until the next write replaces it.
        if (rememberedState == empty) {
            rememberedState = F6.a_2.B0(null, m1_2.a);
            composer.updateRememberedValue(rememberedState);
        }
        MutableState mutableState2 = (MutableState) rememberedState;
        composer.endReplaceGroup();
        Object rememberedValue2 = composer.rememberedValue();
        if (rememberedValue2 == empty) {
            rememberedValue2 = K_2.m(L.g(composer), composer);
        }
        // This scope is handed, with the host state, to SnackbarEventHandler below.
        CoroutineScope coroutineScope = ((R.A_2) rememberedValue2).a;
        PopupController popupController = PopupController.INSTANCE;
        Flow events = popupController.getEvents();
        composer.startReplaceGroup(-1957527650);
        Object rememberedValue3 = composer.rememberedValue();
        // Remembered in its own group so ObserveAsEvents gets the same Function1, bound to the
        // same popup state, on every recomposition.
        if (rememberedValue3 == empty) {
            rememberedValue3 = new PopupEventHandler(mutableState2, 4);
            composer.updateRememberedValue(rememberedValue3);
        }
        Function1 function = (Function1) rememberedValue3;
        composer.endReplaceGroup();
        ObserveAsEventsKt.ObserveAsEvents(events, null, null, function, composer, 3080, 6);
        // The stored event is shown here and cleared on dismiss (ScreenCallbackDispatcher case 4),
        // with the view model that BaseView's default viewModel() finds for the same owner.
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
        BaseViewModel viewModel = (BaseViewModel) ViewModelKt.viewModel(BaseViewModel.class, owner, null, null, owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE, composer, 0, 0);
        // PopupHost receives the event read during this pass, so every write to the state
        // recomposes it with the new value.
        PopupHostKt.PopupHost(null, invoke$lambda$2(mutableState2), new ScreenCallbackDispatcher(mutableState2, 4), viewModel, composer, 4544, 1);
        // Snackbar events are observed with snackbarHostState passed alongside the flow and
        // handled by a SnackbarEventHandler over the remembered scope and host state.
        ObserveAsEventsKt.ObserveAsEvents(SnackbarController.INSTANCE.getEvents(), snackbarHostState, null, new SnackbarEventHandler(coroutineScope, snackbarHostState, 2), composer, 56, 4);
        FillElement fillMaxSize = r0_2.c;
        Modifier.Companion companion2 = Modifier.Companion;
        companion2.then(fillMaxSize);
        // The outer call gets a full-size modifier filled with the theme background colour,
        // SettingsSnackbarHost on the shared host state in one slot and SettingsScaffoldContent
        // for the activity in another.
        C0_2.a(androidx.compose.foundation.a_2.i(fillMaxSize, dinoColors.background, U_2.c), null, null, Z.q_2.c(71505060, new SettingsSnackbarHost(snackbarHostState), composer), null, 0, 0L, 0L, null, Z.q_2.c(-442430341, new SettingsScaffoldContent(this.activity), composer), composer, 805309440, 502);
    }
}
