/*
 * Feeds a produced state from a transition: each value that TransitionValueLambda reads is handed
 * to TransitionCollectLambda, and this function suspends while collection lasts.
 */
package app.animation

import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.core.AnimationTransition

suspend fun ProduceStateScope<Any?>.flowStateProducer(
    source: AnimationTransition,
    valueState: State<*>
) {
    snapshotFlow(TransitionValueLambda(source, 0))
        .collect(TransitionCollectLambda(0, this, source, valueState))
}
