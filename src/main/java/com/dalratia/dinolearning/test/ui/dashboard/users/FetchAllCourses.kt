/*
 * Suspending UsersViewModel extension that tells apiResListener it has started, loads every course
 * from apiRepository and posts the result to allCourses.
 */
package com.dalratia.dinolearning.test.ui.dashboard.users

import com.dalratia.dinolearning.test.data.api.ApiErrorHandler
import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException
import java.io.IOException

internal suspend fun UsersViewModel.fetchAllCourses() {
    try {
        apiResListener.onStarted()
        val allCoursesResponse = apiRepository.getAllCourses();
        allCourses.postValue(allCoursesResponse);
    } catch (e: ApiException) {
        // ApiException, NoInternetException and IOException each go to their own ApiErrorHandler
        // method; any other exception escapes to the calling coroutine.
        ApiErrorHandler.handleApiException(e, apiResListener, e);
    } catch (e: NoInternetException) {
        ApiErrorHandler.handleNoInternetException(e, apiResListener, e);
    } catch (e: IOException) {
        ApiErrorHandler.handleIoException(e, apiResListener, e);
    }
}
