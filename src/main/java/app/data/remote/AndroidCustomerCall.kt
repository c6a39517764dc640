/*
 * Binds an ApiRepository to one fixed AndroidCustomerRequest, so each invocation sends that same
 * request again.
 */
package app.data.remote

import com.dalratia.dinolearning.test.data.api.ApiRepository
import com.dalratia.dinolearning.test.data.api.models.request.AndroidCustomerRequest

class AndroidCustomerCall(
    private val repository: ApiRepository,
    private val request: AndroidCustomerRequest,
) {
    suspend operator fun invoke() = repository.androidCustomer(request)
}
