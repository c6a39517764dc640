/*
 * Builds two Jetpack Compose text input fields by driving the Composer directly. Each function
 * turns its default and change bitmasks into a dirty word, then either skips or emits layout
 * nodes, and finally registers itself for restart. Both functions keep a remembered Boolean focus
 * state. The focus listener receives that state, and a launched effect keyed on it and the stroke
 * width and color of the bordered box both read it. User edits reach DinoTextField through a
 * remembered MaxLengthFilter that wraps the caller's callback, and group start and end calls must
 * stay paired and in the same order on every composition because remembered values are looked up
 * by position.
 */
package app.ui.buttons;

import android.content.Context;

import androidx.compose.foundation.layout.B_2;
import androidx.compose.foundation.layout.r0_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.material3.o1_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.H_2;

import com.dalratia.dinolearning.test.compose.theme.TypeKt;
import com.google.crypto.tink.shaded.protobuf.K_2;

import app.animation.AnimatedVisibilityHost;
import app.compose.lambda.FloatAnimationState;
import app.textfield.DinoTextField;
import checks.Intrinsics;
import colors.DinoColorTokens;
import dimens.DinoDimensionTokens;
import dimens.PaddingValues2;
import R.ComposerEmpty;
import R.EffectHelper;
import effects.StructuralPolicy;
import focus.FocusRequesterHolder;
import graphics.layer.ColorProviderHolder;
import graphics.layer.ColorTokenHolder;
import graphics.layer.ComposeAlignmentDefaults;
import helpers.ComposeHelpers;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdaFactory;
import mappers.ResultMapperLambda;
import modifiers.ComposeModifierOps;
import nodes.ComposeNodeFactory;
import nodes.ComposeNodeOps;
import nodes.ComposeNodeUpdater;
import nodes.ReplaceGroupHelper;
import specs.AnimationSpecs;
import state.ComposeStateKey;

import kotlin.jvm.functions.Function1;

/**
 * Abstract and holding only static members, so it serves as a holder of composable functions and
 * is not instantiated.
 */
public abstract class DinoInputComponents {

