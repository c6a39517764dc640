/*
 * Holds a word list, its word count and an accompanying pdf string.
 */
package com.dalratia.dinolearning.test.ui.dashboard.lessonplan.model.remote

data class GetWordListResponse(
    val pdf: String,
    val wordsCount: Int,
    val wordsList: List<String>
)
