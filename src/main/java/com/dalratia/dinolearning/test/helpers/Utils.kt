/*
 * Shared helpers: date string reformatting, a support email built from the stored User, network
 * checks through ConnectivityManager, a timed full-screen dialog that relaunches MainActivity,
 * keyboard hiding, and sound playback. Playback goes through two MediaPlayer instances held as
 * object state, so every caller shares them and each request resets whatever that player was
 * doing. The rotation flow runs in a fixed order: the dialog is shown, a worker thread waits two
 * seconds, and then the relaunch runs on the main looper.
 */
package com.dalratia.dinolearning.test.helpers

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.annotation.RequiresApi

import com.dalratia.dinolearning.test.MainActivity
import com.dalratia.dinolearning.test.MyApp
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.compose.common.Constants
import com.dalratia.dinolearning.test.realm.models.User

import io.realm.Realm

import java.io.File
import java.io.FileInputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

object Utils  {

    /**
     * Player for the short feedback sounds of playCorrectWrong, kept apart from mPlayer so that a
     * feedback sound never resets a longer clip.
     */
    var mPlayerWrong: MediaPlayer = MediaPlayer()
    /**
     * Player for clips started by playLocalFile, playRemoteFile and playRemoteUrl and stopped by
     * stopRemote; the play methods replace it with a new instance after an IllegalStateException.
     */
    var mPlayer: MediaPlayer = MediaPlayer()

    /**
     * Formats a date string into a specified pattern with optional locale.
     *
     *
     * @param inputDate    The date string to be formatted, which can be in various formats.
     * @param outputPattern The desired output date format pattern. Defaults to "MM/dd/yy".
     * @param locale        The locale to be used for formatting the output. Defaults to the system's default locale.
     * @return The formatted date string or an error message if the input date is invalid.
     */
    fun formatDate(
        inputDate: String?,
        outputPattern: String = "MM/dd/yy",
        locale: Locale = Locale.getDefault()
    ): String {
        inputDate?.let { date ->
            if (date.isBlank()) return "Invalid Date"

            // Patterns are tried in order and the first strict parse wins, so the order settles
            // ambiguous input: 05-04-yyyy reads as day 05 of month 04, and MM-dd-yyyy is reached
            // only when the second number is above 12. Patterns without a year, such as d MMMM,
            // leave the year at SimpleDateFormat's epoch default.
            val inputFormats = listOf(
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "yyyy-MM-dd HH:mm:ss",
                "yyyy-MM-dd",
                "dd-MM-yyyy",
                "MM-dd-yyyy",
                "dd/MM/yyyy",
                "MM/dd/yyyy",
                "dd MMM yyyy",
                "d MMMM yyyy",
                "d MMMM"
            )

            val outputFormatter = SimpleDateFormat(outputPattern, locale)

            for (format in inputFormats) {
                try {
                    val inputFormatter = SimpleDateFormat(format, locale)
                    // Strict parsing rejects out-of-range fields such as month 13 or day 32
                    // instead of rolling them over, so the loop moves on to the next pattern.
                    inputFormatter.isLenient = false
                    val parsedDate = inputFormatter.parse(date)
                    if (parsedDate != null) {
                        return outputFormatter.format(parsedDate)
                    }
                } catch (e: ParseException) {
                    // Continue trying other formats
                }
            }
        }
        return "Invalid Date"
    }

    fun formatDateReadable(context: Context, dateString: String): String {
        // The input formatter is lenient by default, so out-of-range fields roll over (month 13
        // becomes January of the next year) and text after the yyyy-MM-dd part is ignored. Only
        // text that cannot be read from the start falls back to the invalid_date string.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputFormat = SimpleDateFormat("MMM d", Locale.getDefault())
        val date = try {
            inputFormat.parse(dateString)
        } catch (e: ParseException) {
            null
        }
        return if (date != null) {
            outputFormat.format(date)
        } else {
            context.getString(R.string.invalid_date)
        }
    }

    fun fromApiDate(dateStr: String?): String? {
        dateStr ?: return null
        // Turns a yyyy-MM-dd'T'HH:mm:ss value into the day, the short month name and a two-digit
        // year, and both formatters use the default locale, so the month name follows the device
        // language.
        val inputFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val outputFormatter = SimpleDateFormat("dd MMM yy")
        val formattedDate = outputFormatter.format(inputFormatter.parse(dateStr))
        return formattedDate
    }


