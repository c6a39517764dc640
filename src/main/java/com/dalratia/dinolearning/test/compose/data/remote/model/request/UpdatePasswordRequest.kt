/*
 * Pairs a nullable id with a new password; the password may be left out or passed as null.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.request

data class UpdatePasswordRequest(
    val id: Int?,
    val newPassword:String? = ""
)
