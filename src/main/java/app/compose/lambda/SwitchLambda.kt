/*
 * Bundles many unrelated zero-argument callbacks into one class: the integer kind picks the body,
 * and the untyped fields first and second are cast to whatever that body expects. invoke is the
 * entry point. Some kinds build and return a value there, kinds 6, 9, 21, 26 and 27 are answered
 * by invokePredicate, and every other kind runs invokeAction and yields Unit. invokePredicate and
 * invokeAction are public and can be called directly, but both trust kind to match the types
 * stored in first and second. A mismatch shows up as a ClassCastException at the cast, not as a
 * wrong branch.
 */
package app.compose.lambda

import android.content.Context
import android.view.KeyEvent

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.platform.i1_2
import androidx.compose.ui.platform.k1_2

import collection.FlatSet
import collection.MutableFlatSet
import datastore.StoreName
import events.Event
import events.EventHandlerNode
import focus.FocusTarget
import geometry.Bounds
import geometry.Point
import input.ImeAction
import input.ImeOptions
import input.TextValue
import io.realm.RealmChangeListener
import lazylayout.NearestRangeKeyIndexMap
import lazylist.ItemProviderImpl
import lazylist.ItemsSnapshot
import lazylist.ListState
import model.WorkKey
import modifier.ModifierNode
import motion.MotionSource
import node.DelegatingNode
import node.LayoutDelegate
import node.LookaheadDelegate
import node.LookaheadRulerScope
import node.MeasureResultHolder
import node.NodeOwners
import node.PlaceParams
import nodes.NodeUtils
import overlay.OverlayController
import overlay.OverlayProperties
import placement.DefaultPolicy
import placement.Placeable
import placement.PlacementScope
import ranges.IndexRange
import scheduler.WorkLauncher
import semantics.SemanticsConfig
import shapes.Shapes
import sheet.SheetDragState
import sizes.SizeUtils
import textfield.AnnotatedTextHolder
import textfield.Handle
import textfield.TextBuilderScope
import app.textfield.TextFieldState
import units.PackedOffset
import units.PackedSize
import vector.NodeVector
import widgets.AnchoredState
import widgets.DrawerState
import widgets.DrawerValue
import widgets.SnackbarFadeState
import widgets.SnackbarKeyFilter
import window.WindowAreaProvider

import java.io.File
import java.lang.reflect.Method
import java.lang.reflect.Modifier

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

