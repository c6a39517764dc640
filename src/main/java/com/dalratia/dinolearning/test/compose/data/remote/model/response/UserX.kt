/*
 * Holds a user record in which every field, including the nested avatar, subuser and subuser list,
 * is nullable.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response

import com.dalratia.dinolearning.test.data.api.models.response.AvatarXX

data class UserX(
    val avatar: AvatarXX?,
    val country: Any?,
    val facebookId: Any?,
    val googleId: Any?,
    val password: String?,
    val rpCode: String?,
    val stripeId: Any?,
    val timeZone: String?,
    val userOption: Any?,
    var classroomId: Int?,
    val id: Int?,
    var avatarId: Int?,
    val schoolId: Int?,
    var studentCode: String?,
    var email: String?,
    val role: String?,
    var firstName: String?,
    var lastName: String?,
    var pin:String?,
    val subuser: SubuserX?,
    val subusers: List<SubuserX>?
)
