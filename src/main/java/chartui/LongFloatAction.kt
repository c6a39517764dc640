/*
 * Reads the point's packed value and the number as a float, returning nothing.
 */
package chartui

import geometry.PackedPoint

object LongFloatAction : (PackedPoint, Number) -> Unit {
    override fun invoke(c: PackedPoint, value: Number) {
        c.packed
        value.toFloat()
    }
}
