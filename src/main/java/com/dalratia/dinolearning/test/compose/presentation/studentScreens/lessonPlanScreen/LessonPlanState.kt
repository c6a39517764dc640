/*
 * Holds one immutable snapshot of the lesson plan screen: loading, success, error and alert flags,
 * a full lesson plan list beside a separate filtered list, the search query and activity filter,
 * and student and statistics responses.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen

import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetPersonalStatisticsResponse
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData

/**
 * A default-constructed state has the page loading, both lists empty rather than null, and every
 * other nullable field null; being a data class, a changed state comes from copy().
 */
data class LessonPlanState(
    val isPageLoading: Boolean = true,
    val isButtonLoading: Boolean = false,
    val isSuccess:Boolean = false,
    val onError: ErrorData? = null,
    val onAlert: ErrorData? = null,
    val assignmentSrc: String? = null,
    val searchQuery: String? = null,
    val activityFilterType: ActivityType? = null,
    val lessonPlanList: List<LessonPlanParentItem>? = emptyList(),
    val filteredLessonPlanList: List<LessonPlanParentItem>? = emptyList(),
    val personalStats: GetPersonalStatisticsResponse? = null,
    val studentData: GetCurrentStudentResponse? = null,
    val contentWordList: List<String>? = null
)
