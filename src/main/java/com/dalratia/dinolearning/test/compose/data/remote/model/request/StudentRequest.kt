/*
 * Bundles a student's nickname, avatar id and code; all three are required and non-null.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.request

data class StudentRequest(
    val nickname: String ,
    val avatarId: Int,
    val studentCode: String,
)
