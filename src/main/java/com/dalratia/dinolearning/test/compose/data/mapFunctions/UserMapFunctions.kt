/*
 * Maps user response objects to domain models: avatar list items into bottom-sheet entries, and a
 * full user response, with its subusers, into a UserUiModel with defaults for missing values.
 */
package com.dalratia.dinolearning.test.compose.data.mapFunctions

import com.dalratia.dinolearning.test.compose.data.remote.model.response.GetAllAvatarsResponseItem
import com.dalratia.dinolearning.test.compose.data.remote.model.response.UserResponse
import com.dalratia.dinolearning.test.compose.domain.model.AvatarBottomSheetModel
import com.dalratia.dinolearning.test.compose.domain.model.UserUiModel

/**
 * Only id and src are carried over; src becomes imgUrl.
 */
fun GetAllAvatarsResponseItem.toBottomSheetModel(): AvatarBottomSheetModel {
    return AvatarBottomSheetModel(id = this.id, imgUrl = this.src)
}

/**
 * Every field reads through the nested user, so a null response or null user gives all defaults;
 * avatarId falls back to avatar.id, then 0, and each subuser goes through toModel.
 */
fun UserResponse?.toUiModel(): UserUiModel {
    return UserUiModel(
        id = this?.user?.id?: 0,
        email = this?.user?.email?: "",
        firstName = this?.user?.firstName?: "",
        lastName = this?.user?.lastName?: "",
        avatarId = this?.user?.avatarId?: this?.user?.avatar?.id?:0,
        avatarName = this?.user?.avatar?.name?: "",
        avatarSrc = this?.user?.avatar?.src?: "",
        facebookId = this?.user?.facebookId?: "",
        googleId = this?.user?.googleId?: "",
        pin = this?.user?.pin?: "",
        role = this?.user?.role?: "",
        schoolId = this?.user?.schoolId?: "",
        subusers = this?.user?.subusers?.map { it.toModel() } ?: emptyList()
    )
}
