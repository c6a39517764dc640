/*
 * Describes one answer option linked to its question by questionId, with a correct flag; the alt
 * images and name are typed Any, so they need casting.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class ChildAnswer(
    val altImage1: Any,
    val altImage2: Any,
    val altImage3: Any,
    val altImage4: Any,
    val altImage5: Any,
    val audioSrc: String,
    val correct: Boolean,
    val id: Int,
    val name: Any,
    val pictureSrc: String,
    val questionId: Int,
    val text: String
)
