/*
 * Wraps one suspending Retrofit call in a cold Flow that runs on Dispatchers.IO through flowOn and
 * emits at most one ApiResult: Success with the body, or Error carrying a message.
 */
package com.dalratia.dinolearning.test.compose.data.util

import android.util.Log
import com.dalratia.dinolearning.test.compose.common.ApiErrorResponse
import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

val gson = Gson()

fun <T> apiFlow(call: suspend () -> Response<T>?): Flow<ApiResult<T>> = flow {
    try {
        val response = call.invoke()
        // A null response emits nothing, so collectors see the flow complete with no result.
        if (response != null) {
            if (response.isSuccessful) {
                emit(ApiResult.Success(response.body()))
            } else {
                // The error body is read as text and parsed as ApiErrorResponse, and only its
                // clientMessage reaches the caller.
                val errorResponse =
                    gson.fromJson(response.errorBody()?.string(), ApiErrorResponse::class.java)
                emit(ApiResult.Error(errorResponse.clientMessage))
            }
        }
    } catch (e: Exception) {
        Log.e("ApiFlow", e.message ?: "An error occurred")
        emit(ApiResult.Error(e.message ?: "An error occurred"))
    }
}.flowOn(Dispatchers.IO)
