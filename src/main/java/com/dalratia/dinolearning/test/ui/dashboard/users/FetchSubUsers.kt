/*
 * Suspending UsersViewModel extension that loads all sub-users, reports them through
 * apiResListener.onSuccess and posts the same response to subUsersList; the three handled
 * exception types go to ApiErrorHandler.
 */
package com.dalratia.dinolearning.test.ui.dashboard.users

import com.dalratia.dinolearning.test.data.api.ApiErrorHandler
import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException
import java.io.IOException

internal suspend fun UsersViewModel.fetchSubUsers() {
    try {
        apiResListener.onStarted()
        val subUsersResponse = apiRepository.getAllSubUsers();
        // Among these fetches only this one calls onSuccess, and the listener is called before the
        // post to subUsersList.
        apiResListener.onSuccess(subUsersResponse);
        subUsersList.postValue(subUsersResponse);
    } catch (e: ApiException) {
        ApiErrorHandler.handleApiException(e, apiResListener, e);
    } catch (e: NoInternetException) {
        ApiErrorHandler.handleNoInternetException(e, apiResListener, e);
    } catch (e: IOException) {
        ApiErrorHandler.handleIoException(e, apiResListener, e);
    }
}
