/*
 * Builds the message from a string resource with the e-mail spliced in, and gives each button a
 * click listener holding the dialog and an index. The companion's two handlers both only dismiss.
 */
package com.dalratia.dinolearning.test.ui.auth.forget_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dalratia.dinolearning.test.R

/**
 * Tells the user that the reset code went to the e-mail given under "email_key" in the arguments.
 */
class EmailSentSuccessDialog : DialogFragment() {

    override fun getTheme(): Int = R.style.Theme_PurpleMachine_DialogFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_email_sent, container, false)
        // A missing bundle or key gives an empty e-mail instead of a crash, so the text still
        // shows with the placeholder replaced by nothing.
        val email = arguments?.getString("email_key").orEmpty()
        // replace swaps every literal {mail} in the resource text, so a translation without that
        // token shows no e-mail.
        view.findViewById<TextView>(R.id.description).text = getString(R.string.we_have_sent_an_email).replace("{mail}", email)
        view.findViewById<View>(R.id.closeButton).setOnClickListener(EmailSentSuccessDialogClickListener(this, 0))
        view.findViewById<View>(R.id.okButton).setOnClickListener(EmailSentSuccessDialogClickListener(this, 1))
        return view
    }

    companion object {
        @JvmStatic
        fun onCloseClick(dialog: EmailSentSuccessDialog, view: View) = dialog.dismiss()

        @JvmStatic
        fun onDismissClick(dialog: EmailSentSuccessDialog, view: View) = dialog.dismiss()
    }
}
