/*
 * Maps numeric activity type ids to ActivityType filter values and to EggIcon kinds, and maps each
 * EggIcon to a drawable resource. The two id mappings differ: id 1 means LESSONS as a filter but
 * EGG_VIDEO as an icon.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

import com.dalratia.dinolearning.R

/**
 * A null receiver or an unlisted id, such as 0 or 5, returns null.
 */
fun Int?.toActivityType(): ActivityType? {
    return when (this) {
        1 -> ActivityType.LESSONS
        2 -> ActivityType.GAMES
        8 -> ActivityType.AUDIO_BOOKS
        9 -> ActivityType.SONGS
        3 -> ActivityType.TESTS
        10 -> ActivityType.PRINTABLE
        else -> null
    }
}

/**
 * The when has no else, so adding an EggIcon constant will not compile until it is mapped here.
 */
fun getIconDraw(ei: EggIcon): Int {
    return when (ei) {
        EggIcon.EGG_GAME -> R.drawable.ic_egg_game_activity
        EggIcon.EGG_TEST -> R.drawable.ic_egg_tests_activity
        EggIcon.EGG_BOOK -> R.drawable.ic_egg_book_activity
        EggIcon.EGG_VIDEO -> R.drawable.ic_egg_video_activity
        EggIcon.EGG_PRINT -> R.drawable.ic_egg_print_activity
        EggIcon.EGG_VOCABULARY -> R.drawable.ic_egg_vocabulary_activity
    }
}

/**
 * Every id not listed, including null and 9, falls back to EGG_PRINT, the same icon as id 10.
 */
fun getEggIcon(typeId: Int?) = when {
    typeId == 1 -> EggIcon.EGG_VIDEO
    typeId == 8 -> EggIcon.EGG_BOOK
    typeId == 2 -> EggIcon.EGG_GAME
    typeId == 3 -> EggIcon.EGG_TEST
    typeId == 10 -> EggIcon.EGG_PRINT
    else -> EggIcon.EGG_PRINT
}
