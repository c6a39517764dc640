package com.dalratia.dinolearning.test.realm.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model of an achievement the user (not a sub-user) has completed.
 */
open class UserAchievementCompleted(
    @PrimaryKey
    var id: Int? = null,
    var userId: Int? = null,
    var achievementId: Int? = null,
    var createdAt: String? = null,
    var updatedAt: String? = null
) : RealmObject()
