/*
 * A shared no-argument callback that does nothing when invoked.
 */
package chartui

object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
