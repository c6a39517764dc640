package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry

/**
 * Held in an object so every use shares this one lambda instance rather than creating a new one on
 * each composition.
 */
object `ComposableSingletons$SchoolNavigationGraphKt` {
    // Typed as ComposableLambda: a Kotlin cast to Function4 checks the arity and fails on it.
    val lambda_1: ComposableLambda =
        composableLambdaInstance(
            1432346186,
            false,
            MyProfileScreenDestination.INSTANCE
        )
}
