/*
 * Holds one course unit as an immutable value with its list of Lesson items; thumbnail is its only
 * nullable field.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class Unit(
    val courseId: Int,
    val createdAt: String,
    val hidden: Int,
    val id: Int,
    val lessons: List<Lesson>,
    val level: String,
    val name: String,
    val order: Int,
    val slug: String,
    val updatedAt: String,
    val thumbnail: String?
)
