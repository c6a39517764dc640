/*
 * Lists the six egg icon kinds as plain constants with no attached data.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen

enum class EggIcon {
    EGG_GAME,
    EGG_TEST,
    EGG_PRINT,
    EGG_VIDEO,
    EGG_VOCABULARY,
    EGG_BOOK
}
