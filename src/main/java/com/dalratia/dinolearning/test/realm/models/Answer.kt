/*
 * Defines a Realm-persisted answer record and a plain data holder it can be built from. The
 * secondary constructor copies each shared field from AnswerData into a new Answer. The
 * localization and localizationId fields exist only on AnswerData and are dropped in the copy.
 */
package com.dalratia.dinolearning.test.realm.models

import com.dalratia.dinolearning.test.data.api.models.response.Localization
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every parameter has a default, which gives the class a no-argument constructor, and the class is
 * open; Realm Java requires both of these for model classes.
 */
open class Answer(
    @PrimaryKey var id: Int? = null,
    var pictureSrc: String? = null,
    var altImage1: String? = null,
    var altImage2: String? = null,
    var altImage3: String? = null,
    var altImage4: String? = null,
    var altImage5: String? = null,
    var audioSrc: String? = null,
    var questionId: Int? = null,
    var correct: Boolean = false,
    var name: String? = null,
    var text: String? = null,
) : RealmObject() {
    constructor(answerData: AnswerData) : this(
        id = answerData.id,
        pictureSrc = answerData.pictureSrc,
        altImage1 = answerData.altImage1,
        altImage2 = answerData.altImage2,
        altImage3 = answerData.altImage3,
        altImage4 = answerData.altImage4,
        altImage5 = answerData.altImage5,
        audioSrc = answerData.audioSrc,
        questionId = answerData.questionId,
        correct = answerData.correct,
        name = answerData.name,
        text = answerData.text
    )

    /**
     * The localization field has no default, so every caller must pass it, even as null.
     */
    data class AnswerData(
        val id: Int? = null,
        val pictureSrc: String? = null,
        val altImage1: String? = null,
        val altImage2: String? = null,
        val altImage3: String? = null,
        val altImage4: String? = null,
        val altImage5: String? = null,
        val audioSrc: String? = null,
        val questionId: Int? = null,
        val correct: Boolean = false,
        val name: String? = null,
        val text: String? = null,
        val localization: Localization?,
        val localizationId: Int? = null
    )
}
