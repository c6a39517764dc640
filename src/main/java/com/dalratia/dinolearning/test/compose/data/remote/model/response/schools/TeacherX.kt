/*
 * Holds a teacher's profile fields, each nullable and null when omitted at construction.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools

data class TeacherX(
    val avatar: Any? = null,
    val email: String? = null,
    val firstName: String? = null,
    val id: Int? = null,
    val lastName: String? = null
)
