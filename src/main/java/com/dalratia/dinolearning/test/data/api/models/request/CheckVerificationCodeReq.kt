/*
 * Data class holding code, email and lang as non-null strings.
 */
package com.dalratia.dinolearning.test.data.api.models.request

data class CheckVerificationCodeReq(
    val code: String,
    val email: String,
    val lang: String
)
