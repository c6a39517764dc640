/*
 * Suspending UsersViewModel extension that fetches the current student and posts it to
 * currentStudent, then fetches that student's assignments and posts them to gradeBookList; the
 * three handled exception types are routed to ApiErrorHandler.
 */
package com.dalratia.dinolearning.test.ui.dashboard.users

import com.dalratia.dinolearning.test.data.api.ApiErrorHandler
import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException
import java.io.IOException

internal suspend fun UsersViewModel.fetchGradeBookList() {
    try {
        apiResListener.onStarted()
        val currentStudentResponse = apiRepository.getCurrentStudent()
        // This post happens before the assignments request, so currentStudent is updated even when
        // getAssignments then throws and gradeBookList stays unchanged.
        currentStudent.postValue(currentStudentResponse)
        val gradeBookListResponse = apiRepository.getAssignments(
            currentStudentResponse.classroom.schoolId, currentStudentResponse.classroomId, currentStudentResponse.id
        )
        gradeBookList.postValue(gradeBookListResponse)
    } catch (e: ApiException) {
        ApiErrorHandler.handleApiException(e, apiResListener, e);
    } catch (e: NoInternetException) {
        ApiErrorHandler.handleNoInternetException(e, apiResListener, e);
    } catch (e: IOException) {
        ApiErrorHandler.handleIoException(e, apiResListener, e);
    }
}
