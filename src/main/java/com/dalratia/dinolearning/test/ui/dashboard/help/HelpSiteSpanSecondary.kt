/*
 * Makes part of the help text a blue link whose tap opens a confirmation dialog instead of leaving
 * the app at once. The dialog receives emptyResult, which does nothing, as one callback and a
 * lambda that runs openSite as the other. openSite asks the system to view the help URL with a
 * new-task flag. If no app can handle it, openSite puts the URL on the clipboard and shows a long
 * toast instead.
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

class HelpSiteSpanSecondary(private val activity: HelpActivity) : ClickableSpan(){

    override fun onClick(view: View) {
        val customDinolog = CustomDinolog(activity,
            CustomDialogData(
                title = "Redirect",
                messageText = "This page isn't available in the app, but you can access it on our website. Would you like to continue to the website now?",
                allowOverlay = true,
                showCancelButton = true
            ),
            HelpSiteSpanSecondary.Companion::emptyResult,
            { openSite(activity) }
        )

        customDinolog.show()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // The colour must be set after super, because super overwrites it with the link colour.
        // The underline that super adds stays.
        ds.color = Color.BLUE
    }

    companion object{

        fun emptyResult(){

        }

        fun openSite(activity: HelpActivity){
            val myIntent = Intent(Intent.ACTION_VIEW)
            myIntent.data = Uri.parse("https://help.example")
            // NEW_TASK starts the viewing app in its own task rather than stacking it on this
            // activity's task.
            myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                activity.startActivity(myIntent)
            } catch (e: ActivityNotFoundException) {
                // No application can handle this request.
                val clipboard: ClipboardManager =
                    activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The fallback copies the same hard-coded URL as the intent, so the two strings
                // must match.
                val clip = ClipData.newPlainText("url", "https://help.example")
                clipboard.setPrimaryClip(clip)
                val toastNoBrowser: Toast = Toast.makeText(activity, activity.getString(R.string.webuserweb_no_browser), Toast.LENGTH_LONG)
                toastNoBrowser.show()
            }
        }
    }

}
