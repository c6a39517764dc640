/*
 * Shows the student lesson plan. onCreate nests LessonPlanScreen in BaseView, inside
 * ComposeActivityScaffold, inside DinolearningV2Theme built from the injected SettingsDataStore.
 * Unlike the dashboards, this BaseView gets no dialog arguments and the activity keeps no state of
 * its own.
 */
package com.dalratia.dinolearning.test.compose.activities

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.Modifier

import com.dalratia.dinolearning.test.compose.presentation.common.BaseView
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.LessonPlanScreen
import com.dalratia.dinolearning.test.compose.theme.DinolearningV2Theme
import com.dalratia.dinolearning.test.compose.utils.SettingsDataStore

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@OptIn(ExperimentalMaterial3Api::class)
@AndroidEntryPoint(ComponentActivity::class)
class LessonPlanComposeActivity : Hilt_LessonPlanComposeActivity() {

    @Inject
    lateinit var settingsDataStore: SettingsDataStore

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt fills settingsDataStore during super.onCreate, so the theme below can use it only
        // after this call.
        super.onCreate(savedInstanceState)

        setContent {
            // The decompiled LessonPlanThemeContent, LessonPlanScaffoldContent and
            // LessonPlanBodyContent; the body's missing content is the student lesson plan.
            DinolearningV2Theme(settingsDataStore) {
                // The scaffold's innerPadding goes on BaseView's modifier, so the lesson plan is
                // laid out inside the area the scaffold leaves free.
                ComposeActivityScaffold { innerPadding ->
                    BaseView(Modifier.padding(innerPadding), content = { LessonPlanScreen() })
                }
            }
        }

    }


}
