/*
 * Pairs each activity kind with an integer type id; ids do not follow declaration order.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen

enum class ActivityType(val typeId: Int) {
    LESSONS(1),
    GAMES(2),
    AUDIO_BOOKS(8),
    SONGS(9),
    TESTS(3),
    PRINTABLE(10)
}
