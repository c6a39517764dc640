/*
 * Startup activity that shows the Compose splash screen and passes it the view model plus three
 * callbacks: open the main screen, open the welcome screen, or show a blocking update dialog. Both
 * launch paths clear the task and fade, so back never returns to the splash. At startup it also
 * records in shared singleton state whether the device is tablet-sized.
 */
package com.dalratia.dinolearning.presentation.features.splash

import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.dalratia.dinolearning.R
import com.dalratia.dinolearning.presentation.features.welcome.WelcomeActivity
import com.dalratia.dinolearning.test.MainActivity
import com.dalratia.dinolearning.test.helpers.hideSystemBars
import com.dalratia.dinolearning.test.singletons.SharedData
import dagger.hilt.android.AndroidEntryPoint
import app.ui.AppTheme

@AndroidEntryPoint(ComponentActivity::class)
@SuppressLint("CustomSplashScreen")
class SplashActivity : Hilt_SplashActivity() {

    private val viewModel: SplashViewModel by viewModels()
    private var forceUpdateDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hideSystemBars()

        // installSplashScreen picks the implementation by API level (Android 12 and newer, or
        // older).
        val splashScreen: SplashScreen = installSplashScreen()

        // Returning false releases the system splash on the first frame, so the Compose
        // SplashScreen takes over at once.
        splashScreen.setKeepOnScreenCondition { false }

        setContent {
            AppTheme {
                SplashScreen(
                    viewModel,
                    ::launchMainActivity,
                    ::launchWelcomeActivity,
                    ::showForceUpdateDialog,
                )
            }
        }

        checkMinScreenWidth()
    }

    /**
     * Only ever sets the flag to true, never back to false. For example, a 411dp-wide phone leaves
     * it unchanged, while an 800dp tablet sets it.
     */
    private fun checkMinScreenWidth() {
        // Treat devices with smallestScreenWidthDp >= 600 as tablets
        if (resources.configuration.smallestScreenWidthDp >= 600) {
            SharedData.inst.isTab = true
        }
    }

    internal fun launchMainActivity() {
        Log.i(TAG, "launchMainActivity: ")
        val intent = Intent(this@SplashActivity, MainActivity::class.java)
        // CLEAR_TASK with NEW_TASK empties the current task before MainActivity starts, so it
        // becomes the root and back leaves the app.
        intent.run { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
        startActivity(
            intent,
            ActivityOptions.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out).toBundle()
        )
        // Finishing here keeps the splash from lingering if the task flags are changed later.
        finish()
    }

    internal fun launchWelcomeActivity() {
        val intent = Intent(this@SplashActivity, WelcomeActivity::class.java)
        // The flags are the same as in launchMainActivity, so WelcomeActivity also becomes the
        // only activity in the task.
        intent.run { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
        startActivity(
            intent,
            ActivityOptions.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out).toBundle()
        )
        finish()
    }

    /**
     * Tries the store app's market scheme first. If no app handles it, the
     * ActivityNotFoundException falls through to the store's web page for the same package.
     */
    private fun navigateToPlayStore() {
        val packageToUpdate = packageName // Package to update via dialog
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageToUpdate"))
            )
        } catch (_: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageToUpdate"))
            )
        }
    }

    private fun showForceUpdateDialog() {
        // Dismisses any dialog from an earlier call so that repeated update signals don't stack
        // dialogs.
        forceUpdateDialog?.apply {
            dismiss()
        }
        forceUpdateDialog = AlertDialog.Builder(this@SplashActivity).apply {
            setTitle(getString(R.string.force_update))
            setMessage(getString(R.string.update_needed))
            // Back and outside taps can't close the dialog. Only the two buttons close it, and
            // both end the app's activities.
            setCancelable(false)
            setPositiveButton(
                getString(R.string.update)
            ) { _, _ ->
                navigateToPlayStore()
                // Runs after the store intent is sent, so the user lands in the store while the
                // app's activities in this task are closed.
                finishAffinity()
            }
            setNegativeButton(
                getString(R.string.decline)
            ) { _, _ ->
                finishAffinity()
            }
        }.create().also { dialog -> dialog.show() }
    }

}
