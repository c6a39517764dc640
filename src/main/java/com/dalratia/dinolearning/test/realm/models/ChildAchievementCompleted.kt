/*
 * Stores, as a Realm object, a record linking a subuser to a completed achievement, with
 * timestamps.
 */
package com.dalratia.dinolearning.test.realm.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ChildAchievementCompleted(
    @PrimaryKey
    var id: Int? = null,
    var subuserId: Int? = null,
    var achievementId: Int? = null,
    var createdAt: String? = null,
    var updatedAt: String? = null
) : RealmObject()
