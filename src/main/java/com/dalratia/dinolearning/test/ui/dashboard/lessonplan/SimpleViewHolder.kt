/*
 * Wraps a single TextView as a RecyclerView row; bind replaces its text with the given string.
 */
package com.dalratia.dinolearning.test.ui.dashboard.lessonplan

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class SimpleViewHolder(private val textView: TextView) : RecyclerView.ViewHolder(textView) {
    fun bind(text: String) {
        textView.text = text
    }
}
