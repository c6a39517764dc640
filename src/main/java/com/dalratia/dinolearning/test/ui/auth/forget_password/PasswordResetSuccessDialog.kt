/*
 * Holds one callback, which the OK button runs after dismissing; it can be set before or after the
 * view is built.
 */
package com.dalratia.dinolearning.test.ui.auth.forget_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dalratia.dinolearning.test.R

/**
 * Tells the user that the password was changed; its button closes the dialog and then runs the
 * listener given to setupListener.
 */
class PasswordResetSuccessDialog : DialogFragment() {

    /**
     * Defaults to a no-op, so the button only dismisses when no listener is set. The field is not
     * saved, so a recreated dialog falls back to the no-op.
     */
    private var onClick: () -> Unit = {}

    fun setupListener(onClick: () -> Unit) {
        this.onClick = onClick
    }

    override fun getTheme(): Int = R.style.Theme_PurpleMachine_DialogFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_password_reset, container, false)
        // onClick is read when the button is tapped, not when the view is built, so a listener set
        // after onCreateView still runs.
        view.findViewById<View>(R.id.okButton).setOnClickListener { dismissAndInvokeOnClick(this, onClick, it) }
        return view
    }

    companion object {
        @JvmStatic
        fun dismissAndInvokeOnClick(dialog: PasswordResetSuccessDialog, onClick: () -> Unit, view: View) {
            dialog.dismiss()
            onClick()
        }
    }
}
