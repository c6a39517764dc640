/*
 * Immutable pair of user name and image, where either may be null.
 */
package com.dalratia.dinolearning.test.data.models

data class UserPassData(
    val userName: String?,
    val userImage: String?
)
