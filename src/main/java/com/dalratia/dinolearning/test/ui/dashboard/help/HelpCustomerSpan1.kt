/*
 * Turns a stretch of help text into a blue link that, when tapped, shows a CustomDinolog with
 * fixed redirect text tied to the HelpActivity it was given. The dialog also receives a
 * ProviderDispatcher and a HelpSpanFactory for index 1. The companion's openBillingLogin opens the
 * billing login address with a view intent, or copies it to the clipboard when nothing can open
 * it.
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
import com.dalratia.dinolearning.test.compose.presentation.settingScreen.ProviderDispatcher
import com.dalratia.dinolearning.test.ui.widgets.CustomDialogData
import com.dalratia.dinolearning.test.ui.widgets.CustomDinolog

class HelpCustomerSpan1(private val activity: HelpActivity) : ClickableSpan() {

    /**
     * Builds a new dialog on each tap; nothing is kept between clicks.
     */
    override fun onClick(view: View) {
        val dialogData = CustomDialogData(
            title = "Redirect",
            message = "This page isn't available in the app, but you can access it on our website. Would you like to continue to the website now?",
            option1_button_display = true,
            option3_button_display = true
        )
        // Pairs dispatcher 11 with factory index 1; across these help spans the dispatcher number
        // is always ten above the factory index.
        val providerDispatcher = ProviderDispatcher(11)
        val customDinolog = CustomDinolog(activity, dialogData, providerDispatcher, HelpSpanFactory(activity, 1))
        customDinolog.show()
    }

    override fun updateDrawState(ds: TextPaint) {
        // super applies the default link look first; setting the color before it would be
        // overwritten.
        super.updateDrawState(ds)
        ds.color = Color.BLUE
    }

    companion object {
        fun noOp() {
            // do nothing
        }
        fun openBillingLogin(activity: HelpActivity) {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://billing.stripe.com/p/login/PORTAL_LINK_ID")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            try {
                // Throws ActivityNotFoundException when no installed app handles the view intent.
                activity.startActivity(intent)
            } catch (_: ActivityNotFoundException) {
                // No app can open the link: copy it to the clipboard instead
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Same address as the intent above; both literals must change together.
                val clip = ClipData.newPlainText("url", "https://billing.stripe.com/p/login/PORTAL_LINK_ID")
                clipboard.setPrimaryClip(clip)
                Toast.makeText(activity, activity.getString(R.string.url_copied_text), Toast.LENGTH_LONG).show()
            }
        }

    }
}
