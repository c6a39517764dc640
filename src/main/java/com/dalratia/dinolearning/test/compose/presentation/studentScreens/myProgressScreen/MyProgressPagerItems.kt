/*
 * Draws two tabs for the progress screen that share one mutable page index. Tab 0 shows the
 * progress report icon and tab 1 shows the calendar icon. A tab is drawn as selected when the
 * index equals its own number. Clicking a tab writes that number into selectedPage, so the caller
 * holding that state recomposes with the new page.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.component.MyProgressPagerIndicator
import com.dalratia.dinolearning.test.compose.theme.DashboardIcons

@Composable
fun LazyItemScope.MyProgressPagerItems(
    selectedPage: MutableIntState
) {
    // Each tab has weight 0.5, so each takes half the row's width.
    Row {
        MyProgressPagerIndicator(
            modifier = Modifier.weight(0.5f),
            index = DashboardIcons.Student.ProgressReportIcon,
            text = stringResource(R.string.student_dashboard_my_progress),
            selected = selectedPage.intValue == 0,
        ) {
            selectedPage.intValue = 0
        }
        MyProgressPagerIndicator(
            modifier = Modifier.weight(0.5f),
            index = DashboardIcons.Student.CalendarIcon,
            text = stringResource(R.string.attendance_intro),
            selected = selectedPage.intValue == 1,
        ) {
            selectedPage.intValue = 1
        }
    }
}
