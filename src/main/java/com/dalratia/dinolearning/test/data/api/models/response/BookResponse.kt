/*
 * Book record with the same first seven fields as BookContentResponse, holding a nullable
 * CompletedData instead of pages; nullable fields need null checks.
 */
package com.dalratia.dinolearning.test.data.api.models.response

import com.dalratia.dinolearning.test.data.api.models.data.CompletedData

data class BookResponse(
    val id: Int,
    val bookIdOld: Int,
    val langId: Int,
    val categoryId: Int,
    val coverImage: String?,
    val title: String?,
    val slug: String?,
    val completed: CompletedData?
)
