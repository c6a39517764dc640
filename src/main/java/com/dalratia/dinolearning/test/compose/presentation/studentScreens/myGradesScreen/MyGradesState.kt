/*
 * Holds everything the student grades screen shows as one immutable snapshot, which the grades
 * ViewModel replaces through copy() rather than changing fields.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen

import com.dalratia.dinolearning.test.compose.data.remote.model.response.GetGradeResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData

/**
 * The defaults describe a page that is still loading, with no error, no alert and an empty grade
 * list.
 */
data class MyGradesState(
    val isPageLoading: Boolean = true,
    val isButtonLoading : Boolean = false,
    val isSuccess : Boolean = false,
    val onError :ErrorData? = null,
    val onAlert : ErrorData? = null,
    val gradeList : List<MyGradeParentItem>? = emptyList(),
    val gradeDetail : GetGradeResponse? = null,
    val studentData : GetCurrentStudentResponse? = null,
    val contentWordList: List<String>? = null,
)
