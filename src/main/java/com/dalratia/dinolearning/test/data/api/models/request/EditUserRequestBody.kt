/*
 * Holds the user profile fields sent for an edit; every field is nullable, so any may be left
 * unset.
 */
package com.dalratia.dinolearning.test.data.api.models.request

data class EditUserRequestBody(
    var email: String?,
    var firstName: String?,
    var id: Int?,
    var lastName: String?,
    var pin: String? = "",
    val timeZone: String? = null
)
