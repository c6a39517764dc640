package com.dalratia.dinolearning.test.compose.activities

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import app.ui.AppTheme
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoAlertData
import com.dalratia.dinolearning.test.compose.utils.ObserveAsEvents
import com.dalratia.dinolearning.test.compose.utils.SnackbarController

import kotlinx.coroutines.launch

/** The logout dialog's texts (the decompiled DashboardDialogContent2). */
val LogoutAlertData = DinoAlertData(0, "Log out?", "Do you want to logout?", "Stay", "Log out")

/**
 * The shell's Scaffold (the decompiled ClassroomDashboardContent): the theme's background, a
 * snackbar host and the snackbar events shown on it.
 */
@Composable
fun ComposeActivityScaffold(content: @Composable (PaddingValues) -> Unit) {
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    ObserveAsEvents(SnackbarController.events, snackbarHostState) { scope.launch { showSnackbarPerformContinuation(snackbarHostState, it) } }
    Scaffold(
        Modifier.fillMaxSize().background(AppTheme.colorLocal.current.background),
        snackbarHost = { SnackbarHostContent(snackbarHostState) },
        content = content
    )
}
