/*
 * Names a list of StudentAssignmentsResponseItem entries as its own type.
 */
package com.dalratia.dinolearning.test.data.api.models.response

class StudentAssignmentsResponse : ArrayList<StudentAssignmentsResponseItem>()
