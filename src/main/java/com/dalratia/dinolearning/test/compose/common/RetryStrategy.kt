package com.dalratia.dinolearning.test.compose.common

/**
 * Whether a failed call may be tried again: MAX once the retries are used up.
 */
sealed class RetryStrategy {
    data class DefaultRetryPolicy(val retry: Boolean = true) : RetryStrategy()
    data object MAX : RetryStrategy()
}
