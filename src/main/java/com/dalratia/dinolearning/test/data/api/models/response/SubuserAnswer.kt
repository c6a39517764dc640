/*
 * Holds one answer linked to a question by questionId; audioSrc and name are untyped Any.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class SubuserAnswer(
    val audioSrc: Any,
    val correct: Boolean,
    val id: Int,
    val imgType: String,
    val name: Any,
    val pictureSrc: String,
    val questionId: Int,
    val text: String
)
