/*
 * Age brackets, each pairing display text with a numeric id.
 */
package com.dalratia.dinolearning.test.compose.domain.enums

enum class AgeRangeType(val ageText: String, val id: Int) {
    THREE_AGE_RANGE("3 - 5 years", 3),
    SIX_AGE_RANGE("6 - 11 years", 6),
    TWELVE_AGE_RANGE("12+ years", 12);

    companion object {
        /**
         * A null or unmatched id falls back to THREE_AGE_RANGE, so 6 maps to SIX_AGE_RANGE but 7
         * maps to THREE_AGE_RANGE.
         */
        fun Int?.toAgeRangeType(): AgeRangeType {
            return AgeRangeType.entries.firstOrNull { this != null && it.id == this } ?: THREE_AGE_RANGE
        }
    }
}
