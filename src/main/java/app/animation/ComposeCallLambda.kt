/*
 * Captures the arguments of one of four composable calls so that call can be rerun as a (Composer,
 * Int) function: animated visibility, an entry, a section or an icon button. Each public
 * constructor sets kind and stores its three call-specific values in arg1 to arg3 and its content
 * lambda in content. Modifier, enabled and both flag words have fixed fields. invoke casts the
 * slots back for each kind, so a constructor's slot order and its branch's casts must change
 * together.
 */
@file:Suppress("UNCHECKED_CAST")

package app.animation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.o0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.components.EntryComponents
import R.ChangedFlags
import app.compose.ComposeHelpers
import app.ui.EntryState
import app.ui.SectionState
import app.ui.Sections

/**
 * Restarts one of several composables with the arguments it was first called with.
 * [kind] selects the composable.
 */
class ComposeCallLambda private constructor(
    val kind: Int,
    val modifier: Modifier,
    val enabled: Boolean,
    val changedFlags: Int,
    val defaultFlags: Int,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val content: Any?,
) : Function2<Composer, Int, Unit> {

    /**
     * Kind 2 stores state in arg1, onAction in arg2 and label in arg3, so label, though first
     * here, is read from the last slot.
     */
    constructor(
        label: String,
        enabled: Boolean,
        state: SectionState,
        modifier: Modifier,
        content: Function3<*, *, *, *>,
        onAction: Function0<*>,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(2, modifier, enabled, changedFlags, defaultFlags, state, onAction, label, content)

    /**
     * Kind 3 stores onClick in arg1, colors in arg2 and the nullable interactionSource in arg3; it
     * is the only kind that reaches the else branch.
     */
    constructor(
        onClick: Function0<*>,
        modifier: Modifier,
        enabled: Boolean,
        colors: o0_2,
        interactionSource: MutableInteractionSource?,
        content: Function2<*, *, *>,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(3, modifier, enabled, changedFlags, defaultFlags, onClick, colors, interactionSource, content)

    /**
     * Kind 1 stores state in arg1, onAction in arg2 and onChange in arg3.
     */
    constructor(
        state: EntryState,
        onAction: Function0<*>,
        onChange: Function1<*, *>,
        modifier: Modifier,
        enabled: Boolean,
        content: Function2<*, *, *>,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(1, modifier, enabled, changedFlags, defaultFlags, state, onAction, onChange, content)

    /**
     * Kind 0 stores enter in arg1, exit in arg2 and label in arg3.
     */
    constructor(
        enabled: Boolean,
        modifier: Modifier,
        enter: EnterAnimation,
        exit: ExitAnimation,
        label: String,
        content: Function3<*, *, *, *>,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(0, modifier, enabled, changedFlags, defaultFlags, enter, exit, label, content)

    /**
     * The incoming Int is ignored. Every branch passes changedFlags with 1 ORed in through
     * ChangedFlags.update, and passes defaultFlags unchanged.
     */
    override fun invoke(composer: Composer, unusedFlags: Int) {
        when (kind) {
            // A slot holding the wrong type throws ClassCastException only when the restart runs,
            // not when the object is constructed.
            0 -> VisibilityAnimations.animatedVisibility(
                enabled,
                modifier,
                arg1 as EnterAnimation,
                arg2 as ExitAnimation,
                arg3 as String,
                content as Function3<*, *, *, *>,
                composer,
                ChangedFlags.update(changedFlags or 1),
                defaultFlags
            )

            1 -> EntryComponents.entry(
                arg1 as EntryState,
                arg2 as Function0<*>,
                arg3 as Function1<*, *>,
                modifier,
                enabled,
                content as Function2<*, *, *>,
                composer,
                ChangedFlags.update(changedFlags or 1),
                defaultFlags
            )

            // The call order differs from the storage order: label comes from arg3, and onAction
            // comes from arg2, which is passed after content.
            2 -> Sections.section(
                arg3 as String,
                enabled,
                arg1 as SectionState,
                modifier,
                content as Function3<*, *, *, *>,
                arg2 as Function0<*>,
                composer,
                ChangedFlags.update(changedFlags or 1),
                defaultFlags
            )

            else -> ComposeHelpers.iconButton(
                arg1 as Function0<*>,
                modifier,
                enabled,
                arg2 as o0_2,
                arg3 as MutableInteractionSource?,
                content as Function2<*, *, *>,
                composer,
                ChangedFlags.update(changedFlags or 1),
                defaultFlags
            )
        }
    }
}
