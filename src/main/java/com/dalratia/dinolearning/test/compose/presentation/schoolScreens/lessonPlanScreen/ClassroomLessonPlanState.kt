/*
 * Holds the lesson plan screen's loading flags, error and alert data, search and activity filter,
 * full and filtered plan lists, user and classroom details, and word list.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

import com.dalratia.dinolearning.test.compose.data.remote.model.response.GetUserResponseModel
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.GetClassroomDetailResponse
import com.dalratia.dinolearning.test.compose.domain.model.ErrorData

/**
 * Defaults describe the first load: the page is loading, both plan lists are empty rather than
 * null, and the word list is null and hidden.
 */
data class ClassroomLessonPlanState(
    val isPageLoading: Boolean = true,
    val isButtonLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val onError: ErrorData? = null,
    val onAlert: ErrorData? = null,

    val searchQuery: String? = null,
    val activityFilterType: ActivityType? = null,
    val lessonPlanList: List<ClassroomLessonPlanParentItem>? = emptyList(),
    val filteredLessonPlanList: List<ClassroomLessonPlanParentItem>? = emptyList(),
    val userData: GetUserResponseModel? = null,
    val classroomData: GetClassroomDetailResponse? = null,
    val contentWordList: List<String>? = null,
    val isWordListVisible: Boolean = false
)
