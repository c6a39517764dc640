/*
 * Semantics block that sets no properties on its receiver.
 */
package app.sheet

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object SemanticsLambda: (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {

    }
}
