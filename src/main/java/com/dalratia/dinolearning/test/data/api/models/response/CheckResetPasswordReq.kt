/*
 * Carries an email and a reset code, either of which may be null.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class CheckResetPasswordReq(
    val email: String?,
    val resetCode: String?
)
