/*
 * Builds one horizontal, vertically centred row from an inflated layout: a language label, a
 * ProgressPercentView and a report link. The starting language and progress come from XML
 * attributes, which are read once in init. They are then applied through the same setters that
 * callers use later. The click listener is attached only to the report text, not to the whole row.
 */
package com.dalratia.dinolearning.test.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dalratia.dinolearning.test.R

class LangProgressPercentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val langTextView: TextView
    private val progressPercentView: ProgressPercentView
    private val viewReportTextView: TextView
    private var progress: Float = 0f

    init {
        context.obtainStyledAttributes(attrs, R.styleable.LangProgressPercentView).apply {
            val lang = getString(R.styleable.LangProgressPercentView_lang)
            progress = getFloat(R.styleable.LangProgressPercentView_progress, 0f)
            recycle()
            orientation = LinearLayout.HORIZONTAL
            this@LangProgressPercentView.gravity = Gravity.CENTER_VERTICAL
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            inflater.inflate(R.layout.component_lang_progress_percent, this@LangProgressPercentView, true)
            // Children are taken by position, so the inflated layout must keep the order label,
            // progress view, report text, or these casts fail.
            langTextView = getChildAt(0) as TextView
            progressPercentView = getChildAt(1) as ProgressPercentView
            viewReportTextView = getChildAt(2) as TextView
            viewReportTextView.setText(R.string.view_report_u)
            // Copies whatever id this view has at construction time onto the report text.
            viewReportTextView.setId(getId())

            setLang(lang)
            setProgress(progress)
        }
    }

    fun setCustomOnClickListener(onClickListener: View.OnClickListener) {
        viewReportTextView.setOnClickListener(onClickListener)
    }

    fun setLang(lang: String?) {
        langTextView.setText(lang)
    }

    /**
     * Progress is passed on unchanged, and ProgressPercentView reads it as a 0 to 100 percentage.
     */
    fun setProgress(progress: Float) {
        this.progress = progress
        progressPercentView.setProgress(progress)
    }
}
