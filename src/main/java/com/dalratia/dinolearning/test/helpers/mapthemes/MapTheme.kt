/*
 * Bundles a map theme's name, colour, tile, unit, pointer, decoration and UI resource ids with
 * their proportions, and counts the palms placed on a given number of background tiles.
 */
package com.dalratia.dinolearning.test.helpers.mapthemes

import com.dalratia.dinolearning.R

data class MapTheme(
    val name: MapThemes,
    val bgColorId: Int = R.color.transparent,
    val tileImageIds: Array<Array<Int>>,
    val tileAspectRatio: Float,
    val unit: Unit,
    val unitTest: Unit,
    val verticalOffset: Array<Float>,
    val pointerImageId: Int,
    val pointerRelativeWidth: Float,
    val pointerAspect: Float,
    val palmDecorations: Array<Decoration>,
    val palmDecorPlacements: Array<HashMap<Int, Array<DecorationOnTile>>>,
    val decorations: Array<Decoration>,
    val decorPlacements: Array<HashMap<Int, Array<DecorationOnTile>>>,
    val uiElements: UIElements,
) {
    fun totalPalms(bgCount: Int): Int {
        var count = 0
        for (placement in palmDecorPlacements) {
            var entries = placement.entries
            entries.forEach { (_, decorOnTileArr) ->
                decorOnTileArr.forEach {
                    // Only tile indexes below bgCount - 1 count, whatever the map keys are: with
                    // one palm on tileIndex 1, bgCount 3 gives 1 and bgCount 2 gives 0.
                    if (it.tileIndex < bgCount - 1) count++
                }
            }
        }
        return count
    }
}
