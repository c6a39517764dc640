/*
 * Packs several unrelated three-argument callbacks into one class, chosen by kind. The untyped
 * Function3 entry casts its arguments, sending kinds 0, 1 and 3 to the measure overload and kinds
 * 4 and 5 to the composable modifier overload. Kind 2 returns a fixed animation spec, kind 6
 * applies a modifier to a UI node, kind 7 extends a navigation route pattern, and kind 8 and any
 * other kind forward select arguments. The kind 4 modifier creates a kind 3 instance as its layout
 * measure block, which links the two overloads.
 */
package app.animation

import androidx.compose.animation.OnLookaheadMeasured
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.CompositionLocalMapInjectionElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.navigation.CollectionNavType
import androidx.navigation.NavType
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.selects.SelectInstance
import kotlinx.serialization.KSerializer

/**
 * Three-argument lambda whose behaviour is selected by [kind].
 */
public class LambdaAdapter(public val arg: Any?, public val kind: Int) : Lambda<Any?>(3),
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 4 builds a layout modifier whose measure block raises the child's minimum constraints
     * to a size computed from the style, density and font resolver. Every other kind builds a
     * composed modifier from callbacks that share a remembered IntSize state. Remembered slots are
     * read in a fixed order, so reordering the remember steps would hand stored values to the
     * wrong step.
     */
    public fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = when (kind) {
        4 -> {
            composer.startReplaceGroup(1582736677)
            val density = composer.consume(LocalDensity)
            val fontFamilyResolver = composer.consume(LocalFontFamilyResolver)
            val layoutDirection = composer.consume(LocalLayoutDirection)
            val style = arg as TextStyle
            // The non-short-circuit or makes both changed() calls run every time, so the composer
            // records both inputs even when the first one changed.
            val styleChanged = composer.changed(style) or composer.changed(layoutDirection)
            var rememberedStyle = composer.rememberedValue()
            if (styleChanged || rememberedStyle === Composer.Empty) {
                // Fills style fields left unset, using the layout direction.
                rememberedStyle = resolveDefaults(style, layoutDirection)
                composer.updateRememberedValue(rememberedStyle)
            }
            val resolvedStyle = rememberedStyle as TextStyle
            val fontChanged = composer.changed(fontFamilyResolver) or composer.changed(resolvedStyle)
            var rememberedTypeface = composer.rememberedValue()
            if (fontChanged || rememberedTypeface === Composer.Empty) {
                val spanStyle = resolvedStyle.spanStyle
                // The resolver returns a State whose value may change later, so its current value
                // is read below and compared.
                rememberedTypeface = fontFamilyResolver.resolve(
                    spanStyle.fontFamily,
                    spanStyle.fontWeight ?: FontWeight.Normal,
                    spanStyle.fontStyle ?: FontStyle.Normal,
                    spanStyle.fontSynthesis ?: FontSynthesis.All
                )
                composer.updateRememberedValue(rememberedTypeface)
            }
            val typeface = rememberedTypeface as State<*>
            var rememberedSize = composer.rememberedValue()
            // The holder is created only once; later compositions update its fields in place.
            if (rememberedSize === Composer.Empty) {
                val value = typeface.value
                val created = F.Q0_2()
                rememberedSize = created
                created.a = layoutDirection
                created.b = density
                created.c = fontFamilyResolver
                created.d = style
                created.e = value
                created.f = F.C0_2.b(style, density, fontFamilyResolver)
                composer.updateRememberedValue(rememberedSize)
            }
            val minSize = rememberedSize as F.Q0_2
            val value = typeface.value
            // Recompute the minimum size when any of its inputs changed
            if (layoutDirection != minSize.a || density != minSize.b || fontFamilyResolver != minSize.c ||
                resolvedStyle != minSize.d || value != minSize.e
            ) {
                minSize.a = layoutDirection
                minSize.b = density
                minSize.c = fontFamilyResolver
                minSize.d = resolvedStyle
                minSize.e = value
                minSize.f = F.C0_2.b(resolvedStyle, density, fontFamilyResolver)
            }
            // The holder is mutated rather than replaced, so its identity normally stays the same
            // and the measure block is reused. The block reads f at measure time, so it still sees
            // updated sizes.
            val minSizeChanged = composer.changedInstance(minSize)
            var measureBlock = composer.rememberedValue()
            if (minSizeChanged || measureBlock === Composer.Empty) {
                measureBlock = LambdaAdapter(minSize, 3)
                composer.updateRememberedValue(measureBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val result = Modifier.layout(
                measureBlock as MeasureScope.(Measurable, Constraints) -> MeasureResult
            )
            composer.endReplaceGroup()
            result
        }

        else -> {
            composer.startReplaceGroup(1980580247)
            val density = composer.consume(LocalDensity)
            var rememberedState = composer.rememberedValue()
            if (rememberedState === Composer.Empty) {
                // Structural equality keeps writes of an equal size from invalidating readers.
                rememberedState = mutableStateOf(IntSize.Zero, structuralEqualityPolicy())
                composer.updateRememberedValue(rememberedState)
            }
            val sizeState = rememberedState as MutableState<*>
            val selection = arg as androidx.compose.foundation.text.selection.T_2
            val selectionChanged = composer.changedInstance(selection)
            var rememberedProvider = composer.rememberedValue()
            // Recreated when the selection instance changes; it captures both the selection and
            // the shared size state.
            if (selectionChanged || rememberedProvider === Composer.Empty) {
                rememberedProvider = r.g_2(7, selection, sizeState)
                composer.updateRememberedValue(rememberedProvider)
            }
            val provider = rememberedProvider as Function0<*>
            val densityChanged = composer.changed(density)
            var rememberedUpdater = composer.rememberedValue()
            // Recreated when density changes; it also captures the size state, so both callbacks
            // share one state.
            if (densityChanged || rememberedUpdater === Composer.Empty) {
                rememberedUpdater = androidx.compose.foundation.text.selection.Z_2(density, sizeState, 1)
                composer.updateRememberedValue(rememberedUpdater)
            }
            val stateUpdater = rememberedUpdater as Function1<*, *>
            androidx.compose.foundation.text.selection.H_2.a
            val factory = ComposedModifierFactory(provider, stateUpdater)
            val result = modifier.composed(androidx.compose.ui.platform.o_2.k, factory)
            composer.endReplaceGroup()
            result
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0, 1, 3 -> invoke(p1 as MeasureScope, p2 as Measurable, p3 as Constraints)

        // Returns arg as the spec for every segment. The other arguments are only cast, and the
        // replace group is opened and closed with nothing in it.
        2 -> {
            p1 as Transition.Segment<*>
            p2 as Composer
            (p3 as Number).toInt()
            p2.startReplaceGroup(438406499)
            val finiteAnimationSpec = arg as FiniteAnimationSpec<*>
            p2.endReplaceGroup()
            finiteAnimationSpec
        }

        4, 5 -> invoke(p1 as Modifier, p2 as Composer, (p3 as Number).toInt())

        // Stores the modifier and the compound key hash on the node. The bare Modifier is stored
        // as is; anything else is materialized with the current composition locals injected in
        // front, so composed elements read the locals of this call site.
        6 -> {
            @Suppress("UNCHECKED_CAST")
            val updater = p1 as SkippableUpdater<ComposeUiNode>
            val composer: Composer = p2 as Composer
            (p3 as Number).toInt()

            val compositeKeyHash = composer.compoundKeyHash
            var materialized = arg as Modifier
            if (materialized !== Modifier) {
                materialized = composer.materialize(
                    CompositionLocalMapInjectionElement(composer.currentCompositionLocalMap)
                        .then(materialized)
                )
            }
            updater.update {
                set(materialized, ComposeUiNode.SetModifier)
                set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Unit
        }

        // Appends one argument to the route pattern. A non-collection type at a required index
        // becomes a path segment, so a pattern of home with argument id gives home/{id}.
        // Collection types and optional elements go to builder.a instead, with the name and its
        // {id}-style placeholder.
        7 -> {
            val index = (p1 as Number).toInt()
            val argName = p2 as String
            val navType = p3 as NavType<*>
            val builder = arg as j.f_2
            // Path argument unless the type is a collection or the element is optional
            if (navType !is CollectionNavType && !(builder.d as KSerializer<*>).descriptor.isElementOptional(index)) {
                builder.c = (builder.c as String) + "/" + "{" + argName + '}'
            } else {
                builder.a(argName, "{" + argName + '}')
            }
            Unit
        }

        // p2 is not used here; p3, arg and the select instance go to c7.u_2.
        8 -> {
            val instance = p1 as SelectInstance<*>
            c7.u_2(
                p3,
                arg as Z6.m_2,
                instance
            )
        }

        else -> {
            p1 as SelectInstance<*>
            n2.c_2(
                6,
                arg as f7.f_2,
                p2
            )
        }
    }

    public fun invoke(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult = when (kind) {
        // Places the child through a PlacementBlock that carries arg as its data, at the child's
        // measured size.
        0 -> {
            val p = measurable.measure(constraints)
            scope.layout(
                p.width,
                p.height,
                placementBlock = PlacementBlock(0, p, arg as PlacementData)
            )
        }

        1 -> {
            val p = measurable.measure(constraints)
            val onMeasured = arg as OnLookaheadMeasured
            // The size is reported only in the lookahead pass, so the callback receives target
            // sizes rather than per-frame sizes.
            if (scope.isLookingAhead) {
                onMeasured.invoke(IntSize(p.width, p.height))
            }
            scope.layout(
                p.width,
                p.height
            ) {
                p.place(0, 0)
            }
        }

        else -> {
            // Raises the minimum constraints toward the stored size without exceeding the
            // maximums. For example, a size of 120x40 with constraints of 0..100 wide and 0..200
            // high gives a minimum of 100 wide and 40 high. coerceIn never sees a minimum above
            // its maximum, because Constraints keep each minimum at or below its maximum.
            val minSize = (arg as F.Q0_2).f
            val p = measurable.measure(
                constraints.copy(
                    minWidth = minSize.width.coerceIn(
                        constraints.minWidth,
                        constraints.maxWidth
                    ),
                    minHeight = minSize.height.coerceIn(
                        constraints.minHeight,
                        constraints.maxHeight
                    )
                )
            )
            scope.layout(
                p.width,
                p.height
            ) {
                p.place(0, 0)
            }
        }
    }
}
