/*
 * Data class wrapping a single nullable avatarId, compared by value through the generated equals.
 */
package com.dalratia.dinolearning.test.data.api.models.request

data class AvatarChangeRequest(
    val avatarId: Int?
)
