/*
 * Captures every argument of a UiSupport.ScrollableChart call and, when invoked with a composer,
 * makes that call again with the same values. Only the change flags are altered on the way. Both
 * pass through ChangedFlags.update, and the first has its lowest bit forced on before that. The
 * defaults mask goes through as given.
 */
package chartui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.util.UiSupport
import R.ChangedFlags
import gestures.ScrollDirection
import units.Direction

class ChartContentWrapper(
    val modifier: Modifier,
    val leading: Function2<Any, Any, Any>,
    val centerContent: Function3<Any?, Any?, Any?, Any>,
    val bodyContent: Function5<Any?, Any?, Any?, Any?, Any?, Any>,
    val tint: Long,
    val layoutDirection: Direction,
    val trailing: Function2<Any?, Any?, Any>,
    val enabled: Boolean,
    val onClick: Function0<Unit>,
    val onLongClick: Function0<Unit>,
    val behavior: ScrollDirection,
    val changed: Int,
    val changed1: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, p2: Int) {
        // The Int passed to invoke is ignored; e.g. changed = 4 becomes 5 before the update.
        val updatedChanged = ChangedFlags.update(changed or 1)
        val updatedChanged1 = ChangedFlags.update(changed1)
        UiSupport.ScrollableChart(
            modifier,
            leading,
            centerContent,
            bodyContent,
            tint,
            layoutDirection,
            trailing,
            enabled,
            onClick,
            onLongClick,
            behavior,
            composer,
            updatedChanged,
            updatedChanged1,
            defaults
        )
    }
}
