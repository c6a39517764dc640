/*
 * Function object that takes a Number and returns null.
 */
package app.misc

object NullIntLambda: (Number) -> Unit? {
    override fun invoke(p1: Number): Unit? {
        p1.toInt()
        return null
    }
}
