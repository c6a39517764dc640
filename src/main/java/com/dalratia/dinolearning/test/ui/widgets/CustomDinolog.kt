/*
 * Shows a Dialog whose content comes from CustomDialogData. onCreate inflates the layout, applies
 * the cancellable flag, sets the button texts, and hides the image, title, description and
 * negative button as the data asks. Each button calls a file-level helper that runs its listener
 * and then dismisses the dialog. The listeners default to no-ops, so a button with no listener
 * still closes the dialog.
 */
package com.dalratia.dinolearning.test.ui.widgets

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dalratia.dinolearning.test.R

/**
 * The listener runs while the dialog is still showing; if it throws, dismiss is not reached.
 */
private fun onPositiveClick(dialog: CustomDinolog, positiveListener: () -> Unit) {
    positiveListener.invoke()
    dialog.dismiss()
}


private fun onNegativeClick(dialog: CustomDinolog, negativeListener: () -> Unit) {
    negativeListener.invoke()
    dialog.dismiss()

}


class CustomDinolog(
    context: Context,
    private val data: CustomDialogData,
    private val negativeListener: () -> Unit = {},
    private val positiveListener: () -> Unit = {}
) : Dialog(context){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.dialog_custom_dinolog, null)
        setContentView(view)

        val title : TextView = view.findViewById(R.id.title)
        val img : ImageView = view.findViewById(R.id.img)
        val description : TextView = view.findViewById(R.id.description)
        val negativeText : TextView = view.findViewById(R.id.negativeButton)
        val positiveText : TextView = view.findViewById(R.id.positiveButton)

        // With cancellable false, neither the back key nor a touch outside closes the dialog,
        // leaving that to the buttons.
        setCancelable(data.cancellable)
        if(!data.image){
            img.visibility = View.GONE
        }
        negativeText.text = data.negativeButtonText
        positiveText.text = data.positiveButtonText
        data.desc?.let {
            description.text = it
        } ?: kotlin.run {
            description.visibility = View.GONE
        }

        data.title?.let {
            title.text = it
        } ?: kotlin.run {
            title.visibility = View.GONE
        }

        // Single-button mode hides only the negative button; the positive one keeps its text and
        // listener.
        if(!data.doubleButton){
            negativeText.visibility = View.GONE
        }

        negativeText.setOnClickListener {
            onNegativeClick(this@CustomDinolog,negativeListener)
        }
        positiveText.setOnClickListener {
            onPositiveClick(this@CustomDinolog,positiveListener)
        }
    }
}
