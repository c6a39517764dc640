package androidx.compose.ui.text

import kotlin.jvm.internal.Lambda

// Zero-argument lambda that yields the shared value held in B_2.d.
class A_2(i: Int) : Lambda<Any?>(i), Function0<Any?> {
    override operator fun invoke(): Any? {
        return B_2.d
    }

    companion object {
        /**
         * Shared instance; arity 0 matches Function0, reading B_2.d on each call.
         */
        @JvmField
        val a = A_2(0)
    }
}
