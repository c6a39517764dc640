/*
 * Bundles several unrelated lambdas behind one Function3, chosen by kind and working on two
 * captured values, arg0 and arg1. The three-argument invoke handles layout measuring (0), list
 * building (2), drag-start delivery (3), typeface spans (6) and route argument encoding for any
 * other kind. Kinds 1, 4 and 5 are forwarded to the composable overload. That overload keeps its
 * state in composer slots, so within each branch the sequence of rememberedValue, changed and
 * updateRememberedValue calls must stay the same on every composition.
 */
@file:Suppress("UNCHECKED_CAST")

package app.animation

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.selection.G_2
import androidx.compose.foundation.text.selection.H_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import app.compose.ComposeHelpers
import app.compose.CompositionScopeHolder
import R.EffectHelper
import app.compose.StatePolicies
import app.core.AnimationTransition
import app.core.EnumOrdinals
import app.core.ValueAnimatable
import app.font.TextFontStyle
import app.font.TextFontSynthesis
import app.font.TextFontWeight
import app.foundation.PressInputHandler
import app.geometry.PackedOffset
import app.gesture.DragEventLoop
import app.gesture.DragNode
import app.gesture.DragStarted
import app.indication.IndicationInstanceWrapper
import app.input.PointerChange
import app.input.PointerInputModifiers
import app.navigation.ArgumentType
import app.navigation.CollectionArgumentType
import app.route.RoutePathBuilder
import app.span.CustomTypefaceSpan
import app.text.ValueProviderLambda
import app.ui.ItemListBuilder
import app.ui.SectionState
import app.unit.SizePacking
import app.velocity.PointerVelocityTracker
import app.velocity.VelocityTracking
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer

/**
 * Several three-argument lambdas sharing one class; [kind] selects which one runs.
 * Kinds 1, 4 and 5 build modifiers inside a composition.
 */
