package com.dalratia.dinolearning.test.realm.models

import com.google.gson.Gson
import io.realm.RealmObject
import org.json.JSONObject
import io.realm.annotations.PrimaryKey

/**
 * The signed-in user (one row): names, PIN, avatar, the token pair and, for a student, the
 * classroom, student code and sub-user. Every parameter has a default for Realm's no-argument
 * constructor; the student code's is "", a parent's, which the app's checks compare with.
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
    var studentCode: String? = "",
    var subuserId: Int? = null
) : RealmObject() {
    companion object {
        /** The user of a /user/get reply: its "user" object, or the reply itself when it has none. */
        fun getUserOnUpdate(response: String?): User? {
            val json = JSONObject(response ?: return null)
            return Gson().fromJson((json.optJSONObject("user") ?: json).toString(), User::class.java)
        }
    }
}
