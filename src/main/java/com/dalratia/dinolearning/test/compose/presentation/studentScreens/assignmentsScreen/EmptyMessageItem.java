/*
 * Draws the empty-list message for the assignments screen: one row with an overlay-colored rounded
 * background holding a single line of text from a string resource. The instance holds no state, so
 * one shared INSTANCE serves every use. Its body opens exactly one layout node and closes it at
 * the end.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.assignmentsScreen;

import core.UnitValue;

import androidx.compose.foundation.layout.i0_2;
import androidx.compose.foundation.layout.k0_2;
import androidx.compose.foundation.layout.r0_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.H_2;

import checks.Intrinsics;

import colors.ColorPalette;

import com.dalratia.dinolearning.test.R;
import com.dalratia.dinolearning.test.compose.theme.TypeKt;
import com.google.crypto.tink.shaded.protobuf.K_2;

import components.AggregateDepsModuleA;

import helpers.ComposeHelpers;

import kotlin.jvm.functions.Function3;

import modifiers.ComposedModifiers;

import node.ComposeUiNodeOps;
import node.NodeConstructor;
import node.NodeSetter;

import resources.HiltViewModelFactories;

import shapes.ResourceCache;

public final class EmptyMessageItem implements Function3 {
    public static final EmptyMessageItem INSTANCE = new EmptyMessageItem();

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Unboxes the change flags from a Number and returns Unit, as the three-argument function
        // contract requires.
        invoke((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
        return UnitValue.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Uses the same skip rule as the header: flags masked with 81 equal to 16, while the
        // composer is skipping, keeps the last output.
        if (($changed & 81) == 16) {
            if ($composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
        }
        androidx.compose.ui.j_2 companion = Modifier.Companion;
        float f = 16;
        // Builds the modifier outward from the companion: 16 and 1.0f are applied first, then the
        // overlay color with a rounded shape of 70.
        Modifier background = androidx.compose.foundation.a_2.i(r0_2.c(androidx.compose.foundation.layout.b_2.u(companion, f, 0.0f, 2), 1.0f), ColorPalette.overlay, ResourceCache.rounded(70));
        float f1 = 8;
        // Passes f, f1, f, f1 (16, 8, 16, 8), so the two amounts stay tied to those two locals.
        Modifier verticalPadding = androidx.compose.foundation.layout.b_2.v(background, f, f1, f, f1);
        androidx.compose.foundation.layout.g_2 column = androidx.compose.foundation.layout.o_2.a;
        androidx.compose.ui.c_2 sourceServiceKey = androidx.compose.ui.b_2.o;
        k0_2 row = i0_2.b(androidx.compose.foundation.layout.o_2.h(10, sourceServiceKey), androidx.compose.ui.b_2.l, $composer, 54);
        int keyHash = $composer.getCompoundKeyHash();
        CompositionLocalMap compositionLocalsForCompiler = $composer.getCurrentCompositionLocalMap();
        Modifier materializeModifier = ComposedModifiers.materialize($composer, verticalPadding);
        NodeConstructor factory = ComposeUiNodeOps.constructor;
        // Requires an Applier before creating nodes; the throw null ensures execution never falls
        // through if invalidApplier returns.
        if (!($composer.getApplier() instanceof Applier)) {
            ComposeHelpers.invalidApplier();
            throw null;
        }
        $composer.startReusableNode();
        // Creates the node on first composition and reuses it afterwards; the setters below run
        // either way.
        if ($composer.getInserting()) {
            $composer.createNode(factory);
        } else {
            $composer.useNode();
        }
        ComposeHelpers.set($composer, row, ComposeUiNodeOps.setMeasurePolicy);
        ComposeHelpers.set($composer, compositionLocalsForCompiler, ComposeUiNodeOps.setResolvedCompositionLocals);
        NodeSetter setCompositeKeyHash = ComposeUiNodeOps.setCompositeKeyHash;
        // Writes the key hash only when inserting or when the remembered value no longer matches
        // the current hash.
        if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(keyHash))) {
            K_2.v(keyHash, $composer, keyHash, setCompositeKeyHash);
        }
        ComposeHelpers.set($composer, materializeModifier, ComposeUiNodeOps.setModifier);
        // The message is looked up through the composer on each composition, from the
        // no_assignments_spring_break resource.
        String message = HiltViewModelFactories.stringResource(R.string.no_assignments_spring_break, $composer);
        H_2 dinoTextViewStyle = TypeKt.getDinoTextViewStyle();
        long fontSize = ComposeHelpers.sp(12);
        // The text uses 12 sp in the accent color with the DinoTextView style.
        AggregateDepsModuleA.text(null, message, H_2.a(5, 16744444, ColorPalette.accent, fontSize, 0L, 0L, null, null, null, dinoTextViewStyle, null, null, null, null), 0, $composer, 0, 9);
        // Closes the row opened above, the only node this item opens, so opens and closes stay
        // balanced.
        $composer.endNode();
    }
}
