/*
 * Turns a stretch of help text into a blue, underlined link that asks for confirmation before
 * sending the user to the help website. A tap builds a CustomDinolog with a cancel button and two
 * callbacks: emptyResult, which does nothing, and a lambda that calls openSite. openSite fires a
 * view intent for the URL and, if no app can take it, copies the URL to the clipboard and says so
 * in a toast.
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

class HelpSiteSpanPrimary(private val activity: HelpActivity) : ClickableSpan() {

    override fun onClick(view: View) {
        // ask before opening the website in the browser
        val customDinolog = CustomDinolog(activity,
            CustomDialogData(
                title = "Redirect",
                messageText = "This page isn't available in the app, but you can access it on our website. Would you like to continue to the website now?",
                allowOverlay = true,
                showCancelButton = true
            ),
            HelpSiteSpanPrimary.Companion::emptyResult,
            { openSite(activity) }
        )

        customDinolog.show()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // super applies the standard link look, which is the link colour plus an underline, so
        // this line replaces only the colour and keeps the underline.
        ds.color = Color.BLUE
    }

    companion object{

        fun emptyResult(){

        }

        fun openSite(activity: HelpActivity){
            val myIntent = Intent(Intent.ACTION_VIEW)
            myIntent.data = Uri.parse("https://help.example")
            myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                activity.startActivity(myIntent)
            } catch (e: ActivityNotFoundException) {
                // No application can handle this request.
                val clipboard: ClipboardManager =
                    activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The URL here repeats the one in the intent above, so the user can paste it
                // elsewhere. Change both strings together.
                val clip = ClipData.newPlainText("url", "https://help.example")
                clipboard.setPrimaryClip(clip)
                val toastNoBrowser: Toast = Toast.makeText(activity, activity.getString(R.string.webuserweb_no_browser), Toast.LENGTH_LONG)
                toastNoBrowser.show()
            }
        }
    }

}
