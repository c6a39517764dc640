/*
 * Draws the school area's bottom navigation bar: a row of six icon tiles, with a panel of
 * full-width entries that appears above the row while isExpanded is true. SchoolBottomBar builds
 * both and wires each tap to a SchoolNavigationActions call. BottomBarSquareCard and
 * BottomBarLineCard only render a card and pass the click on. The expanded flag is read here but
 * never written: every change goes out through onExpandedChanged, so the caller must update the
 * MutableState it passes in, or the panel never opens or closes. Tiles are highlighted by
 * substring-matching currentRoute, and their labels show only while the panel is open.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components

import androidx.compose.ui.res.painterResource

import androidx.compose.foundation.Image

import com.dalratia.dinolearning.test.compose.theme.dinoTextBalooStyle

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation.SchoolNavigationActions
import com.dalratia.dinolearning.test.compose.theme.LessonPlanNavigationIcon
import com.dalratia.dinolearning.test.compose.theme.DashboardIcons
import com.dalratia.dinolearning.test.compose.theme.HelpSupportIcon
import com.dalratia.dinolearning.test.compose.theme.MyProfileNavigationIcon
import com.dalratia.dinolearning.test.compose.theme.VideoTutorialsIcon
import com.dalratia.dinolearning.test.compose.theme.WebsiteYellowIcon
import com.dalratia.dinolearning.test.compose.theme.teachersIcon
import com.dalratia.dinolearning.test.compose.theme.MoreNavigationIcon
import com.dalratia.dinolearning.test.compose.theme.MySchoolNavigationIcon
import com.dalratia.dinolearning.test.compose.theme.ProgressReportNavigationIcon
import com.dalratia.dinolearning.test.compose.theme.ReportNavigationIcon
import com.dalratia.dinolearning.test.compose.theme.UsersNavigationIcon
import com.dalratia.dinolearning.test.compose.utils.vibrateClickable
import app.ui.AppTheme
import app.ui.text.DinoText

/**
 * isAdmin only decides whether the Teachers entry is shown. currentRoute only drives tile
 * highlighting, so a null route highlights no tile.
 */
@Composable
fun SchoolBottomBar(
    actions: SchoolNavigationActions = SchoolNavigationActions(NavHostController(LocalContext.current)),
    isAdmin: Boolean = true,
    isExpanded: MutableState<Boolean> = mutableStateOf(false),
    currentRoute: String? = "",
    onExpandedChanged: (Boolean) -> Unit = {},
    onLogoutClick: () -> Unit = {},
    onOtherClick: () -> Unit = {},
) {

    val colors = AppTheme.colorLocal.current


    // The panel is emitted before the row, and the children are arranged to the bottom, so the
    // open panel sits directly on top of the icon row and adds height above it.
    Column(
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The expanded panel's entries: Teachers (admins only), My Profile, Video Tutorials,
        // Website, Help & Support and Log out, stacked directly above the icon row. Each one
        // collapses the panel first; the callback fires only when the panel is open, so a closed
        // panel gets no redundant false. Video Tutorials, Website and Help & Support only collapse
        // it.
        val closeThen: (() -> Unit) -> () -> Unit = { action ->
            {
                if (isExpanded.value)
                    onExpandedChanged(false)
                action()
            }
        }
        // isExpanded.value is read during composition, so when the caller changes its state, this
        // recomposes and the panel animates in or out.
        AnimatedVisibility(
            isExpanded.value
        ) {
            Column {
                if (isAdmin)
                    BottomBarLineCard(teachersIcon, "Teachers", closeThen { actions.navigateToTeachersNavigation() })
                BottomBarLineCard(MyProfileNavigationIcon, "My Profile", closeThen { actions.navigateToMyProfileNavigation() })
                BottomBarLineCard(VideoTutorialsIcon, "Video Tutorials", closeThen {})
                BottomBarLineCard(WebsiteYellowIcon, "Website", closeThen {})
                BottomBarLineCard(HelpSupportIcon, "Help & Support", closeThen {})
                BottomBarLineCard(DashboardIcons.Student.LogoutIcon, "Log out", closeThen(onOtherClick))
            }
        }
        // Each of the six tiles takes weight 1f, so they split the width left after the 16dp side
        // padding equally, and SpaceEvenly has no spare room left to distribute.
        Row(
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.surface)
                .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 24.dp)
        ) {
            BottomBarSquareCard(
                modifier = Modifier.weight(1f),
                icon = MySchoolNavigationIcon,
                text = "My School",
                isExpanded = isExpanded.value,
                currentRoute = currentRoute,
                cardRoute = listOf(
                    "my_school_navigation_screen",
                ),
                onClick = {
                    if (isExpanded.value)
                        onExpandedChanged(false)
                    actions.navigateToMySchoolNavigation()
                }
            )
            // Matching is by substring, so "select_classroom_lesson_plan_navigation_screen"
            // already contains "lesson_plan_navigation_screen". Either entry alone would light
            // this tile on both screens.
            BottomBarSquareCard(
                modifier = Modifier.weight(1f),
                icon = LessonPlanNavigationIcon,
                text = "Lesson Plan",
                isExpanded = isExpanded.value,
                currentRoute = currentRoute,
                cardRoute = listOf(
                    "lesson_plan_navigation_screen",
                    "select_classroom_lesson_plan_navigation_screen",
                ),
                onClick = {
                    if (isExpanded.value)
                        onExpandedChanged(false)
                    actions.navigateToSelectClassroomLessonPlanNavigation()
                }
            )
            BottomBarSquareCard(
                modifier = Modifier.weight(1f),
                icon = ReportNavigationIcon,
                text = "Grade Book",
                isExpanded = isExpanded.value,
                currentRoute = currentRoute,
                cardRoute = listOf(
                    "grade_book_navigation_screen",
                ),
                onClick = {
                    if (isExpanded.value)
                        onExpandedChanged(false)
                    actions.navigateToSelectClassroomGradeBookNavigation()
                }
            )
            // Because the test is contains, a route that carries extra text after
            // "classroom_detail_screen", such as arguments, still lights Classrooms.
            BottomBarSquareCard(
                modifier = Modifier.weight(1f),
                icon = UsersNavigationIcon,
                text = "Classrooms",
                isExpanded = isExpanded.value,
                currentRoute = currentRoute,
                cardRoute = listOf(
                    "classroom_list_navigation_screen",
                    "classroom_detail_screen",
                ),
                onClick = {
                    if (isExpanded.value)
                        onExpandedChanged(false)
                    actions.navigateToClassroomListNavigation()
                }
            )
            // As with Lesson Plan, both "select_" routes contain
            // "progress_report_navigation_screen", so the first entry alone already matches all
            // three screens listed.
            BottomBarSquareCard(
                modifier = Modifier.weight(1f),
                icon = ProgressReportNavigationIcon,
                text = "Progress Report",
                isExpanded = isExpanded.value,
                currentRoute = currentRoute,
                cardRoute = listOf(
                    "progress_report_navigation_screen",
                    "select_classroom_progress_report_navigation_screen",
                    "select_student_progress_report_navigation_screen",
                ),
                onClick = {
                    if (isExpanded.value)
                        onExpandedChanged(false)
                    actions.navigateToSelectClassroomProgressReportNavigation()
                }
            )
            // More lights up on the teacher screens, which the panel's Teachers entry leads to.
            // Its click only flips the panel and never navigates.
            BottomBarSquareCard(
                modifier = Modifier.weight(1f),
                icon = MoreNavigationIcon,
                text = "More",
                isExpanded = isExpanded.value,
                currentRoute = currentRoute,
                cardRoute = listOf(
                    "teachers_navigation_screen",
                    "add_teacher_list_screen"
                ),
                onClick = {
                    // Toggles the expanded panel
                    onExpandedChanged(!isExpanded.value)
                }
            )
        }
    }
}

