/*
 * Sorts free text into an EggIcon category by keyword, then turns that category into its drawable,
 * so callers chain getEggIcon into getIconDraw. The JvmName annotation fixes the name of the Java
 * class that holds these top-level functions.
 */
@file:JvmName("EggIconKt")

package com.dalratia.dinolearning.test.helpers

import android.content.Context
import android.graphics.drawable.Drawable
import com.dalratia.dinolearning.R

fun getEggIcon(text: String?): EggIcon {
    return if (text != null) {
        val t = text.lowercase()
        // The checks run in this order and the first hit wins: "video game" gives EGG_GAME, and
        // "vocabulary book" gives EGG_BOOK.
        when {
            t.contains("game") -> EggIcon.EGG_GAME
            t.contains("test") -> EggIcon.EGG_TEST
            t.contains("print") -> EggIcon.EGG_PRINT
            t.contains("video") -> EggIcon.EGG_VIDEO
            t.contains("book") -> EggIcon.EGG_BOOK
            t.contains("vocabulary") -> EggIcon.EGG_VOCABULARY
            else -> EggIcon.EGG_PRINT
        }
    } else {
        // Null text falls back to EGG_PRINT, the same result as text with no known keyword.
        EggIcon.EGG_PRINT
    }
}

fun getIconDraw(ei: EggIcon, context: Context): Drawable? {
    // The when is exhaustive over EggIcon, so adding a constant will not compile until a branch is
    // added here.
    return when (ei) {
        EggIcon.EGG_GAME -> context.getDrawable(R.drawable.egg_game_icon)
        EggIcon.EGG_TEST -> context.getDrawable(R.drawable.egg_test_icon)
        EggIcon.EGG_PRINT -> context.getDrawable(R.drawable.egg_print_icon)
        EggIcon.EGG_VIDEO -> context.getDrawable(R.drawable.egg_video_icon)
        EggIcon.EGG_VOCABULARY -> context.getDrawable(R.drawable.egg_vocabulary_icon)
        EggIcon.EGG_BOOK -> context.getDrawable(R.drawable.egg_book_icon)
    }
}
