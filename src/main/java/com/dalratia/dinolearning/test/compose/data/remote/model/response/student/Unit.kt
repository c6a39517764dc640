/*
 * Holds one unit record where any field may be missing.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.student

/**
 * Every field defaults to null, so Unit() builds an empty instance; in this package the name hides
 * Kotlin's built-in Unit.
 */
data class Unit(
    val courseId: Int? = null,
    val createdAt: String? = null,
    val hidden: Int? = null,
    val id: Int? = null,
    val level: String? = null,
    val name: String? = null,
    val order: Int? = null,
    val slug: String? = null,
    val thumbnail: String? = null,
    val updatedAt: String? = null
)
