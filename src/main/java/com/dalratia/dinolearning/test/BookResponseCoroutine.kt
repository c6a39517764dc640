/*
 * Handles the results of the book-content request and of the token refresh tied to it, dispatching
 * on the HTTP code and then on the request tag. A parsed book/get body is stored in
 * bookActivity.bookResponse and triggers downloadImagesAndSoundsForBook. A successful refresh
 * saves the tokens and asks lessonViewModel.getBookData to fetch the book again. A 401 calls
 * updateTokens, while a 400, a 401 on the refresh, a failed refresh parse or a book body that ends
 * up null shows an alert whose button closes the activity. Other failures of book/get fall back to
 * a cached body kept in dbHelper under the request URL before giving up.
 */
package com.dalratia.dinolearning.test

import com.dalratia.dinolearning.test.data.api.models.request.TokensData
import com.dalratia.dinolearning.test.data.api.models.response.BookContentResponse
import com.dalratia.dinolearning.test.data.api.models.response.ErrorData
import com.dalratia.dinolearning.test.helpers.basicErrorAlert
import com.dalratia.dinolearning.test.helpers.web.OkHttpHelper
import com.dalratia.dinolearning.test.helpers.web.ResponseData
import com.dalratia.dinolearning.test.helpers.web.saveTokensAndRequest
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.bookResponseCoroutine(result: ResponseData, bookActivity: BookActivity) {
    println("BookActivity -> responseStringCallbackOnGamesUpdated -> result.code= ${result.code}, result.tag= ${result.tag}, result.id= ${result.id}")
    if (result.code == HttpURLConnection.HTTP_OK && !result.dataString.isNullOrEmpty()) {
        if (result.tag == "auth/refresh") {
            var refreshedTokens: TokensData? = null
            try {
                refreshedTokens = Gson().fromJson(result.dataString, TokensData::class.java)
            } catch (exceptionGson: Exception) {
            }
            // isActive is checked before storing the tokens, so a cancelled scope neither saves
            // them nor refetches the book.
            if (isActive && refreshedTokens != null) {
                val currentTime = Calendar.getInstance().timeInMillis
                OkHttpHelper.saveTokensAndRequest(bookActivity, refreshedTokens)
                println("BookActivity -> responseStringCallback -> token refreshed success")
                // With the new tokens stored, the book is requested again.
                bookActivity.lessonViewModel.getBookData(bookActivity.bookId)
            } else if (isActive) {
                println("BookActivity -> responseStringCallback -> failed to get Gson token refreshed")
                bookActivity.basicErrorAlert("", bookActivity.getString(R.string.SomethingWentWrongTryLater),
                    R.string.TryAgain,
                    { bookActivity.close() }
                )
            }
        } else if (result.tag == "book/get") {
            // If parsing throws, bookResponse is left unchanged rather than reset, so the null
            // check below sees its previous value.
            try {
                bookActivity.bookResponse = Gson().fromJson(
                    result.dataString,
                    BookContentResponse::class.java
                )
            } catch (exceptionGson: Exception) {
            }
            if (isActive) {
                println("BookActivity -> responseStringCallback -> bookResponse= ${bookActivity.bookResponse}")
                if (bookActivity.bookResponse != null) {
                    if (isActive) {
                        bookActivity.downloadImagesAndSoundsForBook()
                    }
                } else {
                    bookActivity.basicErrorAlert("", bookActivity.getString(R.string.SomethingWentWrongTryLater),
                        R.string.TryAgain,
                        { bookActivity.close() })
                }
            }
        }
    } else if (result.code == HttpURLConnection.HTTP_UNAUTHORIZED && isActive) {
        println("BookActivity -> responseStringCallbackOnUserUpdated ->  HTTP_UNAUTHORIZED -> need to update token")
        if (result.tag == "auth/refresh") {
            bookActivity.basicErrorAlert("", bookActivity.getString(R.string.SomethingWentWrongTryLater),
                R.string.TryAgain,
                { bookActivity.close() }
            )
        } else {
            // A 401 on the book request starts a token refresh through BookActivity.updateTokens,
            // with no attempt count passed along.
            bookActivity.updateTokens()
        }
    } else if (result.code == HttpURLConnection.HTTP_BAD_REQUEST && isActive) {
        println("BookActivity -> responseStringCallbackOnUserUpdated ->  HTTP_BAD_REQUEST -> log out")
        bookActivity.basicErrorAlert("", bookActivity.getString(R.string.SomethingWentWrongTryLater),
            R.string.TryAgain,
            { bookActivity.close() }
        )
    } else if (isActive) {
        var restResponse: ErrorData?
        try {
            restResponse = Gson().fromJson(result.dataString, ErrorData::class.java)
        } catch (exceptionGson: Exception) {
        }
        // Reached for any code other than a 200 with a body, 401 or 400, for example 500 or a 200
        // with an empty body; only the two known tags are acted on.
        if ((result.tag == "book/get" || result.tag == "auth/refresh") && isActive) {
            //some Error
            if (result.tag == "book/get") {
                println("BookActivity -> responseStringCallback -> can not refresh games")
                // Fall back to the cached response stored under the request URL
                val gameData = bookActivity.dbHelper.getRequestCache(result.request!!.url.toString())
                // When a cache entry exists, the download step runs even if its JSON fails to
                // parse. Without an entry, the generic network alert below is shown.
                if (gameData != null) {
                    try {
                        bookActivity.bookResponse = Gson().fromJson(gameData.value , BookContentResponse::class.java)
                    } catch (exceptionGson: Exception) {
                    }
                    println("BookActivity -> responseStringCallback -> try to start with old game data")
                    bookActivity.downloadImagesAndSoundsForBook()
                    // Returning here skips the network alert, so the cached data is used without
                    // telling the user.
                    return
                }
            }

            println("BookActivity -> responseStringCallback -> HAVE SOME ERROR")
            // An auth/refresh failure with these codes always lands here, because the cache lookup
            // applies only to book/get.
            bookActivity.basicErrorAlert(bookActivity.getString(R.string.OopsProblem),
                bookActivity.getString(R.string.CheckForNetworkAndTryAgain), R.string.TryAgain,
                { bookActivity.close() })
        }
    }
}
