/*
 * Removes one sub-user, reports the "remove_subuser" marker to the listener, then reloads all
 * sub-users. The reload runs inside the same try, so if it throws ApiException,
 * NoInternetException or IOException, the same handlers catch it. onSuccess is reported before the
 * reload starts.
 */
package com.dalratia.dinolearning.test.ui.dashboard.users

import com.dalratia.dinolearning.test.data.api.ApiErrorHandler

import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException

import java.io.IOException

internal suspend fun com.dalratia.dinolearning.test.ui.dashboard.users.UsersViewModel.removeSubUserCoroutine(subUserId: Int?) {
    try {
        this.apiResListener.onStarted()
        this.apiRepository.removeSubUser(subUserId)
        this.apiResListener.onSuccess("remove_subuser")
        this.getAllSubUsers()
    } catch (e: ApiException) {
        ApiErrorHandler.handleApiException(e, this.apiResListener, e)
    } catch (e: NoInternetException) {
        ApiErrorHandler.handleNoInternetException(e, this.apiResListener, e)
    } catch (e: IOException) {
        ApiErrorHandler.handleIoException(e, this.apiResListener, e)
    }
}
