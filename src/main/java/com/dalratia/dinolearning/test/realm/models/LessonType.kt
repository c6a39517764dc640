/*
 * Holds a lesson type as a Realm object keyed by id, with a data class mirror copied in by the
 * secondary constructor. An enum lists the known type ids, and a companion function maps a raw id
 * to a star reward.
 */
package com.dalratia.dinolearning.test.realm.models

import androidx.compose.runtime.internal.StabilityInferred
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

@StabilityInferred(parameters = 0)
open class LessonType(
    @PrimaryKey
    var id: Int? = null,
    var name: String? = null,
    var slug: String? = null
) : RealmObject() {
    @StabilityInferred(parameters = 1)
    data class LessonTypeData(
        val id: Int? = null,
        val name: String? = null,
        val slug: String? = null
    )

    constructor(lessonTypeData: LessonTypeData) : this(
        id = lessonTypeData.id,
        name = lessonTypeData.name,
        slug = lessonTypeData.slug
    )

    /**
     * The values skip 5 to 7, so ids such as 6 match no entry and get the default reward.
     */
    enum class ID(val value: Int) {
        VIDEO(1),
        GAME(2),
        MINI_TEST(3),
        UNIT_TEST(4),
        BOOK(8),
        VIDEO_SONG(9)
    }

    companion object {
        /**
         * Example: id 4 matches UNIT_TEST and returns 100, while id 6 matches nothing and returns
         * 25, the same reward as BOOK.
         */
        fun getStarReward(lessonTypeId: Int): Int {
            return when (lessonTypeId) {
                ID.VIDEO.value -> 50
                ID.VIDEO_SONG.value -> 50
                ID.GAME.value -> 75
                ID.MINI_TEST.value, ID.UNIT_TEST.value -> 100
                ID.BOOK.value -> 25
                // Unknown lesson types get the smallest reward
                else -> 25
            }
        }
    }
}
