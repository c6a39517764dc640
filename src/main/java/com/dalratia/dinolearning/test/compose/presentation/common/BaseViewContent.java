/*
 * Composes a screen's page frame as a body that receives padding values. Inside a root node it
 * emits a column holding an optional top bar (back button and title) and a content node. After the
 * column it emits a full-size overlay node, which gets a filled child only while the bottom sheet
 * is expanded. Every setting arrives through the constructor and is copied into locals on each
 * composition. The content node emits the caller's content, the true/false dialog, the popup host
 * and, while loading, the loading screen, in that order, and popup results are printed and reset
 * through the view model during composition.
 */
package com.dalratia.dinolearning.test.compose.presentation.common;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.foundation.layout.i0_2;
import androidx.compose.foundation.layout.k0_2;
import androidx.compose.foundation.layout.k_2;
import androidx.compose.foundation.layout.r0_2;
import androidx.compose.material3.M0_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.dalratia.dinolearning.test.compose.activities.ScreenCallbackDispatcher;
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoAlertData;
import com.dalratia.dinolearning.test.compose.theme.IconsKt;
import com.dalratia.dinolearning.test.compose.theme.TypeKt;
import com.dalratia.dinolearning.test.compose.utils.PopupEvent;
import com.dalratia.dinolearning.test.compose.utils.VibrationHelperKt;

import d0.b_2;

import graphics.layer.W_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import s6.a_2;

public final class BaseViewContent implements Function3 {
    /**
     * When false, the whole top bar, back button and title included, is left out and the column
     * holds only the content node.
     */
    final boolean $topBarEnable;
    final boolean $topBarFilled;
    final TopBarStyle $topBarStyle;
    final Modifier $modifier;
    final boolean $topBarBackButtonEnable;
    final Function0<A6.A_2> $onBackClicked;
    final String $topBarText;
    /**
     * Caller content, emitted first inside the content node so the dialog, popup host and loading
     * screen all come after it in that node.
     */
    final Function2<Composer, Integer, A6.A_2> $content;
    final DinoAlertData $dialogData;
    final boolean $isDialogShow;
    final Function0<A6.A_2> $dialogPositive;
    final Function0<A6.A_2> $dialogNegative;
    final BaseViewModel $viewModel;
    final boolean $isPageLoading;
    /**
     * Popup-event state read on each composition to choose the event given to the popup host; the
     * remembered dismiss callback is built around this same state object.
     */
    final MutableState<PopupEvent> $currentPopupEvent$delegate;
    /**
     * Popup-result state read after the popup host; a non-null result with actionTaken true is
     * printed and then reset through $viewModel.
     */
    final State<PopupResult> $popupResult$delegate;
    /**
     * Bottom-sheet state whose current value decides whether the overlay node gets its filled
     * child.
     */
    final androidx.compose.material3.M $bottomSheetState;

