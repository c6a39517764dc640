package com.dalratia.dinolearning.test.ui.dashboard.users

import b4.ApiErrorHandler
import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException
import java.io.IOException

internal suspend fun UsersViewModel.fetchGradeBookDetail() {
    try {
        apiResListener.onStarted()
        // The student is fetched again on every call and is never posted. Only its ids feed
        // getGrade.
        val currentStudentResponse = apiRepository.getCurrentStudent()
        val gradeBookDetailResponse = apiRepository.getGrade(
            currentStudentResponse.classroom.schoolId, currentStudentResponse.classroomId, currentStudentResponse.id
        )
        // Nothing is posted if either request fails.
        gradeBookDetail.postValue(gradeBookDetailResponse)
    } catch (e: ApiException) {
        ApiErrorHandler.reportApiFailure(e, apiResListener, e);
    } catch (e: NoInternetException) {
        ApiErrorHandler.reportNoInternet(e, apiResListener, e);
    } catch (e: IOException) {
        ApiErrorHandler.reportIoFailure(e, apiResListener, e);
    }
}
