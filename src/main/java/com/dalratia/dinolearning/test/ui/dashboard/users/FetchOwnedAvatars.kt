/*
 * Suspending UsersViewModel extension that tells apiResListener it has started, loads the owned
 * avatars and posts them to ownedAvatars; ApiException, NoInternetException and IOException go to
 * ApiErrorHandler, and other exceptions propagate.
 */
package com.dalratia.dinolearning.test.ui.dashboard.users

import com.dalratia.dinolearning.test.data.api.ApiErrorHandler
import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException
import java.io.IOException

internal suspend fun UsersViewModel.fetchOwnedAvatars() {
    try {
        apiResListener.onStarted()
        val ownedAvatarsResponse = apiRepository.getOwnedAvatars()
        // No onSuccess call follows, so the result reaches observers of ownedAvatars rather than
        // apiResListener.
        ownedAvatars.postValue(ownedAvatarsResponse)
    } catch (e: ApiException) {
        ApiErrorHandler.handleApiException(e, apiResListener, e);
    } catch (e: NoInternetException) {
        ApiErrorHandler.handleNoInternetException(e, apiResListener, e);
    } catch (e: IOException) {
        ApiErrorHandler.handleIoException(e, apiResListener, e);
    }
}
