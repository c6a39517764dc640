/*
 * Packs several small callbacks into one class, with kind choosing the behaviour. Kinds 0 and 1
 * run nested prefetch for a list or grid holder, and kinds 2 and 3 place measured items. Kind 4
 * inserts a collection into a list, and any other kind runs a focus lookup. index and payload mean
 * something different for each kind.
 */
package prefetch

import androidx.compose.foundation.lazy.layout.NestedPrefetchScope
import focusing.FocusTargetEntry
import grid.GridPrefetchHolder
import kotlin.jvm.internal.Ref
import placement.MeasureScope2
import placement.MeasuredItem
import snapshots.RealmOptions

class DispatchFunction(
    val index: Int,
    val kind: Int,
    val payload: Any?
) : (Any?) -> Any? {

    /**
     * Chooses kind 4, so invoking inserts payload at index; e.g. index 1 and payload [x, y] into
     * [a, b] give [a, x, y, b].
     */
    constructor(index: Int, payload: Collection<*>) : this(index, 4, payload)

    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0, 1 -> {
                prefetchNested(p1 as NestedPrefetchScope)
                Unit
            }
            2, 3 -> {
                // Calls the MeasureScope2 overload below, not this method again.
                invoke(p1 as MeasureScope2)
                Unit
            }
            4 -> (p1 as MutableList<Any?>).addAll(index, payload as Collection<Any?>)
            else -> {
                // Stores the lookup result in the holder and returns false in place of null.
                val target = p1 as FocusTargetEntry
                val holder = payload as Ref.ObjectRef<Boolean?>
                val result = androidx.compose.ui.focus.a_2.D(target, index)
                holder.element = result
                result ?: false
            }
        }

    fun invoke(scope: MeasureScope2) {
        when (kind) {
            2 -> {
                val items = payload as ArrayList<*>
                for (i in items.indices) {
                    val item = items[i] as MeasuredItem
                    // Centres each item vertically within index; e.g. index 100 and height 40 give
                    // y = 30, and an item taller than index gets a negative y.
                    MeasureScope2.placeRelative(scope, item, 0, (index - item.height) / 2)
                }
            }
            else ->
                MeasureScope2.place(scope, payload as MeasuredItem, 0, -index)
        }
    }

    fun prefetchNested(scope: NestedPrefetchScope) {
        when (kind) {
            0 -> {
                val strategy = (payload as ListPrefetchHolder).strategy
                // Switch to a non-observing snapshot and back before prefetching
                val snapshot = RealmOptions.current()
                val observer = snapshot?.readObserver()
                RealmOptions.restore(snapshot, RealmOptions.enter(snapshot), observer)
                strategy.onNestedPrefetch(scope, index)
            }
            else -> {
                val strategy = (payload as GridPrefetchHolder).strategy
                // Switch to a non-observing snapshot and back before prefetching
                val snapshot = RealmOptions.current()
                val observer = snapshot?.readObserver()
                RealmOptions.restore(snapshot, RealmOptions.enter(snapshot), observer)
                strategy.onNestedPrefetch(scope, index)
            }
        }
    }
}
