/*
 * Shows the school dashboard in Compose. onCreate wraps the content in DinolearningV2Theme, which
 * is given the injected SettingsDataStore, and the content places SchoolNavigationGraph inside
 * ComposeActivityScaffold and BaseView. A remembered flag ties the graph to the logout dialog: the
 * graph's onAction sets it, BaseView receives it as isDialogShow, and either dialog button clears
 * it, with the positive one also calling logoutToWelcome for this activity.
 */
package com.dalratia.dinolearning.test.compose.activities

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import app.ui.AppTheme

import com.dalratia.dinolearning.test.compose.presentation.common.BaseView
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation.SchoolNavigationGraph
import com.dalratia.dinolearning.test.compose.theme.DinolearningV2Theme
import com.dalratia.dinolearning.test.compose.utils.SettingsDataStore

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * The annotation names the real base, ComponentActivity, while the class extends
 * Hilt_ClassroomDashboardActivity, the Hilt base that performs the injection, so both names must
 * change together.
 */
@AndroidEntryPoint(ComponentActivity::class)
class ClassroomDashboardActivity : Hilt_ClassroomDashboardActivity() {

    @Inject
    lateinit var settingsDataStore: SettingsDataStore

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt fills settingsDataStore during super.onCreate, so the field is read only after this
        // call.
        super.onCreate(savedInstanceState)

        setContent {
            DinolearningV2Theme(settingsDataStore) { ClassroomDashboardContent() }
        }

    }

    /**
     * The theme's content (the decompiled ClassroomDashboardContent, DashboardDialogContent2 and
     * SchoolNavigationContent): snackbars, the logout dialog and the school navigation graph.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun ClassroomDashboardContent() {
        val colors = AppTheme.colorLocal.current
        // remember keeps the flag across recompositions but not across recreation of the activity,
        // so an open dialog is closed again after, for example, a rotation.
        var dialogShown by remember { mutableStateOf(false) }
        // innerPadding is applied before background, so the background colour fills only the area
        // inside the scaffold's padding, not the space under its bars.
        ComposeActivityScaffold { innerPadding ->
            BaseView(
                content = {
                    SchoolNavigationGraph(
                        modifier = Modifier.padding(innerPadding).background(colors.background),
                        showNavigation = false,
                        onAction = { dialogShown = true },
                    )
                },
                isDialogShow = dialogShown,
                dialogPositive = { dialogShown = false; logoutToWelcome(this@ClassroomDashboardActivity) },
                dialogNegative = { dialogShown = false },
                dialogData = LogoutAlertData,
            )
        }
    }
}