// Several lambdas share this class; [kind] selects the body that runs.
class SwitchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Takes its arguments in reverse order and fixes kind at 26, so the window-area check in
     * invokePredicate finds the provider in first and the extension object in second.
     */
    constructor(second: Any?, first: WindowAreaProvider) : this(26, first, second)

    /**
     * Answers the boolean kinds. Kinds 6 and 9 perform their action and then report true
     * unconditionally, while the reflection kinds report whether a method matches.
     */
    fun invokePredicate(): Boolean = when (kind) {
        6 -> {
            val textState = first as TextFieldState
            val text = (second as ImeOptions).imeAction
            textState.onImeAction.invoke(ImeAction(text))
            true
        }
        9 -> {
            val coroutineState = first as DrawerState
            val coroutineScope = second as CoroutineScope
            // close is launched only if confirmValueChange accepts Closed; a refusal still returns
            // true, so callers can't tell the two outcomes apart.
            if (coroutineState.anchoredState.confirmValueChange.invoke(DrawerValue.Closed) as Boolean) {
                coroutineScope.launch { coroutineState.close() }
            }
            true
        }
        // Delegates the key event and returns its boolean result as is.
        21 -> androidx.compose.ui.platform.z_2.a(first as androidx.compose.ui.platform.z_2, second as KeyEvent)
        26 -> {
            // The extension must expose a public getWindowAreaComponent() returning WindowAreaComponent.
            var supported = false
            // getMethod throws NoSuchMethodException when the method is absent instead of
            // producing false, and second!! throws if second is null.
            val method = second!!.javaClass.getMethod("getWindowAreaComponent")
            if (Modifier.isPublic(method.modifiers)) {
                val componentClass = (first as WindowAreaProvider).loader
                    .loadClass("androidx.window.extensions.area.WindowAreaComponent")
                // Class objects are compared by identity, so the return type must be the class
                // loaded through this provider's loader; a same-named class from another loader
                // fails the check.
                if (method.returnType == componentClass) {
                    supported = true
                }
            }
            supported
        }
        else -> {
            // The implementation must declare the method publicly with the same return type.
            var implemented = false
            // invoke routes only kind 27 here, but any kind not listed above also falls into this
            // branch.
            val receiverClass = first as Class<*>
            val methodReceiver = second as Method
            // Looks up a method with the name and parameter types of the Method in second on the
            // class in first; getMethod also finds public inherited methods and throws when none
            // match.
            val implementedMethod = receiverClass.getMethod(methodReceiver.name, *methodReceiver.parameterTypes)
            if (Modifier.isPublic(implementedMethod.modifiers)) {
                val returnType = methodReceiver.returnType
                if (implementedMethod.returnType == returnType) {
                    implemented = true
                }
            }
            implemented
        }
    }

    /**
     * Each branch casts first and second to its own types; kinds without a value branch fall
     * through to invokeAction and return Unit.
     */
    override fun invoke(): Any? = when (kind) {
        2 -> {
            val node = (first as State<*>).value as ItemsSnapshot
            val holder = second as ListState
            // The key-index map is built from the nearest range currently held by the scroll
            // position, so it covers only keys in that range.
            val result = NearestRangeKeyIndexMap(holder.scrollPosition.nearestRange.value as IndexRange, node)
            ItemProviderImpl(holder, node, result)
        }
        // An explicit Bounds in first wins. Otherwise a rectangle from the origin to the
        // coordinates' size is built, and detached coordinates give null.
        3 -> first as Bounds? ?: (second as LayoutCoordinates).let {
            if (it.isAttached) {
                Shapes.rect(0L, SizeUtils.toSize(it.size))
            } else {
                null
            }
        }
        5 -> {
            val holder = first as AnnotatedTextHolder?
            var text: androidx.compose.ui.text.e_2? = null
            if (holder != null) {
                // With no annotators the cached text is reused as is. Otherwise each annotator
                // runs in order against a fresh builder seeded with holder.text, and the built
                // result replaces the cache.
                val annotators = holder.annotators
                if (annotators.isEmpty()) {
                    text = holder.cachedText
                } else {
                    val builder = androidx.compose.ui.text.c_2()
                    builder.b(holder.text)
                    val scope = TextBuilderScope(builder)
                    for (i in 0 until annotators.size) {
                        @Suppress("UNCHECKED_CAST")
                        (annotators[i] as (Any?) -> Any?).invoke(scope)
                    }
                    text = builder.f()
                }
                holder.cachedText = text
            }
            // Falls back to second when there is no holder or the cache held null.
            text ?: second as androidx.compose.ui.text.e_2?
        }
        6, 9 -> invokePredicate()
        7 -> {
            val owner = first as androidx.compose.foundation.text.selection.T_2
            // Only the high 32 bits of this packed size are read later, as a width, and a packed
            // zero skips the distance check entirely.
            val u = ((second as MutableState<*>).value as PackedSize).packedValue
            val dragPosition = owner.i()
            // Packed (NaN, NaN): no position.
            var offset = 9205357640488583168L
            if (dragPosition != null) {
                val textLayoutResult = owner.d?.delegate?.text
                if (textLayoutResult != null && textLayoutResult.a.length != 0) {
                    val selectableInfo = owner.p.value as Handle?
                    if (selectableInfo != null) {
                        // The selection is packed: the high 32 bits hold the start and the low 32
                        // bits the end. Cursor and start handles therefore take the high half, and
                        // the end handle takes the low half.
                        val handleOffset = when (selectableInfo) {
                            Handle.Cursor, Handle.SelectionStart -> owner.l().selection shr 32
                            Handle.SelectionEnd -> owner.l().selection and 0xffffffffL
                        }.toInt()
                        val textLayoutManager = owner.d?.layoutResult()
                        if (textLayoutManager != null) {
                            val annotatedString = owner.d?.delegate?.text
                            if (annotatedString != null) {
                                // Clamping to the range 0 to text length keeps a transformed
                                // offset past the end from indexing outside the layout.
                                val position = owner.b.originalToTransformed(handleOffset)
                                    .coerceIn(0, annotatedString.a.length)
                                val dragPositionXCoerceToTextLayout =
                                    Point.xOf(textLayoutManager.toInnerCoordinates(dragPosition.packedValue))
                                val textLayout = textLayoutManager.textLayout
                                val line = textLayout.f(position)
                                val lineLeft = textLayout.g(line)
                                val lineRight = textLayout.h(line)
                                // Taking the min and max of the two line bounds lets the clamp
                                // work whichever order the bounds come in.
                                val dragPositionXcoerceInWordBound = dragPositionXCoerceToTextLayout.coerceIn(
                                    min(lineLeft, lineRight),
                                    max(lineLeft, lineRight)
                                )
                                // A position is reported only when the size is zero or the drag x
                                // lies within half the width of the clamped x. Example: width 40,
                                // line bounds 0 and 100, drag x 130 gives clamped x 100 and
                                // distance 30, which exceeds 20, so the offset stays unspecified.
                                // A drag x of 115 gives distance 15, so the point is placed at x
                                // 100.
                                if (PackedSize.matches(u, 0L) ||
                                    !(abs(dragPositionXCoerceToTextLayout - dragPositionXcoerceInWordBound) > (u shr 32).toInt() / 2)
                                ) {
                                    val paragraphs = textLayout.b
                                    val lineTop = paragraphs.d(line)
                                    // y is lineTop plus half the distance to the other value read
                                    // for this line, which puts the point midway between the two.
                                    offset = Shapes.offset(
                                        dragPositionXcoerceInWordBound,
                                        (paragraphs.b(line) - lineTop) / 2 + lineTop
                                    )
                                }
                            }
                        }
                    }
                }
            }
            Point(offset)
        }
        // Builds a fresh DrawerState from the initial value in first and the confirm callback in
        // second.
        10 -> {
            @Suppress("UNCHECKED_CAST")
            DrawerState(first as DrawerValue, second as (DrawerValue) -> Boolean)
        }
        21 -> invokePredicate()
        24 -> {
            val context = first as Context
            val name = (second as StoreName).name
            // Example: a store named settings resolves to datastore/settings.preferences_pb under
            // the application context's files directory, whichever Context was passed in.
            val fileName = name + ".preferences_pb"
            File(context.applicationContext.filesDir, "datastore/" + fileName)
        }
        26, 27 -> invokePredicate()
        else -> {
            // Action kinds produce no value, so invoke returns Unit after running them.
            invokeAction()
            Unit
        }
    }

    /**
     * Runs the side-effect kinds. Any kind without its own branch reaches the final branch, which
     * treats first as a realm.
     */
    fun invokeAction() {
        when (kind) {
            // trySend doesn't suspend and its result is ignored, so if the channel can't accept
            // second, nothing signals it.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (first as Channel<Any?>).trySend(second)
            }
            // Stores the converted motion source in the shared ref, where the caller reads it
            // after the lambda runs.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (first as Ref.ObjectRef<Any?>).element =
                    SizeUtils.convert(second as MotionSource, DefaultPolicy.instance)
            }
            4 -> {
                val state = first as TextValue
                val selection = state.selection
                @Suppress("UNCHECKED_CAST")
                val resultState = second as MutableState<TextValue>
                // resultState is overwritten only when the selection check fails or the
                // compositions differ, so a matching value causes no state write.
                if (!androidx.compose.ui.text.G_2.a(selection, resultState.value.selection) ||
                    state.composition != resultState.value.composition
                ) {
                    resultState.value = state
                }
            }
            8 -> {
                val anchoredDraggableState = first as AnchoredState
                val dragScope = anchoredDraggableState.dragScope
                val anchors = anchoredDraggableState.currentAnchors()
                val animationTarget = second
                // positionOf gives NaN when the target has no anchor. In that case no drag happens
                // and the drag target is left untouched, but the current value is still set.
                val target = anchors.positionOf(animationTarget)
                if (!target.isNaN()) {
                    dragScope.dragTo(target)
                    anchoredDraggableState.setDragTarget(null)
                }
                anchoredDraggableState.setCurrentValue(animationTarget)
            }
            11 -> {
                val data = first as SnackbarData
                val state = second as SnackbarFadeState
                // Nothing is removed while data is still the current snackbar. Otherwise the items
                // matching the filter are dropped, and the scope is invalidated when present.
                if (data != state.current) {
                    state.items.removeAll(SnackbarKeyFilter(data, 1))
                    state.scope?.invalidate()
                }
            }
            12 -> {
                val data = first as androidx.compose.material3.SnackbarData
                val state = second as androidx.compose.material3.n0_2
                // Same pattern as kind 11, applied to the other snackbar types.
                if (data != state.a) {
                    state.b.removeAll(androidx.compose.material3.P0_2(data, 1))
                    state.c?.invalidate()
                }
            }
            13 -> {
                val sheetState = first as SheetDragState
                val dragScope = sheetState.dragScope
                val anchors = sheetState.currentAnchors()
                val targetValue = second
                // Mirrors kind 8: a NaN position skips the drag, and the current value is set
                // either way.
                val target = anchors.positionOf(targetValue)
                if (!target.isNaN()) {
                    dragScope.dragTo(target)
                    sheetState.setDragTarget(null)
                }
                sheetState.setCurrentValue(targetValue)
            }
            14 -> {
                val sheetState = first as OverlayController
                val state = second as OverlayProperties
                // Passes null as the first parameter together with the new properties.
                sheetState.updateParameters(null, state)
            }
            15 -> {
                val statefulInvalidationScope: FlatSet<*> = first as MutableFlatSet<*>
                val invalidations = second as ControlledComposition
                val scopes = statefulInvalidationScope.elements
                val metadata = statefulInvalidationScope.metadata
                // length is the index of the last metadata word the loop reads. With fewer than
                // two words the whole set is skipped.
                val length = metadata.size - 2
                if (length >= 0) {
                    var index = 0
                    // Each metadata word describes 8 slots; a byte below 0x80 marks a full slot.
                    while (true) {
                        var slot = metadata[index]
                        // Words for which this masked test equals the constant are skipped without
                        // visiting their bytes.
                        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                            // count is 8 for every word before the last and 7 for the last one.
                            // Before the last word, index - length is negative, so its inverse has
                            // a zero sign bit; at index == length it is -1, whose inverse shifts
                            // down to 1.
                            val count = 8 - ((index - length).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    // The element index is the word index times 8 plus the byte
                                    // position, and each full slot's element is recorded as
                                    // written.
                                    invalidations.recordWriteOf(scopes[(index shl 3) + j] as Any)
                                }
                                slot = slot shr 8
                            }
                            // A count below 8 marks the last word, so the loop stops there.
                            if (count != 8) {
                                return
                            }
                        }
                        if (index == length) {
                            return
                        }
                        index++
                    }
                }
            }
            16 -> {
                // Forwards the event to the node's handler without any checks.
                val textWatcher = first as EventHandlerNode
                val text = second as Event
                textWatcher.onEvent.invoke(text)
            }
            // Stores the focus target's fetched properties in the shared ref for the caller to
            // read afterwards.
            17 -> {
                @Suppress("UNCHECKED_CAST")
                (first as Ref.ObjectRef<Any?>).element = (second as FocusTarget).fetchProperties()
            }
            18 -> {
                val em = first as androidx.compose.ui.node.c_2
                @Suppress("UNCHECKED_CAST")
                val output = second as Ref.ObjectRef<Any?>
                val em2 = em.w
                // The aggregate check on the head lets the walk skip chains in which no node
                // carries bit 8.
                if ((em2.head.aggregateChildKindSet and 8) != 0) {
                    var entry: ModifierNode? = em2.firstNode
                    while (entry != null) {
                        if ((entry.kindSet and 8) != 0) {
                            var currentNon: ModifierNode? = entry
                            // A delegating node may hold several matching delegates. The first is
                            // followed directly and the rest go to a list that is popped
                            // afterwards, giving a depth-first walk without recursion.
                            var accumulatedList: NodeVector? = null
                            while (currentNon != null) {
                                if (currentNon is SemanticsModifierNode) {
                                    // Clearing replaces output.element with a fresh config,
                                    // discarding whatever earlier nodes applied.
                                    if (currentNon.shouldClearDescendantSemantics) {
                                        val config = SemanticsConfig()
                                        output.element = config
                                        config.isClearingSemantics = true
                                    }
                                    // This cast assumes output.element already holds a
                                    // SemanticsConfig.
                                    if (currentNon.shouldMergeDescendantSemantics) {
                                        (output.element as SemanticsConfig).isMergingSemanticsOfDescendants = true
                                    }
                                    currentNon.applySemantics(output.element as SemanticsConfig)
                                } else if ((currentNon.kindSet and 8) != 0 && currentNon is DelegatingNode) {
                                    var currentDuplicate = currentNon.delegate
                                    var numberOfNodes = 0
                                    while (currentDuplicate != null) {
                                        if ((currentDuplicate.kindSet and 8) != 0) {
                                            numberOfNodes++
                                            if (numberOfNodes == 1) {
                                                currentNon = currentDuplicate
                                            } else {
                                                if (accumulatedList == null) {
                                                    // The list starts with 16 slots and is created only
                                                    // once a second match appears.
                                                    accumulatedList = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (currentNon != null) {
                                                    accumulatedList.add(currentNon)
                                                    currentNon = null
                                                }
                                                accumulatedList.add(currentDuplicate)
                                            }
                                        }
                                        currentDuplicate = currentDuplicate.nextSibling
                                    }
                                    if (numberOfNodes == 1) {
                                        // With exactly one match, currentNon already points at it,
                                        // so the loop continues without popping.
                                        continue
                                    }
                                }
                                // Takes the next pending node; the inner loop ends once this
                                // yields null.
                                currentNon = NodeUtils.pop(accumulatedList)
                            }
                        }
                        entry = entry.child
                    }
                }
            }
            19 -> {
                val measureResult = first as LayoutDelegate
                // The lookahead delegate's placement scope is preferred, and the layout node
                // owner's scope is used when there is none.
                val placementScope = measureResult.outerCoordinator().lookaheadDelegate?.placementScope
                    ?: NodeOwners.ownerOf(measureResult.layoutNode).placementScope
                val node = second as PlaceParams
                val block = node.layerBlock
                val layer = node.layer
                // There are three cases: a layer uses placeWithLayer, no layer and no block places
                // plainly, and a block is passed to placeAt. Each case adds apparentToRealOffset
                // to the requested position.
                if (layer != null) {
                    val coordinator = measureResult.outerCoordinator()
                    val position = node.position
                    val zIndex = node.zIndex
                    PlacementScope.prepare(placementScope, coordinator)
                    coordinator.placeWithLayer(
                        PackedOffset.plus(position, coordinator.apparentToRealOffset),
                        zIndex,
                        layer
                    )
                } else if (block == null) {
                    val placeable: Placeable = measureResult.outerCoordinator()
                    val position = node.position
                    val zIndex = node.zIndex
                    PlacementScope.prepare(placementScope, placeable)
                    placeable.placeAt(PackedOffset.plus(position, placeable.apparentToRealOffset), zIndex, null)
                } else {
                    val placeable: Placeable = measureResult.outerCoordinator()
                    val position = node.position
                    val zIndex = node.zIndex
                    PlacementScope.prepare(placementScope, placeable)
                    placeable.placeAt(PackedOffset.plus(position, placeable.apparentToRealOffset), zIndex, block)
                }
            }
            20 -> {
                // When the result has no rulers function, nothing runs.
                val rulersFunc = (first as MeasureResultHolder).result.rulers
                if (rulersFunc != null) {
                    val lookahead = second as LookaheadDelegate
                    rulersFunc.invoke(LookaheadRulerScope(lookahead))
                }
            }
            22 -> {
                val node = first as i1_2
                val horizontalScrollAxisRange = node.e
                val verticalScrollAxisRange = node.f
                val oldXValue = node.c
                val oldYValue = node.d
                // The delta is the range's current value minus the last stored one; a missing
                // range or a missing old value counts as no change.
                val deltaX = if (horizontalScrollAxisRange != null && oldXValue != null) {
                    (horizontalScrollAxisRange.value.invoke() as Number).toFloat() - oldXValue
                } else {
                    0f
                }
                val deltaY = if (verticalScrollAxisRange != null && oldYValue != null) {
                    (verticalScrollAxisRange.value.invoke() as Number).toFloat() - oldYValue
                } else {
                    0f
                }
                // The reporting below runs only when at least one axis actually moved.
                if (deltaX != 0f || deltaY != 0f) {
                    val owner = second as androidx.compose.ui.platform.Q_2
                    val virtualViewId = node.a
                    val semanticsId = owner.E(virtualViewId)
                    val root = owner.t().get(owner.o_3) as k1_2?
                    if (root != null) {
                        // An IllegalStateException raised while setting the bounds is swallowed,
                        // so the rest of the update still runs.
                        try {
                            val nodeInfo = owner.p
                            if (nodeInfo != null) {
                                val boundsInScreen = owner.k(root)
                                nodeInfo.info.setBoundsInScreen(boundsInScreen)
                            }
                        } catch (e: IllegalStateException) {
                            // ignored
                        }
                    }
                    owner.d.invalidate()
                    val coordinatesBoxes = owner.t().get(semanticsId) as k1_2?
                    if (coordinatesBoxes != null) {
                        val semanticsNode = coordinatesBoxes.a
                        if (semanticsNode != null) {
                            val coordinatesOwner = semanticsNode.layoutNode
                            if (coordinatesOwner != null) {
                                // Each non-null range is stored under semanticsId before the final
                                // call on the owner.
                                if (horizontalScrollAxisRange != null) {
                                    owner.r.set(semanticsId, horizontalScrollAxisRange)
                                }
                                if (verticalScrollAxisRange != null) {
                                    owner.s.set(semanticsId, verticalScrollAxisRange)
                                }
                                owner.A(coordinatesOwner)
                            }
                        }
                    }
                }
                // The stored values are refreshed whether or not a change was reported, so the
                // next call measures movement from this point.
                if (horizontalScrollAxisRange != null) {
                    node.c = horizontalScrollAxisRange.value.invoke() as Float
                }
                if (verticalScrollAxisRange != null) {
                    node.d = verticalScrollAxisRange.value.invoke() as Float
                }
            }
            23 -> {
                val counter = first as MutableIntState
                // Cycles through the array's indices: with 3 elements, 2 becomes 0. An empty array
                // makes the remainder divide by zero and throw ArithmeticException.
                counter.intValue = (counter.intValue + 1) % (second as Array<*>).size
            }
            // Reports the work key with false as the second argument.
            25 -> (first as WorkLauncher).onExecuted(second as WorkKey, false)
            28 -> {
                val tracker = (first as androidx.work.impl.constraints.controllers.d_2).a
                val listener = second as androidx.work.impl.constraints.controllers.b_2
                // The removal, the check and the follow-up call all run in one synchronized block
                // on tracker.c, so they can't interleave with other code holding that lock.
                synchronized(tracker.c) {
                    if (tracker.d.remove(listener) && tracker.d.isEmpty()) {
                        tracker.d()
                    }
                }
            }
            else -> {
                // Kinds without their own branch land here. The listener call runs first, and
                // close comes after it.
                val realm: io.realm.f_2 = first as io.realm.B_2
                @Suppress("UNCHECKED_CAST")
                realm.n(second as RealmChangeListener<Any>)
                realm.close()
            }
        }
    }
}
