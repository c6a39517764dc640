/*
 * Every field is nullable and defaults to null, so Teacher() is valid.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools

data class Teacher(
    val email: String? = null,
    val firstName: String? = null,
    val id: Int? = null,
    val lastName: String? = null
)
