/*
 * Draws the app's rounded buttons with Jetpack Compose, written directly against the Composer API.
 * DinoButton and AnimatedDinoButton stack a face over a shadow shifted down by 4. DinoIconButton
 * adds an optional icon and sizes its shadow from two remembered size states, and
 * DinoDownloadButton draws one shadowless box holding an icon and label row. Every function takes
 * the same path. It folds per-parameter change bits into a dirty mask and skips its body when all
 * tracked inputs read as unchanged; otherwise it applies defaults, remembers the click callback
 * and emits nested layout nodes. Each node is emitted in a fixed order: create or reuse, then
 * measure policy, composition locals, key hash and modifier. Each function ends by handing its
 * arguments, with the original changed and defaults values, to a restart object for later
 * recomposition.
 */
package app.ui.buttons;

import android.content.Context;

import androidx.compose.foundation.layout.i0_2;
import androidx.compose.foundation.layout.k0_2;
import androidx.compose.foundation.layout.r0_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.B0_2;
import androidx.compose.ui.text.H_2;
import androidx.compose.ui.unit.Density;

import animations.ColorAnimations;

import app.ui.ThemeDefaultsProvider;

import checks.Checks;

import com.dalratia.dinolearning.test.compose.presentation.common.AutoResizeTextKt;
import com.dalratia.dinolearning.test.compose.presentation.common.ShimmerEffectKt;
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoButtonType;
import com.dalratia.dinolearning.test.compose.theme.IconsKt;
import com.dalratia.dinolearning.test.compose.theme.TypeKt;
import com.dalratia.dinolearning.test.compose.utils.VibrationHelperKt;
import com.google.crypto.tink.shaded.protobuf.K_2;

import graphics.layer.ColorTokenHolder;
import graphics.layer.ComposeAlignmentDefaults;
import graphics.ShapeToken;

import helpers.ComposeHelpers;

import app.ui.util.UiSupport;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import modifiers.AlignmentValue;
import modifiers.ComposeModifierOps;

import nodes.ComposeNodeFactory;
import nodes.ComposeNodeOps;
import nodes.ComposeNodeUpdater;
import nodes.ObjectAppendHelper;

import palette.DinoColors;

import R.ComposerEmpty;
import R.DefaultLocalProvider;

import sentinels.ComposeStateKey;

import shapes.DinoDimensionTokens;

import tweens.AnimationSpecs;

import units.DpValue;

/**
 * Holds only static composable functions; nothing here keeps state between calls except what the
 * Composer stores in its slot table.
 */
public abstract class DinoButtonsKt {

