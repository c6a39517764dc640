/*
 * Picks the result of a single-argument function by kind: kind 0 tests equality with arg, kinds 1
 * to 4 return arg, and other kinds pass arg and a map from the destination's argument names to
 * their NavType to k.f_2.M.
 */
package app.animation

import androidx.navigation.NavDestination
import kotlin.jvm.internal.Lambda

/**
 * One-argument lambda whose behaviour is selected by [kind].
 */
public class DispatchLambda(public val arg: Any?, public val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            p1 == arg
        }

        1, 2, 3, 4 -> {
            (p1 as Number).toInt()
            arg
        }

        else -> {
            val startDestination = p1 as NavDestination

            k.f_2.M(
                arg,
                startDestination.arguments.mapValues {
                    it.value.type
                }
            )
        }
    }
}
