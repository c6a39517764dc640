package com.dalratia.dinolearning.test.compose.common

import kotlinx.coroutines.flow.Flow

/**
 * Error uses Nothing, so covariance lets it stand in for any ApiResult<T>.
 */
sealed class ApiResult<out T> {
    /**
     * data is nullable, so a Success can still carry no body.
     */
    data class Success<out T>(val data: T?) : ApiResult<T>()
    data class Error(
        val message: String,
        val retryStrategy: RetryStrategy = RetryStrategy.DefaultRetryPolicy(),
        val backOffStatusCode: Int? = null,
        val timeStamp: Long = System.currentTimeMillis()
    ) : ApiResult<Nothing>()
    class Loading : ApiResult<Nothing>()
}

/** Runs [action] with the data of a Success; hands the result on for chaining. */
inline fun <T> ApiResult<T>.onSuccess(action: (T?) -> Unit): ApiResult<T> {
    if (this is ApiResult.Success) action(data)
    return this
}

inline fun <T> ApiResult<T>.onError(action: (ApiResult.Error) -> Unit): ApiResult<T> {
    if (this is ApiResult.Error) action(this)
    return this
}

/** Runs [action] with true while loading and false once a Success or an Error arrives. */
inline fun <T> ApiResult<T>.onLoading(action: (Boolean) -> Unit): ApiResult<T> {
    action(this is ApiResult.Loading)
    return this
}

/** Collects the flow and runs [action] with the data of each Success. */
suspend fun <T> Flow<ApiResult<T>>.onSuccess(action: suspend (T?) -> Unit) =
    collect { if (it is ApiResult.Success) action(it.data) }
