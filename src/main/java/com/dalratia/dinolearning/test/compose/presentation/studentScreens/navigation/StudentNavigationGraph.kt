/*
 * Builds the student area as a Scaffold whose bottom bar depends on the current route and whose
 * content is a NavHost holding six student screens. The current back stack entry is observed as
 * state, so each navigation recomposes this function, picks the matching bottom bar and decides
 * whether any bar shows at all. Every bar reports a Destination, which is mapped to a
 * StudentNavigationActions call, and a tap on the bar's own screen falls through to a no-op.
 * Website, logout and account callbacks come from the caller, and a local isMenuShow flag is
 * cleared by any pointer event over the content.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.navigation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.ui.AppTheme
import com.dalratia.dinolearning.test.compose.activities.WebsiteEnum
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomViewModel
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersViewModel
import com.dalratia.dinolearning.test.compose.presentation.settingScreen.SettingScreen
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.assignmentsScreen.AssignmentsScreen
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.LessonPlanScreen
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen.MyGradesScreen
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProfileScreen.MyProfileScreen
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.MyProgressScreen

/**
 * Every parameter has a default, so a caller can pass only the callbacks. Passing its own
 * navController lets the caller drive navigation from outside. startDestination must equal one of
 * the routes registered in the NavHost below, otherwise the graph cannot be built.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun StudentNavigationGraph(
    modifier: Modifier = Modifier,
    navController: NavHostController = rememberNavController(),
    teachersViewModel: TeachersViewModel = hiltViewModel(),
    classroomViewModel: ClassroomViewModel = hiltViewModel(),
    startDestination: String = "student_lesson_plan_screen",
    actions: StudentNavigationActions = remember(navController) {
        // Keyed on navController, so the actions object is recreated only when a different
        // controller is supplied, and it always targets the controller the NavHost uses.
        StudentNavigationActions(navController)
    },
    onWebsiteClick: (WebsiteEnum) -> Unit = {},
    onPrimaryAction: () -> Unit = {},
    onSecondaryAction: () -> Unit = {},
) {
    // Only screenBackground is used from these colors, as the NavHost background.
    val dinoColors = AppTheme.colorLocal.current

    // The pointer loop below reads this flag, and the settings bar's outside-click callback resets
    // it. Because it is the pointerInput key, each change restarts that loop.
    var isMenuShow by remember {
        mutableStateOf(false)
    }

    val focusManager = LocalFocusManager.current

    // Reading this state here makes the function recompose after each navigate or popBackStack.
    val currentRoute by navController.currentBackStackEntryAsState()
    // This is null before the NavHost has set its graph and when the entry has no route. Null is
    // not in the list below, so no bar is shown then.
    val id = currentRoute?.destination?.route

    // These routes get a bottom bar. The list covers all six routes registered in the NavHost, so
    // a route added to the graph but not here would show no bar.
    val studentAppBarsRoutes = listOf(
        "student_lesson_plan_screen",
        "student_my_grades_screen",
        "student_assignments_screen",
        "student_my_profile_screen",
        "student_my_progress_screen",
        "settings_screen"
    )

    // Example: after navigateToMyGradesNavigation, id is "student_my_grades_screen", showBars is
    // true and the when below picks MyGradesBottomBar.
    val showBars = id in studentAppBarsRoutes

    // The bottom bar is chosen here, outside the NavHost, so it is rebuilt from the route rather
    // than owned by each screen.
    Scaffold(
        bottomBar = {
            AnimatedVisibility(
                visible = showBars,
                enter = EnterTransition.None,
                exit = ExitTransition.None
            ) {
                // With None transitions the bar appears and disappears at once. The when picks the
                // bar for the exact route, and any other id renders nothing.
                when (id) {
                    "settings_screen" -> {
                        // Settings is the only bar that also receives delete-account and
                        // outside-click callbacks, and its outside click clears isMenuShow.
                        SettingsBottomBar(
                            onNavigateTo = {
                                when (it) {
                                    // Each bar's mapping omits its own screen's Destination, so
                                    // tapping the current tab lands in else and does nothing
                                    // instead of navigating again. Here SETTINGS is the omitted
                                    // value.
                                    Destination.LESSON_PLAN -> {
                                        actions.navigateToLessonPlanNavigation()
                                    }

                                    Destination.MY_GRADES -> {
                                        actions.navigateToMyGradesNavigation()
                                    }

                                    Destination.ASSIGNMENTS -> {
                                        actions.navigateToAssignmentsNavigation()
                                    }

                                    Destination.MY_PROFILE -> {
                                        actions.navigateToMyProfileNavigation()
                                    }

                                    Destination.MY_PROGRESS -> {
                                        actions.navigateToMyProgressNavigation()
                                    }

                                    else -> {}
                                }
                            },
                            onWebsiteClick = onWebsiteClick,
                            // onSecondaryAction asks to log out (the activity's dialog), onPrimaryAction
                            // closes the dashboard.
                            onLogoutClick = onSecondaryAction,
                            onDeleteAccountClick = onPrimaryAction,
                            onOutsideClick = { isMenuShow = false }
                        )
                    }

                    "student_lesson_plan_screen" -> {
                        // This is the same mapping without LESSON_PLAN, and logout goes to
                        // onSecondaryAction as it does on every student bar.
                        LessonPlanBottomBar(
                            onNavigateTo = {
                                when (it) {
                                    Destination.SETTINGS -> {
                                        actions.navigateToSettingsNavigation()
                                    }

                                    Destination.MY_GRADES -> {
                                        actions.navigateToMyGradesNavigation()
                                    }

                                    Destination.ASSIGNMENTS -> {
                                        actions.navigateToAssignmentsNavigation()
                                    }

                                    Destination.MY_PROFILE -> {
                                        actions.navigateToMyProfileNavigation()
                                    }

                                    Destination.MY_PROGRESS -> {
                                        actions.navigateToMyProgressNavigation()
                                    }

                                    else -> {}
                                }
                            },
                            onWebsiteClick = onWebsiteClick,
                            onLogoutClick = onSecondaryAction
                        )
                    }

                    "student_my_grades_screen" -> {
                        // MY_GRADES is omitted, so a tap on the current tab is ignored.
                        MyGradesBottomBar(
                            onNavigateTo = {
                                when (it) {
                                    Destination.SETTINGS -> {
                                        actions.navigateToSettingsNavigation()
                                    }

                                    Destination.LESSON_PLAN -> {
                                        actions.navigateToLessonPlanNavigation()
                                    }

                                    Destination.ASSIGNMENTS -> {
                                        actions.navigateToAssignmentsNavigation()
                                    }

                                    Destination.MY_PROFILE -> {
                                        actions.navigateToMyProfileNavigation()
                                    }

                                    Destination.MY_PROGRESS -> {
                                        actions.navigateToMyProgressNavigation()
                                    }

                                    else -> {}
                                }
                            },
                            onWebsiteClick = onWebsiteClick,
                            onLogoutClick = onSecondaryAction
                        )
                    }

                    "student_assignments_screen" -> {
                        // ASSIGNMENTS is the omitted value here.
                        AssignmentsBottomBar(
                            onNavigateTo = {
                                when (it) {
                                    Destination.SETTINGS -> {
                                        actions.navigateToSettingsNavigation()
                                    }

                                    Destination.LESSON_PLAN -> {
                                        actions.navigateToLessonPlanNavigation()
                                    }

                                    Destination.MY_GRADES -> {
                                        actions.navigateToMyGradesNavigation()
                                    }

                                    Destination.MY_PROFILE -> {
                                        actions.navigateToMyProfileNavigation()
                                    }

                                    Destination.MY_PROGRESS -> {
                                        actions.navigateToMyProgressNavigation()
                                    }

                                    else -> {}
                                }
                            },
                            onWebsiteClick = onWebsiteClick,
                            onLogoutClick = onSecondaryAction
                        )
                    }

                    "student_my_profile_screen" -> {
                        // MY_PROFILE is the omitted value here.
                        MyProfileBottomBar(
                            onNavigateTo = {
                                when (it) {
                                    Destination.SETTINGS -> {
                                        actions.navigateToSettingsNavigation()
                                    }

                                    Destination.LESSON_PLAN -> {
                                        actions.navigateToLessonPlanNavigation()
                                    }

                                    Destination.MY_GRADES -> {
                                        actions.navigateToMyGradesNavigation()
                                    }

                                    Destination.ASSIGNMENTS -> {
                                        actions.navigateToAssignmentsNavigation()
                                    }

                                    Destination.MY_PROGRESS -> {
                                        actions.navigateToMyProgressNavigation()
                                    }

                                    else -> {}
                                }
                            },
                            onWebsiteClick = onWebsiteClick,
                            onLogoutClick = onSecondaryAction
                        )
                    }

                    "student_my_progress_screen" -> {
                        // MY_PROGRESS is omitted here. The branch order differs between bars but
                        // has no effect, since each branch matches one distinct value.
                        MyProgressBottomBar(
                            onNavigateTo = {
                                when (it) {
                                    Destination.SETTINGS -> {
                                        actions.navigateToSettingsNavigation()
                                    }

                                    Destination.LESSON_PLAN -> {
                                        actions.navigateToLessonPlanNavigation()
                                    }

                                    Destination.MY_GRADES -> {
                                        actions.navigateToMyGradesNavigation()
                                    }

                                    Destination.ASSIGNMENTS -> {
                                        actions.navigateToAssignmentsNavigation()
                                    }

                                    Destination.MY_PROFILE -> {
                                        actions.navigateToMyProfileNavigation()
                                    }

                                    else -> {}
                                }
                            },
                            onWebsiteClick = onWebsiteClick,
                            onLogoutClick = onSecondaryAction
                        )
                    }

                    else -> {}
                }
            }
        },
        content = {
            SharedTransitionLayout(
                modifier = Modifier
                    .fillMaxSize()
                    .pointerInput(isMenuShow) {
                        // Any pointer event closes an open menu and clears focus
                        awaitPointerEventScope {
                            // The block starts again on each key change. This first wait takes one
                            // event, and every event after it is followed by one check of
                            // isMenuShow.
                            awaitPointerEvent()
                            // The loop never exits by itself. It ends when the pointerInput
                            // coroutine is cancelled, which happens when isMenuShow changes or the
                            // layout leaves composition.
                            while (true) {
                                // Nothing here consumes the event, so taps and scrolls still reach
                                // the screens and bars.
                                if (isMenuShow) {
                                    // Changing the flag changes the pointerInput key, so this loop
                                    // is cancelled and started again after recomposition.
                                    isMenuShow = false
                                    // Focus is cleared only when a menu was open, so ordinary taps
                                    // on a text field keep its focus.
                                    focusManager.clearFocus()
                                }
                                awaitPointerEvent()
                            }
                        }
                    }
            ) {
                // The caller's modifier is applied to the NavHost, not to the Scaffold, and the
                // screen background is drawn under every destination. Transitions are None, so
                // screens switch without animation.
                NavHost(
                    modifier = modifier
                        .fillMaxSize()
                        .background(dinoColors.screenBackground),
                    navController = navController,
                    startDestination = startDestination,
                    enterTransition = { EnterTransition.None },
                    exitTransition = { ExitTransition.None }
                ) {
                    // Student Settings
                    composable(
                        route = "settings_screen"
                    ) {
                        // Settings is always shown with isDarkTheme set to false, whatever the app
                        // theme is.
                        SettingScreen(isDarkTheme = false)
                    }

                    // Student Lesson Plan
                    composable(
                        route = "student_lesson_plan_screen",
                    ) {
                        // None of the screens receives arguments or callbacks from this graph,
                        // which wires navigation only through the bottom bars above.
                        LessonPlanScreen()
                    }

                    // Student My Grades
                    composable(
                        route = "student_my_grades_screen",
                    ) {
                        MyGradesScreen()
                    }

                    // Student Assignments
                    composable(
                        route = "student_assignments_screen",
                    ) {
                        AssignmentsScreen()
                    }

                    // Student My Profile
                    composable(
                        route = "student_my_profile_screen",
                    ) {
                        MyProfileScreen()
                    }

                    // Student My Progress
                    composable(
                        route = "student_my_progress_screen",
                    ) {
                        MyProgressScreen()
                    }
                }
            }
        },
    )
}
