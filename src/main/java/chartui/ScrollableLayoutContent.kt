/*
 * Composes one layout node holding a scrollable chart canvas, then hands the node's box scope to
 * bodyContent. The modifier chain grows step by step: sizing, the chart_canvas tag, padding with a
 * rectangle shape, scrolling, two pointer input handlers and a DrawBlock. Each handler lives in
 * its own remembered group and is rebuilt only when one of its inputs changes. offsetState and
 * selectedState are shared by the gesture code, the DrawBlock and bodyContent. Groups open and
 * close in strict nesting.
 */
package chartui

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.r0_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.B0_2
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import callbacks.DrawBlock
import composehelp.ComposeHelpers
import R.ComposerEmpty
import composition.NodeUpdater
import gestures.ScrollDirection
import graphics.layer.ColorTokenHolder
import input.PointerInputs
import nodes.ComposeNodeOps
import semantics.SemanticsModifiers
import units.Direction

class ScrollableLayoutContent(
    val modifier: Modifier,
    val paddingPacked: Long,
    val scrollState: ScrollableState,
    val flingBehavior: ScrollDirection,
    val header: Function2<Any?, Any?, Any?>,
    val offsetState: MutableState<Any?>,
    val flags: Int,
    val reverse: Boolean,
    val selectedState: MutableState<Any?>,
    val onReset: Function0<Unit>,
    val stateSlot: MutableState<Any?>,
    val itemContent: Function2<Any?, Any?, Any?>,
    val footerContent: Function3<Any?, Any?, Any?, Any?>,
    val bodyContent: Function5<Any?, Any?, Any?, Any?, Any?, Any?>
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Work is skipped only when the composer is skipping and changed masked with 0xb equals 2;
        // e.g. changed = 6 gives 2 and may skip, while changed = 3 gives 3 and always recomposes.
        if ((changed and 0xb) != 2 || !composer.skipping) {
            val self = modifier
            val content = androidx.compose.ui.draw.a_2.c(self)

            // Every group started in this method is matched by an end below, closed in reverse
            // order of opening after endNode.
            composer.startReplaceableGroup(733328855)
            val policy = t_2.f(composer)
            composer.startReplaceableGroup(-1323940314)

            // The three values read from the composer are cast to the types the node setters below
            // take; a value of another type throws ClassCastException.
            val density = composer.consume(B0_2.f) as Density
            val layoutDirection = composer.consume(B0_2.l) as Direction
            val viewConfiguration = composer.consume(B0_2.q) as ViewConfiguration

            val constructor = ComposeNodeOps.nodeFactory
            val measure = androidx.compose.ui.layout.a_2.i(content)

            // Node work only proceeds with an Applier; otherwise invalidApplier is called and, if
            // it returns, a NullPointerException ends composition.
            if (composer.applier is Applier<*>) {
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                // Reuse is switched off only while the measure policy, density, layout direction
                // and view configuration are pushed into the node, then switched back on.
                composer.disableReusing()
                ComposeHelpers.update(composer, policy, ComposeNodeOps.setMeasurePolicy)
                ComposeHelpers.update(composer, density, ComposeNodeOps.setDensity)
                ComposeHelpers.update(composer, layoutDirection, ComposeNodeOps.setLayoutDirection)
                ComposeHelpers.update(composer, viewConfiguration, ComposeNodeOps.setViewConfiguration)
                composer.enableReusing()
                measure.invoke(NodeUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)

                val box = x_2.a
                val withSize = r0_2.c(r0_2.b(box.align(self, androidx.compose.ui.b_2.f), 1f), 1f)
                val tagged = SemanticsModifiers.applySemantics(withSize, false, ChartCanvasSemantics)
                val shape = ColorTokenHolder.rectangle
                val padded = androidx.compose.foundation.a_2.i(tagged, paddingPacked, shape)
                val scrolled = androidx.compose.foundation.gestures.a_2.c(
                    padded, scrollState, flingBehavior, true, false, null, 56
                )

                composer.startReplaceableGroup(511388516)
                val headerTouched = composer.changed(header)
                // Using or rather than || calls composer.changed for both inputs on every pass,
                // which keeps the remembered slots in step. The handler is rebuilt when header or
                // offsetState changed, or when the slot still holds ComposerEmpty.marker because
                // nothing has been remembered yet.
                val offsetTouched = headerTouched or composer.changed(offsetState)
                val headerInput = ComposerEmpty.marker
                var headerHandler = composer.rememberedValue()
                if (offsetTouched || headerHandler === headerInput) {
                    val handler: suspend PointerInputScope.() -> Unit = {
                        PointerInputCoroutine(header, offsetState)
                    }
                    headerHandler = handler
                    composer.updateRememberedValue(headerHandler)
                }
                composer.endReplaceableGroup()

                // Both pointer inputs use Unit as key and receive the remembered handler, so the
                // handler passed in changes only on the rebuilds above.
                val headerWrapped = PointerInputs.withPointerInput(
                    scrolled,
                    Unit,
                    headerHandler as suspend PointerInputScope.() -> Unit
                )
                composer.startReplaceableGroup(1618982084)
                val dirtyReverse = composer.changed(reverse)
                val resetTouched = dirtyReverse or composer.changed(selectedState)
                val dirtyOnReset = resetTouched or composer.changed(onReset)
                var resetHandler = composer.rememberedValue()
                // Rebuilt when reverse, selectedState or onReset changed. reverse becomes the
                // enabled flag of ConditionalPointerCoroutine, so when reverse is false that
                // handler returns without detecting presses.
                if (dirtyOnReset || resetHandler === headerInput) {
                    val handler: suspend PointerInputScope.() -> Unit = {
                        ConditionalPointerCoroutine(reverse, selectedState, onReset)
                    }
                    resetHandler = handler
                    composer.updateRememberedValue(resetHandler)
                }
                composer.endReplaceableGroup()

                val resetWrapped = PointerInputs.withPointerInput(
                    headerWrapped,
                    Unit,
                    resetHandler as suspend PointerInputScope.() -> Unit
                )
                val deps = arrayOf<Any?>(stateSlot, itemContent, selectedState, footerContent, offsetState)
                composer.startReplaceableGroup(-568225417)

                var dirty = false
                var index = 0
                // The loop visits all five dependencies without stopping at the first change, so
                // every composer.changed call runs on each composition.
                while (index < 5) {
                    dirty = dirty or composer.changed(deps[index])
                    index++
                }

                var visibilityHandler = composer.rememberedValue()
                if (dirty || visibilityHandler === headerInput) {
                    // The DrawBlock receives the same state objects that were passed to the
                    // pointer handlers, so drawing and gestures share one source of offsets and
                    // selection.
                    visibilityHandler = DrawBlock(
                        stateSlot,
                        itemContent,
                        selectedState,
                        footerContent,
                        offsetState,
                        4
                    )
                    composer.updateRememberedValue(visibilityHandler)
                }
                composer.endReplaceableGroup()

                androidx.compose.foundation.a_2.c(
                    resetWrapped,
                    visibilityHandler as Function1<Any?, Any?>,
                    composer,
                    0
                )

                // Reading both state values during composition means that a change to either can
                // trigger recomposition of this content.
                val offsets = offsetState.value
                val selected = selectedState.value
                // Only bits 10 to 12 of flags survive, and bits 1 and 2 are set; e.g. flags =
                // 0x1C05 gives 0x1C00 or 6 = 0x1C06.
                val bodyDirty = (flags and 0x1c00) or 6
                bodyContent.invoke(box, offsets, selected, composer, bodyDirty)

                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            } else {
                ComposeHelpers.invalidApplier()
                throw NullPointerException()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
