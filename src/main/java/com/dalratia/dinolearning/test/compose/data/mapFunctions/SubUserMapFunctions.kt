/*
 * Turns a possibly null Subuser response into a SubUserModel, filling every missing field except
 * ageRange with an empty string, zero, false or an empty list.
 */
package com.dalratia.dinolearning.test.compose.data.mapFunctions

import com.dalratia.dinolearning.test.compose.data.remote.model.response.Subuser
import com.dalratia.dinolearning.test.compose.domain.enums.AgeRangeType.Companion.toAgeRangeType
import com.dalratia.dinolearning.test.compose.domain.model.SubUserModel

/**
 * Callable on null, giving all defaults. avatarId takes avatarId, then avatar.id, then 0; avatarId
 * null with avatar.id 7 gives 7.
 */
fun Subuser?.toModel() : SubUserModel{
    return SubUserModel(
        age = this?.age?: "",
        ageRange = this?.ageRange.toAgeRangeType(),
        avatarId = this?.avatarId?:this?.avatar?.id?:0,
        avatarName = this?.avatar?.name?:"",
        avatarSrc = this?.avatar?.src?:"",
        courses = this?.courses?.map { it.toModel() } ?: emptyList(),
        currentPoints = this?.currentPoints?:0,
        id = this?.id?:0,
        lessonMode = this?.lessonMode?: false,
        name = this?.name?: "",
        pin = this?.pin?: "",
        totalPoints = this?.totalPoints?:0,
        userId = this?.userId?:0,
        studentId = this?.studentId?: ""
    )
}
