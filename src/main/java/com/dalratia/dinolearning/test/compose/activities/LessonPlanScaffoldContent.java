/*
 * Builds the lesson plan screen's composable scaffold. It stores a snackbar host state, a
 * popup-event state that starts null, and a coroutine scope in the composer. PopupController
 * events go into the popup state for PopupHost, and SnackbarController events go through the scope
 * to the host state shown in the snackbar slot. It holds no dialog state and no activity, and the
 * body comes from the shared lambda_2, so one INSTANCE serves every composition.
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
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import app.ui.AppTheme;
import app.ui.buttons.FocusStateLambda;
import app.ui.theme.DinoColors;

import com.dalratia.dinolearning.test.compose.presentation.common.BaseViewModel;
import com.dalratia.dinolearning.test.compose.presentation.common.PopupHostKt;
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

public final class LessonPlanScaffoldContent implements Function2 {
    public static final LessonPlanScaffoldContent INSTANCE = new LessonPlanScaffoldContent();

    public LessonPlanScaffoldContent() {
    }

    // Entry point for the snackbar event handler.
    public static A6.A_2 showSnackbar(CoroutineScope scope, W0_2 snackbarHostState, SnackbarEvent event) {
        return invoke$lambda$6(scope, snackbarHostState, event);
    }

    // Entry point for the remembered popup event handler.
    public static A6.A_2 setPopupEvent(MutableState state, PopupEvent event) {
        return invoke$lambda$5$lambda$4(state, event);
    }

    /**
     * Read during composition, so each newly stored event recomposes this body and reaches
     * PopupHost.
     */
    private static final PopupEvent invoke$lambda$2(MutableState<PopupEvent> mutableState) {
        return mutableState.getValue();
    }

    /**
     * Overwrites whatever event was stored before; only the latest is kept.
     */
    private static final void invoke$lambda$3(MutableState<PopupEvent> mutableState, PopupEvent event) {
        mutableState.setValue(event);
    }

    /**
     * Stores each popup event, which PopupHost then shows. The state starts as null until the
     * first one arrives.
     */
    private static final A6.A_2 invoke$lambda$5$lambda$4(MutableState currentPopupEvent$delegate, PopupEvent event) {
        invoke$lambda$3(currentPopupEvent$delegate, event);
        return A6.A_2.a;
    }

    /**
     * Hands the scope and a ShowSnackbarActionContinuation for this host state and event to
     * F6.a_2.x0 and returns A6.A_2.a; nothing is shown from this method directly.
     */
    private static final A6.A_2 invoke$lambda$6(CoroutineScope scope, W0_2 snackbarHostState, SnackbarEvent event) {
        F6.a_2.x0(scope, null, null, new ShowSnackbarActionContinuation(snackbarHostState, event, null), 3);
        return A6.A_2.a;
    }

    /**
     * Unboxes the change bits and casts the composer; a non-Number second argument throws
     * ClassCastException.
     */
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return A6.A_2.a;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips the whole group when the masked bits equal 2 and the composer allows it, keeping
        // the stored states.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The group and lookup keys identify the stored slots; changing them resets the host state
        // and the popup state on the next composition.
        composer.startReplaceGroup(-559218809);
        DinoColors dinoColors = (DinoColors) composer.consume(AppTheme.colorLocal);
        Object snackbarHostStateValue = B0.A_2.h(composer, 1012645401);
        T_2 composeStateKey = R.m_2.b;
        // composeStateKey means nothing is stored yet, so the host state is built once and the
        // same instance is reused by both the observer and the slot.
        if (snackbarHostStateValue == composeStateKey) {
            snackbarHostStateValue = new W0_2();
            composer.updateRememberedValue(snackbarHostStateValue);
        }
        W0_2 snackbarHostState = (W0_2) snackbarHostStateValue;
        Object popupEventValue = B0.A_2.h(composer, 1012648899);
        if (popupEventValue == composeStateKey) {
            popupEventValue = F6.a_2.B0(null, m1_2.a);
            composer.updateRememberedValue(popupEventValue);
        }
        MutableState mutableState = (MutableState) popupEventValue;
        composer.endReplaceGroup();
        Object scopeValue = composer.rememberedValue();
        // Reuses the stored value unless it is composeStateKey, then takes field a as the scope
        // for snackbar events.
        final CoroutineScope scope = ((R.A_2) (scopeValue != composeStateKey ? scopeValue : K_2.m(L.g(composer), composer))).a;
        Flow events = PopupController.INSTANCE.getEvents();
        composer.startReplaceGroup(1012656703);
        Object popupEventHandler = composer.rememberedValue();
        // Stored so the same handler object reaches ObserveAsEvents on every pass; this screen
        // uses variant 3, the classroom dashboard uses 2.
        if (popupEventHandler == composeStateKey) {
            popupEventHandler = new FocusStateLambda(mutableState, 3);
            composer.updateRememberedValue(popupEventHandler);
        }
        composer.endReplaceGroup();
        ObserveAsEventsKt.ObserveAsEvents(events, null, null, (Function1) popupEventHandler, composer, 3080, 6);
        // The stored event is shown here and cleared on dismiss (ScreenCallbackDispatcher case 4),
        // with the view model that BaseView's default viewModel() finds for the same owner.
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
        BaseViewModel viewModel = (BaseViewModel) ViewModelKt.viewModel(BaseViewModel.class, owner, null, null, owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE, composer, 0, 0);
        PopupHostKt.PopupHost(null, invoke$lambda$2(mutableState), new ScreenCallbackDispatcher(mutableState, 4), viewModel, composer, 4544, 1);
        // Handler variant 1 shares the stored scope and host state, so events reach the snackbar
        // slot below.
        ObserveAsEventsKt.ObserveAsEvents(SnackbarController.INSTANCE.getEvents(), snackbarHostState, null, new SnackbarEventHandler(scope, snackbarHostState, 1), composer, 56, 4);
        // The snackbar slot wraps the shared host state and the body is lambda_2; the modifier
        // combines r0_2.c with colour field X and U_2.c.
        C0_2.a(androidx.compose.foundation.a_2.i(Modifier.Companion.then(r0_2.c), dinoColors.X, U_2.c), null, null, Z.q_2.c(-1606651872, new SnackbarHostContentComposable(snackbarHostState), composer), null, 0, 0L, 0L, null, ComposableSingletons$LessonPlanComposeActivityKt.INSTANCE.getLambda_2$app_liveRelease(), composer, 805309440, 502);
    }
}
