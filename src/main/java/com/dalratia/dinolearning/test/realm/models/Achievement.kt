/*
 * Defines a Realm-stored achievement record and a nested data class that mirrors it. The secondary
 * constructor copies the data class's eight scalar fields into a new record. The two completion
 * arrays on the data class are not carried over.
 */
package com.dalratia.dinolearning.test.realm.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every parameter has a default so Realm can build instances through the no-argument constructor
 * it requires, and the class is open so Realm can subclass it.
 */
open class Achievement(
    @PrimaryKey var id: Int? = null,
    var src: String? = null,
    var ghostSrc: String? = null,
    var name: String? = null,
    var description: String? = null,
    var type: String? = null,
    var createdAt: String? = null,
    var updatedAt: String? = null
) : RealmObject() {

    /**
     * Arguments pass positionally, so their order must stay in step with the primary constructor's
     * parameter list.
     */
    constructor(
        achievementData: AchievementData
    ) : this(
        achievementData.id,
        achievementData.src,
        achievementData.ghostSrc,
        achievementData.name,
        achievementData.description,
        achievementData.type,
        achievementData.createdAt,
        achievementData.updatedAt
    )

    /**
     * Holds the same fields plus per-child and per-user completion arrays, which have no field on
     * the Realm class.
     */
    data class AchievementData(
        val id: Int? = null,
        val src: String? = null,
        val ghostSrc: String? = null,
        val name: String? = null,
        val description: String? = null,
        val type: String? = null,
        val createdAt: String? = null,
        val updatedAt: String? = null,
        val subuserAchievements: Array<ChildAchievementCompleted>? = null,
        val userAchievements: Array<UserAchievementCompleted>? = null
    )
}
