/*
 * fails runs safeApiCall on a block that throws the HttpException Retrofit raises for an error
 * response, and each case checks the wrapper that comes back.
 */
package com.dalratia.dinolearning.data.model.response

import com.dalratia.dinolearning.domain.entities.ErrorResource
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

/** The error a screen shows comes from here: a 4xx body's clientMessage, else its message, else the HTTP status text. */
@RunWith(RobolectricTestRunner::class)
class SafeApiCallTest {

    private fun fails(code: Int, body: String): ResultWrapper<Unit> = runBlocking {
        safeApiCall<Unit> { throw HttpException(Response.error<Unit>(code, body.toResponseBody("application/json".toMediaType()))) }
    }

    @Test
    fun httpErrorsCarryTheServersMessage() {
        assertEquals(ErrorResource(400, "Wrong email or password"), fails(400, """{"clientMessage":"Wrong email or password"}""").toDomainResult())
        assertEquals(ResultWrapper.GenericError(404, "User not found"), fails(404, """{"message":"User not found"}"""))
        // A body that is not JSON falls back to the response's status message, which Retrofit's
        // Response.error sets to "Response.error()".
        assertEquals(ResultWrapper.GenericError(401, "Response.error()"), fails(401, "not json"))
        // An IOException becomes NetworkError with the exception's message.
        assertEquals(ResultWrapper.NetworkError("offline"), runBlocking { safeApiCall<Unit> { throw IOException("offline") } })
    }
}
