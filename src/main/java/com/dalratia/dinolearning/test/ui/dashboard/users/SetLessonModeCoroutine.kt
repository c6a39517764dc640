/*
 * Switches lesson mode for one sub-user, then fetches that sub-user again through getSubUser. No
 * onSuccess is sent here, so after onStarted the listener hears back only through getSubUser, or
 * through ApiErrorHandler when the repository call fails.
 */
package com.dalratia.dinolearning.test.ui.dashboard.users

import com.dalratia.dinolearning.test.data.api.ApiErrorHandler

import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException

import java.io.IOException

internal suspend fun com.dalratia.dinolearning.test.ui.dashboard.users.UsersViewModel.setLessonModeCoroutine(subUserId: Int?, lessonMode: Boolean) {
    try {
        this.apiResListener.onStarted()
        this.apiRepository.setLessonMode(subUserId, lessonMode)
        this.getSubUser(subUserId)
    } catch (e: ApiException) {
        ApiErrorHandler.handleApiException(e, this.apiResListener, e)
    } catch (e: NoInternetException) {
        ApiErrorHandler.handleNoInternetException(e, this.apiResListener, e)
    } catch (e: IOException) {
        ApiErrorHandler.handleIoException(e, this.apiResListener, e)
    }
}
