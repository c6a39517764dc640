/*
 * Iterable over a descriptor's elements; each iterator call starts a fresh pass, with kind
 * interpreted by DescriptorElementIterator.
 */
package serial.descriptor

import kotlinx.serialization.descriptors.SerialDescriptor

class DescriptorIterable(
    val descriptor: SerialDescriptor,
    val kind: Int
) : Iterable<Any> {
    override fun iterator(): Iterator<Any> =
        DescriptorElementIterator(descriptor, kind)
}
