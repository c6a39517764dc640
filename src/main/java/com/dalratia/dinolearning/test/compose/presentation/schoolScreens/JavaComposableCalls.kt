package com.dalratia.dinolearning.test.compose.presentation.schoolScreens

import androidx.compose.runtime.Composer

/**
 * Runs a decompiled Java composable lambda with the caller's composer and `0` for its changed flags.
 * The call stands outside composable code, so the Compose compiler does not turn it into a
 * composable invoke that passes a second composer.
 */
@Suppress("UNCHECKED_CAST")
internal fun runJavaComposable(lambda: Function2<*, *, *>, composer: Composer) {
    (lambda as Function2<Composer, Int, Any?>).invoke(composer, 0)
}

/** As above, for a Java composable lambda that takes a scope or padding first. */
@Suppress("UNCHECKED_CAST")
internal fun <A> runJavaComposable(lambda: Function3<*, *, *, *>, first: A, composer: Composer) {
    (lambda as Function3<A, Composer, Int, Any?>).invoke(first, composer, 0)
}
