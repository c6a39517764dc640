/*
 * Holds image resource ID arrays with their scale factors, plus text color resource IDs that
 * default to R.color values.
 */
package com.dalratia.dinolearning.test.helpers.mapthemes

import com.dalratia.dinolearning.R

/**
 * Only iconSizeFactor and boatWidthFactor are var; the generated equals and hashCode compare the
 * array fields by reference, not by content.
 */
data class UIElements(

    val starImageIds: Array<Int>,
    val starSizeFactor: Float = 1.0f,

    val lockImageId: Int,
    val lockSizeFactor: Float = 1.0f,

    val coupImageIds: Array<Int>,
    val coupSizeFactor: Float = 1.25f,

    val iconIds: Array<Array<Int>>,
    var iconSizeFactor: Float = 0.55f,

    val boatIconIds: Array<Int>,
    var boatWidthFactor: Float = 1.0f,
    val boatAspect: Float,

    val nameTextColorOpenedId: Int = R.color.newdark,
    val nameTextColorLockedId: Int = R.color.newclosedbuttoncolor,
    val topTextColorId: Int = R.color.newdark,
)
