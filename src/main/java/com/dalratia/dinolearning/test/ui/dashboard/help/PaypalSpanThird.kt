/*
 * Marks a span of help text as a blue link whose tap raises a confirmation dialog before leaving
 * the app for an external site. emptyResult, which does nothing, is handed to the dialog as one
 * callback, and a lambda wrapping openSite is handed over as the other. openSite launches a view
 * intent for a fixed URL in a new task. If no app can handle the intent, openSite copies the URL
 * to the clipboard and warns the user with a toast.
 */
package com.dalratia.dinolearning.test.ui.dashboard.help

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.ui.widgets.CustomDialogData
import com.dalratia.dinolearning.test.ui.widgets.CustomDinolog

class PaypalSpanThird(private val activity: HelpActivity) : ClickableSpan() {

    override fun onClick(view: View) {
        // ask before opening the website in the browser
        val customDinolog = CustomDinolog(activity,
            CustomDialogData(
                title = "Redirect",
                messageText = "This page isn't available in the app, but you can access it on our website. Would you like to continue to the website now?",
                allowOverlay = true,
                showCancelButton = true
            ),
            PaypalSpanThird.Companion::emptyResult,
            { openSite(activity) }
        )

        customDinolog.show()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Overrides the link colour that super just set, but leaves its underline in place.
        ds.color = Color.BLUE
    }


    companion object {

        fun emptyResult(){

        }

        fun openSite(activity: HelpActivity) {
            val myIntent = Intent(Intent.ACTION_VIEW)
            myIntent.data = Uri.parse("https://www.paypal.com")
            myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                // A device with no app for this URL throws ActivityNotFoundException here, and the
                // catch below handles it instead of crashing.
                activity.startActivity(myIntent)
            } catch (e: ActivityNotFoundException) {
                // No application can handle this request.
                val clipboard: ClipboardManager =
                    activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // This matches the intent's URL literal, so if one changes, the other must change
                // too.
                val clip = ClipData.newPlainText("url", "https://www.paypal.com")
                clipboard.setPrimaryClip(clip)
                val toastNoBrowser: Toast = Toast.makeText(activity, activity.getString(R.string.webuserweb_no_browser), Toast.LENGTH_LONG)
                toastNoBrowser.show()
            }
        }
    }
}
