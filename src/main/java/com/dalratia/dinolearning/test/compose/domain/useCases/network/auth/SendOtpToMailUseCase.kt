package com.dalratia.dinolearning.test.compose.domain.useCases.network.auth

import com.dalratia.dinolearning.data.model.response.toDomainResult
import com.dalratia.dinolearning.core.di.IoDispatcher
import com.dalratia.dinolearning.data.model.request.OtpMailRequest
import com.dalratia.dinolearning.domain.entities.Resource
import com.dalratia.dinolearning.test.compose.domain.repository.network.AuthNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SendOtpToMailUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val repository: AuthNetworkRepository
){
    //servicio pedir codigo OTP a correo electrónico, no usa Flow
    suspend operator fun invoke(request: OtpMailRequest): Resource<Any> =
        withContext(ioDispatcher) {
            // withContext returns this expression's value once the call finishes. A failure is not
            // turned into a Resource here; it is thrown to the caller.
            repository.sendOtpToMail(request).toDomainResult()
        }
}
