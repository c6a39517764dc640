/*
 * Gives the assignment list a named type by subclassing an ArrayList of assignment items.
 */
package com.dalratia.dinolearning.test.compose.data.remote.model.response.student

import java.util.ArrayList

class GetStudentAssignmentsResponse : ArrayList<GetStudentAssignmentsResponseItem>()
