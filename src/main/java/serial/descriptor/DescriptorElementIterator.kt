package serial.descriptor

import kotlinx.serialization.descriptors.SerialDescriptor

// Kind 0 iterates the element descriptors, any other kind the element names.
class DescriptorElementIterator(
    val descriptor: SerialDescriptor,
    val kind: Int
) : Iterator<Any> {
    // Number of elements not yet returned
    var index: Int = descriptor.elementsCount

    override fun hasNext(): Boolean = (this.index > 0)

    override fun next(): Any {
        // index counts down, so key runs from 0 to elementsCount - 1; with 3 elements, index 3
        // gives key 0.
        val key = descriptor.elementsCount - this.index
        this.index--
        return if (this.kind == 0) {
            descriptor.getElementDescriptor(key)
        } else {
            descriptor.getElementName(key)
        }
    }
}
