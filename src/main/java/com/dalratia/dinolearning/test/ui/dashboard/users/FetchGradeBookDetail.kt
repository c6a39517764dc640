/*
 * Suspending UsersViewModel extension that fetches the current student, then that student's
 * gradebook detail, and posts the detail to gradeBookDetail.
 */
package com.dalratia.dinolearning.test.ui.dashboard.users

import com.dalratia.dinolearning.test.data.api.ApiErrorHandler
import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException
import java.io.IOException

internal suspend fun UsersViewModel.fetchGradeBookDetail() {
    try {
        apiResListener.onStarted()
        val currentStudentResponse = apiRepository.getCurrentStudent()
        // The current student must be fetched first because its classroom's schoolId, its
        // classroomId and its id select the grade; if either call throws, nothing is posted.
        val gradeBookDetailResponse = apiRepository.getGrade(
            currentStudentResponse.classroom.schoolId, currentStudentResponse.classroomId, currentStudentResponse.id
        )
        gradeBookDetail.postValue(gradeBookDetailResponse)
    } catch (e: ApiException) {
        ApiErrorHandler.handleApiException(e, apiResListener, e);
    } catch (e: NoInternetException) {
        ApiErrorHandler.handleNoInternetException(e, apiResListener, e);
    } catch (e: IOException) {
        ApiErrorHandler.handleIoException(e, apiResListener, e);
    }
}
