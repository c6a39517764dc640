/*
 * Runs a suspending Retrofit call and returns its body when the status is successful. On an error
 * status it parses the error body as JSON and throws ApiException with a message taken from it, or
 * with the status code when parsing fails.
 */
package com.dalratia.dinolearning.test.data.api

import com.dalratia.dinolearning.test.helpers.ApiException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

abstract class SafeApiRequest
{
    suspend fun <T : Any> apiRequest(call: suspend () -> Response<T>): T {
        val response = call.invoke()
        if (response.isSuccessful) {
            // A successful reply with no body makes this throw NullPointerException rather than
            // ApiException.
            return response.body()!!
        } else {
            // string() reads the error body through once, so it is read here a single time and
            // reused.
            val errorString = response.errorBody()?.string()
            val statusCode = response.code()
            // Stays empty when the JSON has neither "message" nor "clientMessage".
            var errorMessage = ""
            try
            {
                val errorObj = JSONObject(errorString!!)
                if (errorObj.has("message"))
                {
                    errorMessage = errorObj.getString("message")
                }
                if (errorObj.has("title"))
                {
                    errorObj.getString("title")
                }
                // Checked after "message", so it wins when both exist:
                // {"message":"a","clientMessage":"b"} gives "b".
                if (errorObj.has("clientMessage"))
                {
                    errorMessage = errorObj.getString("clientMessage")
                }
            }
            catch (e: JSONException)
            {
                // Whatever was set before the parse failure is used, else the status code.
                throw ApiException(errorMessage.ifEmpty { "HTTP $statusCode" })
            }

            // Reached when the body parsed as JSON; with neither key present the exception carries
            // an empty message.
            throw ApiException(errorMessage)
        }
    }
}
