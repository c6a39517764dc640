/*
 * Removes a course from a sub-user for UsersViewModel, then reloads that sub-user. Both calls
 * share one try block, so a failed removal skips the reload, and a caught exception from either
 * call goes to ApiErrorHandler.
 */
package com.dalratia.dinolearning.test.ui.dashboard.users

import com.dalratia.dinolearning.test.data.api.ApiErrorHandler
import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException
import java.io.IOException

/**
 * Both nullable ids are forwarded unchanged to the repository and to getSubUser.
 */
suspend fun UsersViewModel.removeCourseSubUser(subUserId: Int?, courseId: Int?) {
    try {
        apiResListener.onStarted()
        apiRepository.removeCourseSubuser(subUserId, courseId)
        // Reload the sub-user so the removed course disappears from its data
        getSubUser(subUserId)
    } catch (e: ApiException) {
        ApiErrorHandler.handleApiException(e, apiResListener, e)
    } catch (e: NoInternetException) {
        ApiErrorHandler.handleNoInternetException(e, apiResListener, e)
    } catch (e: IOException) {
        ApiErrorHandler.handleIoException(e, apiResListener, e)
    }
}
