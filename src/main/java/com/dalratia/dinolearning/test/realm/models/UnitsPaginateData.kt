/*
 * Nullable ids of the current, previous and next units, plus the unit total and current index.
 */
package com.dalratia.dinolearning.test.realm.models

data class UnitsPaginateData(
    val prevUnitId: Int? = null,
    val nextUnitId: Int? = null,
    val currentUnitId: Int? = null,
    val totalUnits: Int? = null,
    val currentUnitIndex: Int? = null
)
