/*
 * Shows a full-screen dialog asking for a PIN and calls onSuccess only when the typed text equals
 * the decimal form of pin, then dismisses; a mismatch shows a toast and leaves the dialog open.
 */
package com.dalratia.dinolearning.test.ui.pinAuth

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.dalratia.dinolearning.test.R
import com.otpview.OTPTextView

fun askForParentPin(pin: Int, context: Context, onSuccess: () -> Unit) {

    val dialogLayout: View = LayoutInflater.from(context).inflate(R.layout.pin_dialog, null)

    val mOtpView = dialogLayout.findViewById<OTPTextView>(R.id.otp_view)
    val mSubmit = dialogLayout.findViewById<TextView>(R.id.select_btn)
    val mCancel = dialogLayout.findViewById<ImageView>(R.id.close_btn)

    val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    dialog.setContentView(dialogLayout)
    dialog.show()

    // Closing dismisses the dialog without calling onSuccess.
    mCancel.setOnClickListener {
        dialog.dismiss()
    }
    mSubmit.setOnClickListener {
        // The Int is compared as text, so pin 482 accepts exactly "482".
        if (mOtpView.getOtp().toString() == pin.toString()) {
            onSuccess.invoke()
            dialog.dismiss()
        } else {
            Toast.makeText(
                context,
                context.getString(R.string.error_wrong_pin),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
