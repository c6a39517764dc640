/*
 * Holds one answer record as immutable values; being a data class, it gets equals, hashCode, copy
 * and toString built from all eighteen constructor fields.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getStudentTestReport

/**
 * The altImage fields, localizationId, name and order are typed non-null Any, so any value fits
 * and readers must cast before use.
 */
data class Answer(
    val altImage1: Any,
    val altImage2: Any,
    val altImage3: Any,
    val altImage4: Any,
    val altImage5: Any,
    val audioSrc: String,
    val childAnswer: Boolean,
    val correct: Boolean,
    val createdAt: String,
    val id: Int,
    val localizationId: Any,
    val name: Any,
    val order: Any,
    val pictureSrc: String,
    val questionId: Int,
    val subuserAnswer: Boolean,
    val text: String,
    val updatedAt: String
)
