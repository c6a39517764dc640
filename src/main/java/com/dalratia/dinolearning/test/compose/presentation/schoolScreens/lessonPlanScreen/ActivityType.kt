package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

// Enum para tipos de actividades
enum class ActivityType(val typeId: Int) {
    /**
     * typeId values are not in declaration order, so map types by typeId, never by ordinal.
     */
    LESSONS(1),
    GAMES(2),
    AUDIO_BOOKS(8),
    SONGS(9),
    TESTS(3),
    PRINTABLE(10)
}
