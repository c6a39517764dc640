/*
 * Handles the network result for the book-completion request and for token refreshes issued on its
 * behalf, dispatching first on the HTTP code and then on the request tag. A successful refresh
 * stores the tokens and re-sends the completion through BookActivity.sendCompleteBook, while a 401
 * asks BookActivity.updateTokensComplete for new tokens. A 400, or a 401 on the refresh itself,
 * shows an alert whose button closes the activity. The id field carries the attempt count and is
 * incremented on each retry, and every UI or retry step is guarded by isActive so a cancelled
 * scope does nothing further.
 */
package com.dalratia.dinolearning.test

import com.dalratia.dinolearning.test.data.api.models.request.TokensData
import com.dalratia.dinolearning.test.helpers.basicErrorAlert
import com.dalratia.dinolearning.test.helpers.web.OkHttpHelper
import com.dalratia.dinolearning.test.helpers.web.ResponseData
import com.dalratia.dinolearning.test.helpers.web.saveTokensAndRequest
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.bookCompleteCoroutine(result: ResponseData, bookActivity: BookActivity) {
    println("BookActivity -> responseStringCallbackOnBookCompleted -> result.code= ${result.code}, result.tag= ${result.tag}, result.id= ${result.id}")
    if (result.code == HttpURLConnection.HTTP_OK && !result.dataString.isNullOrEmpty()) {
        if (result.tag == "book/complete") {
            println("BookActivity -> responseStringCallbackComplete -> Book completed OK!")
        } else if (result.tag == "auth/refresh") {
            // A parse failure leaves refreshedTokens null, which falls into the branch that only
            // logs.
            var refreshedTokens: TokensData? = null
            try {
                refreshedTokens = Gson().fromJson(result.dataString, TokensData::class.java)
            } catch (exceptionGson: Exception) {
            }
            if (isActive && refreshedTokens != null) {
                val currentTime = Calendar.getInstance().timeInMillis
                OkHttpHelper.saveTokensAndRequest(bookActivity, refreshedTokens)
                println("BookActivity -> responseStringCallbackComplete -> token refreshed success")
                // After a good token refresh, the new tokens are stored and the original request
                // is re-sent with id + 1. This path does not check id < 3.
                bookActivity.sendCompleteBook(result.request, result.id + 1)
            } else if (isActive) {
                println("BookActivity -> responseStringCallbackComplete -> failed to get Gson token refreshed")
            }
        }
    } else if (result.code == HttpURLConnection.HTTP_UNAUTHORIZED && isActive) {
        println("BookActivity -> responseStringCallbackComplete ->  HTTP_UNAUTHORIZED -> need to update token")
        if (result.tag == "auth/refresh") {
            bookActivity.basicErrorAlert("", bookActivity.getString(R.string.SomethingWentWrongTryLater),
                R.string.TryAgain,
                { bookActivity.close() }
            )
        } else {
            println("BookActivity -> responseStringCallbackComplete -> HTTP_UNAUTHORIZED")
            // For example, a 401 with id 2 requests a refresh carrying id 3, and a later result
            // carrying id 3 fails this check, so nothing more is done.
            if (result.id < 3) {
                bookActivity.updateTokensComplete(result.request!!, result.id + 1)
            }
        }
    } else if (result.code == HttpURLConnection.HTTP_BAD_REQUEST && isActive) {
        println("BookActivity -> responseStringCallbackComplete ->  HTTP_BAD_REQUEST -> log out")
        bookActivity.basicErrorAlert("", bookActivity.getString(R.string.SomethingWentWrongTryLater),
            R.string.TryAgain,
            { bookActivity.close() }
        )
    } else if (isActive) {
        // Reached for any other code, such as 500, and also for a 200 with an empty body; the
        // completion request is re-sent while id is below 3 and silently dropped after that.
        if ((result.tag == "book/complete" || result.tag == "auth/refresh") && isActive) {
            if (result.id < 3) {
                println("BookActivity -> responseStringCallbackComplete -> HAVE SOME ERROR -> schedule updateUser")
                bookActivity.sendCompleteBook(result.request, result.id + 1)
            }
        }
    }
}
