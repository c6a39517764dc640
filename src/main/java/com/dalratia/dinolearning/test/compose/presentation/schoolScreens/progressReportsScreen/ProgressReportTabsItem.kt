/*
 * Draws a row of two tabs that switch between test results and practice time by writing a page
 * index into a shared MutableIntState. Page 0 is test results and page 1 is practice time. Each
 * tab takes half the row through weight 0.5f. Compose recomposes anything that reads selectedPage
 * when a tab is tapped.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.component.MyProgressPagerIndicator
import com.dalratia.dinolearning.test.compose.theme.DashboardIcons

/**
 * The LazyItemScope receiver means this can only be called inside a lazy list item block.
 */
@Composable
fun LazyItemScope.ProgressReportTabsItem(
    selectedPage : MutableIntState
) = Row(
    verticalAlignment = Alignment.CenterVertically
) {
    // This tab is highlighted only when intValue is 0, so a value other than 0 or 1 leaves neither
    // tab selected.
    MyProgressPagerIndicator(
        modifier = Modifier.weight(0.5f),
        index = DashboardIcons.Student.ProgressReportIcon,
        text = "Test Results",
        selected = selectedPage.intValue == 0,
        onSelect = { selectedPage.intValue = 0 },
    )
    // Tapping here sets page 1.
    MyProgressPagerIndicator(
        modifier = Modifier.weight(0.5f),
        index = DashboardIcons.Student.CalendarIcon,
        text = "Practice Time",
        selected = selectedPage.intValue == 1,
        onSelect = { selectedPage.intValue = 1 },
    )
}
