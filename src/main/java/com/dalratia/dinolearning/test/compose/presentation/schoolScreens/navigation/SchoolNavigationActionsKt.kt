@file:JvmName("SchoolNavigationActionsKt")

package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

// Pops the back stack up to the current destination's route, if there is one.
fun NavOptionsBuilder.popUpToTop(navController: NavController, inclusive: Boolean = false) {
    // This is read while the options are built, before navigating, so it is the route being left.
    val route = navController.currentBackStackEntry?.destination?.route
    if (route != null) {
        popUpTo(route) {
            // The default of false keeps that entry below the new destination.
            this.inclusive = inclusive
        }
    }
}
