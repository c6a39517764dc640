/*
 * One book page record; audio, text and picture are nullable.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class PageResponse(
    val id: Int,
    val bookId: Int,
    val pageNumber: Int,
    val audio: String?,
    val text: String?,
    val picture: String?,
)
