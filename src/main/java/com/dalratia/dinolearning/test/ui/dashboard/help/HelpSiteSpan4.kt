/*
 * Turns help text into a blue link whose tap shows a CustomDinolog with fixed redirect text for
 * the HelpActivity given. The dialog also takes a ProviderDispatcher and a HelpSpanFactory for
 * index 7. The companion's openHelpSite opens the help site address through a view intent, and on
 * failure copies the address to the clipboard and shows a toast.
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

class HelpSiteSpan4(private val activity: HelpActivity) : ClickableSpan() {

    /**
     * Creates and shows a new dialog for every click.
     */
    override fun onClick(view: View) {
        val dialogData = CustomDialogData(
            title = "Redirect",
            message = "This page isn't available in the app, but you can access it on our website. Would you like to continue to the website now?",
            option1_button_display = true,
            option3_button_display = true
        )
        // Dispatcher 17 pairs with factory index 7, ten apart like the other help spans.
        val providerDispatcher = ProviderDispatcher(17)
        val customDinolog = CustomDinolog(activity, dialogData, providerDispatcher, HelpSpanFactory(activity, 7))
        customDinolog.show()
    }

    override fun updateDrawState(ds: TextPaint) {
        // Coloring after super keeps blue instead of the default link color super sets.
        super.updateDrawState(ds)
        ds.color = Color.BLUE
    }

    companion object {
        fun noOp() {
            // do nothing
        }
        fun openHelpSite(activity: HelpActivity) {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://help.kidslanguage.example")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            try {
                // ActivityNotFoundException is thrown when no app can view the address.
                activity.startActivity(intent)
            } catch (_: ActivityNotFoundException) {
                // No app can open the link: copy it to the clipboard instead
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the intent's address; both copies must be kept identical.
                val clip = ClipData.newPlainText("url", "https://help.kidslanguage.example")
                clipboard.setPrimaryClip(clip)
                Toast.makeText(activity, activity.getString(R.string.url_copied_text), Toast.LENGTH_LONG).show()
            }
        }
    }
}
