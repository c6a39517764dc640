/*
 * Loads one lesson's detail for the current subuser and passes it to lessonData and the listener.
 * The subuser id comes from the first User in the default Realm. Without one, the call reports
 * failure and returns before any request. On success it stamps progressIntervalStart, which
 * postLessonComplete later reads as the start of timing. API, no-internet and IO exceptions go to
 * ApiErrorHandler along with the listener.
 */
package com.dalratia.dinolearning.test.viewmodels

import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException
import com.dalratia.dinolearning.test.realm.models.User
import com.dalratia.dinolearning.test.data.api.ApiErrorHandler
import io.realm.Realm
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun LessonViewModel.loadLessonDetail(lessonId: Int) {
    try {
        apiResListener.onStarted()

        //get subuser id
        val realm = Realm.getDefaultInstance()
        val user = realm.where(User::class.java)
            .findFirst()

        // The id is copied out before close, because a managed Realm object can't be read once its
        // Realm is closed.
        val subuserId = user?.subuserId
        realm.close()
        if (subuserId == null) {
            // Report the missing subuser on the main thread
            CoroutineScope(Dispatchers.Main).launch {
                apiResListener.onFailure("Subuser id not found", null)
            }
            return
        }

        // Single api call
        val result = apiRepository.getLessonDetail(lessonId, subuserId!!)
        val nowTimeStamp = System.currentTimeMillis()
        progressIntervalStart.value = nowTimeStamp
        // postValue hands the value to the main thread, so it works from a background coroutine.
        lessonData.postValue(result)
        apiResListener.onSuccess(result)
        // This later stamp, taken after the listener returns, is the value left for
        // postLessonComplete to measure from.
        progressIntervalStart.value = System.currentTimeMillis()
    } catch (e: ApiException) {
        ApiErrorHandler.handleApiException(e, apiResListener, e)
    } catch (e: NoInternetException) {
        ApiErrorHandler.handleNoInternetException(e, apiResListener, e)
    } catch (e: IOException) {
        ApiErrorHandler.handleIoException(e, apiResListener, e)
    }

}
