package com.dalratia.dinolearning.test.helpers.mapthemes

/**
 * Anchor values are fractions of the background image, so the placement does not depend on its
 * pixel size.
 */
data class Decoration(
    /** id of image */
    val imageId         : Int?,

    /** proportional factor of the image(on provided dimensions) next to the bg on path */
    val sizeFactor      : Float,

    /** ratio of width to height of image*/
    val aspectRatio     : Float,

    /**
     * anchorX - where on the horizontal axis of a BG pic is the anchor point for the decoration(0 is left, 0.5 middle, 1.0 right)
     * anchorY - where on the vertical axis of a BG pic is the anchor point for the decoration(0 is top, 0.5 middle, 1.0 bottom) */
    val anchor          : Pair<Float, Float>)
