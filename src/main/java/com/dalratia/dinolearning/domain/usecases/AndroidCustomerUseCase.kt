/*
 * Wraps one call to the customer endpoint in a domain Resource. It runs on the injected IO
 * dispatcher, so callers may start it from the main thread.
 */
package com.dalratia.dinolearning.domain.usecases

import app.data.remote.AndroidCustomerCall
import com.dalratia.dinolearning.core.di.IoDispatcher
import com.dalratia.dinolearning.domain.entities.ErrorResource
import com.dalratia.dinolearning.domain.entities.Resource
import com.dalratia.dinolearning.domain.entities.SuccessResource
import com.dalratia.dinolearning.test.data.api.ApiRepository
import com.dalratia.dinolearning.test.data.api.models.request.AndroidCustomerRequest
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Posts the store purchase token of the signed-in user to /android/customer. */
class AndroidCustomerUseCase @Inject constructor(
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val repository: ApiRepository,
) {
    suspend operator fun invoke(param: AndroidCustomerRequest): Resource<Any> = withContext(dispatcher) {
        try {
            // Whatever AndroidCustomerCall returns becomes the success value. Any Exception it
            // throws is caught below and turned into an ErrorResource that carries its message and
            // the exception itself, with no HTTP code.
            SuccessResource(AndroidCustomerCall(repository, param)())
        } catch (e: Exception) {
            ErrorResource(message = e.message, exception = e)
        }
    }
}
