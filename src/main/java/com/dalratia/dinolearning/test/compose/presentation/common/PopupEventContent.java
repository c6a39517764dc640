/*
 * Lays out a popup as a box node holding a column node. The column shows the event's message and,
 * only when the event carries an action, a further element followed by a button labelled with the
 * action's name. Each node is built by the same sequence: create or reuse the node, then set the
 * measure policy, composition locals, key hash and modifier. A click on the button hands a new
 * PopupActionCoroutine, built from the stored view model, event and action, to F6.a_2.x0 together
 * with the stored CoroutineScope.
 */
package com.dalratia.dinolearning.test.compose.presentation.common;

import androidx.compose.foundation.a_2;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.r0_2;
import androidx.compose.material3.o1_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.dalratia.dinolearning.test.compose.utils.PopupAction;
import com.dalratia.dinolearning.test.compose.utils.PopupEvent;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PopupEventContent implements Function2 {
    final CoroutineScope scope;
    final PopupEvent popupEvent;
    final BaseViewModel viewModel;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return A6.A_2.a;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.j_2 modifierCompanion = Modifier.Companion;
            // The value 8 is used twice, once in the box modifier and once for the element emitted
            // before the action button.
            float spacing = 8;
            Modifier boxModifier = b_2.s(a_2.i(modifierCompanion, k0.x_2.f, E.g_2.b(spacing)), 16);
            PopupEvent popupEvent = this.popupEvent;
            CoroutineScope scope = this.scope;
            BaseViewModel viewModel = this.viewModel;
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.t_2.e(androidx.compose.ui.b_2.b, false);
            int compoundKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedBoxModifier = d0.f_2.d($composer, boxModifier);
            B0.i_2 nodeFactory = B0.j_2.b;
            // Node emission expects the composer's applier to be an Applier. If it is not,
            // F6.a_2.t0 is called, and if that call returns, throw null raises a
            // NullPointerException.
            if (!($composer.getApplier() instanceof Applier)) {
                F6.a_2.t0();
                throw null;
            }
            // Each startReusableNode must be matched by an endNode. The box's endNode is the last
            // call of the body, after the column's.
            $composer.startReusableNode();
            // On first insertion a new node comes from nodeFactory. On recomposition the existing
            // node is reused through useNode, and the setters below then apply to it.
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            B0.h_2 setMeasurePolicy = B0.j_2.g;
            F6.a_2.U0($composer, boxMeasurePolicy, setMeasurePolicy);
            B0.h_2 setCompositionLocalMap = B0.j_2.f;
            F6.a_2.U0($composer, currentCompositionLocalMap, setCompositionLocalMap);
            B0.h_2 setCompositeKeyHash = B0.j_2.j;
            // The key hash is written only while inserting or when the check of the remembered
            // value against compoundKeyHash fails.
            if ($composer.getInserting() || !s6.a_2.i($composer.rememberedValue(), compoundKeyHash)) {
                com.google.crypto.tink.shaded.protobuf.K_2.v(compoundKeyHash, $composer, compoundKeyHash, setCompositeKeyHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            F6.a_2.U0($composer, materializedBoxModifier, setModifier);
            // Inner column holding the message and the optional action button
            androidx.compose.ui.c_2 horizontalAlignment = androidx.compose.ui.b_2.o;
            // The column uses the same node factory and setter keys as the box. It differs only in
            // its measure policy, locals, key hash and a plain Modifier.Companion modifier.
            androidx.compose.foundation.layout.A_2 columnMeasurePolicy = androidx.compose.foundation.layout.z_2.a(
                    androidx.compose.foundation.layout.o_2.c, horizontalAlignment, $composer, 48);
            int columnKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap columnCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedColumnModifier = d0.f_2.d($composer, modifierCompanion);
            if (!($composer.getApplier() instanceof Applier)) {
                F6.a_2.t0();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            F6.a_2.U0($composer, columnMeasurePolicy, setMeasurePolicy);
            F6.a_2.U0($composer, columnCompositionLocalMap, setCompositionLocalMap);
            if ($composer.getInserting() || !s6.a_2.i($composer.rememberedValue(), columnKeyHash)) {
                com.google.crypto.tink.shaded.protobuf.K_2.v(columnKeyHash, $composer, columnKeyHash, setCompositeKeyHash);
            }
            F6.a_2.U0($composer, materializedColumnModifier, setModifier);
            // Message and action are both read from the popupEvent local taken above, so they come
            // from the same event instance.
            String message = popupEvent.getMessage();
            long textColor = k0.x_2.b;
            o1_2.b(message, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 384, 0, 131066);
            PopupAction action = popupEvent.getAction();
            // This replace group wraps the optional button, so slot positions stay stable whether
            // or not an action is present.
            $composer.startReplaceGroup(-1386665187);
            if (action != null) {
                b_2.d(r0_2.e(modifierCompanion, spacing), $composer);
                // The click lambda captures the scope, viewModel, popupEvent and action locals
                // rather than the fields, and only starts the coroutine.
                X6.G_2.a(() -> launchAction(scope, viewModel, popupEvent, action), null, false, null, null, null, null, null, null,
                        Z.q_2.c(223053416, new PopupActionButtonContent(action), $composer), $composer, 805306368, 510);
            }
            $composer.endReplaceGroup();
            // The first endNode closes the column and the second closes the box, matching the two
            // startReusableNode calls in reverse order.
            $composer.endNode();
            $composer.endNode();
        }
    }

    public PopupEventContent(PopupEvent popupEvent, CoroutineScope scope, BaseViewModel viewModel) {
        this.popupEvent = popupEvent;
        this.scope = scope;
        this.viewModel = viewModel;
    }

    /**
     * Checks scope, viewModel and action with s6.a_2.w, then passes a new PopupActionCoroutine and
     * scope to F6.a_2.x0. event is passed on without that check.
     */
    private static final A6.A_2 launchAction(CoroutineScope scope, BaseViewModel viewModel, PopupEvent event,
            PopupAction action) {
        s6.a_2.w(scope, "$scope");
        s6.a_2.w(viewModel, "$viewModel");
        s6.a_2.w(action, "$action");
        F6.a_2.x0(scope, null, null, new PopupActionCoroutine(viewModel, event, action, null), 3);
        return A6.A_2.a;
    }
}
