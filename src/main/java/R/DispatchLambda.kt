/*
 * Packs many unrelated one-argument callbacks into one Function1, where kind, fixed at
 * construction, selects a branch in invoke and target is cast to whatever type that branch needs.
 * Several kinds route through helpers that switch on kind again: drawing kinds through
 * invoke(DrawScope), layer kinds through applyLayerProperties, read-observation kinds through
 * onValue and completion kinds through cancelOnError. A target of the wrong type for its kind only
 * fails, with ClassCastException, when the callback runs. Any kind without its own branch, such as
 * 21 or anything above 28, formats p1 as a map entry.
 */
package R

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.CancellationSignal

import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.node.AlignmentLinesOwner
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.NullableInputConnectionWrapper
import androidx.datastore.core.StorageConnection

import com.google.common.util.concurrent.ListenableFuture

import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

import await.ContinuationHolder
import callbacks.PlatformCallback
import changes.Change
import changes.ChangeDispatcher
import charts.AxisRenderer
import clipping.ClippedDrawNode
import collection.ReadCounts
import collection.ValueSet
import dragdrop.DragDropEvent
import dragdrop.DragDropNode
import drawing.DrawDelegate
import drawutil.CanvasRestore
import files.WriteSession
import futures.FutureBridge
import images.BitmapDelivery
import labels.LabelNode
import layer.LayerProperties
import layout.SubcomposeSlots
import nav.NavStateController
import nav.SavedEntryState
import navhost.NavFactory
import nodes.AlignmentLinesState
import nodes.TraversalDecision
import saveable.SaveableHolder
import semantics.PropertyHolder
import semantics.SemanticsSetters
import snapshot.StateObserver
import snapshot.TrackedState
import storage.CloseMessage
import storage.StorageHolder

