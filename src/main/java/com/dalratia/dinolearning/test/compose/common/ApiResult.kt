package com.dalratia.dinolearning.test.compose.common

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
