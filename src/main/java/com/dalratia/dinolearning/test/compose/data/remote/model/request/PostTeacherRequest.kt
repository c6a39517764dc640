/*
 * Teacher creation payload; every field is mutable and only password may be null.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.request

data class PostTeacherRequest (
    var email: String,
    var firstName: String,
    var lastName: String,
    var password: String?,
    var schoolId: Int
)
