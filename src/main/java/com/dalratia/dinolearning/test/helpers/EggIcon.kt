/*
 * The six categories that the egg-icon helpers map text onto and then draw.
 */
package com.dalratia.dinolearning.test.helpers

enum class EggIcon {
    EGG_GAME, EGG_TEST, EGG_PRINT, EGG_VIDEO, EGG_VOCABULARY, EGG_BOOK
}
