package com.dalratia.dinolearning.data.model.response

import com.dalratia.dinolearning.domain.entities.ErrorResource
import com.dalratia.dinolearning.domain.entities.Resource
import com.dalratia.dinolearning.domain.entities.SuccessResource
import java.io.IOException
import java.util.concurrent.CancellationException
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Result of one API call made through [safeApiCall]: the body, or the server's error.
 */
sealed class ResultWrapper<out T> {
    data class Success<out T>(val value: T) : ResultWrapper<T>()
    data class GenericError(val code: Int? = null, val message: String? = null) : ResultWrapper<Nothing>()
    data class NetworkError(val message: String? = null) : ResultWrapper<Nothing>()
}

/**
 * Runs [call]; an HTTP error becomes GenericError with the body's clientMessage (or message),
 * an I/O failure NetworkError. [onError] may supply a value to use instead of an error.
 */
suspend fun <T> safeApiCall(call: suspend () -> T, onError: (Throwable) -> T? = { null }): ResultWrapper<T> =
    try {
        ResultWrapper.Success(call())
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (throwable: Throwable) {
        val fallback = onError(throwable)
        when {
            fallback != null -> ResultWrapper.Success(fallback)
            throwable is HttpException -> ResultWrapper.GenericError(throwable.code(), errorMessage(throwable))
            throwable is IOException -> ResultWrapper.NetworkError(throwable.message)
            else -> ResultWrapper.GenericError(null, throwable.message)
        }
    }

suspend fun <T> safeApiCall(call: suspend () -> T): ResultWrapper<T> = safeApiCall(call) { null }

private fun errorMessage(e: HttpException): String? = try {
    val body = JSONObject(e.response()?.errorBody()?.string().orEmpty())
    body.optString("clientMessage").ifEmpty { body.optString("message") }.ifEmpty { e.message() }
} catch (_: Exception) {
    e.message()
}

/** The domain form of a result, as the view models read it. */
fun <T, R> ResultWrapper<T>.map(transform: (T) -> R): Resource<R> = when (this) {
    is ResultWrapper.Success -> SuccessResource(transform(value))
    is ResultWrapper.GenericError -> ErrorResource(code, message)
    is ResultWrapper.NetworkError -> ErrorResource(null, message, isNetworkError = true)
}

fun <T> ResultWrapper<T>.toDomainResult(): Resource<T> = map { it }
