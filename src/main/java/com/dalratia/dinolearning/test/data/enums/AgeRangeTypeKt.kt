/*
 * Converts AgeRangeType to and from localized label strings and the ages 3, 6 and 12. Any
 * unmatched string or number falls back to First, so these lookups never fail, while toInt and
 * toText cover every enum value.
 */
package com.dalratia.dinolearning.test.data.enums

import android.content.Context
import com.dalratia.dinolearning.test.R

/**
 * Compares against strings resolved from the given Context, so matching follows the current
 * locale; a label from another locale yields First.
 */
fun String.toAgeRangeType(context: Context): AgeRangeType {
    return when {
        this == context.getString(R.string.sign_range_low) -> AgeRangeType.First
        this == context.getString(R.string.sign_range_medium) -> AgeRangeType.Middle
        this == context.getString(R.string.sign_range_high) -> AgeRangeType.Last
        else -> AgeRangeType.First
    }
}

/**
 * Only exact 3, 6 or 12 match; e.g. 5 or 0 gives First, not Middle.
 */
fun Int.toAgeRangeType(): AgeRangeType {
    return when(this) {
        3 -> AgeRangeType.First
        6 -> AgeRangeType.Middle
        12 -> AgeRangeType.Last
        else -> AgeRangeType.First
    }
}

fun AgeRangeType.toInt(): Int {
    return when(this) {
        AgeRangeType.First -> 3
        AgeRangeType.Middle -> 6
        AgeRangeType.Last -> 12
    }
}

fun AgeRangeType.toText(context: Context): String {
    return when(this) {
        AgeRangeType.First -> context.getString(R.string.sign_range_low)
        AgeRangeType.Middle -> context.getString(R.string.sign_range_medium)
        AgeRangeType.Last -> context.getString(R.string.sign_range_high)
    }
}
