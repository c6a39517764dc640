/*
 * The id must always be passed, though it may be null; the name and email fields can be left out.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.request

data class UpdateUserDataRequest(
    val id: Int?,
    val firstName:String? = "",
    val lastName:String? = "",
    val email:String? = "",
)
