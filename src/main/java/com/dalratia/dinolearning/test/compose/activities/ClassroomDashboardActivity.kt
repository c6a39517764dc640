package com.dalratia.dinolearning.test.compose.activities

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import app.ui.AppTheme

import com.dalratia.dinolearning.test.compose.presentation.enums.DinoAlertData
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation.SchoolNavigationGraph
import com.dalratia.dinolearning.test.compose.theme.DinoColors
import com.dalratia.dinolearning.test.compose.utils.ObserveAsEvents
import com.dalratia.dinolearning.test.compose.utils.PopupController
import com.dalratia.dinolearning.test.compose.utils.PopupEvent
import com.dalratia.dinolearning.test.compose.utils.SettingsDataStore
import com.dalratia.dinolearning.test.compose.utils.SnackbarController

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint(ComponentActivity::class)
class ClassroomDashboardActivity : Hilt_ClassroomDashboardActivity() {

    @Inject
    lateinit var settingsDataStore: SettingsDataStore

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects settingsDataStore by the time this call returns; reading the lateinit field
        // earlier throws.
        super.onCreate(savedInstanceState)

        setContent {
            // The activity itself is passed, so the themed content is given this activity
            // instance.
            ClassroomDashboardThemeContent(this@ClassroomDashboardActivity).invoke(currentComposer, 0)
        }

    }


}

/**
 * Screen content of the dashboard: keeps the log-out dialog's state, shows snackbar events, and
 * hosts the school navigation inside the dialog shell (DashboardDialogContent2).
 */
@Composable
fun ClassroomDashboardContent(activity: ClassroomDashboardActivity) {
    val colors = AppTheme.colorLocal.current
    val dialogState = remember { mutableStateOf(false) }
    // The alert data is the logout prompt with "Stay" and "Log out" choices.
    val dialogData = remember { mutableStateOf(DinoAlertData(0, "Log out?", "Do you want to logout?", "Stay", "Log out")) }
    val snackbarHostState = remember { SnackbarHostState() }
    val currentPopupEvent = remember { mutableStateOf<PopupEvent?>(null) }
    val scope = rememberCoroutineScope()
    ObserveAsEvents(PopupController.events) { currentPopupEvent.value = it }
    ObserveAsEvents(SnackbarController.events, snackbarHostState) { event ->
        // Every snackbar event shows on its own; nothing is queued or merged here.
        scope.launch { showSnackbarContinuation(snackbarHostState, event) }
    }
    Scaffold(
        modifier = Modifier.fillMaxSize().background(colors.screenBackground),
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
    ) { innerPadding ->
        DashboardDialogContent2(dialogData, dialogState, colors, activity).invoke(innerPadding, currentComposer, 0)
    }
}

/** The school navigation below the scaffold's bars; "Log Out" opens the dashboard's confirm dialog. */
@Composable
fun SchoolNavigationContent(
    innerPadding: PaddingValues,
    colors: DinoColors,
    activity: ClassroomDashboardActivity,
    dialogState: MutableState<Boolean>,
) {
    SchoolNavigationGraph(
        modifier = Modifier.padding(innerPadding).background(colors.background),
        showNavigation = false,
        onAction = { dialogState.value = true },
    )
}
