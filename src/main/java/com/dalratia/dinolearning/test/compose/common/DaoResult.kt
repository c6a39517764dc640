/*
 * A result with two cases: Success with nullable data, or Error with a message.
 */
package com.dalratia.dinolearning.test.compose.common

sealed class DaoResult<out T> {
    data class Success<out T>(val data: T?) : DaoResult<T>()
    data class Error(val message: String) : DaoResult<Nothing>()
}
