/*
 * Lesson is a Realm-stored lesson row with nullable columns, a linked unit and lists of books and
 * questions. Two secondary constructors build it from the plain LessonData and LessonDataFull
 * shapes by copying only the scalar fields and unit, so the lists stay empty after conversion.
 */
package com.dalratia.dinolearning.test.realm.models

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm needs model classes to be open and to have a no-argument constructor; every parameter has
 * a default, so Kotlin generates one.
 */
open class Lesson(
    @PrimaryKey var id: Int? = null,
    var typeId: Int? = null,
    var unitId: Int? = null,
    var dinosaurId: Int? = null,
    var name: String? = null,
    var slug: String? = null,
    var order: Int? = null,
    var isFree: Int? = null,
    var unit: Unit? = null,
    var books: RealmList<Book> = RealmList(),
    var questions: RealmList<Question> = RealmList()
) : RealmObject() {

    constructor(
        lessonDataFull: LessonDataFull
    ) : this(
        lessonDataFull.id,
        lessonDataFull.typeId,
        lessonDataFull.unitId,
        lessonDataFull.dinosaurId,
        lessonDataFull.name,
        lessonDataFull.slug,
        lessonDataFull.order,
        lessonDataFull.isFree,
        unit = lessonDataFull.unit
    )

    constructor(lessonData: LessonData) : this(
        lessonData.id,
        lessonData.typeId,
        lessonData.unitId,
        lessonData.dinosaurId,
        lessonData.name,
        lessonData.slug,
        lessonData.order,
        lessonData.isFree,
        unit = lessonData.unit
    )

    data class LessonData(
        val id: Int? = null,
        val typeId: Int? = null,
        val unitId: Int? = null,
        val dinosaurId: Int? = null,
        val name: String? = null,
        val slug: String? = null,
        val order: Int? = null,
        val isFree: Int? = null,
        var unit: Unit? = null,

        val type: LessonType.LessonTypeData? = null,
        val completed: LessonCompleted.LessonCompletedData?,

        val current: Boolean? = null,
    )

    data class LessonDataFull(
        val id: Int? = null,
        val typeId: Int? = null,
        val unitId: Int? = null,
        val dinosaurId: Int? = null,
        val name: String? = null,
        val slug: String? = null,
        val order: Int? = null,
        val isFree: Int? = null,
        var unit: Unit? = null,

        val type: LessonType.LessonTypeData? = null,
        val completed: LessonCompleted.LessonCompletedData?,
        val dinosaur: Dinosaur.DinosaurData?,
        val books: Array<Book.BookData>? = null,
        val questions: Array<Question.QuestionData>? = null,
    )
}
