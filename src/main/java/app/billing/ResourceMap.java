/*
 * Builds a fixed lookup from integer course id to the CourseResource holding that course's string
 * and drawable ids. Callers read entries through the resources field. The constructor takes no
 * dependencies, so injection needs no module, and without a scope annotation each injected
 * ResourceMap builds its own map.
 */
package app.billing;

import java.util.Map;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import com.dalratia.dinolearning.R;

public final class ResourceMap {

    /**
     * A raw Map whose keys are boxed Integer ids and whose values are CourseResource, so callers
     * must cast. A lookup with an unlisted id, such as 0 or 52, returns null, so callers need a
     * fallback.
     */
    public final Map resources;

    @Inject
    public ResourceMap() {
        // Ids 1 to 51 each appear exactly once, with 35 written between 14 and 15, so no entry
        // overwrites another. Images repeat: dino_course_time serves 11, 19 and 22,
        // dino_course_wrter_2 serves 5 and 6, and dino_course_weihnachten serves 36 and 49. An
        // image alone therefore does not identify a course, while each entry has its own string
        // name.
        Pair[] entries = new Pair[]{
                new Pair(1, new CourseResource(R.string.tester, R.drawable.dino_course_picture)),
                new Pair(2, new CourseResource(R.string.dinosaurs, R.drawable.dino_course_dinosaurier)),
                new Pair(3, new CourseResource(R.string.animals, R.drawable.dino_course_tiere)),
                new Pair(4, new CourseResource(R.string.words_1, R.drawable.dino_course_worter)),
                new Pair(5, new CourseResource(R.string.words_2, R.drawable.dino_course_wrter_2)),
                new Pair(6, new CourseResource(R.string.words_3, R.drawable.dino_course_wrter_2)),
                new Pair(7, new CourseResource(R.string.languages, R.drawable.dino_course_languages)),
                new Pair(8, new CourseResource(R.string.countries, R.drawable.dino_course_countries)),
                new Pair(9, new CourseResource(R.string.people, R.drawable.dino_course_people)),
                new Pair(10, new CourseResource(R.string.at_the_airport, R.drawable.dino_course_at_the_airport)),
                new Pair(11, new CourseResource(R.string.time, R.drawable.dino_course_time)),
                new Pair(12, new CourseResource(R.string.time_to_sleep, R.drawable.dino_course_en_time_to_sleep)),
                new Pair(13, new CourseResource(R.string.yes_and_no, R.drawable.dino_course_yes_and_no)),
                new Pair(14, new CourseResource(R.string.subtitle_first_steps, R.drawable.dino_course_level_1)),
                new Pair(35, new CourseResource(R.string.title_first_steps, R.drawable.dino_course_first_steps)),
                new Pair(15, new CourseResource(R.string.bags, R.drawable.dino_course_bags)),
                new Pair(16, new CourseResource(R.string.for_children, R.drawable.dino_course_for_children)),
                new Pair(17, new CourseResource(R.string.from_morning_to_night, R.drawable.dino_course_from_morning_to_night)),
                new Pair(18, new CourseResource(R.string.christmas, R.drawable.dino_course_christmas)),
                new Pair(19, new CourseResource(R.string.time_of_sleep, R.drawable.dino_course_time)),
                new Pair(20, new CourseResource(R.string.me_and_my_family, R.drawable.dino_course_me_and_my_family)),
                new Pair(21, new CourseResource(R.string.hotel, R.drawable.dino_course_hotel)),
                new Pair(22, new CourseResource(R.string.time_to_sleep_2, R.drawable.dino_course_time)),
                new Pair(23, new CourseResource(R.string.abc, R.drawable.dino_course_abc)),
                new Pair(24, new CourseResource(R.string.clothes, R.drawable.dino_course_clothes)),
                new Pair(25, new CourseResource(R.string.family, R.drawable.dino_course_family)),
                new Pair(26, new CourseResource(R.string.food, R.drawable.dino_course_food)),
                new Pair(27, new CourseResource(R.string.actions, R.drawable.dino_course_actions)),
                new Pair(28, new CourseResource(R.string.bedtime, R.drawable.dino_course_bedtime)),
                new Pair(29, new CourseResource(R.string.countries_de, R.drawable.dino_course_countries_de)),
                new Pair(30, new CourseResource(R.string.languages_de, R.drawable.dino_course_languages_de)),
                new Pair(31, new CourseResource(R.string.prepositions_time, R.drawable.dino_course_prepositions_of_time)),
                new Pair(32, new CourseResource(R.string.numbers_dates_time, R.drawable.dino_course_nht_zahlen_daten_uhrzeit)),
                new Pair(33, new CourseResource(R.string.animals_de, R.drawable.dino_course_animals_de)),
                new Pair(34, new CourseResource(R.string.words_de, R.drawable.dino_course_worter1)),
                new Pair(36, new CourseResource(R.string.christmas_de, R.drawable.dino_course_weihnachten)),
                new Pair(37, new CourseResource(R.string.at_the_airport_de, R.drawable.dino_course_on_the_airport)),
                new Pair(38, new CourseResource(R.string.actions_de, R.drawable.dino_course_actions_de)),
                new Pair(39, new CourseResource(R.string.home, R.drawable.dino_course_home)),
                new Pair(40, new CourseResource(R.string.ben_and_maya, R.drawable.dino_course_ben_and_maya)),
                new Pair(41, new CourseResource(R.string.hospital, R.drawable.dino_course_at_the_hospital)),
                new Pair(42, new CourseResource(R.string.lr, R.drawable.dino_course_lr)),
                new Pair(43, new CourseResource(R.string.riddles_1, R.drawable.dino_course_riddles)),
                new Pair(44, new CourseResource(R.string.family_de, R.drawable.dino_course_family_de)),
                new Pair(45, new CourseResource(R.string.tips_for_parents, R.drawable.dino_course_tips_for_parents)),
                new Pair(46, new CourseResource(R.string.real_problems_1, R.drawable.dino_course_real_problems)),
                new Pair(47, new CourseResource(R.string.time_of_sleep_de, R.drawable.dino_course_zeit_des_schlafes)),
                new Pair(48, new CourseResource(R.string.others, R.drawable.dino_course_others)),
                new Pair(49, new CourseResource(R.string.hotel_from_1_lesson, R.drawable.dino_course_weihnachten)),
                new Pair(50, new CourseResource(R.string.clothes_de, R.drawable.dino_course_clothes_de)),
                new Pair(51, new CourseResource(R.string.abc_de, R.drawable.dino_course_abc_deu))
        };

        // mapOf copies the pairs into an insertion-ordered map, so iteration follows the array,
        // with 35 coming after 14; if two pairs shared a key, the later one would win.
        resources = MapsKt.mapOf(entries);
    }
}
