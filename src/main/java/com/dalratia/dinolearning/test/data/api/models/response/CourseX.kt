/*
 * Holds the same course fields as immutable non-null values, with order as an integer.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class CourseX(
    val active: Boolean,
    val createdAt: String,
    val id: Int,
    val level: String,
    val name: String,
    val order: Int,
    val slug: String,
    val updatedAt: String
)
