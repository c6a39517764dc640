/*
 * Holds an email and a language string, both required, for requesting a verification code.
 */
package com.dalratia.dinolearning.test.data.api.models.request

data class SendVerificationCodeReq(
    val email: String,
    val lang: String
)
