package com.dalratia.dinolearning.test.helpers.mapthemes

/**
 * Places a decoration on one tile by index. The default scale (1, 1) leaves its size unchanged.
 */
data class DecorationOnTile(

    /** index of the tile where the decoration should be displayed */
    val tileIndex       : Int,

    /**
     * anchorX - where on the horizontal axis of a BG pic is the anchor point for the decoration(0 is left, 0.5 middle, 1.0 right)
     * anchorY - where on the vertical axis of a BG pic is the anchor point for the decoration(0 is top, 0.5 middle, 1.0 bottom) */
    val anchor          : Pair<Float, Float>,

    /** ratio of change in size of decoration */
    val scale           : Pair<Float, Float> = Pair(1f, 1f))