/**
 * Draws one panel entry: an icon and a label in a full-width row, then a 0.5dp divider. icon is a
 * drawable resource id that is handed to painterResource.
 */
@Composable
private fun BottomBarLineCard(
    icon: Int,
    text: String,
    onClick: () -> Unit,
) {

    val colors = AppTheme.colorLocal.current


    Column {
        // vibrateClickable comes before background and padding, so the whole padded strip reacts
        // to a tap, not just the icon and the text.
        Row(
            modifier = Modifier
                .vibrateClickable {
                    onClick()
                }
                .fillMaxWidth()
                .background(colors.surface)
                .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painterResource(icon), "image description", Modifier.size(27.dp)
            )
            DinoText(
                text = text,
                style = dinoTextBalooStyle.copy(
                    color = colors.textPrimary,
                    fontSize = 16.sp
                )
            )
        }
        // Divider line below the card
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(colors.border)
        )
    }
}

/**
 * Draws one bottom-row tile: a 44dp icon box, highlighted when currentRoute contains any entry of
 * cardRoute, and below it a label that fades in only while the panel is expanded.
 */
@Composable
private fun BottomBarSquareCard(
    modifier: Modifier,
    icon: Int,
    text: String,
    isExpanded: Boolean,
    currentRoute: String?,
    cardRoute: List<String>,
    onClick: () -> Unit,
) {

    // The label colour follows the AppTheme composition local, but the highlight border and fill
    // are fixed colours that do not change with the theme.
    val colors = AppTheme.colorLocal.current

    Column(
        modifier = modifier
            .padding(horizontal = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The box is clipped again after size and before vibrateClickable, so tap feedback stays
        // inside the rounded 44dp square. The 10dp padding comes after the click modifier, so the
        // whole square stays tappable while the icon gets 44 − 2 × 10 = 24dp.
        Box(
            modifier = (
                // Highlight the card when the current route contains one of its routes
                if (cardRoute.any { currentRoute != null && currentRoute.contains(it) })
                    Modifier
                        .border(1.5.dp, Color(0xFF9B51E0), RoundedCornerShape(12.dp))
                        .clip(RoundedCornerShape(12.dp))
                        .background(Color(0x50EEE2FA))
                else {
                    Modifier
                }
                )
                .size(44.dp)

                .clip(RoundedCornerShape(12.dp))

                .vibrateClickable {
                    onClick()
                }
                .padding(10.dp),
            contentAlignment = Alignment.Center
        ) {
            Image(painterResource(icon), "image description")
        }
        // A fixed 14dp slot holds the label whether or not it is visible. Tiles keep the same
        // height, so the icons do not shift when the panel opens or closes.
        Column(
            modifier = Modifier
                .height(14.dp)
        ) {
            // Only the label animates, with plain fades. The icons stay visible whatever
            // isExpanded is.
            AnimatedVisibility(
                visible = isExpanded,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                DinoText(
                    text = text,
                    style = dinoTextBalooStyle.copy(
                        color = colors.primary
                    )
                )
            }
        }


    }
}
