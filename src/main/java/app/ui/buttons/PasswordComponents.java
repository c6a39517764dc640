/*
 * Two Compose functions render a password checklist. RequirementsList evaluates every
 * PasswordRules requirement against the password, remembers whether all pass, and hands that
 * result with the callback to a launched effect. It then draws a bordered column with an optional
 * header and one CheckItem row per requirement, each showing an icon tinted only when its check
 * passes. Both functions use Compose's changed-bit encoding to skip recomposition when inputs are
 * unchanged, and register a restart lambda carrying their arguments.
 */
package app.ui.buttons;

import R.ComposerEmpty;
import R.EffectHelper;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.foundation.layout.A_2;
import androidx.compose.foundation.layout.i0_2;
import androidx.compose.foundation.layout.k0_2;
import androidx.compose.foundation.layout.r0_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.H_2;

import node.ComposeNodeFactory;
import node.ComposeNodeOps;
import node.ComposeNodeUpdater;
import shapes.DinoDimensionTokens;
import lambdas.ResultMapperLambda;
import helpers.ComposeHelpers;
import widgets.AggregateDepsModuleA;
import colors.DinoColorTokens;
import modifiers.ComposeModifierOps;
import colorfilter.BlendColorFilter;
import colorfilter.BlendColorFilterHelper;
import support.Intrinsics;
import state.ComposeStateKey;

