/*
 * Supplies a value read from the owner's params on each call, chosen by kind: kind 0 or 1 yields
 * coordinates, and any other kind yields result.
 */
package app.layout

class CoordinatesSupplier(
    val owner: LayoutHolder,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> when (kind) {
                0 -> {
                    owner.params.coordinates
                }
                else -> {
                    owner.params.coordinates
                }
            }
            1 -> when (kind) {
                0 -> {
                    owner.params.coordinates
                }
                else -> {
                    owner.params.coordinates
                }
            }
            else -> {
                // Reached for every kind other than 0 or 1, negatives included.
                owner.params.result
            }
        }
    }
}
