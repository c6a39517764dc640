/*
 * Holds one answer record shaped like Answer, but with an imgType string and without the
 * childAnswer and subuserAnswer flags.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getStudentTestReport

/**
 * Equality covers all seventeen fields, including the Any-typed ones, so two instances match only
 * when every field's equals agrees.
 */
data class ChildAnswer(
    val altImage1: Any,
    val altImage2: Any,
    val altImage3: Any,
    val altImage4: Any,
    val altImage5: Any,
    val audioSrc: String,
    val correct: Boolean,
    val createdAt: String,
    val id: Int,
    val imgType: String,
    val localizationId: Any,
    val name: Any,
    val order: Any,
    val pictureSrc: String,
    val questionId: Int,
    val text: String,
    val updatedAt: String
)
