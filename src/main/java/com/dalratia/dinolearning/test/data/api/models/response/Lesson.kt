/*
 * Describes a lesson, keeping its timestamps as Strings and its isFree flag as an Int rather than
 * a Boolean.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class Lesson(
    val createdAt: String,
    val dinosaurId: Int,
    val id: Int,
    val isFree: Int,
    val name: String,
    val order: Int,
    val slug: String,
    val typeId: Int,
    val unitId: Int,
    val updatedAt: String
)