    /**
     * Shows currentLabel through AnimatedVisibilityHost above a bordered DinoTextField, with the
     * Compose calling convention appended: changedFlags carries the caller's per-parameter change
     * bits, composer is the active Composer, and defaultFlags marks parameters left at their
     * defaults (1 modifier, 2 maxLength, 4 label, 8 value, 0x10 isPlaceholder, 0x20 highlighted,
     * 0x40 onValueChange).
     */
    public static final void DinoSelectableInputField(Modifier modifier, String label, String value, boolean isPlaceholder,
            boolean highlighted, Function1 onValueChange, int maxLength, int changedFlags, Composer composer,
            int defaultFlags) {
        // The restart group lets Compose re-run just this call; it must be closed by
        // endRestartGroup on both the skip path and the compose path.
        Composer $changed = composer.startRestartGroup(-529885812);
        // Each parameter owns a 3-bit slot in dirty: modifier at bits 1-3, then maxLength, label,
        // value, isPlaceholder, highlighted and onValueChange up to bits 19-21. A defaulted
        // parameter gets the static pattern 0b011 (6 for this slot), so it never counts as
        // changed.
        int modifierDefault = defaultFlags & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changedFlags | 6;
        } else if ((changedFlags & 0xe) == 0) {
            // Only when the caller left this slot's bits at zero does the Composer compare against
            // the stored value: 4 marks different and 2 marks same. Otherwise the caller's bits
            // are kept as given.
            dirty = ($changed.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        int maxLengthDefault = defaultFlags & 2;
        if (maxLengthDefault != 0) {
            dirty |= 0x30;
        } else if ((changedFlags & 0x70) == 0) {
            // Same scheme one slot higher: 32 is different and 16 is same for maxLength. If
            // maxLength goes from 20 to 30, this slot reads 32, which later forces a new filter.
            dirty |= $changed.changed(maxLength) ? 32 : 16;
        }
        int labelDefault = defaultFlags & 4;
        String currentLabel;
        if (labelDefault != 0) {
            dirty |= 0x180;
            currentLabel = label;
        } else if ((changedFlags & 0x380) == 0) {
            currentLabel = label;
            dirty |= $changed.changed(label) ? 256 : 128;
        } else {
            currentLabel = label;
        }
        int valueDefault = defaultFlags & 8;
        String currentValue;
        if (valueDefault != 0) {
            dirty |= 0xc00;
            currentValue = value;
        } else if ((changedFlags & 0x1c00) == 0) {
            currentValue = value;
            dirty |= $changed.changed(value) ? 2048 : 1024;
        } else {
            currentValue = value;
        }
        int isPlaceholderDefault = defaultFlags & 0x10;
        if (isPlaceholderDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changedFlags) == 0) {
            dirty |= $changed.changed(isPlaceholder) ? 16384 : 8192;
        }
        int highlightedDefault = defaultFlags & 0x20;
        if (highlightedDefault != 0) {
            dirty |= 0x30000;
        } else if ((changedFlags & 0x70000) == 0) {
            dirty |= $changed.changed(highlighted) ? 131072 : 65536;
        }
        int onValueChangeDefault = defaultFlags & 0x40;
        Function1 currentOnValueChange;
        if (onValueChangeDefault != 0) {
            dirty |= 0x180000;
            currentOnValueChange = onValueChange;
        } else {
            currentOnValueChange = onValueChange;
            if ((changedFlags & 0x380000) == 0) {
                // The callback is compared by instance with changedInstance, so passing a new
                // lambda object on each recomposition marks this slot different (1048576) even if
                // it behaves the same.
                dirty |= $changed.changedInstance(onValueChange) ? 1048576 : 524288;
            }
        }
        Modifier currentModifier;
        // Skips recomposition when no parameter changed.
        if ((dirty & 0x2db6db) == 599186 && $changed.getSkipping()) {
            // The mask 0x2db6db keeps bit 0 and the outer two bits of each slot. The value 599186
            // means every slot reads same (0b001) or static (0b011) and bit 0 is clear. Skipping
            // leaves the already emitted nodes untouched.
            $changed.skipToGroupEnd();
            currentModifier = modifier;
        } else {
            // Defaults are resolved only on this path; the skip path keeps the raw arguments for
            // the restart lambda.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            } else {
                currentModifier = modifier;
            }
            if (maxLengthDefault != 0) {
                // A defaulted maxLength becomes Integer.MAX_VALUE; because the parameter itself is
                // reassigned, the restart lambda below also receives that value.
                maxLength = Integer.MAX_VALUE;
            }
            if (labelDefault != 0) {
                // Fixed default label and value strings apply when the caller omits them.
                currentLabel = "2 - 5 YEARS";
            }
            if (valueDefault != 0) {
                currentValue = "kj";
            }
            if (isPlaceholderDefault != 0) {
                isPlaceholder = false;
            }
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            if (onValueChangeDefault != 0) {
                // The default callback is a ResultMapperLambda built with 6.
                currentOnValueChange = new ResultMapperLambda(6);
            }
            // The Context is read from a composition local so it can be handed to the launched
            // effect below.
            Context context = (Context) $changed.consume(AndroidCompositionLocals_androidKt.b);
            $changed.startReplaceGroup(923626050);
            // Remembered values are matched by position inside this replace group. On first
            // composition the read returns ComposerEmpty.EMPTY, so a new false MutableState is
            // created and stored. Later compositions return that same object, so focus survives
            // recomposition.
            Object rememberedFocused = $changed.rememberedValue();
            ComposeStateKey empty = ComposerEmpty.EMPTY;
            if (rememberedFocused == empty) {
                rememberedFocused = ComposeHelpers.mutableStateOf(Boolean.FALSE, StructuralPolicy.INSTANCE);
                $changed.updateRememberedValue(rememberedFocused);
            }
            MutableState mutableState = (MutableState) rememberedFocused;
            // The next slot holds a FocusRequesterHolder, created once in the same way and later
            // passed with the field modifier to a_2.k.
            Object rememberedRequester = ReplaceGroupHelper.nextGroupValue($changed, 923627965);
            if (rememberedRequester == empty) {
                rememberedRequester = new FocusRequesterHolder();
                $changed.updateRememberedValue(rememberedRequester);
            }
            FocusRequesterHolder focusRequesterHolder = (FocusRequesterHolder) rememberedRequester;
            $changed.endReplaceGroup();
            // Vibrates whenever the field gains focus.
            Boolean focused = (Boolean) mutableState.getValue();
            // Keying the effect on the current focus value means each change of that Boolean
            // restarts the coroutine, which receives the same MutableState to read.
            EffectHelper.launchedEffect(focused, new VibrateOnStateCoroutine(context, mutableState, null), $changed);
            androidx.compose.foundation.layout.i_2 arrangement = androidx.compose.foundation.layout.o_2.c;
            // Measure policy for the outer node, which holds both the animated label and the
            // bordered box.
            androidx.compose.foundation.layout.A_2 columnPolicy = z_2.a(arrangement, androidx.compose.ui.b_2.n,
                    $changed, 0);
            int compoundKeyHash = $changed.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap = $changed.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposeModifierOps.materialize($changed, currentModifier);
            ComposeNodeFactory nodeFactory = ComposeNodeOps.constructor;
            // Nodes can only be emitted under an Applier; any other applier ends composition
            // through throwApplierError.
            if (!($changed.getApplier() instanceof Applier)) {
                ComposeHelpers.throwApplierError();
                throw null;
            }
            // On first composition the node is created from the factory. Afterwards the existing
            // node at this position is reused, and only the values set below are updated.
            $changed.startReusableNode();
            if ($changed.getInserting()) {
                $changed.createNode(nodeFactory);
            } else {
                $changed.useNode();
            }
            ComposeNodeUpdater setMeasurePolicy = ComposeNodeOps.setMeasurePolicy;
            ComposeHelpers.setNodeValue($changed, columnPolicy, setMeasurePolicy);
            ComposeNodeUpdater setLocalMap = ComposeNodeOps.setLocalMap;
            ComposeHelpers.setNodeValue($changed, compositionLocalMap, setLocalMap);
            ComposeNodeUpdater setCompositeKeyHash = ComposeNodeOps.setCompositeKeyHash;
            // The key hash is written only on insertion or when the remembered value differs,
            // which avoids a node update on every recomposition.
            if ($changed.getInserting() || !Intrinsics.areEqual($changed.rememberedValue(), compoundKeyHash)) {
                K_2.v(compoundKeyHash, $changed, compoundKeyHash, setCompositeKeyHash);
            }
            ComposeNodeUpdater setModifier = ComposeNodeOps.setModifier;
            ComposeHelpers.setNodeValue($changed, materializedModifier, setModifier);
            B_2 columnScope = B_2.a;
            // The animated label's visible flag is the negation of this result, so the label
            // block's presence follows currentValue.
            boolean valueBlank = kotlin.text.t_2.c1(currentValue);
            int changedMark = 1;
            // Enter and exit transitions are built from ResultMapperLambda 7 and 8; the label
            // content is an AnimatedHintText over currentLabel, wrapped with a fixed key so it is
            // remembered across compositions.
            AnimatedVisibilityHost.animatedVisibility(columnScope, !valueBlank, null,
                    androidx.compose.animation.b_2.g(new ResultMapperLambda(7)).a(androidx.compose.animation.b_2.c(null, 3)),
                    androidx.compose.animation.b_2.h(new ResultMapperLambda(8)).a(androidx.compose.animation.b_2.d(null, 3)), null,
                    ComposableLambdaFactory.composableLambda(1682842238, new AnimatedHintText(currentLabel), $changed),
                    $changed, 1600518, 18);
            androidx.compose.ui.j_2 companion = Modifier.Companion;
            // The bordered box's chain starts from a fresh Modifier.Companion; the caller's
            // modifier applies only to the outer node.
            Modifier heightModifier = r0_2.e(companion, 49);
            float cornerRadius = 10;
            Modifier clippedModifier = r0_2.c(androidx.compose.ui.draw.a_2.b(heightModifier,
                    DinoDimensionTokens.dp(cornerRadius)), 1.0F);
            PaddingValues2 shape = DinoDimensionTokens.dp(cornerRadius);
            // The width argument is 0 only when the field is neither focused nor highlighted, and
            // 2 otherwise. The color prefers focusedStroke when highlighted, then focusedColor
            // when focused, else unfocusedStroke. For example, focused=true and highlighted=false
            // give 2 and DinoColorTokens.focusedColor.
            Modifier boxModifier = androidx.compose.foundation.a_2.i(androidx.compose.foundation.a_2.j(clippedModifier,
                    !((Boolean) mutableState.getValue()).booleanValue() && !highlighted ? (float) 0 : 2,
                    highlighted ? ComposeAlignmentDefaults.focusedStroke
                            : ((Boolean) mutableState.getValue()).booleanValue() ? DinoColorTokens.focusedColor
                                    : ComposeAlignmentDefaults.unfocusedStroke,
                    shape), DinoColorTokens.borderColor, ColorTokenHolder.borderShape);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.t_2.e(androidx.compose.ui.b_2.e, false);
            int compoundKeyHash2 = $changed.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap2 = $changed.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ComposeModifierOps.materialize($changed, boxModifier);
            if (!($changed.getApplier() instanceof Applier)) {
                ComposeHelpers.throwApplierError();
                throw null;
            }
            $changed.startReusableNode();
            if ($changed.getInserting()) {
                $changed.createNode(nodeFactory);
            } else {
                $changed.useNode();
            }
            ComposeHelpers.setNodeValue($changed, measurePolicy, setMeasurePolicy);
            ComposeHelpers.setNodeValue($changed, compositionLocalMap2, setLocalMap);
            if ($changed.getInserting() || !Intrinsics.areEqual($changed.rememberedValue(), compoundKeyHash2)) {
                K_2.v(compoundKeyHash2, $changed, compoundKeyHash2, setCompositeKeyHash);
            }
            ComposeHelpers.setNodeValue($changed, materializedModifier2, setModifier);
            H_2 textStyle = TypeKt.getDinoInputTextTextStyle();
            // fieldStyle combines the text style with one value read from the hint style when
            // isPlaceholder is true, and from the text style otherwise.
            H_2 fieldStyle = H_2.a(0, 16777214,
                    (isPlaceholder ? TypeKt.getDinoInputTextHintStyle() : TypeKt.getDinoInputTextTextStyle()).b(), 0L,
                    0L, 0L, null, null, null, textStyle, null, null, null, null);
            ColorProviderHolder colorProviderHolder = new ColorProviderHolder(DinoColorTokens.textColor);
            // The field is disabled exactly when isPlaceholder is true.
            boolean enabled = !isPlaceholder;
            Modifier fieldModifier = androidx.compose.foundation.layout.b_2.u(r0_2.c(companion, 1.0F), 16, 0.0F, 2);
            $changed.startReplaceGroup(-1629504100);
            // The focus listener is remembered once in its own replace group and is given the same
            // MutableState that the border and the effect read.
            Object rememberedFocusListener = $changed.rememberedValue();
            MutableState focusState;
            if (rememberedFocusListener == empty) {
                rememberedFocusListener = new FocusStateLambda(focusState = mutableState, 0);
                $changed.updateRememberedValue(rememberedFocusListener);
            } else {
                focusState = mutableState;
            }
            Function1 onFocusChanged = (Function1) rememberedFocusListener;
            $changed.endReplaceGroup();
            Modifier focusModifier = androidx.compose.ui.focus.a_2.k(
                    androidx.compose.ui.focus.a_2.u(fieldModifier, onFocusChanged), focusRequesterHolder);
            $changed.startReplaceGroup(-1629514100);
            // Recreates the filter when the length limit or the callback changed.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380000) != 1048576 ? 0 : changedMark);
            Object rememberedFilter = $changed.rememberedValue();
            // A new MaxLengthFilter, built from maxLength, 0 and the current callback, replaces
            // the remembered one. DinoTextField receives this filter instead of the raw callback.
            if (invalid != 0 || rememberedFilter == empty) {
                rememberedFilter = new MaxLengthFilter(maxLength, 0, currentOnValueChange);
                $changed.updateRememberedValue(rememberedFilter);
            }
            Function1 filteredOnValueChange = (Function1) rememberedFilter;
            $changed.endReplaceGroup();
            // dirty >> 9 moves the value slot (bits 10-12) into bits 1-3, the slot of textField's
            // first argument, so the field learns whether currentValue changed. The value, label
            // and focus state go into a HintTextDecorator lambda.
            DinoTextField.textField(currentValue, filteredOnValueChange, focusModifier, enabled, false, fieldStyle, null,
                    null, false, 1, 0, null, null, null, colorProviderHolder,
                    ComposableLambdaFactory.composableLambda(136369203,
                            new HintTextDecorator(currentValue, currentLabel, focusState), $changed),
                    $changed, dirty >> 9 & 0xe | 0x30000000, 196608, 15824);
            // Closes the bordered box node and then the outer node, in reverse order of their
            // start calls.
            $changed.endNode();
            $changed.endNode();
        }
        // endRestartGroup returns a scope only when this call can be invalidated. The
        // TextInputLambda registered here gets the arguments in slot order (modifier, maxLength,
        // label, value and so on) plus the original changedFlags and defaultFlags.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $changed.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new TextInputLambda(currentModifier, maxLength, currentLabel,
                    currentValue, isPlaceholder, highlighted, currentOnValueChange, changedFlags, defaultFlags));
        }
    }

    /**
     * Shows hint in a node whose modifier is driven by an animated float, with a DinoTextField as
     * its sibling inside one bordered box. The defaultFlags bits are modifier 1, text 2, hint 4,
     * maxLength 8, enabled 0x10, highlighted 0x20 and onValueChange 0x40, which is also the order
     * of the dirty slots.
     */
    public static final void DinoAnimatedHintInputField(Modifier modifier, String text, String hint, boolean enabled,
            boolean highlighted, Function1 onValueChange, int maxLength, int changedFlags, Composer composer,
            int defaultFlags) {
        Composer $changed = composer.startRestartGroup(469178726);
        int modifierDefault = defaultFlags & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changedFlags | 6;
            currentModifier = modifier;
        } else if ((changedFlags & 0xe) == 0) {
            currentModifier = modifier;
            dirty = ($changed.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            currentModifier = modifier;
            dirty = changedFlags;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 0x30;
        } else if ((changedFlags & 0x70) == 0) {
            dirty |= $changed.changed(text) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 0x180;
        } else if ((changedFlags & 0x380) == 0) {
            dirty |= $changed.changed(hint) ? 256 : 128;
        }
        // Here maxLength is the fourth slot (bits 10-12), so 2048 is its different value, unlike
        // the first function where it is the second slot.
        int maxLengthDefault = defaultFlags & 8;
        if (maxLengthDefault != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0x1c00) == 0) {
            dirty |= $changed.changed(maxLength) ? 2048 : 1024;
        }
        int enabledDefault = defaultFlags & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changedFlags) == 0) {
            dirty |= $changed.changed(enabled) ? 16384 : 8192;
        }
        int highlightedDefault = defaultFlags & 0x20;
        if (highlightedDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changedFlags) == 0) {
            dirty |= $changed.changed(highlighted) ? 131072 : 65536;
        }
        int onValueChangeDefault = defaultFlags & 0x40;
        Function1 currentOnValueChange;
        if (onValueChangeDefault != 0) {
            dirty |= 0x180000;
            currentOnValueChange = onValueChange;
        } else {
            currentOnValueChange = onValueChange;
            if ((changedFlags & 0x380000) == 0) {
                dirty |= $changed.changedInstance(onValueChange) ? 1048576 : 524288;
            }
        }
        // Skips recomposition when no parameter changed.
        if ((dirty & 0x2db6db) == 599186 && $changed.getSkipping()) {
            // Skipped compositions keep the caller's modifier and maxLength unchanged for the
            // restart lambda.
            $changed.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            // resolvedMaxLength stays local; it is copied back into maxLength only after the nodes
            // are emitted.
            int resolvedMaxLength = maxLengthDefault != 0 ? Integer.MAX_VALUE : maxLength;
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            if (onValueChangeDefault != 0) {
                currentOnValueChange = new ResultMapperLambda(9);
            }
            Context context = (Context) $changed.consume(AndroidCompositionLocals_androidKt.b);
            // Unlike the first function, only a focus state is remembered here; no
            // FocusRequesterHolder is created.
            $changed.startReplaceGroup(-1051292242);
            Object rememberedFocused = $changed.rememberedValue();
            ComposeStateKey empty = ComposerEmpty.EMPTY;
            if (rememberedFocused == empty) {
                rememberedFocused = ComposeHelpers.mutableStateOf(Boolean.FALSE, StructuralPolicy.INSTANCE);
                $changed.updateRememberedValue(rememberedFocused);
            }
            MutableState mutableState = (MutableState) rememberedFocused;
            $changed.endReplaceGroup();
            // The hint fades out as soon as text is entered.
            State stateAnimateFloatState = FloatAnimationState.animateFloatState(
                    !kotlin.text.t_2.c1(text) ? 0.0F : 1.0F, AnimationSpecs.tween(100, 0, null, 6), null, $changed, 48,
                    28);
            Boolean focused = (Boolean) mutableState.getValue();
            MutableState focusState;
            // Same keyed-effect pattern as the first function, but the coroutine body is a
            // VibrateOnChangeEffect sharing this focus state.
            EffectHelper.launchedEffect(focused, new VibrateOnChangeEffect(context, focusState = mutableState, null),
                    $changed);
            // The caller's modifier starts the bordered box chain itself, because there is no
            // separate outer node; the size, clip and shape steps match the first function.
            Modifier heightModifier = r0_2.e(currentModifier, 49);
            float cornerRadius = 10;
            Modifier clippedModifier = r0_2.c(androidx.compose.ui.draw.a_2.b(heightModifier,
                    DinoDimensionTokens.dp(cornerRadius)), 1.0F);
            PaddingValues2 shape = DinoDimensionTokens.dp(cornerRadius);
            // Same width and color rule as the first function: when highlighted, the width is 2
            // and the color is focusedStroke regardless of focus.
            Modifier boxModifier = androidx.compose.foundation.a_2.i(androidx.compose.foundation.a_2.j(clippedModifier,
                    !((Boolean) focusState.getValue()).booleanValue() && !highlighted ? 0 : 2,
                    highlighted ? ComposeAlignmentDefaults.focusedStroke
                            : ((Boolean) focusState.getValue()).booleanValue() ? DinoColorTokens.focusedColor
                                    : ComposeAlignmentDefaults.unfocusedStroke,
                    shape), DinoColorTokens.borderColor, ColorTokenHolder.borderShape);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.t_2.e(androidx.compose.ui.b_2.e, false);
            int compoundKeyHash = $changed.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap = $changed.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposeModifierOps.materialize($changed, boxModifier);
            ComposeNodeFactory nodeFactory = ComposeNodeOps.constructor;
            if (!($changed.getApplier() instanceof Applier)) {
                ComposeHelpers.throwApplierError();
                throw null;
            }
            $changed.startReusableNode();
            if ($changed.getInserting()) {
                $changed.createNode(nodeFactory);
            } else {
                $changed.useNode();
            }
            ComposeNodeUpdater setMeasurePolicy = ComposeNodeOps.setMeasurePolicy;
            ComposeHelpers.setNodeValue($changed, measurePolicy, setMeasurePolicy);
            ComposeNodeUpdater setLocalMap = ComposeNodeOps.setLocalMap;
            ComposeHelpers.setNodeValue($changed, compositionLocalMap, setLocalMap);
            ComposeNodeUpdater setCompositeKeyHash = ComposeNodeOps.setCompositeKeyHash;
            if ($changed.getInserting() || !Intrinsics.areEqual($changed.rememberedValue(), compoundKeyHash)) {
                K_2.v(compoundKeyHash, $changed, compoundKeyHash, setCompositeKeyHash);
            }
            ComposeNodeUpdater setModifier = ComposeNodeOps.setModifier;
            ComposeHelpers.setNodeValue($changed, materializedModifier, setModifier);
            androidx.compose.ui.j_2 companion = Modifier.Companion;
            // The animated float, moving between 0.0 and 1.0, is read during composition, so each
            // new animation value recomposes this group and updates the hint node's modifier.
            Modifier alphaModifier = androidx.compose.ui.draw.a_2.a(companion,
                    ((Number) stateAnimateFloatState.getValue()).floatValue());
            // The same 16 goes to b_2.u for both the hint node and the text field, so their
            // offsets stay equal.
            float horizontalPadding = 16;
            Modifier hintModifier = androidx.compose.foundation.layout.b_2.u(alphaModifier, horizontalPadding, 0.0F, 2);
            MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.t_2.e(androidx.compose.ui.b_2.b, false);
            int compoundKeyHash2 = $changed.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap2 = $changed.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ComposeModifierOps.materialize($changed, hintModifier);
            if (!($changed.getApplier() instanceof Applier)) {
                ComposeHelpers.throwApplierError();
                throw null;
            }
            $changed.startReusableNode();
            if ($changed.getInserting()) {
                $changed.createNode(nodeFactory);
            } else {
                $changed.useNode();
            }
            ComposeHelpers.setNodeValue($changed, measurePolicy2, setMeasurePolicy);
            ComposeHelpers.setNodeValue($changed, compositionLocalMap2, setLocalMap);
            if ($changed.getInserting() || !Intrinsics.areEqual($changed.rememberedValue(), compoundKeyHash2)) {
                K_2.v(compoundKeyHash2, $changed, compoundKeyHash2, setCompositeKeyHash);
            }
            ComposeHelpers.setNodeValue($changed, materializedModifier2, setModifier);
            // dirty >> 6 moves the hint slot (bits 7-9) into bits 1-3, the slot of hint as the
            // first argument.
            o1_2.b(hint, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypeKt.getDinoInputTextHintStyle(), $changed, dirty >> 6 & 0xe, 0, 65534);
            // Closes the hint node; the text field below is its sibling inside the box.
            $changed.endNode();
            H_2 textStyle = TypeKt.getDinoInputTextTextStyle();
            // Here the style switch uses enabled: a disabled field takes the value from the hint
            // style.
            H_2 fieldStyle = H_2.a(0, 16777214,
                    (!enabled ? TypeKt.getDinoInputTextHintStyle() : TypeKt.getDinoInputTextTextStyle()).b(), 0L, 0L,
                    0L, null, null, null, textStyle, null, null, null, null);
            ColorProviderHolder colorProviderHolder = new ColorProviderHolder(DinoColorTokens.textColor);
            Modifier fieldModifier = androidx.compose.foundation.layout.b_2.u(r0_2.c(companion, 1.0F),
                    horizontalPadding, 0.0F, 2);
            $changed.startReplaceGroup(566225089);
            Object rememberedFocusListener = $changed.rememberedValue();
            if (rememberedFocusListener == empty) {
                // Built with 1 rather than the first function's 0, and given the shared focus
                // state.
                rememberedFocusListener = new FocusStateLambda(focusState, 1);
                $changed.updateRememberedValue(rememberedFocusListener);
            }
            Function1 onFocusChanged = (Function1) rememberedFocusListener;
            $changed.endReplaceGroup();
            Modifier focusModifier = androidx.compose.ui.focus.a_2.u(fieldModifier, onFocusChanged);
            $changed.startReplaceGroup(566215930);
            // Recreates the filter when the length limit or the callback changed.
            int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x380000) == 1048576 ? 1 : 0);
            Object rememberedFilter = $changed.rememberedValue();
            int appliedMaxLength;
            // appliedMaxLength is set on both branches so it can be written back to maxLength
            // after the nodes close.
            if (invalid == 0 && rememberedFilter != empty) {
                appliedMaxLength = resolvedMaxLength;
            } else {
                rememberedFilter = new MaxLengthFilter(appliedMaxLength = resolvedMaxLength, 1, currentOnValueChange);
                $changed.updateRememberedValue(rememberedFilter);
            }
            Function1 filteredOnValueChange = (Function1) rememberedFilter;
            $changed.endReplaceGroup();
            // Decoration comes from the shared DashboardRedirectAction.action rather than a lambda
            // built per call over text and hint.
            ComposableLambda decorationBox = DashboardRedirectAction.action;
            // dirty >> 3 moves text (bits 4-6) to bits 1-3 and enabled (bits 13-15) to bits 10-12,
            // which are the slots of textField's first and fourth arguments.
            int shiftedDirty = dirty >> 3;
            DinoTextField.textField(text, filteredOnValueChange, focusModifier, enabled, false, fieldStyle, null, null,
                    false, 1, 0, null, null, null, colorProviderHolder, decorationBox, $changed,
                    shiftedDirty & 0xe | 0x30000000 | shiftedDirty & 0x1c00, 196608, 15824);
            $changed.endNode();
            // The write-back makes the restart lambda receive Integer.MAX_VALUE rather than the
            // raw argument when maxLength was defaulted.
            maxLength = appliedMaxLength;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $changed.endRestartGroup();
        // The restart lambda's argument order is modifier, text, hint, maxLength, enabled,
        // highlighted, onValueChange, then the original flags.
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new TextInputLambda(currentModifier, text, hint, maxLength,
                    enabled, highlighted, currentOnValueChange, changedFlags, defaultFlags));
        }
    }
}
