/*
 * Data class holding id, newPassword and refreshToken, and every field may be null.
 */
package com.dalratia.dinolearning.test.data.api.models.request

data class ChangePasswordRequestBody(
    val id: Int?,
    val newPassword: String?,
    val refreshToken: String?
)
