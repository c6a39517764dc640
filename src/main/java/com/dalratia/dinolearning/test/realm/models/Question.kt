/*
 * Defines how a question is stored in Realm and how it is built from a plain data object.
 * QuestionData carries the incoming fields, including nested answers and localization; the
 * secondary constructor copies only its scalar fields into a new Question. The Question can then
 * be saved to Realm.
 */
package com.dalratia.dinolearning.test.realm.models

import com.dalratia.dinolearning.test.data.api.models.response.Localization
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * All constructor parameters have defaults, so Kotlin also generates the no-argument constructor
 * that Realm needs, and the class and properties stay open so Realm can subclass them.
 */
open class Question(
    @PrimaryKey
    open var id: Int? = null,
    open var audioSrc: String? = null,
    open var pictureSrc: String? = null,
    open var altImage1: String? = null,
    open var altImage2: String? = null,
    open var altImage3: String? = null,
    open var altImage4: String? = null,
    open var altImage5: String? = null,
    open var src: String? = null,
    open var lessonId: Int? = null,
    open var typeId: Int? = null,
    open var order: Int? = null,
    open var name: String? = null,
    open var slug: String? = null,
    open var text: String? = null,
    open var answers: RealmList<Answer> = RealmList()
) : RealmObject() {

    /**
     * A plain data holder with nested answer, question-type and localization data, none of which
     * are Realm objects.
     */
    data class QuestionData(
        var id: Int? = null,
        var audioSrc: String? = null,
        var pictureSrc: String? = null,
        var altImage1: String? = null,
        var altImage2: String? = null,
        var altImage3: String? = null,
        var altImage4: String? = null,
        var altImage5: String? = null,
        var src: String? = null,
        var lessonId: Int? = null,
        var typeId: Int? = null,
        var order: Int? = null,
        var name: String? = null,
        var slug: String? = null,
        var text: String? = null,
        var questionType: QuestionType.QuestionTypeData? = null,
        var answers: Array<Answer.AnswerData>? = null,
        val localizationId: Int? = null,
        val localization: Localization?
    ) {

        /**
         * Overridden because the generated toString prints an array by identity; contentToString
         * lists each answer, or prints "null" when answers is null.
         */
        override fun toString(): String {
            return "QuestionData(id=$id, audioSrc=$audioSrc, pictureSrc=$pictureSrc, altImage1=$altImage1, altImage2=$altImage2, altImage3=$altImage3, altImage4=$altImage4, altImage5=$altImage5, src=$src, lessonId=$lessonId, typeId=$typeId, order=$order, name=$name, slug=$slug, text=$text, questionType=$questionType, answers=${answers.contentToString()}, localizationId=$localizationId, localization=$localization)"
        }
    }

    /**
     * Copies only the scalar fields, so answers stays an empty RealmList, and questionType,
     * answers, localizationId and localization from the source are not kept.
     */
    constructor(questionData: QuestionData) : this(
        id = questionData.id,
        audioSrc = questionData.audioSrc,
        pictureSrc = questionData.pictureSrc,
        altImage1 = questionData.altImage1,
        altImage2 = questionData.altImage2,
        altImage3 = questionData.altImage3,
        altImage4 = questionData.altImage4,
        altImage5 = questionData.altImage5,
        src = questionData.src,
        lessonId = questionData.lessonId,
        typeId = questionData.typeId,
        order = questionData.order,
        name = questionData.name,
        slug = questionData.slug,
        text = questionData.text
    )
}
