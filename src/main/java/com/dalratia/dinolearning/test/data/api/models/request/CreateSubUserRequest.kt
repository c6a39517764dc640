/*
 * Holds sub-user fields; every property defaults to null, so callers can set only some of them.
 */
package com.dalratia.dinolearning.test.data.api.models.request

data class CreateSubUserRequest(
    var ageRange: String? = null,
    var avatarId: Int? = null,
    var courseId: Int? = null,
    var nickname: String? = null,
    var userId: Int? = null
)
