/*
 * Wraps a NavHostController with one method per student route, each navigating by a fixed route
 * string and applying popUpToTop inside the navigation options, plus one method that pops the back
 * stack. The route strings must match those registered in StudentNavigationGraph.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.navigation

import androidx.navigation.NavHostController
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation.popUpToTop

/**
 *  Navigation actions for the student screens
 */
class StudentNavigationActions(val navController: NavHostController) {

    /**
     * All navigate methods below follow this pattern, and the compiler does not check routes
     * because they are plain strings.
     */
    fun navigateToSettingsNavigation() {
        navController.navigate("settings_screen") {
            popUpToTop(navController)
        }
    }

    fun navigateToMyProfileNavigation() {
        navController.navigate("student_my_profile_screen") {
            popUpToTop(navController)
        }
    }

    fun navigateToMyProgressNavigation() {
        navController.navigate("student_my_progress_screen") {
            popUpToTop(navController)
        }
    }

    fun navigateToMyGradesNavigation() {
        navController.navigate("student_my_grades_screen") {
            popUpToTop(navController)
        }
    }

    fun navigateToAssignmentsNavigation() {
        navController.navigate("student_assignments_screen") {
            popUpToTop(navController)
        }
    }

    fun navigateToLessonPlanNavigation() {
        navController.navigate("student_lesson_plan_screen") {
            popUpToTop(navController)
        }
    }

    /**
     * The Boolean from popBackStack, which is false when nothing was popped, is dropped.
     */
    fun popBackStack() {
        navController.popBackStack()
    }
}