import com.dalratia.dinolearning.presentation.features.rateus.RateUsComposableLambda;
import com.dalratia.dinolearning.test.compose.theme.IconsKt;
import com.dalratia.dinolearning.test.compose.theme.TypeKt;
import com.google.crypto.tink.shaded.protobuf.K_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class PasswordComponents {
    /**
     * Draws one row of an icon and text spaced by 8; changed carries the caller's per-parameter
     * change bits.
     */
    public static final void CheckItem(final boolean isValid, final String text, Composer composer, final int changed) {
        int dirty;
        composer = composer.startRestartGroup(-1244760219);
        // Bits 14 hold isValid's state and 112 hold text's; when the caller leaves them 0,
        // composer.changed fills them, e.g. an unchanged isValid and a new text give 2 or 32, that
        // is 34.
        if ((changed & 14) == 0) {
            dirty = (composer.changed(isValid) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        // 91 masks both parameters' state bits plus bit 1; 18 means both are reported unchanged,
        // so the body is skipped only then and while the composer allows skipping.
        if ((dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.foundation.layout.g_2 arrangement = androidx.compose.foundation.layout.o_2.a;
            androidx.compose.foundation.layout.k_2 horizontalSpacing = androidx.compose.foundation.layout.o_2.h(8, androidx.compose.ui.b_2.n);
            androidx.compose.ui.d_2 verticalAlignment = androidx.compose.ui.b_2.l;
            androidx.compose.ui.j_2 companion = Modifier.Companion;
            k0_2 measurePolicy = i0_2.b(horizontalSpacing, verticalAlignment, composer, 54);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeModifierOps.materialize(composer, companion);
            ComposeNodeFactory composeNodeFactory = ComposeNodeOps.CONSTRUCTOR;
            // The node is built by the composer's applier, so any other applier type aborts here.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created only on first insertion; on recomposition the existing node is
            // reused and only changed properties are set.
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, measurePolicy, ComposeNodeOps.SET_MEASURE_POLICY);
            ComposeHelpers.set(composer, currentCompositionLocalMap, ComposeNodeOps.SET_COMPOSITION_LOCALS);
            ComposeNodeUpdater composeNodeUpdater = ComposeNodeOps.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only when inserting or when the remembered value differs,
            // which avoids redundant updates.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                K_2.v(compoundKeyHash, composer, compoundKeyHash, composeNodeUpdater);
            }
            ComposeHelpers.set(composer, materialized, ComposeNodeOps.SET_MODIFIER);
            // The check icon is tinted only when the requirement is met
            BlendColorFilter tint;
            if (isValid) {
                long tintColor = DinoColorTokens.CHECK_TINT;
                // API 29 and above builds the platform filter through BlendColorFilterHelper,
                // while older versions get a PorterDuffColorFilter; both receive the same color
                // and mode 5, so change them together.
                tint = new BlendColorFilter(tintColor, 5,
                        Build.VERSION.SDK_INT >= 29 ? BlendColorFilterHelper.INSTANCE.create(tintColor, 5)
                        : new PorterDuffColorFilter(androidx.compose.ui.graphics.a_2.D(tintColor),
                        androidx.compose.ui.graphics.a_2.H(5)));
            } else {
                tint = null;
            }
            Modifier iconModifier = r0_2.m(androidx.compose.foundation.layout.b_2.s(companion, 1), 14);
            androidx.compose.foundation.a_2.d(AggregateDepsModuleA.rememberPainter(IconsKt.getCheckCircleIcon(), composer, 6), "Check Icon", iconModifier, null, null, 0.0f, tint, composer, 440, 56);
            H_2 dinoTextViewStyle = TypeKt.getDinoTextViewStyle();
            // dirty & 112 forwards only text's change bits so the text call can skip when text is
            // unchanged.
            AggregateDepsModuleA.text(null, text, H_2.a(0, 16777212, androidx.compose.ui.graphics.a_2.e(4286611584L), ComposeHelpers.sp(14), 0L, 0L, null, null, null, dinoTextViewStyle, null, null, null, null), 0, composer, dirty & 112, 9);
            composer.endNode();
        }
        // A null scope means nothing read here can trigger recomposition; otherwise the lambda
        // captures the same three arguments for a rerun.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new RateUsComposableLambda(isValid, text, changed, 2));
        }
    }

    /**
     * defaults bits 1, 2 and 4 mark password, header and onValidChange as omitted; their values
     * are replaced by defaults only inside the executed body.
     */
    public static final void RequirementsList(String password, String header, Function1 onValidChange, Composer composer, int changed, int defaults) {
        int dirty;
        String currentPassword;
        String currentHeader;
        Function1 callback;
        composer = composer.startRestartGroup(1314691926);
        // An omitted parameter's bits are forced to a static state (6, 48 or 384), so it never
        // counts as changed.
        int passwordDefault = defaults & 1;
        if (passwordDefault != 0) {
            dirty = changed | 6;
            currentPassword = password;
        } else if ((changed & 14) == 0) {
            currentPassword = password;
            dirty = (composer.changed(password) ? 4 : 2) | changed;
        } else {
            currentPassword = password;
            dirty = changed;
        }
        int headerDefault = defaults & 2;
        if (headerDefault != 0) {
            dirty |= 48;
            currentHeader = header;
        } else if ((changed & 112) == 0) {
            currentHeader = header;
            dirty |= composer.changed(header) ? 32 : 16;
        } else {
            currentHeader = header;
        }
        int callbackDefault = defaults & 4;
        if (callbackDefault != 0) {
            dirty |= 384;
            callback = onValidChange;
        } else if ((changed & 896) == 0) {
            callback = onValidChange;
            dirty |= composer.changedInstance(onValidChange) ? 256 : 128;
        } else {
            callback = onValidChange;
        }
        // 731 masks all three parameters' state bits plus bit 1, and 146 is 2, 16 and 128
        // together, meaning every input is unchanged.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Omitted inputs become an empty password, no header and a ResultMapperLambda(15)
            // callback.
            if (passwordDefault != 0) {
                currentPassword = "";
            }
            if (headerDefault != 0) {
                currentHeader = null;
            }
            if (callbackDefault != 0) {
                callback = new ResultMapperLambda(15);
            }
            composer.startReplaceGroup(-1504214704);
            Object rememberedAllMet = composer.rememberedValue();
            ComposeStateKey empty = ComposerEmpty.EMPTY;
            // true when the password satisfies every requirement
            if (((dirty & 14) == 4) || rememberedAllMet == empty) {
                Iterable iterable = (Iterable) PasswordRules.requirements;
                boolean allMet = true;
                // An empty requirements collection leaves allMet true; otherwise the loop stops at
                // the first check that returns false.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        if (!((Boolean) ((PasswordRequirement) it.next()).check.invoke(currentPassword)).booleanValue()) {
                            allMet = false;
                            break;
                        }
                    }
                }
                rememberedAllMet = Boolean.valueOf(allMet);
                composer.updateRememberedValue(rememberedAllMet);
            }
            Boolean allRequirementsMetValue = (Boolean) rememberedAllMet;
            final boolean allRequirementsMet = allRequirementsMetValue.booleanValue();
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1504210658);
            // The non-short-circuit | makes composer.changed(allRequirementsMet) run every time,
            // keeping the composer's slot reads in the same order across recompositions; the
            // effect is rebuilt when the callback or the result changes.
            boolean effectChanged = (dirty & 896) == 256 | composer.changed(allRequirementsMet);
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new CallbackInvoker(callback, allRequirementsMet, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            Function2 effect = (Function2) rememberedEffect;
            composer.endReplaceGroup();
            // The boxed result is passed with the remembered effect, so a flip between true and
            // false gives the effect a new key.
            EffectHelper.launchedEffect(allRequirementsMetValue, effect, composer);
            androidx.compose.ui.j_2 modifierCompanion = Modifier.Companion;
            Modifier bordered = r0_2.c(androidx.compose.foundation.a_2.j(modifierCompanion, 1, androidx.compose.ui.graphics.a_2.e(4294309365L), DinoDimensionTokens.rounded(10)), 1.0f);
            // The same 16 feeds both the outer modifier and the column's vertical arrangement, so
            // changing it alters both.
            float spacing = 16;
            Modifier padded = androidx.compose.foundation.layout.b_2.s(bordered, spacing);
            androidx.compose.foundation.layout.g_2 arrangement = androidx.compose.foundation.layout.o_2.a;
            androidx.compose.ui.d_2 verticalAlignment = androidx.compose.ui.b_2.l;
            androidx.compose.foundation.layout.k_2 verticalSpacing = androidx.compose.foundation.layout.o_2.i(spacing, verticalAlignment);
            androidx.compose.ui.c_2 horizontalAlignment = androidx.compose.ui.b_2.n;
            A_2 columnPolicy = z_2.a(verticalSpacing, horizontalAlignment, composer, 54);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeModifierOps.materialize(composer, padded);
            ComposeNodeFactory composeNodeFactory = ComposeNodeOps.CONSTRUCTOR;
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater setMeasurePolicy = ComposeNodeOps.SET_MEASURE_POLICY;
            ComposeHelpers.set(composer, columnPolicy, setMeasurePolicy);
            ComposeNodeUpdater setLocals = ComposeNodeOps.SET_COMPOSITION_LOCALS;
            ComposeHelpers.set(composer, currentCompositionLocalMap, setLocals);
            ComposeNodeUpdater setKeyHash = ComposeNodeOps.SET_COMPOSITE_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                K_2.v(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            ComposeNodeUpdater setModifier = ComposeNodeOps.SET_MODIFIER;
            ComposeHelpers.set(composer, materialized, setModifier);
            // The header sits in its own replace group, so switching between a null and a non-null
            // header replaces only this part of the composition.
            composer.startReplaceGroup(-1601233974);
            if (currentHeader != null) {
                H_2 dinoTextViewStyle = TypeKt.getDinoTextViewStyle();
                AggregateDepsModuleA.text(null, currentHeader, H_2.a(0, 16777212, androidx.compose.ui.graphics.a_2.e(4283256141L), ComposeHelpers.sp(14), 0L, 0L, null, null, null, dinoTextViewStyle, null, null, null, null), 0, composer, dirty & 112, 9);
            }
            composer.endReplaceGroup();
            // The inner column holding the rows uses a spacing of 8 with the outer column's
            // alignments.
            A_2 innerPolicy = z_2.a(androidx.compose.foundation.layout.o_2.i(8, verticalAlignment), horizontalAlignment, composer, 54);
            int innerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap innerCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposeModifierOps.materialize(composer, modifierCompanion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, innerPolicy, setMeasurePolicy);
            ComposeHelpers.set(composer, innerCompositionLocalMap, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(innerKeyHash))) {
                K_2.v(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            ComposeHelpers.set(composer, innerModifier, setModifier);
            // Each requirement's check runs again here per row in list order, and CheckItem gets
            // changed 0 so it compares its own inputs.
            composer.startReplaceGroup(1162797047);
            Iterator iterator = ((List) PasswordRules.requirements).iterator();
            while (iterator.hasNext()) {
                PasswordRequirement passwordRequirement = (PasswordRequirement) iterator.next();
                CheckItem(((Boolean) passwordRequirement.check.invoke(currentPassword)).booleanValue(), passwordRequirement.text, composer, 0);
            }
            composer.endReplaceGroup();
            // The first endNode closes the inner column and the second the outer one, matching the
            // two startReusableNode calls.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The lambda captures the substituted values together with the original defaults mask,
            // so defaults are reapplied on rerun.
            scopeUpdateScopeEndRestartGroup.updateScope(new PasswordComposableLambda(currentPassword, currentHeader, callback, changed, defaults, 0));
        }
    }
}
