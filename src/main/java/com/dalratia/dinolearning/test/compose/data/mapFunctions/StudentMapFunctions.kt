/*
 * Turns a roster Student into a user card showing its subuser name and student code. A null
 * student gives id 0 and empty texts.
 */
package com.dalratia.dinolearning.test.compose.data.mapFunctions

import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.Student
import com.dalratia.dinolearning.test.compose.domain.model.AddedUserCardModel

fun Student?.toAddedUserModel(): AddedUserCardModel {
    return AddedUserCardModel(
        id = this?.id ?: 0,
        fullName = this?.subuser?.name ?: "",
        subText = this?.studentCode ?: ""
    )
}
