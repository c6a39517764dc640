/*
 * Looks up display resources for a course by its numeric id, and turns a language name into a
 * short language code. The single table `courses` holds a five-slot array of resource ids for each
 * id. `getResId` reads one slot by position, and each public getter picks a fixed slot. The name
 * and image getters return null for an unknown or null id. The books, stories and songs getters
 * instead replace a null or negative slot with a generic string resource. Everything lives in the
 * companion object, so the table is shared and needs no instance or set-up call.
 */
package com.dalratia.dinolearning.test.helpers

import com.dalratia.dinolearning.R

class CourseMetadataHelper {
    companion object {

        /**
         * A -1 in any of the last three slots means the course has no text of its own, and the
         * getters below replace it with a generic string. The map keeps insertion order, so
         * iterating it yields id 35 right after 14 and before 15. Several ids share one drawable,
         * such as 11, 19 and 22.
         */
        val courses: LinkedHashMap<Int, Array<Int>> = linkedMapOf(
            // id to [nameResId, imageResId, booksForKidsResId, storiesForKidsResId, songsForKidsResId]
            1  to arrayOf(R.string.tester, R.drawable.dino_course_picture, -1, -1, -1),
            2  to arrayOf(R.string.dinosaurs, R.drawable.dino_course_dinosaurier, -1, -1, -1),
            3  to arrayOf(R.string.animals, R.drawable.dino_course_tiere, -1, -1, -1),
            4  to arrayOf(R.string.words_1, R.drawable.dino_course_worter, -1, -1, -1),
            5  to arrayOf(R.string.words_2, R.drawable.dino_course_wrter_2, -1, -1, -1),
            6  to arrayOf(R.string.words_3, R.drawable.dino_course_wrter_2, -1, -1, -1),
            7  to arrayOf(R.string.languages, R.drawable.dino_course_languages, -1, -1, -1),
            8  to arrayOf(R.string.countries, R.drawable.dino_course_countries, -1, -1, -1),
            9  to arrayOf(R.string.people, R.drawable.dino_course_people, -1, -1, -1),
            10 to arrayOf(R.string.at_the_airport, R.drawable.dino_course_at_the_airport, -1, -1, -1),
            11 to arrayOf(R.string.time, R.drawable.dino_course_time, -1, -1, -1),
            12 to arrayOf(R.string.time_to_sleep, R.drawable.dino_course_en_time_to_sleep, -1, -1, -1),
            13 to arrayOf(R.string.yes_and_no, R.drawable.dino_course_yes_and_no, R.string.yes_and_no_books, R.string.yes_and_no_stories, R.string.yes_and_no_songs),
            14 to arrayOf(R.string.subtitle_first_steps, R.drawable.dino_course_level_1, -1, -1, -1),
            35 to arrayOf(R.string.title_first_steps, R.drawable.dino_course_first_steps, -1, -1, -1),
            15 to arrayOf(R.string.bags, R.drawable.dino_course_bags, -1, -1, -1),
            16 to arrayOf(R.string.for_children, R.drawable.dino_course_for_children, -1, -1, -1),
            17 to arrayOf(R.string.from_morning_to_night, R.drawable.dino_course_from_morning_to_night, -1, -1, -1),
            18 to arrayOf(R.string.christmas, R.drawable.dino_course_christmas, -1, -1, -1),
            19 to arrayOf(R.string.time_of_sleep, R.drawable.dino_course_time, -1, -1, -1),
            20 to arrayOf(R.string.me_and_my_family, R.drawable.dino_course_me_and_my_family, -1, -1, -1),
            21 to arrayOf(R.string.hotel, R.drawable.dino_course_hotel, -1, -1, -1),
            22 to arrayOf(R.string.time_to_sleep_2, R.drawable.dino_course_time, -1, -1, -1),
            23 to arrayOf(R.string.abc, R.drawable.dino_course_abc, -1, -1, -1),
            24 to arrayOf(R.string.clothes, R.drawable.dino_course_clothes, -1, -1, -1),
            25 to arrayOf(R.string.family, R.drawable.dino_course_family, -1, -1, -1),
            26 to arrayOf(R.string.food, R.drawable.dino_course_food, -1, -1, -1),
            27 to arrayOf(R.string.actions, R.drawable.dino_course_actions, -1, -1, -1),
            28 to arrayOf(R.string.bedtime, R.drawable.dino_course_bedtime, -1, -1, -1),
            29 to arrayOf(R.string.countries_de, R.drawable.dino_course_countries_de, -1, -1, -1),
            30 to arrayOf(R.string.languages_de, R.drawable.dino_course_languages_de, -1, -1, -1),
            31 to arrayOf(R.string.prepositions_time, R.drawable.dino_course_prepositions_of_time, -1, -1, -1),
            32 to arrayOf(R.string.numbers_dates_time, R.drawable.dino_course_nht_zahlen_daten_uhrzeit, -1, -1, -1),
            33 to arrayOf(R.string.animals_de, R.drawable.dino_course_animals_de, -1, -1, -1),
            34 to arrayOf(R.string.words_de, R.drawable.dino_course_worter1, -1, -1, -1),
            36 to arrayOf(R.string.christmas_de, R.drawable.dino_course_weihnachten, -1, -1, -1),
            37 to arrayOf(R.string.at_the_airport_de, R.drawable.dino_course_on_the_airport, -1, -1, -1),
            38 to arrayOf(R.string.actions_de, R.drawable.dino_course_actions_de, -1, -1, -1),
            39 to arrayOf(R.string.home, R.drawable.dino_course_home, -1, -1, -1),
            40 to arrayOf(R.string.ben_and_maya, R.drawable.dino_course_ben_and_maya, -1, -1, -1),
            41 to arrayOf(R.string.hospital, R.drawable.dino_course_at_the_hospital, -1, -1, -1),
            42 to arrayOf(R.string.lr, R.drawable.dino_course_lr, R.string.lr_books, R.string.lr_stories, R.string.lr_songs),
            43 to arrayOf(R.string.riddles_1, R.drawable.dino_course_riddles, -1, -1, -1),
            44 to arrayOf(R.string.family_de, R.drawable.dino_course_family_de, -1, -1, -1),
            45 to arrayOf(R.string.tips_for_parents, R.drawable.dino_course_tips_for_parents, -1, -1, -1),
            46 to arrayOf(R.string.real_problems_1, R.drawable.dino_course_real_problems, -1, -1, -1),
            47 to arrayOf(R.string.time_of_sleep_de, R.drawable.dino_course_zeit_des_schlafes, -1, -1, -1),
            48 to arrayOf(R.string.others, R.drawable.dino_course_others, -1, -1, -1),
            49 to arrayOf(R.string.hotel_from_1_lesson, R.drawable.dino_course_weihnachten, -1, -1, -1),
            50 to arrayOf(R.string.clothes_de, R.drawable.dino_course_clothes_de, -1, -1, -1),
            51 to arrayOf(R.string.abc_de, R.drawable.dino_course_abc_deu, -1, -1, -1),
        )

        /**
         * Returns the entry at position `index` in the course's array, or null when `id` is null
         * or not a key. `index` must be 0 to 4, since each array has five entries; the callers
         * here pass only those values.
         */
        private fun getResId(id: Int?, index: Int): Int? {
            if (id == null) return null
            // Checking the keys first means the non-null assertion on the next line holds for
            // every id that reaches it.
            if (id !in courses.keys) return null
            return courses[id]!![index]
        }

        /**
         * For id 13, slot 2 holds `R.string.yes_and_no_books`, which is returned. For id 1 the
         * slot is -1, and for an unknown id `getResId` gives null, so both fall back to
         * `R.string.books_for_kids`. This getter therefore never returns null despite its nullable
         * type.
         */
        fun getBooksForKidsResId(id: Int?) : Int? {
            val res = getResId(id, 2)
            if (res != null && res >= 0) return res
            else return R.string.books_for_kids
        }

        /**
         * Returns null for a null or unknown id; no fallback drawable is supplied.
         */
        fun getImageResId(id: Int?) : Int? {
            return getResId(id, 1)
        }

        /**
         * Maps an English language name to a short code by exact, case-sensitive match. Any other
         * string, for example "german" in lower case, falls through to "en". Codes differ in
         * length, such as "zho", "yue" and "pt-br".
         */
        fun getLanguageSymbol(languageId: String) : String {
            return when (languageId) {
                "English"  -> "en"
                "French"   -> "fr"
                "German"   -> "de"
                "Polish"   -> "pl"
                "Croatian" -> "hr"
                "Hebrew"   -> "he"
                "Romanian"  -> "ro"
                "Tagalog"  -> "tl"
                "Chinese"  -> "zho"
                "Italian"  -> "it"
                "Persian"  -> "fa"
                "Arabic"  -> "ar"
                "Turkish"  -> "tr"
                "Spanish"  -> "es"
                "Greek"    -> "el"
                "Armenian" -> "hy"
                "Hindi" -> "hi"
                "Hungarian" -> "hu"
                "Dutch" -> "nl"
                "Cantonese" -> "yue"
                "Korean" -> "kr"
                "Serbian" -> "sr"
                "Vietnamese" -> "vi"
                "Portuguese" -> "pt-br"
                "European Portuguese" -> "pt"
                "Russian" -> "ru"
                "Creole" -> "bi"
                "Thai" -> "th"
                "Japanese" -> "jp"
                else       -> "en"
            }
        }

        /**
         * Like `getImageResId`, this gives null rather than a default for a null or unknown id.
         */
        fun getNameResId(id: Int?) : Int? {
            return getResId(id, 0)
        }

        /**
         * Same fallback pattern as `getBooksForKidsResId`, applied to slot 4. Id 42 returns
         * `R.string.lr_songs`, while id 2 returns `R.string.songs_for_kids`.
         */
        fun getSongsForKidsResId(id: Int?) : Int? {
            val res = getResId(id, 4)
            if (res != null && res >= 0) return res
            return R.string.songs_for_kids
        }

        /**
         * Reads slot 3. Id 13 gives `R.string.yes_and_no_stories`, while a -1 slot or an unknown
         * id gives `R.string.stories_for_kids`.
         */
        fun getStoriesForKidsResId(id: Int?) : Int? {
            val res = getResId(id, 3)
            if (res != null && res >= 0) return res
            return R.string.stories_for_kids
        }
    }
}
