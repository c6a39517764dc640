/*
 * Immutable avatar entry: an id and image URL, both defaulted.
 */
package com.dalratia.dinolearning.test.compose.domain.model

data class AvatarBottomSheetModel(
    val id : Int = 1,
    val imgUrl : String = "https://seeklogo.com/images/W/web-icon-logo-A6B586D114-seeklogo.com.png",
)
