/*
 * Hosts the edit-teacher form in BaseView with the shared TeachersViewModel and goes back once the
 * view model reports success. An earlier action may have left isSuccess set, so the screen first
 * clears it and waits for a state without success. Only then does it arm the back navigation.
 */
@file:JvmName("EditTeacherScreenKt")

package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.editTeacherScreen

import androidx.compose.material3.ExperimentalMaterial3Api

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.dalratia.dinolearning.test.compose.presentation.common.BaseView
import com.dalratia.dinolearning.test.compose.presentation.common.TopBarStyle
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersEvent
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersViewModel
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.first

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditTeacherScreen(
    teachersViewModel : TeachersViewModel = hiltViewModel(),
    onValueChange: (Int) -> Unit = {},
    onBackPressed : () -> Unit = {},
) {
    // collectAsState turns the view model's state flow into Compose state, so both effects and
    // BaseView see each new emission.
    val teachersState = teachersViewModel.teachersState.collectAsState()
    // Remembered across recompositions; it stays false until the stale success flag is confirmed
    // cleared, which keeps the back-navigation effect inert.
    val successCleared = remember { mutableStateOf(false) }

    // The Unit key runs this once per entry into composition, not on every state change.
    LaunchedEffect(Unit) {
        teachersViewModel.onEvent(TeachersEvent.ClearSuccessState)
        // Suspends until an emission has isSuccess false. If the state already has isSuccess
        // false, it returns at once.
        teachersViewModel.teachersState.first { !it.isSuccess }
        // Flipping this flag changes key2 of the navigation effect, which restarts it and lets a
        // later isSuccess true trigger onBackPressed.
        successCleared.value = true
    }

    // On Success, Navigate back to previous screen
    LaunchedEffect(
        key1 = teachersState.value.isSuccess,
        key2 = successCleared.value,
        block = {
            if (successCleared.value && teachersState.value.isSuccess)
                onBackPressed()
        }
    )

    // The loading overlay follows isPageLoading. The top-bar back button and a successful save
    // both leave through onBackPressed.
    BaseView(
        modifier = Modifier.background(Color.White, RectangleShape),
        viewModel = teachersViewModel,
        isPageLoading = teachersState.value.isPageLoading,
        topBarStyle = TopBarStyle.PURPLE,
        topBarEnable = true,
        content = {
            EditTeacherFormContent(
                teachersState,
                teachersViewModel
            )()
        },
        topBarBackButtonEnable = true,
        topBarText = "Edit Teacher",
        onBackClicked = { onBackPressed() },
    )
}
