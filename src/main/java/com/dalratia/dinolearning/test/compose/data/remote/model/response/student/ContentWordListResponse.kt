/*
 * Pairs a pdf string with a mutable word list and a separately stored count.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.student

data class ContentWordListResponse(
    val pdf: String,
    val wordsCount: Int,
    val wordsList: MutableList<String>
)