    fun sendEmail(context: Context) {
        // Reads the first User stored in the default Realm; when there is none, the mail line in
        // the body reads null.
        val realm = Realm.getDefaultInstance()!!
        val kUser = realm.where(User::class.java).findFirst() as User?
        val mail = kUser?.email
        val message = context.getString(
            R.string.android_app_email_body,
            "\nUser Mail: $mail ",
            "\nAndroid App: 1467 (3.5.0) ",
            "\nDevice: ${Build.MANUFACTURER} ${Build.MODEL} Android Number: ${Build.VERSION.SDK_INT}"
        )
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "message/rfc822"
            putExtra(Intent.EXTRA_EMAIL, arrayOf("support@app.example"))
            putExtra(Intent.EXTRA_SUBJECT, "Android App Help")
            putExtra(Intent.EXTRA_TEXT, message)
        }
        // The chooser starts only when some installed activity can handle the send intent, because
        // startActivity would otherwise throw ActivityNotFoundException.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(Intent.createChooser(intent, "Send email..."))
        } else {
            println()
        }
    }


    /**
     * Relaunches MainActivity as the root of a new task: CLEAR_TASK together with NEW_TASK drops
     * the existing activities, the zero transitions hide the swap, and the dialog is dismissed
     * before finishAffinity closes the old activity. context must be an Activity, or the cast
     * throws ClassCastException.
     */
    private fun restartAppFromToast(context: Context, dialog: Dialog) {
        val intent = Intent(context, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(0, 0)
        dialog.dismiss()
        context.finishAffinity()
    }
    /**
     * Checks for internet availability using the API level 23 and above check.
     *
     * @param context The context to access system services.
     * @return True if internet is available, false otherwise.
     */
    fun isInternetAvailable(context: Context): Boolean {
        return isInternetAvailableApi23AndAbove(context)
    }
    /**
     * Checks for internet availability for devices with API level 22 and below.
     *
     * @param context The context to access system services.
     * @return True if internet is available, false otherwise.
     */
    private fun isInternetAvailableApi22AndBelow(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (connectivityManager != null) {
            val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                return true
            }
        }
        return false
    }
    /**
     * Checks for internet availability for devices with API level 23 and above.
     *
     * @param context The context to access system services.
     * @return True if internet is available, false otherwise.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun isInternetAvailableApi23AndAbove(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

        connectivityManager?.let {
            val capabilities = it.getNetworkCapabilities(it.activeNetwork)
            if (capabilities != null) {
                // Only Wi-Fi and cellular count, so a network connected over another transport
                // alone gives false, and the check does not ask whether that network has validated
                // internet access.
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                ) {
                    return true
                }
            }
        }
        return false
    }
    /**
     * Shows the rotate_dialog layout full screen, then hands off to a worker thread so that the
     * two-second sleep does not block the UI thread.
     */
    fun showRotationToast(context: Context) {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val layout: View = inflater.inflate(R.layout.rotate_dialog, null)
        val dialog: Dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(layout)
        dialog.show()
        Thread {
            runRotationToast(context,dialog)
        }.start()

    }
    @Throws(InterruptedException::class)
    private fun runRotationToast(context: Context, dialog: Dialog) {
        Thread.sleep(2000)
        // The relaunch is posted to the main looper because it starts activities and dismisses the
        // dialog, which the sleeping worker thread must not do.
        Handler(Looper.getMainLooper()).post { restartAppFromToast(context,dialog) }
    }

    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // When no view has focus, a new View stands in so that a window token can still be read.
        imm.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)
    }

    @SuppressLint("SuspiciousIndentation")
    fun playCorrectWrong(correct: Int, context: Context) {
        try {

            println("GamesActivity -> playCorrectWrong, correct= $correct")
            val pathPrefix =
                "android.resource://" + MyApp.instance?.packageName + "/"
           // 0 picks try_again, 1 picks correct, and any other value, including a negative one,
           // picks click_sound.
           val resourceId = when (correct) {
                0 -> R.raw.try_again
                1 -> R.raw.correct
                else -> R.raw.click_sound
            }
            // reset returns the player to the idle state, the only state that accepts
            // setDataSource, so a quick repeat call cuts off the previous sound instead of
            // failing.
            mPlayerWrong.reset()
            mPlayerWrong.setDataSource(
                MyApp.instance!!,
                Uri.parse(pathPrefix + resourceId)
            )
            // prepare is synchronous, so the caller's thread waits until the clip is ready before
            // start.
            mPlayerWrong.prepare()
            mPlayerWrong.start()
            if (Constants.isVibrationEnable) {
                val v = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                // Only a correct answer vibrates, for 1000 ms, and only while
                // Constants.isVibrationEnable is set.
                if (correct == 1) {
                    v.vibrate(1000)
                }
            }
        } catch (e: Exception) {
        }
    }

    fun playLocalFile(context: Context, uri: Uri) {
        try {
            mPlayer.reset()
            mPlayer.setDataSource(context, uri)
            // prepareAsync returns at once, and the prepared listener set on the next line starts
            // playback when the player is ready.
            mPlayer.prepareAsync()
            mPlayer.setOnPreparedListener { startLocalPlayback() }
        } catch (e: IllegalStateException) {
            mPlayer = MediaPlayer()
        } catch (e: Exception) {

        }
    }

    fun playRemoteFile(file: File) {
        println("GamesActivity -> playRemoteFile, file.path= ${file.path}")
        try {
            FileInputStream(file).use { fileInputStream ->
                mPlayer.reset()
                mPlayer.setDataSource(fileInputStream.fd)
            }
            mPlayer.prepareAsync()
            mPlayer.setOnPreparedListener { startRemotePlayback() }
        } catch (e: IllegalStateException) {
            println("GamesActivity -> playRemoteFile, exception= ${e.message}")
            mPlayer = MediaPlayer()
        } catch (e: Exception) {
            println("GamesActivity -> playRemoteFile, exception= ${e.message}")
        }
    }

    fun playRemoteUrl(url: String) {
        try {
            mPlayer.reset()
            mPlayer.setDataSource(url)
            mPlayer.prepareAsync()
            mPlayer.setOnPreparedListener { startRemoteUrlPlayback() }
        } catch (e: IllegalStateException) {
            mPlayer = MediaPlayer()
        } catch (e: Exception) {

        }
    }

    fun stopRemote() {
        try {
            // stop runs only while the player is playing, and any exception from querying or
            // stopping it is ignored.
            if (mPlayer.isPlaying) {
                mPlayer.stop()
            }
        } catch (e: Exception) {
        }
    }

    private fun startLocalPlayback() {
        mPlayer.start()
    }

    private fun startRemotePlayback() {
        mPlayer.start()
    }

    private fun startRemoteUrlPlayback() {
        mPlayer.start()
    }
}
