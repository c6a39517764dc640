/*
 * Maps the numeric achievement ids to their title and description string resources, and turns an
 * id into localized text. The lookups in the companion all go through getAchievement, so an
 * unknown or null id gives null from each of them.
 */
package com.dalratia.dinolearning.test.helpers

import android.content.Context
import com.dalratia.dinolearning.R

enum class AchievementsStats(val id: Int, val title: Int, val description: Int) {

    GREAT_START(2, R.string.achievement_great_start, R.string.achievement_great_start_description),
    TEST_STAR(3, R.string.achievement_test_star, R.string.achievement_test_star_description),
    TEST_EXPERT(4, R.string.achievement_test_expert, R.string.achievement_test_expert_description),
    TEST_WHIZ(5, R.string.achievement_test_whiz, R.string.achievement_test_whiz_description),
    TEST_GENIUS(6, R.string.achievement_test_genius, R.string.achievement_test_genius_description),
    TEST_GURU(7, R.string.achievement_test_guru, R.string.achievement_test_guru_description),
    BOOKWORM(8, R.string.achievement_bookworm, R.string.achievement_bookworm_description),
    BRAINIAC(9, R.string.achievement_brainiac, R.string.achievement_brainiac_description),
    SPECTATOR(10, R.string.achievement_spectator, R.string.achievement_spectator_description),
    FANATIC(11, R.string.achievement_fanatic, R.string.achievement_fanatic_description),
    HOT_STREAK(12, R.string.achievement_hot_streak, R.string.achievement_hot_streak_description),
    OVER_ACHIEVER(13, R.string.achievement_over_achiever, R.string.achievement_over_achiever_description),
    THOUSAND_POINTS(14, R.string.achievement_thousand_points, R.string.achievement_thousand_points_description),
    /**
     * DINO_CLUBBER has id 1 but is declared after id 14. Declaration order and ordinal therefore
     * do not follow id, so look entries up by id and never by position.
     */
    DINO_CLUBBER(1, R.string.achievement_dino_clubber, R.string.achievement_dino_clubber_description),
    ACHIEVEMENT_HUNTER(15, R.string.achievement_hunter, R.string.achievement_hunter_description),
    BILINGUAL(16, R.string.achievement_bilingual, R.string.achievement_bilingual_description),
    TRILINGUAL(17, R.string.achievement_trilingual, R.string.achievement_trilingual_description),
    POLYGLOT(18, R.string.achievement_polyglot, R.string.achievement_polyglot_description);


    companion object {
        /**
         * Scans every entry and returns the one whose id matches. Each id appears only once, so
         * there is at most one match. A null id skips every comparison and returns null, as does
         * an id such as 0 or 19.
         */
        fun getAchievement(id: Int?): AchievementsStats? {
            for (next in values()) {
                if (id != null) {
                    if (next.id == id) {
                        return next
                    }
                }
            }

            return null
        }

        /**
         * Returns null when the id is unknown or the context is null. For example, getName(9,
         * context) finds BRAINIAC and returns the string for its title resource.
         */
        fun getName(id: Int?, context: Context?): String? {
            var result: String? = null

            val achivement = getAchievement(id)

            if (achivement != null) {
                result = context?.getString(achivement.title)
            }

            return result
        }

        /**
         * Works the same way as getName but reads the description resource. getDescription(1,
         * context) resolves DINO_CLUBBER's description.
         */
        fun getDescription(id: Int?, context: Context?): String? {
            var result: String? = null

            val achivement = getAchievement(id)

            if (achivement != null) {
                result = context?.getString(achivement.description)
            }

            return result
        }
    }
}
