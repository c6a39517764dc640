/*
 * Shows the student dashboard. onCreate puts DashboardContent in DinolearningV2Theme with the
 * injected SettingsDataStore, and DashboardContent places StudentNavigationGraph inside the
 * scaffold and BaseView. The graph's callbacks drive the activity: a WebsiteEnum choice goes
 * through openWebsite, the primary action finishes the activity, and the secondary action sets a
 * remembered flag that BaseView receives as isDialogShow. The dialog's positive button clears the
 * flag and calls logoutToWelcome, while the negative button only clears it.
 */
package com.dalratia.dinolearning.test.compose.activities

import android.content.Context
import android.content.Intent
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
import androidx.core.net.toUri

import app.ui.AppTheme
import com.dalratia.dinolearning.test.compose.presentation.common.BaseView
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.navigation.StudentNavigationGraph
import com.dalratia.dinolearning.test.compose.theme.DinolearningV2Theme
import com.dalratia.dinolearning.test.compose.utils.SettingsDataStore

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@OptIn(ExperimentalMaterial3Api::class)
@AndroidEntryPoint(ComponentActivity::class)
class StudentDashboardActivity : Hilt_StudentDashboardActivity() {

    @Inject
    lateinit var settingsDataStore: SettingsDataStore

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt fills settingsDataStore during super.onCreate, so the theme can use it only after
        // this call.
        super.onCreate(savedInstanceState)

        setContent {
            DinolearningV2Theme(settingsDataStore) { DashboardContent() }
        }

    }

    /**
     * The theme's content (the decompiled DashboardScaffoldContent, DashboardDialogContent and
     * DashboardInnerContent): snackbars, the logout dialog and the student navigation graph.
     */
    @Composable
    private fun DashboardContent() {
        val colors = AppTheme.colorLocal.current
        // The flag survives recomposition but not recreation of the activity, so a rotation closes
        // an open logout dialog.
        var dialogShown by remember { mutableStateOf(false) }
        // Padding comes before background, so the background colour covers only the padded content
        // area, not the space under the scaffold's bars.
        ComposeActivityScaffold { innerPadding ->
            BaseView(
                content = {
                    StudentNavigationGraph(
                        modifier = Modifier.padding(innerPadding).background(colors.background),
                        onWebsiteClick = {
                            when (it) {
                                // The lambda has no receiver, so this is the activity and serves
                                // as the Context; the when needs one branch per WebsiteEnum
                                // constant.
                                WebsiteEnum.WEBSITE -> openWebsite(this, "https://www.dalratia.com/")
                                WebsiteEnum.BLOG -> openWebsite(this, "https://www.dalratia.com/blog/")
                                WebsiteEnum.CONTACT_TEACHER -> openWebsite(this, "")
                            }
                        },
                        onPrimaryAction = { finish() },
                        onSecondaryAction = { dialogShown = true },
                    )
                },
                isDialogShow = dialogShown,
                dialogPositive = { dialogShown = false; logoutToWelcome(this@StudentDashboardActivity) },
                dialogNegative = { dialogShown = false },
                dialogData = LogoutAlertData,
            )
        }
    }
}

/** Opens the url in the browser; a blank url (the teacher contact has none yet) opens nothing. */
fun openWebsite(context: Context, url: String) {
    // isBlank is also true for whitespace-only text, so a url of only spaces returns here as well.
    if (url.isBlank()) return
    // FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity; when no
    // installed app handles ACTION_VIEW for the uri, startActivity throws
    // ActivityNotFoundException.
    context.startActivity(Intent(Intent.ACTION_VIEW, url.toUri()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
