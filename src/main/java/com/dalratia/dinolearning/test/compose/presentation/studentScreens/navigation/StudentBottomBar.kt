/*
 * Draws the student bottom navigation: a row of tab cards with a menu that slides in above it.
 * Each public per-screen function calls the single private StudentBottomBar with the destination
 * that counts as current. The bar keeps one local flag, isMenuShow, toggled by the More tab and
 * cleared before any menu entry or tab runs its action. That flag lives in each bar's own
 * composition, so every screen's bar starts with the menu closed.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.navigation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.AppTheme
import app.ui.text.DinoText
import com.dalratia.dinolearning.R
import com.dalratia.dinolearning.test.compose.activities.WebsiteEnum
import com.dalratia.dinolearning.test.compose.theme.DashboardIcons
import com.dalratia.dinolearning.test.compose.theme.DinoColorTokens
import com.dalratia.dinolearning.test.compose.theme.MyProfileNavigationIcon
import com.dalratia.dinolearning.test.compose.theme.dinoTextBalooStyle
import com.dalratia.dinolearning.test.compose.utils.vibrateClickable

/** The student tabs and menu entries the bottom bar navigates to. */
enum class Destination { LESSON_PLAN, MY_GRADES, ASSIGNMENTS, MY_PROFILE, MY_PROGRESS, SETTINGS }

/**
 * SETTINGS has no tab in the row, so on this bar no tab is marked selected, apart from More while
 * the menu is open.
 */
@Composable
fun SettingsBottomBar(
    onNavigateTo: (Destination) -> Unit,
    onWebsiteClick: (WebsiteEnum) -> Unit,
    onLogoutClick: () -> Unit,
    onDeleteAccountClick: () -> Unit,
    onOutsideClick: () -> Unit,
) = StudentBottomBar(Destination.SETTINGS, onNavigateTo, onWebsiteClick, onLogoutClick)

/**
 * The per-screen bars below default the logout callback to doing nothing.
 */
@Composable
fun LessonPlanBottomBar(onNavigateTo: (Destination) -> Unit, onWebsiteClick: (WebsiteEnum) -> Unit, onLogoutClick: () -> Unit = {}) =
    StudentBottomBar(Destination.LESSON_PLAN, onNavigateTo, onWebsiteClick, onLogoutClick)

@Composable
fun MyGradesBottomBar(onNavigateTo: (Destination) -> Unit, onWebsiteClick: (WebsiteEnum) -> Unit, onLogoutClick: () -> Unit = {}) =
    StudentBottomBar(Destination.MY_GRADES, onNavigateTo, onWebsiteClick, onLogoutClick)

@Composable
fun AssignmentsBottomBar(onNavigateTo: (Destination) -> Unit, onWebsiteClick: (WebsiteEnum) -> Unit, onLogoutClick: () -> Unit = {}) =
    StudentBottomBar(Destination.ASSIGNMENTS, onNavigateTo, onWebsiteClick, onLogoutClick)

@Composable
fun MyProfileBottomBar(onNavigateTo: (Destination) -> Unit, onWebsiteClick: (WebsiteEnum) -> Unit, onLogoutClick: () -> Unit = {}) =
    StudentBottomBar(Destination.MY_PROFILE, onNavigateTo, onWebsiteClick, onLogoutClick)

@Composable
fun MyProgressBottomBar(onNavigateTo: (Destination) -> Unit, onWebsiteClick: (WebsiteEnum) -> Unit, onLogoutClick: () -> Unit = {}) =
    StudentBottomBar(Destination.MY_PROGRESS, onNavigateTo, onWebsiteClick, onLogoutClick)

/**
 * The tab row with a "more" menu above it: website, my profile, contact teacher, blog, settings and
 * log out. Every entry closes the menu first, then runs its action; the current tab's label is
 * purple.
 */
