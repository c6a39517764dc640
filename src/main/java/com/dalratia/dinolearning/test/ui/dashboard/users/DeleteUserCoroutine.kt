/*
 * Deletes the current user through the repository, wrapping the call in onStarted and an onSuccess
 * that carries the marker "user_delete". API, no-connection and I/O failures go to ApiErrorHandler
 * along with the listener. The catches are tried in order, and any other exception propagates to
 * the caller.
 */
package com.dalratia.dinolearning.test.ui.dashboard.users

import com.dalratia.dinolearning.test.data.api.ApiErrorHandler

import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException

import java.io.IOException

internal suspend fun com.dalratia.dinolearning.test.ui.dashboard.users.UsersViewModel.deleteUserCoroutine() {
    try {
        this.apiResListener.onStarted()
        this.apiRepository.userDelete()
        this.apiResListener.onSuccess("user_delete")
    } catch (e: ApiException) {
        ApiErrorHandler.handleApiException(e, this.apiResListener, e)
    } catch (e: NoInternetException) {
        ApiErrorHandler.handleNoInternetException(e, this.apiResListener, e)
    } catch (e: IOException) {
        ApiErrorHandler.handleIoException(e, this.apiResListener, e)
    }
}
