/*
 * Another shared no-argument callback whose invoke returns Unit immediately.
 */
package chartui

object NoopAction : () -> Unit {
    override fun invoke() = Unit
}
