/*
 * Captures the arguments of one of two composable calls so that call can be rerun later as a
 * (Composer, Int) function. Each public constructor fixes kind and stores its five call-specific
 * values in arg7 to arg11. invoke casts those values back and passes them in the called function's
 * own order. Both paths OR 1 into one captured flag word before passing it through
 * ChangedFlags.update.
 */
@file:Suppress("UNCHECKED_CAST")

package app.animation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import R.ChangedFlags
import app.material.ScaffoldLayouts

/**
 * Restarts either the column-scoped visibility animation (kind 0) or the
 * scaffold layout (kind 1) with the arguments it was first called with.
 */
class ColumnContentLambda private constructor(
    val kind: Int,
    val enabled: Boolean,
    val flags: Int,
    val content: Function3<*, *, *, *>,
    val changedFlags: Int,
    val arg7: Any?,
    val arg8: Any?,
    val arg9: Any?,
    val arg10: Any?,
    val arg11: Any?,
) : Function2<Composer, Int, Unit> {

    /**
     * Kind 0 stores scope, modifier, enter, exit and label in arg7 to arg11, in that order.
     */
    constructor(
        scope: ColumnScope,
        enabled: Boolean,
        modifier: Modifier,
        enter: EnterAnimation,
        exit: ExitAnimation,
        label: String,
        content: Function3<*, *, *, *>,
        flags: Int,
        changedFlags: Int,
    ) : this(0, enabled, flags, content, changedFlags, scope, modifier, enter, exit, label)

    /**
     * Kind 1 stores header, overlay, action, insets and footer in arg7 to arg11, while content
     * keeps its own field.
     */
    constructor(
        enabled: Boolean,
        flags: Int,
        header: Function2<*, *, *>,
        content: Function3<*, *, *, *>,
        overlay: Function2<*, *, *>,
        action: Function2<*, *, *>,
        insets: WindowInsets,
        footer: Function2<*, *, *>,
        changedFlags: Int,
    ) : this(1, enabled, flags, content, changedFlags, header, overlay, action, insets, footer)

    /**
     * The Int argument is not read, so all flags come from construction.
     */
    override fun invoke(composer: Composer, unusedFlags: Int) {
        // Kind 0 updates flags and passes changedFlags unchanged, and kind 1 does the reverse;
        // because the primary constructor is private, every kind other than 0 is kind 1.
        when (kind) {
            0 -> VisibilityAnimations.animatedVisibilityInColumn(
                arg7 as ColumnScope,
                enabled,
                arg8 as Modifier,
                arg9 as EnterAnimation,
                arg10 as ExitAnimation,
                arg11 as String,
                content,
                composer,
                ChangedFlags.update(flags or 1),
                changedFlags,
            )

            else -> ScaffoldLayouts.scaffoldLayout(
                enabled,
                flags,
                arg7 as Function2<*, *, *>,
                content,
                arg8 as Function2<*, *, *>,
                arg9 as Function2<*, *, *>,
                arg10 as WindowInsets,
                arg11 as Function2<*, *, *>,
                composer,
                ChangedFlags.update(changedFlags or 1),
            )
        }
    }
}
