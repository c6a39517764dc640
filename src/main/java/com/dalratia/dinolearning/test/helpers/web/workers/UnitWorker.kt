/*
 * Fetches one course unit with its lessons for a child over HTTP and mirrors the response into the
 * local Realm database. start records the child id and sends the request through BaseWorker, which
 * hands the response to onResult. onResult parses it with Gson, rejects incomplete data, and, when
 * the received unit differs from the requested one, points the stored course option at the
 * received unit in its own transaction. A second transaction then upserts the unit, its lessons,
 * lesson types, completion records, neighbouring units and the course option, writing existing
 * records only where a value changed. The callback handler then gets onError for bad data or
 * onDone with the raw response.
 */
package com.dalratia.dinolearning.test.helpers.web.workers

import com.dalratia.dinolearning.test.helpers.web.OkHttpHelper
import com.dalratia.dinolearning.test.helpers.web.RequestHelper
import com.dalratia.dinolearning.test.realm.models.ChildCourseOption
import com.dalratia.dinolearning.test.realm.models.ChildCourseOption.ChildCourseOptionData
import com.dalratia.dinolearning.test.realm.models.CourseWithUnitParser
import com.dalratia.dinolearning.test.realm.models.Lesson
import com.dalratia.dinolearning.test.realm.models.LessonCompleted
import com.dalratia.dinolearning.test.realm.models.LessonType
import com.dalratia.dinolearning.test.realm.models.Unit
import com.dalratia.dinolearning.test.realm.models.Unit.UnitData
import com.dalratia.dinolearning.test.realm.models.UnitCompleted
import com.google.gson.GsonBuilder

import io.realm.Realm
import io.realm.RealmList
import io.realm.Sort
import io.realm.kotlin.where

import kotlin.jvm.internal.Ref

import okhttp3.Request

import org.json.JSONException

/**
 * Worker for the unit endpoint; it passes the shared OkHttp client, its TAG, the callback handler
 * and the refresh delay up to BaseWorker.
 */
