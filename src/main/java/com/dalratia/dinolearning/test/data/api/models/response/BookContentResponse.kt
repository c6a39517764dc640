/*
 * Book record whose cover, title, slug and page list may each be null, so callers must null-check
 * before use.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class BookContentResponse(
    val id: Int,
    val bookIdOld: Int,
    val langId: Int,
    val categoryId: Int,
    val coverImage: String?,
    val title: String?,
    val slug: String?,
    val pages: ArrayList<PageResponse>?
)
