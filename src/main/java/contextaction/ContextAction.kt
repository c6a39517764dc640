/*
 * Ignores its context argument and returns the value of u_2.a on every call.
 */
package contextaction

import android.content.Context

object ContextAction : (Context) -> Any? {
    override fun invoke(context: Context): Any? = kotlin.collections.u_2.a
}
