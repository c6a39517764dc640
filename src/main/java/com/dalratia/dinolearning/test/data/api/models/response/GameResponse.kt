/*
 * One game from an API response, with nested answers, question type, game type and optional
 * localization.
 */
package com.dalratia.dinolearning.test.data.api.models.response

import java.io.Serializable

/**
 * Java serialization fails unless every nested type is also Serializable; only audioSrc,
 * pictureSrc and text can be reassigned.
 */
data class GameResponse(
    var audioSrc: String?,
    var pictureSrc: String?,
    val src: String?,
    val id: Int,
    val lessonId: Int?,
    val gameTypeId: Int,
    val typeId: Int,
    val order: Int,
    val name: String?,
    val slug: String?,
    var text: String?,
    val answers: ArrayList<AnswerResponse>,
    val questionType: QuestionTypeResponse,
    val gameType: GameTypeResponse,
    val localization: Localization?,
    val localizationId: Int?
): Serializable
