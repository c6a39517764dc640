/*
 * Has the same fields as ChildAnswer except that audioSrc is typed Any rather than String, so it
 * needs a cast before use as text.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class ChildAnswerX(
    val altImage1: Any,
    val altImage2: Any,
    val altImage3: Any,
    val altImage4: Any,
    val altImage5: Any,
    val audioSrc: Any,
    val correct: Boolean,
    val id: Int,
    val name: Any,
    val pictureSrc: String,
    val questionId: Int,
    val text: String
)
