package com.dalratia.dinolearning.test.compose.activities

import android.content.Intent
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import app.ui.AppTheme
import com.dalratia.dinolearning.presentation.features.subscription.SubscriptionPaywallActivity
import com.dalratia.dinolearning.test.compose.presentation.common.BaseView
import com.dalratia.dinolearning.test.compose.presentation.settingScreen.SettingScreen
import com.dalratia.dinolearning.test.compose.theme.DinolearningV2Theme
import com.dalratia.dinolearning.test.compose.utils.ObserveAsEvents
import com.dalratia.dinolearning.test.compose.utils.SettingsDataStore
import com.dalratia.dinolearning.test.compose.utils.SnackbarController

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@AndroidEntryPoint(ComponentActivity::class)
class SettingsComposeActivity : Hilt_SettingsComposeActivity() {

    @Inject
    lateinit var settingsDataStore: SettingsDataStore

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects settingsDataStore by the time this call returns; reading the lateinit field
        // earlier throws.
        super.onCreate(savedInstanceState)

        setContent {
            // The decompiled SettingsThemeContent, SettingsSnackbarContent, SettingsBodyContent and
            // SettingsScreenContent: theme, snackbars, then the parent's settings page.
            DinolearningV2Theme(settingsDataStore) {
                val snackbarHostState = remember { SnackbarHostState() }
                val scope = rememberCoroutineScope()
                ObserveAsEvents(SnackbarController.events, snackbarHostState) { scope.launch { showSnackbarPerformContinuation(snackbarHostState, it) } }
                Scaffold(
                    Modifier.fillMaxSize().background(AppTheme.colorLocal.current.background),
                    snackbarHost = { SnackbarHostContent(snackbarHostState) }
                ) { innerPadding ->
                    BaseView(Modifier.padding(innerPadding), content = {
                        SettingScreen(
                            isDarkTheme = true,
                            onBackClick = { finish() },
                            onSubscriptionClick = {
                                startActivity(Intent(this, SubscriptionPaywallActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK))
                            }
                        )
                    })
                }
            }
        }

    }


}
