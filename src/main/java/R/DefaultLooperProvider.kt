/*
 * Supplies two lambdas: one choosing main-looper or no-looper defaults, one raising an error.
 */
package R

import android.os.Looper

object DefaultLooperProvider {
    val mainProvider = { if (Looper.getMainLooper() != null) MainLooperDefault else NoLooperDefault }
    val fallbackProvider = { runtimeError("Unexpected call to default provider") }
}
