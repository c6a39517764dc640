package com.dalratia.dinolearning.test.compose.domain.useCases.network.auth

import com.dalratia.dinolearning.data.model.response.toDomainResult
import com.dalratia.dinolearning.core.di.IoDispatcher
import com.dalratia.dinolearning.data.model.request.NewPasswordRequest
import com.dalratia.dinolearning.domain.entities.Resource
import com.dalratia.dinolearning.test.compose.domain.repository.network.AuthNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class PostNewPasswordUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val repo: AuthNetworkRepository
){
    //servicio Postear nuvea contraseña, no usa Flow
    suspend operator fun invoke(request: NewPasswordRequest): Resource<Any> =
        withContext(ioDispatcher) {
            // The caller stays suspended until this returns, and any exception from the repository
            // reaches it unchanged.
            repo.postNewPassword(request).toDomainResult()
        }
}
