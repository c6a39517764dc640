package com.dalratia.dinolearning.test.compose.domain.useCases.network.auth

import com.dalratia.dinolearning.data.model.response.toDomainResult
import com.dalratia.dinolearning.core.di.IoDispatcher
import com.dalratia.dinolearning.data.model.request.CheckOtpCodeRequest
import com.dalratia.dinolearning.domain.entities.Resource
import com.dalratia.dinolearning.test.compose.domain.repository.network.AuthNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CheckOtpCodeUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val repository: AuthNetworkRepository
){
    //servicio Checar Codigo OTP, no usa Flow
    suspend operator fun invoke(request: CheckOtpCodeRequest): Resource<Any> =
        withContext(ioDispatcher) {
            // Nothing is caught here, so an exception from the repository leaves withContext and
            // reaches the caller.
            repository.checkOtpCode(request).toDomainResult()
        }
}
