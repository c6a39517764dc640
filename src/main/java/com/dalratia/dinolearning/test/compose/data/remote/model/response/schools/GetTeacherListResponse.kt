/*
 * Models a response that is itself a mutable list of teacher items.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.schools

/**
 * Subclassing ArrayList lets the response be used directly wherever a list is expected.
 */
class GetTeacherListResponse : ArrayList<GetTeacherListResponseItem>()