/** Several one-argument callbacks in one class; [kind] picks the behaviour, [target] is the captured object. */
class DispatchLambda(val target: Any?, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * The result type depends on kind: Boolean for 1 and 10, TraversalDecision for 3, a
     * PlatformCallback for 12, a controller for 20, a String for 24, 28 and the fallback, and Unit
     * for the rest.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> { onValue(p1); Unit }
            // With no registry on the holder the answer is true, so every value counts as
            // saveable.
            1 -> (target as SaveableHolder).registry?.canBeSaved(p1 as Any) ?: true
            2 -> { onValue(p1); Unit }
            3 -> {
                val node = p1 as DragDropNode
                // Detached nodes skip their whole subtree; attached ones tell their current drop
                // target the drag has ended, passing the event held in target, and then clear
                // dropTarget and activeChild before traversal continues.
                if (!node.nodeState.isAttached) {
                    TraversalDecision.SkipSubtreeAndContinueTraversal
                } else {
                    node.dropTarget?.onEnded(target as DragDropEvent)
                    node.dropTarget = null
                    node.activeChild = null
                    TraversalDecision.ContinueTraversal
                }
            }
            4 -> { applyLayerProperties(p1 as GraphicsLayerScope); Unit }
            5 -> { applyLayerProperties(p1 as GraphicsLayerScope); Unit }
            6 -> { invoke(p1 as DrawScope); Unit }
            7 -> { invoke(p1 as DrawScope); Unit }
            8 -> {
                val change = p1 as Change
                val dispatcher = target as ChangeDispatcher
                // The dispatcher handles the change first, so the optional onChange listener only
                // sees it afterwards.
                dispatcher.handle(change)
                dispatcher.onChange?.invoke(change)
                Unit
            }
            9 -> { cancelOnError(p1 as Throwable?); Unit }
            10 -> {
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key
                // Disposes a precomposed handle whose key is missing from slotIds or sits at or
                // past activeSlotCount, and returns true exactly when it disposed. Example:
                // slotIds [a, b, c] with activeSlotCount 2 keeps a, disposes c (index 2) and
                // disposes an unknown key (index -1).
                val value = entry.value as SubcomposeLayoutState.PrecomposedSlotHandle
                val slots = target as SubcomposeSlots
                val index = slots.slotIds.indexOf(key)
                var disposed = false
                if (index < 0 || index >= slots.activeSlotCount) {
                    value.dispose()
                    disposed = true
                }
                disposed
            }
            11 -> {
                val owner = p1 as AlignmentLinesOwner
                // An unplaced owner contributes no lines; a dirty one is laid out first so that
                // lineMap is current before it is copied.
                if (owner.isPlaced) {
                    if (owner.alignmentLines.dirty) owner.layoutChildren()
                    val lines = target as AlignmentLinesState
                    for (entry in owner.alignmentLines.lineMap.entries) {
                        // Each child line is first recorded against the child's own inner
                        // coordinator, with its position converted to Int.
                        AlignmentLinesState.addAlignmentLine(lines, entry.key, entry.value.toInt(), owner.innerCoordinator)
                    }
                    // Walk up from the child's coordinator to the owner's own inner coordinator.
                    var coordinator = owner.innerCoordinator.parent!!
                    // This loop relies on lines.owner's inner coordinator being an ancestor in the
                    // parent chain; if the chain ends first, parent!! throws.
                    while (coordinator != lines.owner.innerCoordinator) {
                        for (line in lines.linesFor(coordinator).keys) {
                            AlignmentLinesState.addAlignmentLine(lines, line, lines.positionFor(coordinator, line), coordinator)
                        }
                        coordinator = coordinator.parent!!
                    }
                }
                Unit
            }
            12 -> {
                p1 as EffectScope
                // Returns a new PlatformCallback built from target with kind 7; p1 is only
                // type-checked.
                PlatformCallback(target as androidx.compose.ui.platform.F0_2, 7)
            }
            13 -> { onValue(p1); Unit }
            14 -> { invoke(p1 as DrawScope); Unit }
            15 -> {
                val wrapper = p1 as NullableInputConnectionWrapper
                // The wrapper's delegate is disposed before the lookup, so it is released even
                // when no matching reference is found.
                wrapper.disposeDelegate()
                val session = target as androidx.compose.ui.platform.N0_2
                val connections = session.d
                var index = -1
                for (i in 0 until connections.size) {
                    // Only the first weak reference whose referent equals the wrapper is removed;
                    // references that are already cleared stay in the list.
                    if ((connections.content[i] as WeakReference<*>).get() == wrapper) {
                        index = i
                        break
                    }
                }
                val remaining = session.d
                if (index >= 0) remaining.removeAt(index)
                // session.b is invoked only when this removal leaves session.d empty; if the
                // wrapper was not found and the list was already empty, it is still invoked.
                if (remaining.isEmpty()) session.b.invoke()
                Unit
            }
            16 -> {
                // The canvas is forwarded to target with null as the second argument.
                val canvas = p1 as Canvas
                (target as Function2<Canvas, Any?, Any?>).invoke(canvas, null)
                Unit
            }
            17 -> { cancelOnError(p1 as Throwable?); Unit }
            18 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                when (kind) {
                    // For kind 18 the holder's value is set as the semantics property.
                    18 -> SemanticsSetters.setProperty(receiver, (target as PropertyHolder).value)
                    else -> SemanticsSetters.setText(receiver, (target as LabelNode).label.text)
                }
                Unit
            }
            19 -> { cancelOnError(p1 as Throwable?); Unit }
            20 -> {
                // A null bundle yields a freshly created controller with nothing restored.
                val bundle = p1 as Bundle?
                val controller = NavFactory.createController(target as Context)
                if (bundle != null) {
                    // The class loader is set before any read so that parcelables stored in the
                    // bundle can be rebuilt with the app's classes.
                    bundle.classLoader = controller.context.classLoader
                    controller.navigatorState = bundle.getBundle("android-support-nav:controller:navigatorState")
                    controller.backStack = bundle.getParcelableArray("android-support-nav:controller:backStack")
                    val backStackStates = controller.backStackStates
                    // Saved back-stack states are cleared first, so only the states in this bundle
                    // remain afterwards.
                    backStackStates.clear()
                    val intArray = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                    val stringArrayList = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                    // Ids are paired by position, so dest ids [3, 7] with ids ["x", "y"] map 3 to
                    // "x" and 7 to "y"; a string list shorter than the int array throws
                    // IndexOutOfBoundsException.
                    if (intArray != null && stringArrayList != null) {
                        var position = 0
                        for (id in intArray) {
                            controller.backStackIds.put(id, stringArrayList[position])
                            position++
                        }
                    }
                    val stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (stateIds != null) {
                        for (s in stateIds) {
                            // Each state id s has its own array under the prefixed key plus s; an
                            // id whose array is missing is skipped.
                            val parcelableArray = bundle.getParcelableArray("android-support-nav:controller:backStackStates:" + s)
                            if (parcelableArray != null) {
                                val states = ArrayDeque<SavedEntryState>(parcelableArray.size)
                                for (parcelable in parcelableArray) {
                                    states.add(parcelable as SavedEntryState)
                                }
                                backStackStates.put(s, states)
                            }
                        }
                    }
                    // getBoolean returns false when the key is absent.
                    controller.deepLinkHandled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                controller
            }
            22 -> { cancelOnError(p1 as Throwable?); Unit }
            23 -> { cancelOnError(p1 as Throwable?); Unit }
            24 -> {
                // Prefixes by axis orientation: a vertical axis turns "Price" into "Y Axis label
                // Price".
                val label = p1 as String
                (if ((target as AxisRenderer).position.isVertical) "Y Axis label " else "X Axis label ").plus(label)
            }
            25 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // Because kind is 25 here, the else branch runs and the label node's text is set.
                when (kind) {
                    18 -> SemanticsSetters.setProperty(receiver, (target as PropertyHolder).value)
                    else -> SemanticsSetters.setText(receiver, (target as LabelNode).label.text)
                }
                Unit
            }
            26 -> {
                // Any IOException only flags the session; the exception itself is neither kept nor
                // rethrown.
                p1 as IOException
                (target as WriteSession).hasErrors = true
                Unit
            }
            27 -> {
                val bitmap = p1 as Bitmap
                // Delivery runs on the main dispatcher in GlobalScope, so it is bound to no
                // lifecycle, and this lambda is passed along with the bitmap.
                GlobalScope.launch(Dispatchers.Main, block = BitmapDelivery(this, bitmap, null))
                Unit
            }
            // A collection that contains itself prints "(this Collection)" instead of recursing
            // into its own toString.
            28 -> if (p1 === target as AbstractCollection<*>) "(this Collection)" else p1.toString()
            else -> {
                // Formats key=value, replacing either side with "(this Map)" when it is the map
                // itself; the entry ("a", 1) gives "a=1", and a null key prints "null".
                val entry = p1 as Map.Entry<*, *>
                val map = target as AbstractMap<*, *>
                val key = entry.key
                val value = entry.value
                StringBuilder()
                    .append(if (key === map) "(this Map)" else key.toString())
                    .append('=')
                    .append(if (value !== map) value.toString() else "(this Map)")
                    .toString()
            }
        }

    /**
     * Kind 6 draws with an optional clip, kind 7 delegates, and any other kind passes the canvas
     * and graphics layer to owner.d, drawing nothing when owner.d is null.
     */
    fun invoke(scope: DrawScope) {
        when (kind) {
            6 -> {
                val node = target as ClippedDrawNode
                val path = node.path
                // Clipping happens only when it is enabled, the path is valid and a path exists;
                // otherwise the block draws unclipped.
                if (node.clipEnabled && node.pathValid && path != null) {
                    val drawBlock = node.drawBlock
                    val drawContext = scope.drawContext
                    val previousSize = drawContext.size
                    // The save comes before the clip and the restore sits in finally, so the clip
                    // is undone even if drawBlock throws.
                    drawContext.canvas.save()
                    try {
                        drawContext.transform.clipPath(path, ClipOp.Intersect)
                        drawBlock.invoke(scope)
                    } finally {
                        CanvasRestore.restore(drawContext, previousSize)
                    }
                } else {
                    node.drawBlock.invoke(scope)
                }
            }
            7 -> (target as DrawDelegate).onDraw(scope)
            else -> {
                val owner = target as androidx.compose.ui.platform.K0_2
                val canvas = scope.drawContext.canvas
                owner.d?.invoke(canvas, scope.drawContext.graphicsLayer)
            }
        }
    }

    /**
     * Kind 4 copies only the shadow fields, converting elevation from Dp to pixels with the
     * scope's density and leaving other layer properties as they were; other kinds copy all
     * seventeen properties from LayerProperties.
     */
    fun applyLayerProperties(scope: GraphicsLayerScope) {
        when (kind) {
            4 -> {
                val element = target as ShadowGraphicsLayerElement
                scope.shadowElevation = with(scope) { element.elevation.toPx() }
                scope.shape = element.shape
                scope.clip = element.clip
                scope.ambientShadowColor = element.ambientColor
                scope.spotShadowColor = element.spotColor
            }
            else -> {
                val properties = target as LayerProperties
                scope.scaleX = properties.scaleX
                scope.scaleY = properties.scaleY
                scope.alpha = properties.alpha
                scope.translationX = properties.translationX
                scope.translationY = properties.translationY
                scope.shadowElevation = properties.shadowElevation
                scope.rotationX = properties.rotationX
                scope.rotationY = properties.rotationY
                scope.rotationZ = properties.rotationZ
                scope.cameraDistance = properties.cameraDistance
                scope.transformOrigin = properties.transformOrigin
                scope.shape = properties.shape
                scope.clip = properties.clip
                scope.renderEffect = properties.renderEffect
                scope.ambientShadowColor = properties.ambientShadowColor
                scope.spotShadowColor = properties.spotShadowColor
                scope.compositingStrategy = properties.compositingStrategy
            }
        }
    }

    /**
     * Kind 0 adds the value to a ValueSet, marking tracked states as read first. Kind 2 records a
     * read for the observer's current scope. Other kinds send Unit on the channel only when the
     * J0_2.b flag flips from false to true, so repeated calls send nothing while the flag stays
     * true; trySend never suspends and its result is ignored.
     */
    fun onValue(value: Any?) {
        when (kind) {
            0 -> {
                if (value is TrackedState) value.markRead(4)
                (target as ValueSet).add(value)
            }
            2 -> {
                val observer = target as StateObserver
                // Reads are ignored while the observer is paused. The !! calls require that a
                // scope map and a current scope are set whenever this runs.
                if (!observer.isPaused) {
                    synchronized(observer.lock) {
                        val scopeMap = observer.currentScopeMap!!
                        val scope = scopeMap.currentScope!!
                        val token = scopeMap.currentToken
                        var reads = scopeMap.currentScopeReads
                        // A read-count holder is created lazily on the first read in a scope and
                        // registered for it, so later reads in that scope reuse it.
                        if (reads == null) {
                            reads = ReadCounts()
                            scopeMap.currentScopeReads = reads
                            scopeMap.scopeToValues.put(scope, reads)
                        }
                        scopeMap.recordRead(value, token, scope, reads)
                    }
                }
            }
            else -> if (androidx.compose.ui.platform.J0_2.b.compareAndSet(false, true)) {
                (target as Channel<Unit>).trySend(Unit)
            }
        }
    }

    /**
     * Called on completion with a null or non-null cause; each kind decides whether a null cause
     * still triggers cancellation.
     */
    fun cancelOnError(e1: Throwable?) {
        when (kind) {
            9 -> {
                val holder = target as ContinuationHolder
                // The continuation is cancelled with whatever cause arrived and then cleared, so
                // later calls find nothing to cancel.
                holder.continuation?.cancel(e1)
                holder.continuation = null
            }
            // The signal is cancelled only on failure; normal completion leaves it alone.
            17 -> if (e1 != null) (target as CancellationSignal).cancel()
            19 -> {
                // A close message is queued only on failure. The connection is closed in either
                // case, but only if it was already initialized, so it is never created just to be
                // closed.
                if (e1 != null) (target as StorageHolder).messages.offer(CloseMessage(e1))
                val holder = target as StorageHolder
                if (holder.connection.isInitialized()) (holder.connection.value as StorageConnection<*>).close()
            }
            22 -> {
                val bridge = target as FutureBridge
                if (e1 == null) {
                    // Normal completion requires the future to be done already; otherwise require
                    // throws IllegalArgumentException.
                    require(bridge.future.isDone)
                } else if (e1 is CancellationException) {
                    bridge.future.cancel(true)
                } else {
                    // A wrapped failure is unwrapped one level, so an exception whose cause is an
                    // IOException sets the IOException itself.
                    bridge.future.setException(e1.cause ?: e1)
                }
            }
            else -> (target as ListenableFuture<*>).cancel(false)
        }
    }
}
