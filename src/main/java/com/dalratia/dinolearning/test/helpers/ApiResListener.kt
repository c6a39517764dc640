/*
 * Callback contract reporting a start, a success with an untyped response, or a failure.
 */
package com.dalratia.dinolearning.test.helpers

interface ApiResListener {

    fun onStarted()
    fun onSuccess(response: Any?)
    fun onFailure(message: String, exception: Exception?)
}
