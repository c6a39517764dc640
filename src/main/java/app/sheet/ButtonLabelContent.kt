/*
 * Draws a button's text label and gives it a separate accessibility description, using a semantics
 * block remembered per description.
 */
package app.sheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

@Composable
fun RowScope.ButtonLabelContent(label: String, description: String) {
    // Keyed on description, so the lambda is rebuilt only when the description changes and is
    // reused across other recompositions.
    val properties = remember<SemanticsPropertyReceiver.() -> Unit>(description) {
        {
            contentDescription = description
        }
    }
    Text(modifier = Modifier.semantics(mergeDescendants = false, properties = properties), text = label)
}
