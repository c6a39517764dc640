package com.dalratia.dinolearning.test.compose.activities

import android.app.Activity
import android.content.Intent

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
import com.dalratia.dinolearning.R
import com.dalratia.dinolearning.presentation.features.welcome.WelcomeActivity
import com.dalratia.dinolearning.test.MainActivity
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoAlertData
import com.dalratia.dinolearning.test.compose.utils.ObserveAsEvents
import com.dalratia.dinolearning.test.compose.utils.SnackbarController

import io.realm.Realm

import kotlinx.coroutines.launch

/** The logout dialog's texts (the decompiled DashboardDialogContent2). */
val LogoutAlertData = DinoAlertData(0, "Log out?", "Do you want to logout?", confirmButtonText = "Log out", dismissButtonText = "Stay")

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

/**
 * The logout dialog's confirm action (the decompiled DashboardDialogContent and
 * DashboardDialogContent2): wipes Realm, resets the stored school id and starts the welcome screen
 * in a new task.
 */
fun logoutToWelcome(activity: Activity) {
    val realm = Realm.getDefaultInstance()
    realm.beginTransaction()
    realm.deleteAll()
    realm.commitTransaction()
    realm.close()
    // The school id is overwritten with 0, not removed, and apply() writes it asynchronously.
    activity.getSharedPreferences(activity.getString(R.string.preference_file_key), 0).edit().putInt(MainActivity.CURRENT_SCHOOL_ID, 0).apply()
    activity.startActivity(Intent(activity, WelcomeActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
    activity.overridePendingTransition(R.anim.slide_out_right, 0)
    activity.finishAffinity()
}
