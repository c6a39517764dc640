package com.dalratia.dinolearning.test.realm.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The signed-in user (one row): names, PIN, avatar, the token pair and, for a student, the
 * classroom, student code and sub-user. Every parameter has a default for Realm's no-argument
 * constructor.
 */
open class User(
    @PrimaryKey var id: Int? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var email: String? = null,
    var pin: String? = null,
    var avatarId: Int? = null,
    var validation_s: Double? = null,
    var accessToken: String? = null,
    var refreshToken: String? = null,
    var role: String? = null,
    var classroomId: Int = 0,
    var studentCode: String? = null,
    var subuserId: Int? = null
) : RealmObject()
