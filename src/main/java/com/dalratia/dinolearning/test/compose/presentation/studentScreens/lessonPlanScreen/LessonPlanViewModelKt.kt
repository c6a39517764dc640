/*
 * Maps numeric activity type ids to egg icons, egg icons to drawable resources, and ids to
 * ActivityType filter values used by the lesson-plan screen.
 */
@file:JvmName("LessonPlanViewModelKt")

package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen

import com.dalratia.dinolearning.test.R

/**
 * Id 10 and every unknown id, including null and 9, give EGG_PRINT. This function never returns
 * EGG_VOCABULARY.
 */
fun getEggIcon(typeId: Int?): EggIcon =
    when (typeId) {
        1 -> EggIcon.EGG_VIDEO
        2 -> EggIcon.EGG_GAME
        3 -> EggIcon.EGG_TEST
        8 -> EggIcon.EGG_BOOK
        10 -> EggIcon.EGG_PRINT
        else -> EggIcon.EGG_PRINT
    }

/**
 * The when covers every EggIcon value, so adding an enum value requires a new branch here.
 */
fun getIconDraw(ei: EggIcon): Int =
    when (ei) {
        EggIcon.EGG_VIDEO -> R.drawable.egg_icon
        EggIcon.EGG_GAME -> R.drawable.egg_game_icon
        EggIcon.EGG_PRINT -> R.drawable.egg_student_tests_icon
        EggIcon.EGG_TEST -> R.drawable.egg_test_icon
        EggIcon.EGG_BOOK -> R.drawable.egg_book_icon
        EggIcon.EGG_VOCABULARY -> R.drawable.blue_egg
    }

/**
 * Both 0 and unknown ids give null, which the filter treats as "show all". Id 9 gives SONGS here,
 * while getEggIcon shows it as EGG_PRINT.
 */
fun Int?.toActivityType(): ActivityType? =
    when (this) {
        0 -> null
        1 -> ActivityType.LESSONS
        2 -> ActivityType.GAMES
        3 -> ActivityType.TESTS
        8 -> ActivityType.AUDIO_BOOKS
        9 -> ActivityType.SONGS
        10 -> ActivityType.PRINTABLE
        else -> {
            null
        }
    }
