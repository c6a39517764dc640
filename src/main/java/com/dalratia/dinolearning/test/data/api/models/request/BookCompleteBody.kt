/*
 * Data class carrying bookId, childStars and childId as non-null integers.
 */
package com.dalratia.dinolearning.test.data.api.models.request

data class BookCompleteBody (
    val bookId: Int,
    val childStars: Int,
    val childId: Int
)
