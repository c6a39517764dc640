/*
 * Subclasses each supply one MapTheme through theme; BgModel uses GreenGrassTheme's as its
 * default.
 */
package com.dalratia.dinolearning.test.helpers.mapthemes

abstract class BasicMapTheme {
    abstract val theme: MapTheme
}
