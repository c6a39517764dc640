/*
 * Wraps a single SubuserX value in one immutable data class.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class CreateSubUserResponse(
    val subuser: SubuserX
)
