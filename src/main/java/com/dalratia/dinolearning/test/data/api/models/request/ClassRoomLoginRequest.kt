/*
 * Carries the classroom code, student code and OS string for a classroom login; all three are
 * required.
 */
package com.dalratia.dinolearning.test.data.api.models.request

data class ClassRoomLoginRequest(
    var classroomCode: String,
    var studentCode: String,
    var os:String

)
