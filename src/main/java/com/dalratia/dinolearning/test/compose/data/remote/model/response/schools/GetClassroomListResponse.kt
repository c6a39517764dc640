/*
 * Represents a classroom list response as a mutable list of items.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools

class GetClassroomListResponse : ArrayList<GetClassroomListResponseItem>()
