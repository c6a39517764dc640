/*
 * Holds one subuser's progress on a unit as a Realm record; the secondary constructor copies every
 * field of the nested immutable data class one-to-one into the persisted object.
 */
package com.dalratia.dinolearning.test.realm.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Null defaults give Realm its required no-argument constructor, and being open lets Realm
 * subclass the model.
 */
open class UnitCompleted(
    @PrimaryKey var id: Int? = null,
    var subuserId: Int? = null,
    var unitId: Int? = null,
    var progress: Int? = null,
    var courseId: Int? = null,
    var updatedAt: String? = null
    ) : RealmObject() {
    constructor(unitCompletedData: UnitCompletedData) : this(
        id=unitCompletedData.id,
        subuserId=unitCompletedData.subuserId,
        unitId=unitCompletedData.unitId,
        progress=unitCompletedData.progress,
        courseId=unitCompletedData.courseId,
        updatedAt=unitCompletedData.updatedAt
    )

    data class UnitCompletedData(
        val id: Int? = null,
        val subuserId: Int? = null,
        val unitId: Int? = null,
        val progress: Int? = null,
        val courseId: Int? = null,
        val updatedAt: String? = null
    )
}
