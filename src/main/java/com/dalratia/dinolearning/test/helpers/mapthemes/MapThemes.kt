/*
 * Lists the map theme names; GreenGrassTheme's theme uses GREEN_GRASS.
 */
package com.dalratia.dinolearning.test.helpers.mapthemes

enum class MapThemes {
    GREEN_GRASS,
    default
}
