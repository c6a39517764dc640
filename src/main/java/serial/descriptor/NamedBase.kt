/*
 * toString returns the runtime class's simple name and hashCode comes from it, so all instances of
 * one class hash equally.
 */
package serial.descriptor

abstract class NamedBase {
    final override fun hashCode(): Int {
        return toString().hashCode()
    }

    final override fun toString(): String {
        val simpleName = this::class.simpleName!!
        return simpleName
    }
}
