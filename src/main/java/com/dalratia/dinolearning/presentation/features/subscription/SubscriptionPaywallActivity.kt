/*
 * Shows the themed subscription screen in an edge-to-edge activity and turns its two callbacks
 * into navigation. Back only closes the activity, while the onboarding callback starts the next
 * activity first and then finishes this one.
 */
package com.dalratia.dinolearning.presentation.features.subscription

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import app.ui.AppTheme
import com.dalratia.dinolearning.test.ui.onboarding.OnboardingActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt host activity for the subscription screen; continuing opens onboarding.
 */
@AndroidEntryPoint(ComponentActivity::class)
class SubscriptionPaywallActivity : Hilt_SubscriptionPaywallActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme.ThemedContent {
               SubscriptionScreen(
                   onBackPressed = {
                       finish()
                   },
                   navigateToOnboarding = {
                       startActivity(Intent(this, OnboardingActivity::class.java))
                       finish()
                   }
               )
            }
        }
    }
}
