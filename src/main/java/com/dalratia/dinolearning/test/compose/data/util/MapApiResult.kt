/*
 * Changes an ApiResult's payload type, keeping Error and Loading as they are and applying
 * transform only to Success data.
 */
package com.dalratia.dinolearning.test.compose.data.util

import com.dalratia.dinolearning.test.compose.common.ApiResult

fun <T, R> mapApiResult(result: ApiResult<T>, transform: (T) -> R): ApiResult<R> {
    return when (result) {
        is ApiResult.Success -> {
            // A Success with null data becomes Error("No data found") and transform is never
            // called.
            val mappedData =
                result.data?.let(transform) ?: return ApiResult.Error("No data found")
            ApiResult.Success(mappedData)
        }

        is ApiResult.Error -> ApiResult.Error(result.message)
        is ApiResult.Loading -> result
    }
}
