/*
 * Maps numeric course ids to two resource ids, the course title string and its picture drawable,
 * kept in a fixed table inside a companion object. Two public lookups share one private helper.
 * The name lookup reads slot 0 and the image lookup reads slot 1. A null id or an unknown id gives
 * null. The class is marked deprecated in favour of CourseResourcesDataSource.
 */
package com.dalratia.dinolearning.test.compose.utils

import com.dalratia.dinolearning.test.R

@Deprecated(message = "use CourseResourcesDataSource")
class CourseMetadataHelper {
    companion object {
        /**
         * The keys cover every id from 1 to 51 exactly once, and each array holds exactly two
         * entries, the string first and the drawable second. linkedMapOf keeps insertion order, so
         * iterating the map lists 35 right after 14 instead of in numeric order. Lookups by key
         * are unaffected. Several ids share a drawable, so images are not unique per course: 5 and
         * 6 share one, as do 11, 19 and 22, and also 36 and 49.
         */
        private val courses = linkedMapOf(
            1 to arrayOf(R.string.tester,R.drawable.dino_course_picture),
            2 to arrayOf(R.string.dinosaurs,R.drawable.dino_course_dinosaurier),
            3 to arrayOf(R.string.animals,R.drawable.dino_course_tiere),
            4 to arrayOf(R.string.words_1,R.drawable.dino_course_worter),
            5 to arrayOf(R.string.words_2,R.drawable.dino_course_wrter_2),
            6 to arrayOf(R.string.words_3,R.drawable.dino_course_wrter_2),
            7 to arrayOf(R.string.languages,R.drawable.dino_course_languages),
            8 to arrayOf(R.string.countries,R.drawable.dino_course_countries),
            9 to arrayOf(R.string.people,R.drawable.dino_course_people),
            10 to arrayOf(R.string.at_the_airport,R.drawable.dino_course_at_the_airport),
            11 to arrayOf(R.string.time,R.drawable.dino_course_time),
            12 to arrayOf(R.string.time_to_sleep,R.drawable.dino_course_en_time_to_sleep),
            13 to arrayOf(R.string.yes_and_no,R.drawable.dino_course_yes_and_no),
            14 to arrayOf(R.string.subtitle_first_steps,R.drawable.dino_course_level_1),
            35 to arrayOf(R.string.title_first_steps,R.drawable.dino_course_first_steps),
            15 to arrayOf(R.string.bags,R.drawable.dino_course_bags),
            16 to arrayOf(R.string.for_children,R.drawable.dino_course_for_children),
            17 to arrayOf(R.string.from_morning_to_night,R.drawable.dino_course_from_morning_to_night),
            18 to arrayOf(R.string.christmas,R.drawable.dino_course_christmas),
            19 to arrayOf(R.string.time_of_sleep,R.drawable.dino_course_time),
            20 to arrayOf(R.string.me_and_my_family,R.drawable.dino_course_me_and_my_family),
            21 to arrayOf(R.string.hotel,R.drawable.dino_course_hotel),
            22 to arrayOf(R.string.time_to_sleep_2,R.drawable.dino_course_time),
            23 to arrayOf(R.string.abc,R.drawable.dino_course_abc),
            24 to arrayOf(R.string.clothes,R.drawable.dino_course_clothes),
            25 to arrayOf(R.string.family,R.drawable.dino_course_family),
            26 to arrayOf(R.string.food,R.drawable.dino_course_food),
            27 to arrayOf(R.string.actions,R.drawable.dino_course_actions),
            28 to arrayOf(R.string.bedtime,R.drawable.dino_course_bedtime),
            29 to arrayOf(R.string.countries_de,R.drawable.dino_course_countries_de),
            30 to arrayOf(R.string.languages_de,R.drawable.dino_course_languages_de),
            31 to arrayOf(R.string.prepositions_time,R.drawable.dino_course_prepositions_of_time),
            32 to arrayOf(R.string.numbers_dates_time,R.drawable.dino_course_nht_zahlen_daten_uhrzeit),
            33 to arrayOf(R.string.animals_de,R.drawable.dino_course_animals_de),
            34 to arrayOf(R.string.words_de,R.drawable.dino_course_worter1),
            36 to arrayOf(R.string.christmas_de,R.drawable.dino_course_weihnachten),
            37 to arrayOf(R.string.at_the_airport_de,R.drawable.dino_course_on_the_airport),
            38 to arrayOf(R.string.actions_de,R.drawable.dino_course_actions_de),
            39 to arrayOf(R.string.home,R.drawable.dino_course_home),
            40 to arrayOf(R.string.ben_and_maya,R.drawable.dino_course_ben_and_maya),
            41 to arrayOf(R.string.hospital,R.drawable.dino_course_at_the_hospital),
            42 to arrayOf(R.string.lr,R.drawable.dino_course_lr),
            43 to arrayOf(R.string.riddles_1,R.drawable.dino_course_riddles),
            44 to arrayOf(R.string.family_de,R.drawable.dino_course_family_de),
            45 to arrayOf(R.string.tips_for_parents,R.drawable.dino_course_tips_for_parents),
            46 to arrayOf(R.string.real_problems_1,R.drawable.dino_course_real_problems),
            47 to arrayOf(R.string.time_of_sleep_de,R.drawable.dino_course_zeit_des_schlafes),
            48 to arrayOf(R.string.others,R.drawable.dino_course_others),
            49 to arrayOf(R.string.hotel_from_1_lesson,R.drawable.dino_course_weihnachten),
            50 to arrayOf(R.string.clothes_de,R.drawable.dino_course_clothes_de),
            51 to arrayOf(R.string.abc_de,R.drawable.dino_course_abc_deu),
        )
        /**
         * Returns the element at index from the id's array. A null id, or an id absent from the
         * table such as 0 or 52, returns null before any array access. An index other than 0 or 1
         * would throw on the two-element array, and the public wrappers pass only these fixed
         * indices.
         */
        private fun getResId(id: Int?, index: Int): Int?{
            if(id == null) return null
            if (!courses.keys.contains(id)) return null
            val resList = courses[id]
            return resList?.get(index)
        }
        /**
         * Worked example: for id 3 the array is (R.string.animals, R.drawable.dino_course_tiere),
         * so this returns R.drawable.dino_course_tiere and getNameResId(3) returns
         * R.string.animals.
         */
        fun getImageResId(id: Int?):Int? = getResId(id,1)
        fun getNameResId(id: Int?):Int? = getResId(id,0)
    }
}