@Composable
private fun StudentBottomBar(
    current: Destination,
    onNavigateTo: (Destination) -> Unit,
    onWebsiteClick: (WebsiteEnum) -> Unit,
    onLogoutClick: () -> Unit,
) {
    val colors = AppTheme.colorLocal.current
    var isMenuShow by remember { mutableStateOf(false) }
    // Wraps an action in a new lambda that hides the menu before running it, so navigating never
    // leaves the menu open.
    val closeThen: (() -> Unit) -> () -> Unit = { action -> { isMenuShow = false; action() } }

    Column(verticalArrangement = Arrangement.Bottom, horizontalAlignment = Alignment.CenterHorizontally) {
        // The menu entries are composed only while isMenuShow is true and animate in and out above
        // the tab row.
        AnimatedVisibility(isMenuShow) {
            Column {
                BottomBarLineCard(DashboardIcons.Student.WebsiteIcon, null, stringResource(R.string.website), closeThen { onWebsiteClick(WebsiteEnum.WEBSITE) })
                BottomBarLineCard(MyProfileNavigationIcon, null, stringResource(R.string.myprofile_title), closeThen { onNavigateTo(Destination.MY_PROFILE) })
                BottomBarLineCard(DashboardIcons.Student.ContactIcon, null, stringResource(R.string.contact_teacher), closeThen { onWebsiteClick(WebsiteEnum.CONTACT_TEACHER) })
                BottomBarLineCard(DashboardIcons.Student.BlogIcon, null, stringResource(R.string.blog), closeThen { onWebsiteClick(WebsiteEnum.BLOG) })
                // Only the settings icon gets a tint filter; the other entries pass null and draw
                // their icons' own colours.
                BottomBarLineCard(DashboardIcons.Student.SettingsIcon, ColorFilter.tint(DinoColorTokens.iconTint), stringResource(R.string.settings), closeThen { onNavigateTo(Destination.SETTINGS) })
                BottomBarLineCard(DashboardIcons.Student.LogoutIcon, null, stringResource(R.string.logout), closeThen(onLogoutClick))
            }
        }
        Row(
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth().background(colors.surface).padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 24.dp)
        ) {
            // A tab is selected when its destination is current, or when it is the More tab (null
            // destination) and the menu is open. Clicking More toggles the menu; any other tab
            // closes the menu and then navigates, with closeThen's lambda built and called at
            // once.
            val tab: @Composable (Int, String, Destination?) -> Unit = { icon, text, destination ->
                BottomBarSquareCard(Modifier.weight(1f), icon, text, destination == current || (destination == null && isMenuShow)) {
                    if (destination == null) isMenuShow = !isMenuShow else closeThen { onNavigateTo(destination) }()
                }
            }
            // The Lesson Plan and More labels are literal strings; the other labels come from
            // string resources.
            tab(DashboardIcons.Student.LessonPlanIcon, "Lesson Plan", Destination.LESSON_PLAN)
            tab(DashboardIcons.Student.SchoolReportIcon, stringResource(R.string.my_grades_label), Destination.MY_GRADES)
            tab(DashboardIcons.Student.AssignmentsIcon, stringResource(R.string.screen_title_text_assignments), Destination.ASSIGNMENTS)
            tab(DashboardIcons.Student.ProgressReportIcon, stringResource(R.string.my_progress), Destination.MY_PROGRESS)
            tab(DashboardIcons.Student.MoreIcon, "More", null)
        }
    }
}

@Composable
fun BottomBarLineCard(icon: Int, colorFilter: ColorFilter? = null, text: String, onClick: () -> Unit) {
    val colors = AppTheme.colorLocal.current
    Column {
        Row(
            modifier = Modifier.vibrateClickable { onClick() }.fillMaxWidth().background(colors.surface)
                .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painterResource(icon), text, Modifier.size(27.dp), colorFilter = colorFilter)
            DinoText(text = text, style = dinoTextBalooStyle.copy(color = colors.textPrimary, fontSize = 16.sp))
        }
        Box(Modifier.fillMaxWidth().height(0.5.dp).background(DinoColorTokens.separatorLine))
    }
}

@Composable
private fun BottomBarSquareCard(modifier: Modifier, icon: Int, text: String, selected: Boolean, onClick: () -> Unit) {
    // The selection border and tinted background are applied before size(44.dp), so they frame the
    // whole 44 dp square. The 10 dp padding then leaves 44 - 2 * 10 = 24 dp for the icon.
    Column(modifier.padding(horizontal = 4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Box(
            modifier = (if (selected) Modifier.border(1.5.dp, Color(0xFF9B51E0), RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp)).background(Color(0x50EEE2FA)) else Modifier)
                .size(44.dp).clip(RoundedCornerShape(12.dp)).vibrateClickable { onClick() }.padding(10.dp),
            contentAlignment = Alignment.Center
        ) {
            Image(painterResource(icon), text)
        }
        DinoText(
            text = text, maxLines = 1,
            style = dinoTextBalooStyle.copy(color = if (selected) Color(0xFF9B51E0) else AppTheme.colorLocal.current.textPrimary, fontSize = 10.sp)
        )
    }
}
