/*
 * Egg-shaped icon kinds for activities, which getIconDraw maps to drawables.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

enum class EggIcon {
    EGG_GAME,
    EGG_TEST,
    EGG_PRINT,
    EGG_VIDEO,
    EGG_VOCABULARY,
    EGG_BOOK,
}
