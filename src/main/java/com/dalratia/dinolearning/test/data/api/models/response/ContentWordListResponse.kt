/*
 * Holds a pdf string, a word count and a word list that may be null.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class ContentWordListResponse(
    val pdf: String,
    val wordsCount: Int,
    val wordsList: List<String>?
)
