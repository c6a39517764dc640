/*
 * Carries one answer option as a Serializable value whose optional fields are nullable.
 */
package com.dalratia.dinolearning.test.data.api.models.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AnswerResponse(
    val pictureSrc: String?,
    var audioSrc: String?,
    val id: Int,
    val questionId: Int,
    val correct: Boolean,
    var subuserAnswer: Boolean?,
    val name: String?,
    var text: String?,
    val localization: Localization?,
    val localizationId: Int?,
) : Serializable
