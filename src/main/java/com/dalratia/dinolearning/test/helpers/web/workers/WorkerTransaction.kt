/*
 * Bundles the arguments of one of two Realm updates so they can be run as a Realm.Transaction. The
 * constructor chosen fixes type: the children constructor sets 0 and fills the first group of
 * lateinit fields, and the unit constructor sets 1 and fills the second group. execute dispatches
 * on type to ChildrenWorker.runUpdateChildrenRealm or UnitWorker.applyUnitRealmUpdate. It passes
 * both the Realm captured at construction and the Realm that the transaction hands in.
 */
package com.dalratia.dinolearning.test.helpers.web.workers

import com.dalratia.dinolearning.test.realm.models.ChildCourseOption
import com.dalratia.dinolearning.test.realm.models.Unit

import io.realm.Realm
import io.realm.X

import kotlin.jvm.internal.B

/**
 * Realm transaction that runs either the children update of [ChildrenWorker]
 * or the unit update of [UnitWorker], depending on the constructor used.
 */
class WorkerTransaction : Realm.Transaction {
    /**
     * Set once by each constructor; execute treats 0 as the children update and every other value
     * as the unit update.
     */
    private val type: Int
    /**
     * Kept separately from execute's parameter, and both are forwarded.
     */
    val realm: Realm

    /**
     * Only the type-0 constructor sets these fields, so reading them on a type-1 instance throws
     * UninitializedPropertyAccessException.
     */
    lateinit var realmData: X
    lateinit var classroomChildren: Set<*>
    lateinit var children: Set<*>
    lateinit var classroomTeachers: Map<*, *>
    lateinit var shadowChildren: Set<*>
    lateinit var childrenWorker: ChildrenWorker
    lateinit var selectedChildren: LinkedHashSet<*>
    lateinit var codeValues: Set<*>

    constructor(
        realmData: X,
        classroomChildren: Set<*>,
        children: Set<*>,
        classroomTeachers: Map<*, *>,
        shadowChildren: Set<*>,
        worker: ChildrenWorker,
        realm: Realm,
        selectedChildren: LinkedHashSet<*>,
        codeValues: Set<*>
    ) {
        this.type = 0
        this.realmData = realmData
        this.classroomChildren = classroomChildren
        this.children = children
        this.classroomTeachers = classroomTeachers
        this.shadowChildren = shadowChildren
        this.childrenWorker = worker
        this.realm = realm
        this.selectedChildren = selectedChildren
        this.codeValues = codeValues
    }

    /**
     * Only the type-1 constructor sets these fields. The Int? values default to null instead of
     * being lateinit, because lateinit is not allowed on nullable types.
     */
    lateinit var unit: Unit.UnitData
    lateinit var unitWorker: UnitWorker
    lateinit var courseOption: ChildCourseOption.ChildCourseOptionData
    var finalUnitNumber: Int? = null
    var totalDinoScores: Int? = null
    var unitQuestions: Int? = null
    var unitWords: Int? = null
    lateinit var unit2: B

    constructor(
        worker: UnitWorker,
        finalUnitNumber: Int?,
        unit: Unit.UnitData,
        realm: Realm,
        totalDinoScores: Int?,
        unitQuestions: Int?,
        unitWords: Int?,
        courseOption: ChildCourseOption.ChildCourseOptionData,
        unit2: B
    ) {
        this.type = 1
        this.unitWorker = worker
        this.finalUnitNumber = finalUnitNumber
        this.unit = unit
        this.realm = realm
        this.totalDinoScores = totalDinoScores
        this.unitQuestions = unitQuestions
        this.unitWords = unitWords
        this.courseOption = courseOption
        this.unit2 = unit2
    }

    /**
     * Argument order must match each static helper's parameters; the stored realm comes before the
     * other fields, and the transaction's realm goes last.
     */
    override fun execute(realm: Realm) {
        when (type) {
            0 -> ChildrenWorker.runUpdateChildrenRealm(
                realmData,
                classroomChildren,
                children,
                classroomTeachers,
                shadowChildren,
                childrenWorker,
                this.realm,
                selectedChildren,
                codeValues,
                realm
            )
            else -> UnitWorker.applyUnitRealmUpdate(
                unitWorker,
                finalUnitNumber,
                unit,
                this.realm,
                totalDinoScores,
                unitQuestions,
                unitWords,
                courseOption,
                unit2,
                realm
            )
        }
    }
}
