/*
 * Shows a language label, a ProgressPercentView and a remove button in one horizontal row. The
 * constructor reads the lang and progress attributes, inflates the row layout into itself and
 * picks up the three children by position. The setters then forward text, progress, click
 * handling, visibility and enabled state to those children.
 */
package com.dalratia.dinolearning.test.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.dalratia.dinolearning.R
import com.google.android.material.button.MaterialButton

class LangProgressPercentDeleteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): LinearLayout(context, attrs) {
    private val langTextView: TextView
    private val progressPercentView: ProgressPercentView
    private val removeButton: MaterialButton

    private var progress: Float = 0F

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.LangProgressPercentDeleteView, 0, 0)
        val lang = a.getString(R.styleable.LangProgressPercentDeleteView_lang)
        progress = a.getFloat(R.styleable.LangProgressPercentDeleteView_progress, 0F)
        a.recycle()


        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.lang_progress_percent_delete_view, this, true)

        // The inflated layout must put the text, progress view and button at indices 0, 1 and 2,
        // or these casts throw.
        langTextView = getChildAt(0) as TextView
        progressPercentView = getChildAt(1) as ProgressPercentView
        removeButton = getChildAt(2) as MaterialButton
        // The button takes this view's id as read by the View constructor, so a shared click
        // listener sees the row's id.
        removeButton.id = id




        setLang(lang)
        setProgress(progress)
    }

    /**
     * Only the button receives clicks, not the whole row.
     */
    fun setCustomOnClickListener(onClickListener: OnClickListener) {
        removeButton.setOnClickListener(onClickListener)
    }

    fun setLang(lang: String?) {

        langTextView.text = lang
    }

    fun setProgress(progress: Float) {
        this.progress = progress
        progressPercentView.setProgress(progress)
    }

    fun showRemoveButton(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden button frees its space.
        removeButton.visibility = when {
            visible -> VISIBLE
            else -> GONE
        }
    }

    fun enableRemoveButton(enable: Boolean) {
        removeButton.isEnabled = enable
    }
}