class UnitWorker constructor(
    override var baseWorkerCallbackHandler: BaseWorker.IBaseWorkerCallbackHandler?,
    override var refreshDelay: Long = 0
) :
    BaseWorker(
        OkHttpHelper.instance?.client,
        TAG,
        baseWorkerCallbackHandler,
        refreshDelay
    ) {


    /**
     * Child id recorded by start; onResult uses it as subuserId when the response carries no
     * course option of its own.
     */
    var mChileId:Int = 0

    /**
     * Read at the end of applyUnitRealmUpdate to pick the unit whose sorted lesson count is
     * logged.
     */
    var unitIdS:Int = 0

    /**
     * Called when the worker receives a result; stores the received unit in Realm.
     *
     * @param code    the result code
     * @param data    the result data
     * @param request the sent request
     */
    @Throws(JSONException::class)
    override fun onResult(code: Int, data: String?, request: Request?) {
        // The base handling runs first, before any parsing or Realm writes.
        super.onResult(code, data, request)

        // Gson maps the JSON body onto CourseWithUnitParser; the response carries the course with
        // its options and units, plus pagination with the previous and next unit ids.
        val responseParser = GsonBuilder().create().fromJson(data, CourseWithUnitParser::class.java)
        val fetchedCourseWithUnit = responseParser.courseWithUnit
        val childCourseOption = fetchedCourseWithUnit
            ?.options
            ?.firstOrNull()
        val fetchedPaginateData = responseParser.unitsPaginate

        // Only the first unit in the response is stored; any later units are ignored.
        val fetchedUnitData = responseParser.courseWithUnit
            ?.units
            ?.firstOrNull()

        // If the response carries no option id, an option is built from mChileId and the first
        // unit's course and unit ids, under the id of the option stored for that child and course,
        // or else one past the largest stored id. mChileId is 0 unless start(childId, ...) ran first.
        val fetchedOption = if (childCourseOption?.id == null)
            // Example: if no option is stored for this child and course and the stored ids are 2
            // and 7, the new option gets id 8; with no options stored it gets id 1. The use block
            // closes this Realm instance when the query finishes.
            ChildCourseOptionData(
                id = Realm.getDefaultInstance().use { realm ->
                    realm.where<ChildCourseOption>().equalTo("subuserId", mChileId).and()
                        .equalTo("courseId", fetchedUnitData?.courseId).findFirst()?.id
                        ?: ((realm.where<ChildCourseOption>().findAll().maxOfOrNull { it.id ?: 0 } ?: 0) + 1)
                },
                subuserId = mChileId,
                courseId = fetchedUnitData?.courseId,
                currentUnitId = fetchedUnitData?.id,
            ) else {
            childCourseOption
        }

        // Everything after this check may assume a unit id, a course id, at least one lesson with
        // a non-null first entry, pagination data and an option id. A built option always has an
        // id, so the last test only rejects a received option without one.
        if (fetchedPaginateData == null ||
            fetchedUnitData?.id == null ||
            fetchedUnitData.courseId == null ||
            fetchedUnitData.lessons.isNullOrEmpty() ||
            fetchedUnitData.lessons!!.firstOrNull() == null ||
            fetchedOption?.id == null
        ) {
            baseWorkerCallbackHandler?.onError(tag, "error in received data")
            return
        }


        // These ids come from the query string of the request that was sent, not from the response
        // body; each is null when its parameter is absent.
        val subuserId = request?.url?.queryParameter("subuserId")?.toInt()

        val courseId = request?.url?.queryParameter("courseId")?.toInt()

        // The unit id is held in a Ref so that setChildCourseUnitIds reads the value chosen here.
        val unitRef = Ref.ObjectRef<Int?>()

        try {
            // A request sent without unitId gives null here, which never equals the validated unit
            // id, so that case also reaches the option update below.
            unitRef.element = request?.url?.queryParameter("unitId")?.toInt()
            // point the stored course option at the received unit
            if (unitRef.element != fetchedUnitData.id) {
                unitRef.element = fetchedUnitData.id
                // This transaction commits before updateUnitRealm opens its own, so the option
                // already carries the new unit id when the unit data is written.
                val realm = Realm.getDefaultInstance()
                try {
                    realm.executeTransaction { transactionRealm ->
                        UnitWorker.setChildCourseUnitIds(
                            realm,
                            subuserId,
                            courseId,
                            unitRef,
                            transactionRealm
                        )
                    }
                } finally {
                    // Closed in finally so the instance is released even when the transaction
                    // throws.
                    realm.close()
                }
            }
        } catch (e: Exception) {

        }
        // The request's unitId is parsed again here with toIntOrNull, so a missing or non-numeric
        // value arrives as null. applyUnitRealmUpdate treats a null unitId as the first fetch of a
        // course.
        updateUnitRealm(
            newUnit = fetchedUnitData,
            newOption = fetchedOption,
            newPrevUnitId = fetchedPaginateData.prevUnitId,
            newNextUnitId = fetchedPaginateData.nextUnitId,
            childId = subuserId,
            courseId = courseId,
            unitId = request?.url?.queryParameter("unitId")?.toIntOrNull()
        )

        // Records the time of this successful result.
        lastTimeDone = System.currentTimeMillis()

        // The handler receives the raw JSON and the request, not the stored Realm objects.
        baseWorkerCallbackHandler?.onDone(data!!, request)

    }


    /**
     * Entry point for fetching a unit; a null unitId requests the course's unit without naming
     * one, which later marks it as first.
     */
    fun start(
        childId: Int,
        courseId: Int,
        unitId: Int?,
    ) {
        println("UnitWorker -> start tag= $tag, unitId= $unitId")

        // Must be set before the response arrives, because onResult builds a missing option from
        // this value.
        this.mChileId = childId

        start(RequestHelper.getRequestUnit(
            childId = childId,
            courseId = courseId,
            unitId = unitId,
        ))
    }

    /**
     * Runs all unit, lesson and option writes in one Realm transaction, so a failure part way
     * leaves none of them applied.
     */
    private fun updateUnitRealm(
        newUnit: UnitData,
        newOption: ChildCourseOptionData,
        newPrevUnitId: Int?,
        newNextUnitId: Int?,
        childId: Int?,
        courseId: Int?,
        unitId: Int?) {
        println("UnitWorker -> updateUnitRealm, newUnit= $newUnit, newPrevUnitId= $newPrevUnitId, newNextUnitId= $newNextUnitId, childId= $childId, courseId= $courseId, unitId= $unitId")
        val realm = Realm.getDefaultInstance()
        // A new set for every call, so each lesson type is written at most once per response.
        var updatedLessonTypes: MutableSet<Int?> = mutableSetOf()
        try {
        realm.executeTransaction { transactionRealm ->
            applyUnitRealmUpdate(
                worker = this,
                unitId = unitId,
                newUnit = newUnit,
                realm = realm,
                courseId = courseId,
                newPrevUnitId = newPrevUnitId,
                newNextUnitId = newNextUnitId,
                newOption = newOption,
                updatedLessonTypes = updatedLessonTypes,
                transactionRealm = transactionRealm
            )
        }
        } finally {
            // The instance is closed even if the transaction throws; executeTransaction cancels
            // the transaction and rethrows in that case.
            realm.close()
        }
    }


    companion object {
        const val TAG = "UnitWorker"

        /**
         * Looks up the option for the given child and course and sets both its current and
         * navigation unit ids to the value held in the Ref.
         */
        private fun setChildCourseUnitIds(
            realm: Realm,
            subuserId: Int?,
            courseId: Int?,
            unitId: Ref.ObjectRef<Int?>,
            transactionRealm: Realm
        ) {

            val realmOption: ChildCourseOption? =
                realm.where<ChildCourseOption>()?.equalTo("subuserId", subuserId)?.and()
                    ?.equalTo("courseId", courseId)?.findFirst()
            realmOption?.currentUnitId = unitId.element
            realmOption?.navigationUnitId = unitId.element
            realm.insertOrUpdate(realmOption)

        }

        /**
         * Writes one parsed unit response into Realm; it must run inside a write transaction, and
         * realm and transactionRealm are used as the same open instance.
         */
        private fun applyUnitRealmUpdate(
            worker: UnitWorker,
            unitId: Int?,
            newUnit: UnitData,
            realm: Realm,
            courseId: Int?,
            newPrevUnitId: Int?,
            newNextUnitId: Int?,
            newOption: ChildCourseOptionData,
            updatedLessonTypes: MutableSet<Int?>,
            transactionRealm: Realm
        ) {
            println("FragmentLessonsList -> onDone, Room transaction start ${worker.tag}")
            // drop the replaced unit, or set other units to not first unit
            if (unitId != newUnit.id && unitId != null) {
                realm.where<Unit>()?.equalTo(
                    "id",
                    unitId
                )?.findFirst()?.deleteFromRealm()
            } else if (unitId == null && newUnit.id != null) {
                realm.where<Unit>()?.equalTo("isFirst", true)?.and()
                    ?.equalTo("courseId", courseId)?.and()
                    ?.notEqualTo(
                        "id",
                        newUnit.id
                    )?.findAll()?.forEach {
                        it.isFirst = false }
            }

            // update lessons, their types and completions
            val lessonList = RealmList<Lesson>()
            var currentLessonId: Int? = null
            // lessonList keeps response order and becomes the unit's lesson list below; entries
            // without an id are skipped.
            for (data in newUnit.lessons!!) {
                if (data?.id == null) {
                    continue
                }

                if (data.current == true) {
                    // If several lessons are flagged current, the last one in the response wins.
                    currentLessonId = data.id
                }

                // A known type gets only its name and slug refreshed; a new type is inserted from
                // the response data.
                if (data.type?.id != null && !updatedLessonTypes.contains(data.type?.id)) {
                    val lessonType = realm.where<LessonType>()
                        ?.equalTo("id", data.type?.id)?.findFirst()
                    if (lessonType == null) {
                        realm.insertOrUpdate(LessonType(data.type))
                    } else {
                        if(lessonType.name != data.type?.name)
                            lessonType.name = data.type?.name

                        if(lessonType.slug != data.type?.slug)
                            lessonType.slug = data.type?.slug
                    }
                    updatedLessonTypes.add(data.type?.id)
                }

                // Each field of an existing lesson is written only when it differs, so unchanged
                // records are left as they are.
                val lesson = realm.where<Lesson>()
                    ?.equalTo("id", data.id)
                    ?.findFirst()
                if (lesson == null) {
                    lessonList.add(realm.copyToRealmOrUpdate(Lesson(data)))
                } else {
                    if(lesson.typeId != data.typeId)
                        lesson.typeId = data.typeId

                    if(lesson.unitId != data.unitId)
                        lesson.unitId = data.unitId

                    if(lesson.dinosaurId != data.dinosaurId)
                        lesson.dinosaurId = data.dinosaurId

                    if(lesson.name != data.name)
                        lesson.name = data.name

                    if(lesson.slug != data.slug)
                        lesson.slug = data.slug

                    if(lesson.order != data.order)
                        lesson.order = data.order

                    if(lesson.isFree != data.isFree)
                        lesson.isFree = data.isFree

                    lessonList.add(lesson)
                }

                // Completion records are keyed by the completed id converted to Int; a lesson
                // without one leaves any stored completion untouched.
                data.completed?.id?.toInt()?.let {
                    val lessonCompleted = realm.where<LessonCompleted>()
                        ?.equalTo("id", it)
                        ?.findFirst()
                    if (lessonCompleted == null) {
                        realm.insertOrUpdate(LessonCompleted(data.completed))
                    } else {
                        if(lessonCompleted.subuserId != data.completed.subuserId)
                            lessonCompleted.subuserId = data.completed.subuserId

                        if(lessonCompleted.lessonId != data.completed.lessonId)
                            lessonCompleted.lessonId = data.completed.lessonId

                        if(lessonCompleted.progress != data.completed.progress)
                            lessonCompleted.progress = data.completed.progress

                        if(lessonCompleted.repeat != data.completed.repeat)
                            lessonCompleted.repeat = data.completed.repeat

                        if(lessonCompleted.courseId != data.completed.courseId)
                            lessonCompleted.courseId = data.completed.courseId

                        if(lessonCompleted.updatedAt != data.completed.updatedAt)
                            lessonCompleted.updatedAt = data.completed.updatedAt

                    }
                }
            }
            // update units
            val unit = realm.where<Unit>()
                ?.equalTo("id", newUnit.id)
                ?.findFirst()
            if (unit == null) {
                val newUnitEntity =
                    realm.copyToRealmOrUpdate(Unit(newUnit, newPrevUnitId, newNextUnitId))
                // isFirst is false only when a unit id was requested and a previous unit exists.
                // Example: unitId 12 with prevUnitId 11 gives false; unitId null or prevUnitId
                // null gives true.
                newUnitEntity.isFirst = !(unitId != null && newPrevUnitId != null)
                // The freshly copied unit's lesson list is replaced with the managed lessons
                // gathered above.
                newUnitEntity.lessons.clear()
                newUnitEntity.lessons.addAll(lessonList)
            } else {
                if(unit.courseId != newUnit.courseId)
                    unit.courseId = newUnit.courseId

                if(unit.name != newUnit.name)
                    unit.name = newUnit.name

                if(unit.slug != newUnit.slug)
                    unit.slug = newUnit.slug

                if(unit.order != newUnit.order)
                    unit.order = newUnit.order

                if(unit.level != newUnit.level)
                    unit.level = newUnit.level

                // The unit's lesson list is rebuilt in full, so lessons missing from this response
                // are unlinked from the unit.
                unit.lessons.clear()
                unit.lessons.addAll(lessonList)

                if(unit.prevUnitId != newPrevUnitId)
                    unit.prevUnitId = newPrevUnitId

                if(unit.nextUnitId != newNextUnitId)
                    unit.nextUnitId = newNextUnitId

                unit.isFirst = !(unitId != null && newPrevUnitId != null)
            }
            // Keeps the chain linked both ways: a missing neighbour is stored as a placeholder
            // carrying only its id and the link back to this unit, and an existing one just has
            // its link updated.
            if (newPrevUnitId != null) {
                val prevUnit = realm.where<Unit>()
                    ?.equalTo("id", newPrevUnitId)
                    ?.findFirst()
                if (prevUnit == null) {
                    val prevUnitEntity = Unit()
                    prevUnitEntity.id = newPrevUnitId
                    prevUnitEntity.nextUnitId = newUnit.id
                    realm.insertOrUpdate(prevUnitEntity)
                } else {
                    prevUnit.nextUnitId = newUnit.id
                }
            }
            if (newNextUnitId != null) {
                val nextUnit = realm.where<Unit>()
                    ?.equalTo("id", newNextUnitId)
                    ?.findFirst()
                if (nextUnit == null) {
                    val nextUnitEntity = Unit()
                    nextUnitEntity.id = newNextUnitId
                    nextUnitEntity.prevUnitId = newUnit.id
                    realm.insertOrUpdate(nextUnitEntity)
                } else {
                    nextUnit.prevUnitId = newUnit.id
                }
            }
            // The unit's completion record is inserted, or its changed fields are updated, in the
            // same way as lesson completions.
            newUnit.completed?.let { completed ->
                val unitCompleted = realm.where<UnitCompleted>()
                    ?.equalTo("id", completed.id)
                    ?.findFirst()
                if (unitCompleted == null) {
                    realm.insertOrUpdate(UnitCompleted(completed))
                } else {
                    if(unitCompleted.subuserId != completed.subuserId)
                        unitCompleted.subuserId = completed.subuserId

                    if(unitCompleted.unitId != completed.unitId)
                        unitCompleted.unitId = completed.unitId

                    if(unitCompleted.progress != completed.progress)
                        unitCompleted.progress = completed.progress

                    if(unitCompleted.courseId != completed.courseId)
                        unitCompleted.courseId = completed.courseId

                    if(unitCompleted.updatedAt != completed.updatedAt)
                        unitCompleted.updatedAt = completed.updatedAt

                }
            }

            // The option is matched by id, which is either the received option's id or the one
            // chosen in onResult.
            val option = realm.where<ChildCourseOption>()
                ?.equalTo("id", newOption.id)
                ?.findFirst()

            if (option == null) {
                val newOptionEntity = ChildCourseOption(newOption)
                if (currentLessonId != null) {
                    newOptionEntity.currentLessonId = currentLessonId
                }
                // navigationUnitId is set only on a first fetch, preferring the option's
                // currentUnitId and falling back to the received unit.
                if (unitId == null) {
                    newOptionEntity.navigationUnitId =
                        if (newOption.currentUnitId == null) newUnit.id else newOption.currentUnitId
                }
                realm.insertOrUpdate(newOptionEntity)
            } else {
                if(option.subuserId != newOption.subuserId)
                    option.subuserId = newOption.subuserId

                // When the course is unchanged, a missing navigation unit is filled in with the
                // same fallback used for a new option.
                if(option.courseId != newOption.courseId)
                    option.courseId = newOption.courseId
                else if (option.navigationUnitId == null)
                    option.navigationUnitId = if (newOption.currentUnitId == null) newUnit.id else newOption.currentUnitId


                // The current unit id is copied only when the current lesson changes, so the two
                // stay updated together.
                if (currentLessonId != null && option.currentLessonId != currentLessonId) {
                    option.currentLessonId = currentLessonId

                    option.currentUnitId = newOption.currentUnitId
                }
                // On a first fetch the navigation unit is overwritten even if one was already set.
                if (unitId == null) {
                    option.navigationUnitId = if (newOption.currentUnitId == null) newUnit.id else newOption.currentUnitId
                }
            }
            // Debug
            val unitDebug =
                realm.where<Unit>()?.equalTo("id", worker.unitIdS)?.findFirst()
            unitDebug?.isFirst
            // Logs the number of lessons of the unit with id unitIdS, sorted by order, as the
            // transaction ends.
            println("FragmentLessonsList -> onDone, Room transaction end ${realm.copyFromRealm(unitDebug?.lessons?.sort("order", Sort.ASCENDING)).size}")
        }

    }

}
