/*
 * Holds one course's fields; level is a plain string, and both timestamps stay unparsed strings.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class Course(
    val active: Boolean,
    val createdAt: String,
    val id: Int,
    val level: String,
    val name: String,
    val order: Int,
    val slug: String,
    val updatedAt: String
)