class ModifierFactory(
    val kind: Int,
    val arg0: Any?,
    val arg1: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 5 puts the factory in arg0 and the calculation in arg1, the reverse of the parameter
     * order.
     */
    constructor(calculation: Function0<*>, factory: Function1<*, *>) : this(5, factory, calculation)

    /**
     * Reached from the three-argument invoke for kinds 1, 4 and 5. Any kind other than 1 or 4
     * takes the final branch, and every branch closes the replace group it opens before returning.
     */
    fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        when (kind) {
            1 -> {
                composer.startReplaceGroup(-353972293)
                val instance = (arg0 as Indication)
                    .rememberUpdatedInstance(arg1 as InteractionSource, composer, 0)
                // The wrapper is keyed on the returned instance: an unchanged instance with a
                // stored value reuses that value, and any other case stores a new
                // IndicationInstanceWrapper.
                val instanceChanged = composer.changed(instance)
                var remembered = composer.rememberedValue()
                if (!instanceChanged) {
                    if (remembered !== Composer.Empty) {
                        val wrapper = remembered as IndicationInstanceWrapper
                        // The early return still closes the replace group opened above, which
                        // keeps group nesting balanced.
                        composer.endReplaceGroup()
                        return wrapper
                    }
                }
                remembered = IndicationInstanceWrapper(instance)
                composer.updateRememberedValue(remembered)
                val wrapper = remembered as IndicationInstanceWrapper
                composer.endReplaceGroup()
                return wrapper
            }

            4 -> {
                composer.startReplaceGroup(-102778667)
                // When no value is remembered yet, the holder comes from
                // EffectHelper.createCompositionScope; otherwise the remembered value is reused.
                // Either way, only its coroutineScope is kept.
                val rememberedScope = composer.rememberedValue()
                val coroutineScope = ((if (rememberedScope === Composer.Empty) {
                    com.google.crypto.tink.shaded.protobuf.K_2.m(
                        EffectHelper.createCompositionScope(composer),
                        composer
                    )
                } else {
                    rememberedScope
                }) as CompositionScopeHolder).coroutineScope
                var rememberedState = composer.rememberedValue()
                if (rememberedState === Composer.Empty) {
                    // This state is created once with a null value and is shared by the disposable
                    // effect and the press handler, so both work on the same state.
                    rememberedState = mutableStateOf<Any?>(null, StatePolicies.DEFAULT)
                    composer.updateRememberedValue(rememberedState)
                }
                val state = rememberedState as MutableState<*>
                // The handler below is keyed on the object returned here rather than on arg0
                // itself.
                val updatedHandler = ComposeHelpers.rememberUpdated(arg0 as Function1<*, *>, composer)
                val source = arg1 as MutableInteractionSource
                val sourceChanged = composer.changed(source)
                var effect = composer.rememberedValue()
                // The effect is rebuilt only when the source changes, and it is registered with
                // EffectHelper.disposableEffect keyed on that same source.
                if (sourceChanged || effect === Composer.Empty) {
                    effect = StateEffectLambda(26, state, source)
                    composer.updateRememberedValue(effect)
                }
                EffectHelper.disposableEffect(source, effect as Function1<*, *>, composer)
                val companion = Modifier
                // changed(source) is called a second time here, and each call takes its own slot,
                // so removing either call shifts every later slot. Any change of scope, source or
                // updated handler builds a new PressInputHandler.
                val inputsChanged = composer.changedInstance(coroutineScope) or
                    composer.changed(source) or
                    composer.changed(updatedHandler)
                var handler = composer.rememberedValue()
                if (inputsChanged || handler === Composer.Empty) {
                    handler = PressInputHandler(coroutineScope, state, source, updatedHandler, null)
                    composer.updateRememberedValue(handler)
                }
                // pointerInput is keyed on the source and receives the remembered handler as its
                // block.
                val result = PointerInputModifiers.pointerInput(companion, source, handler as Function2<*, *, *>)
                composer.endReplaceGroup()
                return result
            }

            else -> {
                composer.startReplaceGroup(759876635)
                val calculation = arg1 as Function0<*>
                val unspecifiedVector = H_2.a
                var rememberedTarget = composer.rememberedValue()
                if (rememberedTarget === Composer.Empty) {
                    // This is remembered without keys, so the derived state is built from the
                    // first calculation seen at this position and kept afterwards.
                    rememberedTarget = derivedStateOf(calculation)
                    composer.updateRememberedValue(rememberedTarget)
                }
                val targetState = rememberedTarget as State<*>
                var rememberedAnimatable = composer.rememberedValue()
                if (rememberedAnimatable === Composer.Empty) {
                    // The animatable starts from the derived value's packed offset, which is read
                    // only once, when the animatable is first created.
                    val initial = (targetState.value as PackedOffset).packed
                    val initialOffset = PackedOffset(initial)
                    val converter = H_2.b
                    val threshold = H_2.c
                    val thresholdOffset = PackedOffset(threshold)
                    rememberedAnimatable = ValueAnimatable(initialOffset, converter, thresholdOffset, 8)
                    composer.updateRememberedValue(rememberedAnimatable)
                }
                val animatable = rememberedAnimatable as ValueAnimatable
                val effectKey = Unit
                val animatableChanged = composer.changedInstance(animatable)
                var effect = composer.rememberedValue()
                // The effect object is rebuilt when the animatable instance changes, but
                // launchedEffect always receives the constant key Unit.
                if (animatableChanged || effect === Composer.Empty) {
                    effect = G_2(targetState, animatable, null)
                    composer.updateRememberedValue(effect)
                }
                EffectHelper.launchedEffect(effectKey, effect as Function2<*, *, *>, composer)
                val animationState = animatable.animationState
                val factory = arg0 as Function1<Any?, Any?>
                val stateChanged = composer.changed(animationState)
                var provider = composer.rememberedValue()
                if (stateChanged || provider === Composer.Empty) {
                    // The provider reads animationState and is replaced whenever that object
                    // changes; factory turns the provider into the returned modifier.
                    provider = ValueProviderLambda(animationState, 4)
                    composer.updateRememberedValue(provider)
                }
                val result = factory.invoke(provider as Function0<*>) as Modifier
                composer.endReplaceGroup()
                return result
            }
        }
    }

    /**
     * This is the entry point for every kind. p1 to p3 are cast per branch, so a caller must pass
     * the types that branch expects.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as MeasureScope
                // The child is measured with the incoming constraints before the reported size is
                // chosen, so the placeable exists even when a zero size is reported.
                val placeable = (p2 as Measurable).measure(p3 as Constraints)
                val predicate = arg0 as Function1<Any?, Any?>
                val transition = arg1 as AnimationTransition
                // While looking ahead, report an empty size unless the predicate accepts the target state
                val size: Long = if (scope.isLookingAhead && !(predicate.invoke(transition.targetState.value) as Boolean)) {
                    0L
                } else {
                    SizePacking.pack(placeable.width, placeable.height)
                }
                // Width comes from the upper 32 bits of size and height from the lower 32. A size
                // of 0L gives a 0 by 0 layout, yet PlacementLambda still receives the measured
                // placeable.
                return scope.layout(
                    (size shr 32).toInt(),
                    (size and 0xffffffffL).toInt(),
                    placementBlock = PlacementLambda(placeable, 1)
                )
            }

            1 -> return invoke(p1 as Modifier, p2 as Composer, (p3 as Number).toInt())

            2 -> {
                val composer = p2 as Composer
                // The branch skips only when, of the bits 0x11 in the changed flags, just 0x10 is
                // set and the composer is skipping. For example, 0x10 skips, while 0x11 or 0x01
                // runs the body.
                if (((p3 as Number).toInt() and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    var rememberedBuilder = composer.rememberedValue()
                    if (rememberedBuilder === Composer.Empty) {
                        rememberedBuilder = ItemListBuilder()
                        composer.updateRememberedValue(rememberedBuilder)
                    }
                    val builder = rememberedBuilder as ItemListBuilder
                    val populate = arg0 as Function1<Any?, Any?>
                    val state = arg1 as SectionState
                    // The remembered builder survives recompositions, so it is emptied before
                    // populate refills it; without the clear, items would accumulate on every run.
                    builder.items.clear()
                    populate.invoke(builder)
                    builder.render(state, composer, 0)
                }
                return Unit
            }

            3 -> {
                val change = p1 as PointerChange
                val previous = p2 as PointerChange
                val offset = (p3 as PackedOffset).packed
                val node = arg0 as DragNode
                // Changes rejected by canDrag are dropped without velocity tracking or any event.
                if (node.canDrag.invoke(change) as Boolean) {
                    // isListening guards the launch, so only one DragEventLoop is started per
                    // node. The channel is created on the first accepted change and kept for later
                    // drags.
                    if (!node.isListening) {
                        if (node.channel == null) {
                            node.channel = Channel(Channel.UNLIMITED)
                        }
                        node.isListening = true
                        node.nodeScope().launch(block = DragEventLoop(node, null))
                    }
                    VelocityTracking.addChange(arg1 as PointerVelocityTracker, change)
                    // The start point is the previous change's position minus the offset. The
                    // unlimited channel lets trySend enqueue the event without suspending.
                    val startPoint = PackedOffset.minus(previous.position, offset)
                    val channel = node.channel
                    channel?.trySend(DragStarted(startPoint))
                }
                return Unit
            }

            4 -> return invoke(p1 as Modifier, p2 as Composer, (p3 as Number).toInt())

            5 -> return invoke(p1 as Modifier, p2 as Composer, (p3 as Number).toInt())

            6 -> {
                val spanStyle = p1 as androidx.compose.ui.text.z_2
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val spannable = arg0 as Spannable
                val resolveTypeface = arg1 as Function4<Any?, Any?, Any?, Any?, Any?>
                val fontFamily = spanStyle.f
                val weight = spanStyle.c
                // Missing style values fall back: weight to TextFontWeight.DEFAULT, style to 0 and
                // synthesis to 1, before all four values go to resolveTypeface.
                val fontWeight = if (weight == null) TextFontWeight.DEFAULT else weight
                val style = spanStyle.d
                val styleValue = if (style != null) style.value else 0
                val fontStyle = TextFontStyle(styleValue)
                val synthesis = spanStyle.e
                val synthesisValue = if (synthesis != null) synthesis.value else 1
                // The resolved Typeface is wrapped in a CustomTypefaceSpan covering start to end
                // of the spannable.
                val typeface = resolveTypeface.invoke(
                    fontFamily,
                    fontWeight,
                    fontStyle,
                    TextFontSynthesis(synthesisValue)
                ) as Typeface
                // 33 = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                spannable.setSpan(CustomTypefaceSpan(typeface), start, end, 33)
                return Unit
            }

            else -> {
                val index = (p1 as Number).toInt()
                val argName = p2 as String
                val navType = p3 as ArgumentType
                // The argument name must be a key in the map; an absent name fails the non-null
                // assertion with a NullPointerException.
                val values = (arg0 as Map<*, *>)[argName]!! as List<*>
                val builder = arg1 as RoutePathBuilder
                // 0 appends the single value to the path, 1 adds every value as a query parameter
                val paramType = EnumOrdinals.ordinalOf(
                    if (navType !is CollectionArgumentType &&
                        !(builder.serializer as KSerializer<*>).descriptor.isElementOptional(index)
                    ) 1 else 2
                )
                // ordinalOf receives 1 for a non-collection argument whose element at index is
                // required, and 2 for a collection type or an optional element. A result other
                // than 0 or 1 adds nothing to the builder.
                if (paramType != 0) {
                    if (paramType == 1) {
                        for (value in values as List<String>) {
                            builder.addQuery(argName, value)
                        }
                    }
                } else {
                    // A path segment needs exactly one value, so an empty list or a list of two
                    // values throws IllegalArgumentException.
                    if (values.size != 1) {
                        throw IllegalArgumentException(
                            "Expected one value for argument $argName, found ${values.size}values instead."
                        )
                    }
                    val value = kotlin.collections.s_2.L1(values) as String
                    // Appends a slash and the value: with path "/user" and value "42", path
                    // becomes "/user/42".
                    builder.path = (builder.path as String) + "/" + value
                }
                return Unit
            }
        }
    }
}
