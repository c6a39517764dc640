/*
 * Function object for a click handler that does nothing when invoked.
 */
package app.sheet

object EmptyAction: () -> Unit {
    override fun invoke() {
    }
}
