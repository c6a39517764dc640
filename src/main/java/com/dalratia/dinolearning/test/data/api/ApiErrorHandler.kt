package com.dalratia.dinolearning.test.data.api

import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.ApiResListener
import com.dalratia.dinolearning.test.helpers.NoInternetException
import java.io.IOException

/**
 * Turns the exceptions of an ApiRepository call into the listener's onFailure: the server's
 * message (ApiException, from SafeApiRequest), the missing connection (NoInternetException, from
 * NetworkConnectionInterceptor) or any other I/O failure. Calls read (e, listener, e).
 */
object ApiErrorHandler {
    fun handleApiException(e: ApiException, listener: ApiResListener?, exception: Exception) =
        listener?.onFailure(e.message.orEmpty(), exception)

    fun handleNoInternetException(e: NoInternetException, listener: ApiResListener?, exception: Exception) =
        listener?.onFailure(e.message.orEmpty(), exception)

    fun handleIoException(e: IOException, listener: ApiResListener?, exception: Exception) =
        listener?.onFailure(e.message.orEmpty(), exception)
}
