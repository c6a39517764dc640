/*
 * Models an outcome as either a success holding data or an error.
 */
package com.dalratia.dinolearning.domain.entities

sealed interface Resource<out T>

data class SuccessResource<out T>(val data: T) : Resource<T>

/**
 * Typed as Resource<Nothing> so one error value fits any Resource<T> through covariance.
 */
data class ErrorResource(
    val code: Int? = null,
    val message: String? = null,
    val exception: Throwable? = null,
    val isNetworkError: Boolean = false
) : Resource<Nothing>