    @Override
    public Object invoke(Object paddingValues, Object composer, Object changed) {
        invoke((PaddingValues) paddingValues, (Composer) composer, ((Number) changed).intValue());
        return A6.A_2.a;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(PaddingValues it, Composer composer, int changed) {
        // Skips the whole body when the masked flags equal 16 and the composer allows skipping.
        // Example: changed 16 gives 16 & 0x51 = 16, so the body is skipped; changed 17 gives 17,
        // so everything is emitted again.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.j_2 companionModifier = Modifier.Companion;
            FillElement fillMaxSize = r0_2.c;
            companionModifier.then(fillMaxSize);
            // Each captured field is copied into a local before the layout tree is emitted;
            // nothing below writes back to the fields.
            boolean topBarEnable = $topBarEnable;
            boolean topBarFilled = $topBarFilled;
            TopBarStyle topBarStyle = $topBarStyle;
            Modifier modifier = $modifier;
            boolean topBarBackButtonEnable = $topBarBackButtonEnable;
            Function0<A6.A_2> onBackClicked = $onBackClicked;
            String topBarText = $topBarText;
            Function2<Composer, Integer, A6.A_2> content = $content;
            DinoAlertData dialogData = $dialogData;
            boolean isDialogShow = $isDialogShow;
            Function0<A6.A_2> dialogPositive = $dialogPositive;
            Function0<A6.A_2> dialogNegative = $dialogNegative;
            BaseViewModel viewModel = $viewModel;
            boolean isPageLoading = $isPageLoading;
            MutableState<PopupEvent> currentPopupEventState = $currentPopupEvent$delegate;
            State<PopupResult> popupResultState = $popupResult$delegate;
            androidx.compose.material3.M bottomSheetState = $bottomSheetState;
            // The same alignment is used for the root, back-button, content and overlay nodes.
            b_2 boxAlignment = androidx.compose.ui.b_2.b;

            // Root box
            MeasurePolicy rootPolicy = androidx.compose.foundation.layout.t_2.e(boxAlignment, false);
            // Every node below follows one sequence: read the compound key hash, local map and
            // materialized modifier, start the node (createNode while inserting, useNode
            // otherwise), set measure policy, locals, key hash and modifier, emit children, then
            // endNode. Reordering these steps desynchronizes the node from its slots.
            int rootKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rootLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rootModifier = d0.f_2.d(composer, fillMaxSize);
            B0.i_2 nodeFactory = B0.j_2.b;
            // Emitting a node requires the composer's applier to be an Applier; otherwise
            // F6.a_2.t0 runs and the explicit throw of null raises a NullPointerException.
            if (!(composer.getApplier() instanceof Applier)) {
                F6.a_2.t0();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            B0.h_2 setMeasurePolicy = B0.j_2.g;
            F6.a_2.U0(composer, rootPolicy, setMeasurePolicy);
            B0.h_2 setLocalMap = B0.j_2.f;
            F6.a_2.U0(composer, rootLocalMap, setLocalMap);
            B0.h_2 setCompositeKeyHash = B0.j_2.j;
            // The key hash is written while inserting, and otherwise only when a_2.i returns false
            // for the remembered value and the current hash.
            if (composer.getInserting() || !a_2.i(composer.rememberedValue(), rootKeyHash)) {
                com.google.crypto.tink.shaded.protobuf.K_2.v(rootKeyHash, composer, rootKeyHash, setCompositeKeyHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            F6.a_2.U0(composer, rootModifier, setModifier);

            // Column holding the top bar and the page content
            androidx.compose.foundation.layout.A_2 columnPolicy = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.o_2.c,
                    androidx.compose.ui.b_2.n, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = d0.f_2.d(composer, companionModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                F6.a_2.t0();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            F6.a_2.U0(composer, columnPolicy, setMeasurePolicy);
            F6.a_2.U0(composer, columnLocalMap, setLocalMap);
            if (composer.getInserting() || !a_2.i(composer.rememberedValue(), columnKeyHash)) {
                com.google.crypto.tink.shaded.protobuf.K_2.v(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            F6.a_2.U0(composer, columnModifier, setModifier);
            // The replace group around the top-bar branch keeps its slots apart, so toggling
            // $topBarEnable between compositions replaces this group rather than shifting the
            // content node's slots.
            composer.startReplaceGroup(1316475015);
            // A remembered slot equal to emptyValue is treated as not filled yet. backgroundShape
            // is shared by the top-bar background and the overlay fill.
            z.T_2 emptyValue = R.m_2.b;
            W_2 backgroundShape = graphics.layer.U_2.c;
            if (topBarEnable) {
                // Top bar row
                Modifier topBarModifier = r0_2.c(companionModifier, 1.0F);
                composer.startReplaceGroup(1316478909);
                // Filled bars take their color from BaseViewKt.getTopBarColor for the style;
                // unfilled bars use k0.x_2.l. The inner group isolates the composable call that
                // only the filled case makes.
                long topBarColor = topBarFilled ? BaseViewKt.getTopBarColor(topBarStyle, composer, 0) : k0.x_2.l;
                composer.endReplaceGroup();
                Modifier topBarBackground = androidx.compose.foundation.a_2.i(topBarModifier, topBarColor, backgroundShape);
                // The one value 16 feeds both b_2.s on the background modifier and the row
                // arrangement, so changing it moves both.
                float spacing = 16;
                Modifier topBarPadded = androidx.compose.foundation.layout.b_2.s(topBarBackground, spacing);
                k_2 rowArrangement = androidx.compose.foundation.layout.o_2.g(spacing);
                androidx.compose.ui.d_2 centerVertically = androidx.compose.ui.b_2.l;
                k0_2 rowPolicy = i0_2.b(rowArrangement, centerVertically, composer, 54);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = d0.f_2.d(composer, topBarPadded);
                if (!(composer.getApplier() instanceof Applier)) {
                    F6.a_2.t0();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                F6.a_2.U0(composer, rowPolicy, setMeasurePolicy);
                F6.a_2.U0(composer, rowLocalMap, setLocalMap);
                if (composer.getInserting() || !a_2.i(composer.rememberedValue(), rowKeyHash)) {
                    com.google.crypto.tink.shaded.protobuf.K_2.v(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
                }
                F6.a_2.U0(composer, rowModifier, setModifier);
                composer.startReplaceGroup(-1254929841);
                // The back button exists only when both the top bar and $topBarBackButtonEnable
                // are on; its replace group keeps the title's slots steady when it toggles.
                if (topBarBackButtonEnable) {
                    // Back button
                    Modifier backButtonModifier = androidx.compose.ui.draw.a_2.b(r0_2.m(companionModifier, 28), E.g_2.b(99));
                    composer.startReplaceGroup(-1254920854);
                    // The click lambda is rebuilt when composer.changed reports a different
                    // onBackClicked, or when the slot still equals emptyValue. Otherwise the
                    // remembered one is reused. Example: passing the same callback on a later
                    // composition returns the stored lambda unchanged.
                    boolean onBackChanged = composer.changed(onBackClicked);
                    Object rememberedOnBack = composer.rememberedValue();
                    if (!onBackChanged) {
                        if (rememberedOnBack == emptyValue) {
                            rememberedOnBack = B0.A_2.e(onBackClicked, 9, composer);
                        }
                    } else {
                        rememberedOnBack = B0.A_2.e(onBackClicked, 9, composer);
                    }
                    Function0 onBackClick = (Function0) rememberedOnBack;
                    composer.endReplaceGroup();
                    // The click handler is attached through vibrateClickable onto
                    // backButtonModifier, and the result becomes the back-button node's modifier.
                    Modifier backButtonClickable = VibrationHelperKt.vibrateClickable(backButtonModifier, false, null, onBackClick, composer,
                            0, 3);
                    MeasurePolicy backButtonPolicy = androidx.compose.foundation.layout.t_2.e(boxAlignment, false);
                    int backButtonKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap backButtonLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier backButtonNodeModifier = d0.f_2.d(composer, backButtonClickable);
                    if (!(composer.getApplier() instanceof Applier)) {
                        F6.a_2.t0();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    F6.a_2.U0(composer, backButtonPolicy, setMeasurePolicy);
                    F6.a_2.U0(composer, backButtonLocalMap, setLocalMap);
                    if (composer.getInserting() || !a_2.i(composer.rememberedValue(), backButtonKeyHash)) {
                        com.google.crypto.tink.shaded.protobuf.K_2.v(backButtonKeyHash, composer, backButtonKeyHash, setCompositeKeyHash);
                    }
                    F6.a_2.U0(composer, backButtonNodeModifier, setModifier);
                    Modifier iconModifier = androidx.compose.foundation.layout.x_2.a.align(companionModifier, androidx.compose.ui.b_2.f);
                    p0.b_2 leftArrowPainter = K4.a_2.i1(IconsKt.getLeftArrowIcon(), composer, 6);
                    k0.o_2 iconTint;
                    // Filled bars tint the arrow with k0.x_2.f, the same color the title uses
                    // below; iconTint stays null on unfilled bars.
                    if (topBarFilled) {
                        long tintColor = k0.x_2.f;
                        ColorFilter filter;
                        // From API 29 the filter comes from k0.p_2.a.a. Older versions build a
                        // platform PorterDuffColorFilter from a_2.D and a_2.H applied to the same
                        // color and code 5, so both paths start from identical inputs.
                        if (Build.VERSION.SDK_INT >= 29) {
                            filter = k0.p_2.a.a(tintColor, 5);
                        } else {
                            int argb = androidx.compose.ui.graphics.a_2.D(tintColor);
                            PorterDuff.Mode mode = androidx.compose.ui.graphics.a_2.H(5);
                            filter = new PorterDuffColorFilter(argb, mode);
                        }
                        iconTint = new k0.o_2(tintColor, 5, filter);
                    } else {
                        iconTint = null;
                    }
                    androidx.compose.foundation.a_2.d(leftArrowPainter, "", iconModifier, null, null, 0.0F, iconTint, composer, 56, 56);
                    // Closes the back-button node; the row stays open for the title.
                    composer.endNode();
                }
                composer.endReplaceGroup();
                // Top bar title
                VerticalAlignElement titleAlign = new VerticalAlignElement(centerVertically);
                androidx.compose.ui.text.H_2 dinoTextBalooStyle = TypeKt.getDinoTextBalooStyle();
                long titleFontSize = F6.a_2.s0(24);
                K4.a_2.k(titleAlign, topBarText,
                        androidx.compose.ui.text.H_2.a(0, 16777212, topBarFilled ? k0.x_2.f : O3.a_2.H, titleFontSize, 0L, 0L, null, null,
                        null, dinoTextBalooStyle, null, null, null, null), 0, composer, 0, 8);
                // Closes the row node; the column is closed only after the content node.
                composer.endNode();
            }
            composer.endReplaceGroup();

            // Page content box
            MeasurePolicy contentPolicy = androidx.compose.foundation.layout.t_2.e(boxAlignment, false);
            // The caller's $modifier is materialized for this node only; the top bar and overlay
            // never receive it.
            int contentKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier contentModifier = d0.f_2.d(composer, modifier);
            if (!(composer.getApplier() instanceof Applier)) {
                F6.a_2.t0();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            F6.a_2.U0(composer, contentPolicy, setMeasurePolicy);
            F6.a_2.U0(composer, contentLocalMap, setLocalMap);
            if (composer.getInserting() || !a_2.i(composer.rememberedValue(), contentKeyHash)) {
                com.google.crypto.tink.shaded.protobuf.K_2.v(contentKeyHash, composer, contentKeyHash, setCompositeKeyHash);
            }
            F6.a_2.U0(composer, contentModifier, setModifier);
            // Order inside this node: content, then TrueFalseDialog with the dialog data,
            // visibility flag and both callbacks, then the popup host, then the optional loading
            // screen.
            content.invoke(composer, 0);
            TrueFalseDialogKt.TrueFalseDialog(dialogData, isDialogShow, dialogPositive, dialogNegative, composer, 0, 0);
            // The current popup event is fetched from the shared state through BaseViewKt before
            // the popup host is emitted.
            PopupEvent popupEvent = BaseViewKt.BaseView$lambda$6(currentPopupEventState);
            composer.startReplaceGroup(-1254871085);
            Object rememberedDismiss = composer.rememberedValue();
            // The dismiss callback is created once, when the slot equals emptyValue, and stored
            // with updateRememberedValue. Later compositions reuse it without checking whether
            // $currentPopupEvent$delegate is a different object.
            if (rememberedDismiss == emptyValue) {
                rememberedDismiss = new ScreenCallbackDispatcher(currentPopupEventState, 4);
                composer.updateRememberedValue(rememberedDismiss);
            }
            Function0 onPopupDismiss = (Function0) rememberedDismiss;
            composer.endReplaceGroup();
            PopupHostKt.PopupHost(null, popupEvent, onPopupDismiss, viewModel, composer, 4544, 1);
            PopupResult popupResult = BaseViewKt.BaseView$lambda$4(popupResultState);
            // Runs during composition. A non-null result with actionTaken true has its message
            // printed to standard output after a fixed prefix, and then resetPopupResult is
            // called. A null result, or one with actionTaken false, does nothing.
            if (popupResult != null && popupResult.getActionTaken()) {
                String message = a3.d_2.y("Popup tamamland\u0131: ", popupResult.getMessage());
                System.out.println(message);
                viewModel.resetPopupResult();
            }
            composer.startReplaceGroup(-1254854379);
            // The loading screen is emitted last in the content node and only while $isPageLoading
            // is true, inside its own replace group.
            if (isPageLoading) {
                DinoLoadingScreenKt.DinoLoadingScreen(composer, 0);
            }
            composer.endReplaceGroup();
            // The first endNode closes the content node and the second closes the column, leaving
            // the root open for the overlay.
            composer.endNode();
            composer.endNode();

            // Dim overlay shown while the bottom sheet is expanded
            Modifier overlayModifier = androidx.compose.animation.a_2.a(fillMaxSize, X6.G_2.A(200, 0, app.compose.lambda.A_2.a, 2), 2);
            MeasurePolicy overlayPolicy = androidx.compose.foundation.layout.t_2.e(boxAlignment, false);
            int overlayKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap overlayLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier overlayNodeModifier = d0.f_2.d(composer, overlayModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                F6.a_2.t0();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            F6.a_2.U0(composer, overlayPolicy, setMeasurePolicy);
            F6.a_2.U0(composer, overlayLocalMap, setLocalMap);
            if (composer.getInserting() || !a_2.i(composer.rememberedValue(), overlayKeyHash)) {
                com.google.crypto.tink.shaded.protobuf.K_2.v(overlayKeyHash, composer, overlayKeyHash, setCompositeKeyHash);
            }
            F6.a_2.U0(composer, overlayNodeModifier, setModifier);
            composer.startReplaceGroup(1316583078);
            // Reads the sheet's current value through bottomSheetState.a.c.h and compares it with
            // M0_2.Expanded. Only then is a child with a full-size O3.a_2.T background emitted;
            // otherwise the overlay node has no children.
            if ((M0_2) bottomSheetState.a.c.h.getValue() == M0_2.Expanded) {
                androidx.compose.foundation.layout.t_2.a(androidx.compose.foundation.a_2.i(fillMaxSize, O3.a_2.T, backgroundShape), composer,
                        6);
            }
            composer.endReplaceGroup();
            // Closes the overlay node, then the root node opened at the top.
            composer.endNode();
            composer.endNode();
        }
    }

    public BaseViewContent(boolean topBarEnable, boolean topBarFilled, TopBarStyle topBarStyle, Modifier modifier,
            boolean topBarBackButtonEnable, Function0<A6.A_2> onBackClicked, String topBarText,
            Function2<? super Composer, ? super Integer, A6.A_2> content, DinoAlertData dialogData, boolean isDialogShow,
            Function0<A6.A_2> dialogPositive, Function0<A6.A_2> dialogNegative, BaseViewModel viewModel,
            boolean isPageLoading, MutableState<PopupEvent> currentPopupEvent, State<PopupResult> popupResult,
            androidx.compose.material3.M bottomSheetState) {
        $topBarEnable = topBarEnable;
        $topBarFilled = topBarFilled;
        $topBarStyle = topBarStyle;
        $modifier = modifier;
        $topBarBackButtonEnable = topBarBackButtonEnable;
        $onBackClicked = onBackClicked;
        $topBarText = topBarText;
        // The wildcard-typed content is cast to the field's exact Function2 type; the only call
        // made on it is invoke(composer, 0).
        $content = (Function2<Composer, Integer, A6.A_2>) content;
        $dialogData = dialogData;
        $isDialogShow = isDialogShow;
        $dialogPositive = dialogPositive;
        $dialogNegative = dialogNegative;
        $viewModel = viewModel;
        $isPageLoading = isPageLoading;
        $currentPopupEvent$delegate = currentPopupEvent;
        $popupResult$delegate = popupResult;
        $bottomSheetState = bottomSheetState;
    }

    /**
     * Static entry that passes the given state and null to BaseViewKt.BaseView$lambda$7, then
     * returns A6.A_2.a.
     */
    public static A6.A_2 clearPopupEvent(MutableState currentPopupEvent) {
        return invoke$lambda$10$lambda$8$lambda$7$lambda$5$lambda$4(currentPopupEvent);
    }

    /**
     * Runs the given action and returns A6.A_2.a, so a plain Function0 can be used where a result
     * value is expected.
     */
    public static A6.A_2 runAction(Function0 action) {
        return invoke$lambda$10$lambda$8$lambda$3$lambda$1$lambda$0(action);
    }

    private static final A6.A_2 invoke$lambda$10$lambda$8$lambda$3$lambda$1$lambda$0(Function0 action) {
        action.invoke();
        return A6.A_2.a;
    }

    private static final A6.A_2 invoke$lambda$10$lambda$8$lambda$7$lambda$5$lambda$4(MutableState $currentPopupEvent$delegate) {
        BaseViewKt.BaseView$lambda$7($currentPopupEvent$delegate, null);
        return A6.A_2.a;
    }
}
