/*
 * Holds a unit's image IDs with width, offset and aspect values.
 */
package com.dalratia.dinolearning.test.helpers.mapthemes

/**
 * Generated equality compares unitImageIds by reference.
 */
data class Unit(val unitImageIds: Array<Int>
                , val unitRelativeWidth: Float
                , val unitVerticalOffset: Float
                , val unitAspect: Float)