    /**
     * Emits a box whose clickable, rounded outer node holds a shadow box and a face box with the
     * label. changed carries, per parameter, a three-bit field starting at bit 1 (modifier 1-3,
     * text 4-6, and so on up to onClick 19-21), plus bit 0. defaults has one bit per parameter in
     * the same order, bit 0 for modifier up to bit 6 for onClick. A set defaults bit means the
     * argument value is ignored and replaced further down.
     */
    public static final void DinoButton(Modifier modifier, String text, boolean isEnabled, boolean isSelected, boolean isLoading, DinoButtonType type, Function0 onClick, Composer composer, int changed, int defaults) {
        // Opens the restartable group closed by endRestartGroup near the end; every group and node
        // opened between the two must be closed first, or the slot table gets out of step.
        Composer composerImpl = composer.startRestartGroup(474007787);
        int dirty;
        Modifier actualModifier;
        // A defaulted parameter gets field value 6, so it always reads as unchanged in the skip
        // check below and never costs a changed() lookup.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 14) == 0) {
            actualModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        String actualText;
        if ((defaults & 2) != 0) {
            dirty |= 48;
            actualText = text;
        } else if ((changed & 112) == 0) {
            actualText = text;
            dirty |= composerImpl.changed(text) ? 32 : 16;
        } else {
            actualText = text;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(isEnabled) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changed(isSelected) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composerImpl.changed(isLoading) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= composerImpl.changed(type) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            // onClick is compared with changedInstance, so a new lambda object counts as a change
            // even if it would behave the same.
            dirty |= composerImpl.changedInstance(onClick) ? 1048576 : 524288;
        }
        DinoButtonType actualType;
        Function0 actualOnClick;
        // The mask keeps bit 0 plus the low and high bit of each of the seven fields, and 599186
        // is just the low bit of every field. Example: with changed and defaults both 0 and every
        // input unchanged, dirty = 2+16+128+1024+8192+65536+524288 = 599186, so the body is
        // skipped when getSkipping() is true. If text had changed, its field holds 32 instead of
        // 16, bit 4 drops out and the body runs. A set bit 0 always forces the body to run.
        if ((dirty & 2995931) != 599186 || !composerImpl.getSkipping()) {
            // Defaults are applied only on this branch; on the skip branch the raw arguments are
            // kept, and the restart object later replays the same defaults bits.
            if ((defaults & 1) != 0) {
                actualModifier = Modifier.Companion;
            }
            if ((defaults & 2) != 0) {
                actualText = "Get Started";
            }
            if ((defaults & 4) != 0) {
                isEnabled = true;
            }
            if ((defaults & 8) != 0) {
                isSelected = false;
            }
            if ((defaults & 16) != 0) {
                isLoading = false;
            }
            if ((defaults & 32) != 0) {
                actualType = DinoButtonType.Orange;
            } else {
                actualType = type;
            }
            if ((defaults & 64) != 0) {
                // With no onClick given, a ThemeDefaultsProvider instance is used as the click
                // callback.
                actualOnClick = new ThemeDefaultsProvider(4);
            } else {
                actualOnClick = onClick;
            }

            float cornerSize = 100;
            // The same corner value 100 goes to the outer node, the shadow and the face, so all
            // three share one outline.
            Modifier roundedModifier = androidx.compose.ui.draw.a_2.b(actualModifier, DinoDimensionTokens.rounded(cornerSize));
            // Clicks are off while disabled, loading or selected. isEnabled also decides
            // upper-casing below.
            boolean clickEnabled = isEnabled && !isLoading && !isSelected;
            // The replace group gives the remembered callback its own slot, so the rememberedValue
            // read below always sees the value stored by this same call.
            composerImpl.startReplaceGroup(1425094770);
            // Only bit 20 set in the onClick field (the 1048576 that changedInstance reports for a
            // new instance) counts as a change. Same or static values, or a field already filled
            // in by the caller, keep the cached callback.
            boolean onClickChanged = (dirty & 3670016) == 1048576;
            Object remembered = composerImpl.rememberedValue();
            // The callback is rebuilt when onClick changed, or on first composition when the slot
            // is still the empty marker; otherwise the stored callback is reused across
            // recompositions.
            if (!onClickChanged) {
                if (remembered == ComposerEmpty.empty) {
                    remembered = ObjectAppendHelper.rememberCallback(actualOnClick, 1, composerImpl);
                }
            } else {
                remembered = ObjectAppendHelper.rememberCallback(actualOnClick, 1, composerImpl);
            }
            Function0 clickHandler = (Function0) remembered;
            composerImpl.endReplaceGroup();
            // clickEnabled is passed in rather than left out of the chain, so the modifier chain
            // keeps the same shape whether or not clicks are on.
            Modifier clickableModifier = VibrationHelperKt.vibrateClickable(roundedModifier, clickEnabled, null, clickHandler, composerImpl, 0, 2);

            // Outer box holding the shadow layer and the button face
            MeasurePolicy outerPolicy = androidx.compose.foundation.layout.t_2.e(androidx.compose.ui.b_2.b, false);
            // The compound key hash and the current locals are captured before the node is
            // started, because the updates below write them into the node being opened.
            int outerKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap outerLocals = composerImpl.getCurrentCompositionLocalMap();
            // materialize resolves the modifier against the current composition before it is set
            // on the node.
            Modifier outerModifier = ComposeModifierOps.materialize(composerImpl, clickableModifier);
            ComposeNodeFactory nodeFactory = ComposeNodeOps.constructor;
            // invalidApplier runs when the applier fails the instanceof check; the throw null
            // after it only runs if that call returns, and then raises a NullPointerException.
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            // On first composition (inserting) a fresh node is built from nodeFactory; on
            // recomposition the existing node at this position is reused, which keeps its state.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater measurePolicyUpdater = ComposeNodeOps.setMeasurePolicy;
            // The updaters run in a fixed order: measure policy, composition locals, key hash,
            // then modifier. The same order is repeated for every node in this class.
            ComposeHelpers.update(composerImpl, outerPolicy, measurePolicyUpdater);
            ComposeNodeUpdater localsUpdater = ComposeNodeOps.setCompositionLocals;
            ComposeHelpers.update(composerImpl, outerLocals, localsUpdater);
            ComposeNodeUpdater keyHashUpdater = ComposeNodeOps.setCompositeKeyHash;
            // The key hash is only rewritten when inserting or when the remembered hash differs,
            // so an unchanged position does no work.
            if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), outerKeyHash)) {
                K_2.v(outerKeyHash, composerImpl, outerKeyHash, keyHashUpdater);
            }
            ComposeNodeUpdater modifierUpdater = ComposeNodeOps.setModifier;
            ComposeHelpers.update(composerImpl, outerModifier, modifierUpdater);
            androidx.compose.ui.j_2 companion = Modifier.Companion;
            // Shadow layer, shifted down below the button face
            Modifier shadowModifier = r0_2.c(androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.b_2.w(companion, 0.0f, 4, 0.0f, 0.0f, 13), DinoDimensionTokens.rounded(cornerSize)), 1.0f);
            // buttonHeight is used for both the shadow and the face; changing one without the
            // other makes the shadow stick out past the face.
            float buttonHeight = 45;
            Modifier sizedShadowModifier = r0_2.e(shadowModifier, buttonHeight);
            // A selected button draws its shadow with DinoButtonType.Disabled colors regardless of
            // type; otherwise it uses the chosen type's shadow color.
            long shadowColor = isSelected ? DinoButtonType.Disabled.getShadowColor_0d7_KjU() : actualType.getShadowColor_0d7_KjU();
            ShapeToken shape = ColorTokenHolder.shape;
            // The shadow is a childless box emitted before the face box, so the face draws over
            // it.
            androidx.compose.foundation.layout.t_2.a(androidx.compose.foundation.a_2.i(sizedShadowModifier, shadowColor, shape), composerImpl, 0);
            AlignmentValue centerAlignment = androidx.compose.ui.b_2.f;
            // The face gets the same rounding and height as the shadow but no offset, and the
            // shimmer effect is tied directly to isLoading.
            Modifier faceModifier = ShimmerEffectKt.shimmerEffect(androidx.compose.foundation.a_2.i(r0_2.e(r0_2.c(androidx.compose.ui.draw.a_2.b(companion, DinoDimensionTokens.rounded(cornerSize)), 1.0f), buttonHeight), isSelected ? DinoButtonType.Disabled.getColor_0d7_KjU() : actualType.getColor_0d7_KjU(), shape), isLoading);
            MeasurePolicy innerPolicy = androidx.compose.foundation.layout.t_2.e(centerAlignment, false);
            int innerKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap innerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposeModifierOps.materialize(composerImpl, faceModifier);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.update(composerImpl, innerPolicy, measurePolicyUpdater);
            ComposeHelpers.update(composerImpl, innerLocals, localsUpdater);
            if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), innerKeyHash)) {
                K_2.v(innerKeyHash, composerImpl, innerKeyHash, keyHashUpdater);
            }
            ComposeHelpers.update(composerImpl, innerModifier, modifierUpdater);
            H_2 originalStyle = TypeKt.getDinoButtonTextStyle();
            // Unselected text uses ComposeAlignmentDefaults.defaultText here, not the type's own
            // text color as DinoIconButton does; a selected button takes DinoButtonType.Disabled's
            // text color.
            H_2 textStyle = H_2.a(0, 16777214, isSelected ? DinoButtonType.Disabled.getTextColor_0d7_KjU() : ComposeAlignmentDefaults.defaultText, 0L, 0L, 0L, null, null, null, originalStyle, null, null, null, null);
            // The label is upper-cased only when isEnabled is true. Locale.ROOT keeps the result
            // the same on every device locale. A null text with isEnabled true throws here, since
            // nothing checks it first.
            String upperCase = isEnabled ? actualText.toUpperCase(Locale.ROOT) : actualText;
            // Passes a modifier built from companion with the 10 value, so the label keeps room
            // from the face's edges.
            AutoResizeTextKt.AutoResizeText_8fPJB3w(androidx.compose.foundation.layout.b_2.u(companion, 10, 0.0f, 2), upperCase, 0, 0L, textStyle, 0L, composerImpl, 6, 44);
            // Two endNode calls close the inner face node and then the outer node, matching the
            // two startReusableNode calls above.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // On the skip path the composer jumps past everything stored for this group, and the
            // untouched type and onClick go into the restart object.
            composerImpl.skipToGroupEnd();
            actualType = type;
            actualOnClick = onClick;
        }

        // endRestartGroup returns null when nothing read in this group can trigger a
        // recomposition, in which case no restart object is needed.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object gets the original changed and defaults, not dirty, so a restart
            // re-runs the same default and change checks. The final 1 differs from the 0 passed by
            // AnimatedDinoButton.
            endRestartGroup.updateScope(new ButtonContentLambda(actualModifier, actualText, isEnabled, isSelected, isLoading, actualType, actualOnClick, changed, defaults, 1));
        }
    }

    /**
     * Same structure as DinoButton, with an optional icon before the label in a row and a shadow
     * sized from two remembered states. Eight parameters have change fields, modifier through
     * onClick (bits 1 to 24). isAnimate has a defaults bit (256) but no change field.
     */
    public static final void DinoIconButton(Modifier modifier, Integer iconResId, String text, boolean isEnabled, boolean isSelected, boolean isLoading, DinoButtonType type, Function0 onClick, boolean isAnimate, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(-441949245);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        Integer iconId;
        if ((defaults & 2) != 0) {
            dirty |= 48;
            iconId = iconResId;
        } else if ((changed & 112) == 0) {
            iconId = iconResId;
            dirty |= composerImpl.changed(iconResId) ? 32 : 16;
        } else {
            iconId = iconResId;
        }
        String actualText;
        if ((defaults & 4) != 0) {
            dirty |= 384;
            actualText = text;
        } else if ((changed & 896) == 0) {
            actualText = text;
            dirty |= composerImpl.changed(text) ? 256 : 128;
        } else {
            actualText = text;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changed(isEnabled) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composerImpl.changed(isSelected) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= composerImpl.changed(isLoading) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composerImpl.changed(type) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 8388608 : 4194304;
        }
        Modifier actualModifier;
        DinoButtonType actualType;
        Function0 actualOnClick;
        // This extends the DinoButton mask to eight fields. 4793490 is 599186 plus bit 22, the low
        // bit of onClick's field, and the mask adds bits 22 and 24. The body is skipped only when
        // all eight fields read as same or static and bit 0 is clear.
        if ((dirty & 23967451) != 4793490 || !composerImpl.getSkipping()) {
            if ((defaults & 1) != 0) {
                actualModifier = Modifier.Companion;
            } else {
                actualModifier = modifier;
            }
            if ((defaults & 2) != 0) {
                // A defaulted icon is null, which makes the icon branch below emit nothing.
                iconId = null;
            }
            // A defaulted text is an empty string, not null, so it still passes the null check
            // further down and an empty label is emitted.
            actualText = (defaults & 4) != 0 ? "" : actualText;
            isEnabled = (defaults & 8) != 0 ? true : isEnabled;
            if ((defaults & 16) != 0) {
                isSelected = false;
            }
            if ((defaults & 32) != 0) {
                isLoading = false;
            }
            if ((defaults & 64) != 0) {
                actualType = DinoButtonType.Orange;
            } else {
                actualType = type;
            }
            if ((defaults & 128) != 0) {
                actualOnClick = new ThemeDefaultsProvider(5);
            } else {
                actualOnClick = onClick;
            }
            isAnimate = (defaults & 256) != 0 ? true : isAnimate;

            // Reads the Android Context from the composition locals; consume also records the
            // read, so a new Context triggers recomposition.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            // Measured size of the button face, applied to the shadow layer
            composerImpl.startReplaceGroup(-1508538143);
            Object rememberedWidth = composerImpl.rememberedValue();
            ComposeStateKey empty = ComposerEmpty.empty;
            DefaultLocalProvider policy = DefaultLocalProvider.instance;
            // Both size states start at 0 dp and are created only on first composition; later
            // passes get the same MutableState objects back.
            if (rememberedWidth == empty) {
                rememberedWidth = ComposeHelpers.mutableStateOf(new DpValue(0), policy);
                composerImpl.updateRememberedValue(rememberedWidth);
            }
            State widthState = (MutableState) rememberedWidth;
            // nextRememberedValue takes its own key, keeping the height slot separate from the
            // width slot inside the same replace group.
            Object rememberedHeight = ObjectAppendHelper.nextRememberedValue(composerImpl, -1508536383);
            if (rememberedHeight == empty) {
                rememberedHeight = ComposeHelpers.mutableStateOf(new DpValue(0), policy);
                composerImpl.updateRememberedValue(rememberedHeight);
            }
            State heightState = (MutableState) rememberedHeight;
            composerImpl.endReplaceGroup();
            // Density is read here because the layout callback built below is keyed on it.
            Density density = (Density) composerImpl.consume(B0_2.f);

            float cornerSize = 100;
            Modifier roundedModifier = androidx.compose.ui.draw.a_2.b(actualModifier, DinoDimensionTokens.rounded(cornerSize));
            boolean clickEnabled;
            // Clicks depend only on isLoading and isSelected; unlike DinoButton, isEnabled does
            // not turn clicks off and only controls upper-casing.
            if (!isLoading && !isSelected) {
                clickEnabled = true;
            } else {
                clickEnabled = false;
            }
            composerImpl.startReplaceGroup(-1508529302);
            // onClick sits in the eighth field (bits 22-24); 8388608 is the different-instance
            // value for it.
            boolean onClickChanged = (dirty & 29360128) == 8388608;
            Object remembered = composerImpl.rememberedValue();
            // Same rule as in DinoButton in one expression: rebuild on a changed onClick or an
            // empty slot, otherwise reuse the stored callback.
            Function0 clickHandler = (Function0) (onClickChanged || remembered == empty ? ObjectAppendHelper.rememberCallback(actualOnClick, 2, composerImpl) : remembered);
            composerImpl.endReplaceGroup();
            Modifier clickableModifier = VibrationHelperKt.vibrateClickable(roundedModifier, clickEnabled, null, clickHandler, composerImpl, 0, 2);

            MeasurePolicy outerPolicy = androidx.compose.foundation.layout.t_2.e(androidx.compose.ui.b_2.b, false);
            int outerKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap outerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier outerModifier = ComposeModifierOps.materialize(composerImpl, clickableModifier);
            ComposeNodeFactory nodeFactory = ComposeNodeOps.constructor;
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater measurePolicyUpdater = ComposeNodeOps.setMeasurePolicy;
            ComposeHelpers.update(composerImpl, outerPolicy, measurePolicyUpdater);
            ComposeNodeUpdater localsUpdater = ComposeNodeOps.setCompositionLocals;
            ComposeHelpers.update(composerImpl, outerLocals, localsUpdater);
            ComposeNodeUpdater keyHashUpdater = ComposeNodeOps.setCompositeKeyHash;
            if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), outerKeyHash)) {
                K_2.v(outerKeyHash, composerImpl, outerKeyHash, keyHashUpdater);
            }
            ComposeNodeUpdater modifierUpdater = ComposeNodeOps.setModifier;
            ComposeHelpers.update(composerImpl, outerModifier, modifierUpdater);
            androidx.compose.ui.j_2 companion = Modifier.Companion;
            // spacing is used twice: as the shadow's downward shift and as the gap between icon
            // and label in the row.
            float spacing = 4;
            // Reading widthState and heightState here subscribes this composition to them, so each
            // write to either state recomposes the button and resizes the shadow. Until they are
            // written the shadow is 0 by 0 dp and invisible.
            Modifier shadowModifier = r0_2.e(r0_2.q(androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.b_2.w(companion, 0.0f, spacing, 0.0f, 0.0f, 13), DinoDimensionTokens.rounded(cornerSize)), ((DpValue) widthState.getValue()).value), ((DpValue) heightState.getValue()).value);
            long shadowColor = isSelected ? DinoButtonType.Disabled.getShadowColor_0d7_KjU() : actualType.getShadowColor_0d7_KjU();
            ShapeToken shape = ColorTokenHolder.shape;
            androidx.compose.foundation.layout.t_2.a(androidx.compose.foundation.a_2.i(shadowModifier, shadowColor, shape), composerImpl, 0);
            AlignmentValue centerAlignment = androidx.compose.ui.b_2.f;
            // Unlike DinoButton, the face gets no fixed height, so its size comes from its
            // content, the row below.
            Modifier backgroundModifier = androidx.compose.foundation.a_2.i(r0_2.u(androidx.compose.ui.draw.a_2.b(companion, DinoDimensionTokens.rounded(cornerSize)), null, false, 3), isSelected ? DinoButtonType.Disabled.getColor_0d7_KjU() : actualType.getColor_0d7_KjU(), shape);
            composerImpl.startReplaceGroup(472937569);
            // The callback is rebuilt when density changes or on first composition, so it never
            // keeps an old Density. It receives the same widthState and heightState objects the
            // shadow reads.
            boolean densityChanged = composerImpl.changed(density);
            Object rememberedAction = composerImpl.rememberedValue();
            if (densityChanged || rememberedAction == empty) {
                rememberedAction = new ComposeAction(0, density, widthState, heightState);
                composerImpl.updateRememberedValue(rememberedAction);
            }
            Function1 positionedAction = (Function1) rememberedAction;
            composerImpl.endReplaceGroup();
            // The callback goes into the face's modifier chain before the shimmer, and shimmer
            // follows isLoading as in DinoButton.
            Modifier faceModifier = ShimmerEffectKt.shimmerEffect(androidx.compose.ui.layout.a_2.j(backgroundModifier, positionedAction), isLoading);
            MeasurePolicy innerPolicy = androidx.compose.foundation.layout.t_2.e(centerAlignment, false);
            int innerKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap innerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposeModifierOps.materialize(composerImpl, faceModifier);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.update(composerImpl, innerPolicy, measurePolicyUpdater);
            ComposeHelpers.update(composerImpl, innerLocals, localsUpdater);
            if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), innerKeyHash)) {
                K_2.v(innerKeyHash, composerImpl, innerKeyHash, keyHashUpdater);
            }
            ComposeHelpers.update(composerImpl, innerModifier, modifierUpdater);
            // Row with the optional icon and the label
            androidx.compose.ui.d_2 verticalCenter = androidx.compose.ui.b_2.l;
            // The row centers its children vertically and spaces them by 4; the 40 and the 16 and
            // 8 values shape the row's modifier.
            androidx.compose.foundation.layout.k_2 arrangement = androidx.compose.foundation.layout.o_2.g(spacing);
            Modifier rowModifier = androidx.compose.foundation.layout.b_2.t(r0_2.e(companion, 40), 16, 8);
            k0_2 rowPolicy = i0_2.b(arrangement, verticalCenter, composerImpl, 54);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedRowModifier = ComposeModifierOps.materialize(composerImpl, rowModifier);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.update(composerImpl, rowPolicy, measurePolicyUpdater);
            ComposeHelpers.update(composerImpl, rowLocals, localsUpdater);
            if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                K_2.v(rowKeyHash, composerImpl, rowKeyHash, keyHashUpdater);
            }
            ComposeHelpers.update(composerImpl, materializedRowModifier, modifierUpdater);
            // Each conditional child sits in its own replace group, so adding or removing the icon
            // does not shift the slots used by the label.
            composerImpl.startReplaceGroup(-2123297414);
            if (iconId != null) {
                int iconValue = iconId.intValue();
                Modifier iconModifier = r0_2.m(companion, 18);
                // The icon resource id is passed with the fixed content description "Button Icon"
                // and the 18 value as its modifier.
                UiSupport.AsyncImage(iconValue, "Button Icon", iconModifier, null, composerImpl, 432, 4088);
            }
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-2123289364);
            // Only a null text skips the label; the empty default still creates one.
            if (actualText != null) {
                H_2 originalStyle = TypeKt.getDinoButtonTextStyle();
                // Unselected text takes the type's own text color and a 14 sp size; selected text
                // takes DinoButtonType.Disabled's text color.
                H_2 textStyle = H_2.a(0, 16777212, isSelected ? DinoButtonType.Disabled.getTextColor_0d7_KjU() : actualType.getTextColor_0d7_KjU(), ComposeHelpers.sp(14), 0L, 0L, null, null, null, originalStyle, null, null, null, null);
                String upperCase = isEnabled ? actualText.toUpperCase(Locale.ROOT) : actualText;
                AutoResizeTextKt.AutoResizeText_8fPJB3w(null, upperCase, 0, 0L, textStyle, 0L, composerImpl, 0, 45);
            }
            composerImpl.endReplaceGroup();
            // Three endNode calls close the row, the face and the outer node, in reverse order of
            // opening.
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            // On the skip path modifier, type and onClick are passed on untouched, so the restart
            // object sees what the caller gave.
            actualModifier = modifier;
            actualType = type;
            actualOnClick = onClick;
        }

        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object receives all nine arguments, including isAnimate, plus the
            // original changed and defaults.
            endRestartGroup.updateScope(new ButtonInvoker(actualModifier, iconId, actualText, isEnabled, isSelected, isLoading, actualType, actualOnClick, isAnimate, changed, defaults));
        }
    }

    /**
     * Draws a single rounded, clickable box holding a row with an icon and label, without the
     * shadow layer the other buttons have. The label color comes from the Color parameter. Seven
     * parameters have change fields, modifier through onClick; isAnimate has defaults bit 128
     * only.
     */
    public static final void DinoDownloadButton(Modifier modifier, Integer iconResId, String text, long Color, boolean isEnabled, boolean isSelected, Function0 onClick, boolean isAnimate, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(1833878328);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        Integer iconId;
        if ((defaults & 2) != 0) {
            dirty |= 48;
            iconId = iconResId;
        } else if ((changed & 112) == 0) {
            iconId = iconResId;
            dirty |= composerImpl.changed(iconResId) ? 32 : 16;
        } else {
            iconId = iconResId;
        }
        String actualText;
        if ((defaults & 4) != 0) {
            dirty |= 384;
            actualText = text;
        } else if ((changed & 896) == 0) {
            actualText = text;
            dirty |= composerImpl.changed(text) ? 256 : 128;
        } else {
            actualText = text;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changed(Color) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composerImpl.changed(isEnabled) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= composerImpl.changed(isSelected) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 1048576 : 524288;
        }
        Modifier actualModifier;
        Function0 actualOnClick;
        // Same seven-field check as DinoButton: 599186 is the low bit of each field, with Color in
        // the fourth field (bits 10-12).
        if ((dirty & 2995931) != 599186 || !composerImpl.getSkipping()) {
            if ((defaults & 1) != 0) {
                actualModifier = Modifier.Companion;
            } else {
                actualModifier = modifier;
            }
            if ((defaults & 2) != 0) {
                // A defaulted icon is the download icon from IconsKt, so unlike DinoIconButton
                // this button shows an icon unless a null is passed explicitly.
                iconId = IconsKt.getDownloadIcon();
            }
            if ((defaults & 4) != 0) {
                actualText = "Template File";
            }
            // Color defaults to DinoColors.textDefault.
            Color = (defaults & 8) != 0 ? DinoColors.textDefault : Color;
            if ((defaults & 16) != 0) {
                // isEnabled defaults to false here, so a label given without isEnabled keeps its
                // own casing.
                isEnabled = false;
            }
            if ((defaults & 32) != 0) {
                isSelected = false;
            }
            if ((defaults & 64) != 0) {
                actualOnClick = new ThemeDefaultsProvider(6);
            } else {
                actualOnClick = onClick;
            }
            isAnimate = (defaults & 128) != 0 ? true : isAnimate;

            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            AlignmentValue centerAlignment = androidx.compose.ui.b_2.f;
            // The caller's modifier is extended with the 1.0f value before rounding, and this
            // single node carries the click handling.
            Modifier roundedModifier = androidx.compose.ui.draw.a_2.b(r0_2.c(actualModifier, 1.0f), DinoDimensionTokens.rounded(100));
            // Only selection disables clicks; isEnabled has no effect on them.
            boolean clickEnabled = !isSelected;
            composerImpl.startReplaceGroup(1915680642);
            // onClick is the seventh field (bits 19-21), so the same 1048576 test as DinoButton
            // applies.
            boolean onClickChanged = (dirty & 3670016) == 1048576;
            Object remembered = composerImpl.rememberedValue();
            if (!onClickChanged) {
                if (remembered == ComposerEmpty.empty) {
                    remembered = ObjectAppendHelper.rememberCallback(actualOnClick, 3, composerImpl);
                }
            } else {
                remembered = ObjectAppendHelper.rememberCallback(actualOnClick, 3, composerImpl);
            }
            Function0 clickHandler = (Function0) remembered;
            composerImpl.endReplaceGroup();
            Modifier clickableModifier = VibrationHelperKt.vibrateClickable(roundedModifier, clickEnabled, null, clickHandler, composerImpl, 0, 2);
            // The outer node uses the center alignment, where DinoButton's outer node uses a
            // different one.
            MeasurePolicy outerPolicy = androidx.compose.foundation.layout.t_2.e(centerAlignment, false);
            int outerKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap outerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier outerModifier = ComposeModifierOps.materialize(composerImpl, clickableModifier);
            ComposeNodeFactory nodeFactory = ComposeNodeOps.constructor;
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater measurePolicyUpdater = ComposeNodeOps.setMeasurePolicy;
            ComposeHelpers.update(composerImpl, outerPolicy, measurePolicyUpdater);
            ComposeNodeUpdater localsUpdater = ComposeNodeOps.setCompositionLocals;
            ComposeHelpers.update(composerImpl, outerLocals, localsUpdater);
            ComposeNodeUpdater keyHashUpdater = ComposeNodeOps.setCompositeKeyHash;
            if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), outerKeyHash)) {
                K_2.v(outerKeyHash, composerImpl, outerKeyHash, keyHashUpdater);
            }
            ComposeNodeUpdater modifierUpdater = ComposeNodeOps.setModifier;
            ComposeHelpers.update(composerImpl, outerModifier, modifierUpdater);
            // Row with the optional icon and the label
            androidx.compose.ui.d_2 verticalCenter = androidx.compose.ui.b_2.l;
            // Same row layout as DinoIconButton: 4 spacing, 40, 16 and 8.
            androidx.compose.foundation.layout.k_2 arrangement = androidx.compose.foundation.layout.o_2.g(4);
            androidx.compose.ui.j_2 companion = Modifier.Companion;
            Modifier rowModifier = androidx.compose.foundation.layout.b_2.t(r0_2.e(companion, 40), 16, 8);
            k0_2 rowPolicy = i0_2.b(arrangement, verticalCenter, composerImpl, 54);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedRowModifier = ComposeModifierOps.materialize(composerImpl, rowModifier);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.update(composerImpl, rowPolicy, measurePolicyUpdater);
            ComposeHelpers.update(composerImpl, rowLocals, localsUpdater);
            if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                K_2.v(rowKeyHash, composerImpl, rowKeyHash, keyHashUpdater);
            }
            ComposeHelpers.update(composerImpl, materializedRowModifier, modifierUpdater);
            composerImpl.startReplaceGroup(-1564991587);
            if (iconId != null) {
                int iconValue = iconId.intValue();
                Modifier iconModifier = r0_2.m(companion, 18);
                UiSupport.AsyncImage(iconValue, "Button Icon", iconModifier, null, composerImpl, 432, 4088);
            }
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-1564984342);
            if (actualText != null) {
                // The base style here is the text-view style from TypeKt, not the button style
                // used by the other functions.
                H_2 originalStyle = TypeKt.getDinoTextViewStyle();
                // The label takes the Color parameter unless selected, when
                // DinoButtonType.Disabled's text color replaces it; the size is fixed at 14 sp.
                H_2 textStyle = H_2.a(0, 16777212, isSelected ? DinoButtonType.Disabled.getTextColor_0d7_KjU() : Color, ComposeHelpers.sp(14), 0L, 0L, null, null, null, originalStyle, null, null, null, null);
                // Upper-casing follows isEnabled, which is false by default, so the "Template
                // File" default keeps its casing.
                String upperCase = isEnabled ? actualText.toUpperCase(Locale.ROOT) : actualText;
                AutoResizeTextKt.AutoResizeText_8fPJB3w(null, upperCase, 0, 0L, textStyle, 0L, composerImpl, 0, 45);
            }
            composerImpl.endReplaceGroup();
            // Two endNode calls close the row and then the outer node; there is no separate face
            // node here.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            actualModifier = modifier;
            actualOnClick = onClick;
        }

        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // LongButtonInvoker carries Color as a long alongside the other arguments and the
            // original changed and defaults.
            endRestartGroup.updateScope(new LongButtonInvoker(actualModifier, iconId, actualText, Color, isEnabled, isSelected, actualOnClick, isAnimate, changed, defaults));
        }
    }

    /**
     * Same layout as DinoButton, but face, shadow and text colors are animated, and isSelected has
     * the opposite meaning. Here a selected button shows the type's colors and is clickable; an
     * unselected one fades to DinoButtonType.Disabled colors. The change fields and skip mask
     * match DinoButton's.
     */
    public static final void AnimatedDinoButton(Modifier modifier, String text, boolean isEnabled, boolean isSelected, boolean isLoading, DinoButtonType type, Function0 onClick, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(1551846347);
        int dirty;
        Modifier actualModifier;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 14) == 0) {
            actualModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        String actualText;
        if ((defaults & 2) != 0) {
            dirty |= 48;
            actualText = text;
        } else if ((changed & 112) == 0) {
            actualText = text;
            dirty |= composerImpl.changed(text) ? 32 : 16;
        } else {
            actualText = text;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(isEnabled) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changed(isSelected) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composerImpl.changed(isLoading) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= composerImpl.changed(type) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 1048576 : 524288;
        }
        DinoButtonType actualType;
        Function0 actualOnClick;
        if ((dirty & 2995931) != 599186 || !composerImpl.getSkipping()) {
            if ((defaults & 1) != 0) {
                actualModifier = Modifier.Companion;
            }
            if ((defaults & 2) != 0) {
                actualText = "Get Started";
            }
            if ((defaults & 4) != 0) {
                isEnabled = true;
            }
            if ((defaults & 8) != 0) {
                // isSelected defaults to true, not false as in DinoButton, so a button with no
                // arguments is active.
                isSelected = true;
            }
            if ((defaults & 16) != 0) {
                isLoading = false;
            }
            if ((defaults & 32) != 0) {
                actualType = DinoButtonType.Orange;
            } else {
                actualType = type;
            }
            if ((defaults & 64) != 0) {
                actualOnClick = new ThemeDefaultsProvider(3);
            } else {
                actualOnClick = onClick;
            }

            // Colors fade between the active and the disabled look
            State buttonBackgroundAnim = ColorAnimations.animateColor(isSelected ? actualType.getShadowColor_0d7_KjU() : DinoButtonType.Disabled.getShadowColor_0d7_KjU(), AnimationSpecs.tween(200, 0, null, 6), null, composerImpl, 48, 12);
            State mainBackgroundAnim = ColorAnimations.animateColor(isSelected ? actualType.getColor_0d7_KjU() : DinoButtonType.Disabled.getColor_0d7_KjU(), AnimationSpecs.tween(200, 0, null, 6), null, composerImpl, 48, 12);
            State contentColorAnim = ColorAnimations.animateColor(isSelected ? ComposeAlignmentDefaults.defaultText : DinoButtonType.Disabled.getTextColor_0d7_KjU(), AnimationSpecs.tween(200, 0, null, 6), null, composerImpl, 48, 12);

            float cornerSize = 100;
            Modifier roundedModifier = androidx.compose.ui.draw.a_2.b(actualModifier, DinoDimensionTokens.rounded(cornerSize));
            // Clickable only while selected and not loading, the reverse of DinoButton's selection
            // rule; isEnabled does not affect clicks.
            boolean clickEnabled = !isLoading && isSelected;
            composerImpl.startReplaceGroup(1570982284);
            boolean onClickChanged = (dirty & 3670016) == 1048576;
            Object remembered = composerImpl.rememberedValue();
            if (!onClickChanged) {
                if (remembered == ComposerEmpty.empty) {
                    // This callback is built with 0 where DinoButton uses 1; the
                    // cached-versus-rebuilt rule is the same.
                    remembered = ObjectAppendHelper.rememberCallback(actualOnClick, 0, composerImpl);
                }
            } else {
                remembered = ObjectAppendHelper.rememberCallback(actualOnClick, 0, composerImpl);
            }
            Function0 clickHandler = (Function0) remembered;
            composerImpl.endReplaceGroup();
            Modifier clickableModifier = VibrationHelperKt.vibrateClickable(roundedModifier, clickEnabled, null, clickHandler, composerImpl, 0, 2);
            MeasurePolicy outerPolicy = androidx.compose.foundation.layout.t_2.e(androidx.compose.ui.b_2.b, false);
            int outerKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap outerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier outerModifier = ComposeModifierOps.materialize(composerImpl, clickableModifier);
            ComposeNodeFactory nodeFactory = ComposeNodeOps.constructor;
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater measurePolicyUpdater = ComposeNodeOps.setMeasurePolicy;
            ComposeHelpers.update(composerImpl, outerPolicy, measurePolicyUpdater);
            ComposeNodeUpdater localsUpdater = ComposeNodeOps.setCompositionLocals;
            ComposeHelpers.update(composerImpl, outerLocals, localsUpdater);
            ComposeNodeUpdater keyHashUpdater = ComposeNodeOps.setCompositeKeyHash;
            if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), outerKeyHash)) {
                K_2.v(outerKeyHash, composerImpl, outerKeyHash, keyHashUpdater);
            }
            ComposeNodeUpdater modifierUpdater = ComposeNodeOps.setModifier;
            ComposeHelpers.update(composerImpl, outerModifier, modifierUpdater);
            androidx.compose.ui.j_2 companion = Modifier.Companion;
            // Shadow layer, shifted down below the button face
            Modifier shadowModifier = r0_2.c(androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.b_2.w(companion, 0.0f, 4, 0.0f, 0.0f, 13), DinoDimensionTokens.rounded(cornerSize)), 1.0f);
            float buttonHeight = 45;
            Modifier sizedShadowModifier = r0_2.e(shadowModifier, buttonHeight);
            // Reading the animated State value here recomposes this group on every frame of the
            // fade, so the shadow color follows the animation.
            long shadowColor = ((ComposeAlignmentDefaults) buttonBackgroundAnim.getValue()).value;
            ShapeToken shape = ColorTokenHolder.shape;
            androidx.compose.foundation.layout.t_2.a(androidx.compose.foundation.a_2.i(sizedShadowModifier, shadowColor, shape), composerImpl, 0);
            AlignmentValue centerAlignment = androidx.compose.ui.b_2.f;
            // The face uses the animated main color and the same 45 height and rounding as the
            // shadow; shimmer still follows isLoading.
            Modifier faceModifier = ShimmerEffectKt.shimmerEffect(androidx.compose.foundation.a_2.i(r0_2.e(r0_2.c(androidx.compose.ui.draw.a_2.b(companion, DinoDimensionTokens.rounded(cornerSize)), 1.0f), buttonHeight), ((ComposeAlignmentDefaults) mainBackgroundAnim.getValue()).value, shape), isLoading);
            MeasurePolicy innerPolicy = androidx.compose.foundation.layout.t_2.e(centerAlignment, false);
            int innerKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap innerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposeModifierOps.materialize(composerImpl, faceModifier);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.update(composerImpl, innerPolicy, measurePolicyUpdater);
            ComposeHelpers.update(composerImpl, innerLocals, localsUpdater);
            if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), innerKeyHash)) {
                K_2.v(innerKeyHash, composerImpl, innerKeyHash, keyHashUpdater);
            }
            ComposeHelpers.update(composerImpl, innerModifier, modifierUpdater);
            H_2 originalStyle = TypeKt.getDinoButtonTextStyle();
            // The text color also comes from the animated state, so the label fades with the face.
            H_2 textStyle = H_2.a(0, 16777214, ((ComposeAlignmentDefaults) contentColorAnim.getValue()).value, 0L, 0L, 0L, null, null, null, originalStyle, null, null, null, null);
            // Upper-casing follows isEnabled as in DinoButton, and a null text with isEnabled true
            // throws the same way.
            String textToDisplay = isEnabled ? actualText.toUpperCase(Locale.ROOT) : actualText;
            AutoResizeTextKt.AutoResizeText_8fPJB3w(androidx.compose.foundation.layout.b_2.u(companion, 10, 0.0f, 2), textToDisplay, 0, 0L, textStyle, 0L, composerImpl, 6, 44);
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            actualType = type;
            actualOnClick = onClick;
        }

        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Uses the same restart class as DinoButton, with 0 as the final argument where
            // DinoButton passes 1.
            endRestartGroup.updateScope(new ButtonContentLambda(actualModifier, actualText, isEnabled, isSelected, isLoading, actualType, actualOnClick, changed, defaults, 0));
        }
    }
}
