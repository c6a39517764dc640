/*
 * Switches a text button between an active look (white text, green rounded background, clickable)
 * and a disabled look (light gray text, bordered background, not clickable).
 */
package com.dalratia.dinolearning.test.helpers

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dalratia.dinolearning.test.R

fun activeButton(context: Context, fl: FrameLayout, tv: TextView) {
    tv.setTextColor(ContextCompat.getColor(context, R.color.white))
    tv.setBackgroundResource(R.drawable.rounded_corner_green)
    // Clickability is set on the FrameLayout container, not the TextView.
    fl.isClickable = true
}

fun disableButton(context: Context, fl: FrameLayout, tv: TextView) {
    tv.setTextColor(ContextCompat.getColor(context, R.color.light_gray))
    tv.setBackgroundResource(R.drawable.rounded_corner_border)
    fl.isClickable = false
}
