/*
 * Builds the school section as a Scaffold whose bottom bar and content are both rendered through
 * runJavaComposable. The two parts share one menu-open flag, the navigation actions and an admin
 * flag. The admin flag is read once from the local Realm database. Bar visibility is worked out
 * again from the current back-stack route on each recomposition.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.dalratia.dinolearning.test.compose.activities.WebsiteEnum
import com.dalratia.dinolearning.test.realm.models.User
import io.realm.Realm
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomViewModel
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersViewModel
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.runJavaComposable

@Composable
fun SchoolNavigationGraph(
    modifier: Modifier = Modifier,
    showNavigation: Boolean = true,
    navController: NavHostController = rememberNavController(),
    teachersModel: TeachersViewModel = hiltViewModel(),
    classroomModel: ClassroomViewModel = hiltViewModel(),
    startDestination: String = "my_school_navigation_screen",
    actions: SchoolNavigationActions = remember(navController) {
        // Keyed on navController, so passing a different controller rebuilds the actions around
        // it.
        SchoolNavigationActions(navController)
    },
    onWebsiteSelected: (WebsiteEnum) -> Unit = {},
    onAction: () -> Unit = {},
) {
    // The same flag goes to the bar and to the nav host content so both see one menu state; only
    // the content also gets the focus manager.
    val isMenuShow = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    // The school's admin (role "teacherAdmin") may edit classrooms, sees every classroom and finds
    // Teachers in the bar's More panel.
    val isAdmin = remember {
        // Worked out once for the composition's lifetime because remember has no keys; only the
        // first stored User counts, and no user gives false. use closes the Realm instance
        // afterwards.
        Realm.getDefaultInstance().use { realm ->
            realm.where(User::class.java).findFirst()?.role == "teacherAdmin"
        }
    }
    // This is null until the graph has a destination, which makes isTopBarVisible false. The check
    // uses contains, so a route with arguments after its name, such as
    // "classroom_detail_screen/7", still matches.
    val currentRoute = navController.currentBackStackEntryAsState().value?.destination?.route
    // True when the current route belongs to one of the school screens
    val isTopBarVisible = listOf(
        "my_profile_navigation_screen",
        "grade_book_navigation_screen",
        "lesson_plan_navigation_screen",
        "classroom_list_navigation_screen",
        "teachers_navigation_screen",
        "progress_report_navigation_screen",
        "select_classroom_lesson_plan_navigation_screen",
        "classroom_detail_screen",
        "my_school_navigation_screen"
    ).any { currentRoute?.contains(it) == true }
    // Scaffold's inner padding (it) is forwarded to the content along with the current composer.
    Scaffold(
        bottomBar = {
            runJavaComposable(SchoolScaffoldContent(
                isTopBarVisible,
                actions,
                isMenuShow,
                currentRoute,
                onAction,
                isAdmin
            ), currentComposer)
        },
        content = {
            runJavaComposable(SchoolNavHostContent(
                isMenuShow,
                focusManager,
                navController,
                startDestination,
                modifier,
                actions,
                teachersModel,
                classroomModel,
                isAdmin
            ), it, currentComposer)
        },
    )
}
