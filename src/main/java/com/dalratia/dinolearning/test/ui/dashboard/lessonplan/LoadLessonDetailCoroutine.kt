/*
 * Fetches one lesson's detail for the sub-user stored in the local Realm database and publishes it
 * to lessonData. The listener is told onStarted first, then onSuccess with the data or onFailure.
 * API, connectivity and I/O exceptions go to ApiErrorHandler, and any other exception propagates
 * to the caller. If no stored user or sub-user id exists, the request is never sent.
 */
package com.dalratia.dinolearning.test.ui.dashboard.lessonplan

import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException
import com.dalratia.dinolearning.test.realm.models.User
import com.dalratia.dinolearning.test.data.api.ApiErrorHandler
import io.realm.Realm
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun LessonPlanViewModel.loadLessonDetailCoroutine(lessonId: Int) {
    try {
        apiResListener.onStarted()
        val realm = Realm.getDefaultInstance()
        val user = realm.where(User::class.java).findFirst()
        val subuserId = user?.subuserId
        // The realm is closed before the suspending request because a Realm instance is bound to
        // its opening thread; only the plain id is kept.
        realm.close()
        if (subuserId == null) {
            // No signed-in sub-user: report the failure on the main thread and stop
            CoroutineScope(Dispatchers.Main).launch { reportErrorCoroutine() }
            return
        }
        val lessonData = apiRepository.getLessonDetail(lessonId, subuserId)
        if (lessonData != null) {
            this.lessonData.postValue(lessonData)
            apiResListener.onSuccess(lessonData)
        } else {
            // A null body reports failure with an empty message and no exception, and lessonData
            // keeps its previous value.
            apiResListener.onFailure("", null)
        }
    } catch (e: ApiException) {
        ApiErrorHandler.handleApiException(e, apiResListener, e)
    } catch (e: NoInternetException) {
        ApiErrorHandler.handleNoInternetException(e, apiResListener, e)
    } catch (e: IOException) {
        ApiErrorHandler.handleIoException(e, apiResListener, e)
    }
}
