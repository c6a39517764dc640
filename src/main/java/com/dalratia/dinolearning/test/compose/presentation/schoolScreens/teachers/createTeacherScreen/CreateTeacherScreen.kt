/*
 * Hosts the teacher-creation screen. It resets the shared TeachersViewModel state on entry, shows
 * the form inside BaseView with a purple top bar and a page-loading indicator, and calls
 * onBackPressed after a new creation succeeds. The state is collected once and passed to both the
 * content and the success watcher.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.createTeacherScreen

import androidx.compose.material3.ExperimentalMaterial3Api

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.hilt.navigation.compose.hiltViewModel
import com.dalratia.dinolearning.test.compose.presentation.common.BaseView
import com.dalratia.dinolearning.test.compose.presentation.common.TopBarStyle
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersEvent
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreateTeacherScreen(model: TeachersViewModel = hiltViewModel(),
                        selector: (Int) -> Unit = {},onBackPressed: () -> Unit = {}) {
    // The screen reads this state through .value both in composition and inside snapshotFlow, so
    // each change recomposes the screen and also reaches the watcher.
    val teachersState = model.teachersState.collectAsState()
    // This runs once on entering composition, alongside the watcher below, so the watcher may
    // still see a leftover true before the reset lands.
    LaunchedEffect(Unit) {
        model.onEvent(TeachersEvent.ClearState)

    }
    // Watches isSuccess; a value still set from an earlier creation is skipped until it clears, and
    // the screen closes on the next success.
    LaunchedEffect(Unit) {
        // For a sequence of true, false, true, the first true is dropped and first returns on the
        // second one; if success never comes, this suspends until the screen leaves composition.
        snapshotFlow { teachersState.value.isSuccess }.dropWhile { it }.first { it }
        onBackPressed.invoke()
    }
    // The top bar's back button and the success watcher both end in onBackPressed.
    BaseView(
        modifier = Modifier.background(Color.White, RectangleShape),
        topBarStyle = TopBarStyle.PURPLE,
        viewModel = model,
        isPageLoading = teachersState.value.isPageLoading,
        content =  { CreateTeacherScreenContent(teachersState = teachersState, teachersViewModel =  model)},
        topBarEnable = true,
        topBarText = "Create Teacher",
        topBarBackButtonEnable = true,
        onBackClicked = onBackPressed
    )
}
