/*
 * Holds nullable sub-user edit fields; name is read-only, while the other fields can be
 * reassigned.
 */
package com.dalratia.dinolearning.test.data.api.models.request

data class EditSubUserRequest(
    var age:String?,
    var avatarId:Int?,
    var id:Int?,
    val name:String?,
)
