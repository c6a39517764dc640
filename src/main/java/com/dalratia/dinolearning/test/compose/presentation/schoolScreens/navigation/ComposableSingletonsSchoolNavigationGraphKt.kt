package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry

/**
 * Held in an object so every use shares this one lambda instance rather than creating a new one on
 * each composition.
 */
object `ComposableSingletons$SchoolNavigationGraphKt` {
    val lambda_1: Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> =
        composableLambdaInstance(
            1432346186,
            false,
            MyProfileScreenDestination.INSTANCE
        ) as Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit>
}
