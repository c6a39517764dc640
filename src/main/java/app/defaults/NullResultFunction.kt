/*
 * A shared no-argument function object whose every call returns null.
 */
package app.defaults

object NullResultFunction : () -> Any? {
    override fun invoke(): Any? {
        return null
    }
}
