/*
 * Composable that emits no UI, usable as an empty content slot.
 */
package app.sheet

import androidx.compose.runtime.Composable

@Composable
fun EmptyComposable() {

}
