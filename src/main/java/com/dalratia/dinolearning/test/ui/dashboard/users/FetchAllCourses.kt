package com.dalratia.dinolearning.test.ui.dashboard.users

import b4.ApiErrorHandler
import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException
import java.io.IOException

internal suspend fun UsersViewModel.fetchAllCourses() {
    try {
        apiResListener.onStarted()
        val allCoursesResponse = apiRepository.getAllCourses();
        // Success is signalled only through allCourses; apiResListener gets a further call only on
        // a caught failure.
        allCourses.postValue(allCoursesResponse);
    } catch (e: ApiException) {
        // Catch clauses are tried in order, so the first type the exception matches picks the
        // report.
        ApiErrorHandler.reportApiFailure(e, apiResListener, e);
    } catch (e: NoInternetException) {
        ApiErrorHandler.reportNoInternet(e, apiResListener, e);
    } catch (e: IOException) {
        ApiErrorHandler.reportIoFailure(e, apiResListener, e);
    }
}
