/*
 * Carries language, new password, and reset code; only the email field may be null.
 */
package com.dalratia.dinolearning.test.data.api.models.request

data class PostNewPasswordReq(
    val email: String?,
    val lang: String,
    val newPassword: String,
    val resetCode: String
)
