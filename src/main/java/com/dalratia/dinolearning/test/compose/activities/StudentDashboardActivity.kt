package com.dalratia.dinolearning.test.compose.activities

import android.os.Bundle

import androidx.activity.compose.setContent

import com.dalratia.dinolearning.test.compose.utils.SettingsDataStore

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class StudentDashboardActivity : Hilt_StudentDashboardActivity() {

    @Inject
    lateinit var settingsDataStore: SettingsDataStore

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects settingsDataStore by the time this call returns; reading the lateinit field
        // earlier throws.
        super.onCreate(savedInstanceState)

        setContent {
            // The activity itself is passed, so the themed content is given this activity
            // instance.
            DashboardThemeContent(this@StudentDashboardActivity)
        }

    }


}
