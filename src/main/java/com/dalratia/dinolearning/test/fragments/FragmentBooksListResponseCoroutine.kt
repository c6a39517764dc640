/*
 * Handles one finished network response for the books list screen and decides what the fragment
 * does next. It branches on the HTTP code and then on the request tag. Successful responses are
 * parsed with Gson, written to the local database through fragment.dbHelper, and then lead to the
 * next step: the user/get handler calls updateChildren, the subuser/get handler calls updateBooks,
 * and the get/books handler fills the list. An unauthorized response triggers a token refresh that
 * resumes at the request that failed. Other failures on the four known tags wait five seconds and
 * restart from updateUser.
 */
package com.dalratia.dinolearning.test.fragments

import com.dalratia.dinolearning.test.MainActivity
import com.dalratia.dinolearning.test.data.api.models.data.ChildWithCoursesData
import com.dalratia.dinolearning.test.data.api.models.data.UserInfoData
import com.dalratia.dinolearning.test.data.api.models.request.TokensData
import com.dalratia.dinolearning.test.data.api.models.response.BooksResponse
import com.dalratia.dinolearning.test.data.api.models.response.ErrorData
import com.dalratia.dinolearning.test.helpers.InternetHelper
import com.dalratia.dinolearning.test.helpers.web.ResponseData
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Wraps a single ResponseData together with the fragment it belongs to. The fragment supplies the
 * database helper, the list adapter methods, the tokenExpiredAt field and the next-request
 * methods, so one instance serves exactly one response.
 */
class FragmentBooksListResponseCoroutine(
    private val result: ResponseData,
    private val fragment: FragmentBooksList
) {
    /**
     * Must be called from a coroutine whose scope is passed in. isActive is checked again before
     * each database write, UI update or follow-up request, so cancelling that scope stops the
     * handling partway through without starting a new request.
     */
    suspend fun respond(coroutineScope: CoroutineScope) {
        // Stays empty if parsing fails, in which case the children sync is skipped and books are
        // reloaded.
        var childrenWithCoursesData: Array<ChildWithCoursesData> = emptyArray()

        val code = result.code
        val data = result.dataString
        val tag = result.tag
        println("FragmentBooksList -> responseStringCallbackOnUserUpdated -> result.code= $code, result.data.length= ${data?.length}, result.tag= $tag, result.id= ${result.id}")
        // A 200 response with a null or empty body fails the inner check and falls through to the
        // generic error handling at the end. For the four known tags, that means a delayed
        // updateUser rather than a silent return.
        if (code == HttpURLConnection.HTTP_OK) {
            val dataString = result.dataString
            if (!dataString.isNullOrEmpty()) {
                val tagString = result.tag
                when (tagString) {
                    "get/books" -> {
                        // Each handler returns before parsing unless
                        // FragmentBooksList.isRequestFresh accepts this tag and result.id.
                        // isRequestFresh is asked again before any follow-up call is made.
                        if (!FragmentBooksList.isRequestFresh(tagString, result.id)) return

                        var booksResponse: BooksResponse? = null
                        try {
                            booksResponse =
                                Gson().fromJson(result.dataString, BooksResponse::class.java)
                        } catch (e: Exception) {
                        }
                        if (coroutineScope.isActive) {
                            println("FragmentBooksList -> responseStringCallback -> booksResponse= $booksResponse")
                            // A failed parse leaves booksResponse null, so the method returns here
                            // without caching anything and without touching the list.
                            val booksResponse = booksResponse ?: return
                            val user = fragment.dbHelper.getUser() ?: return
                            val childId = user.child_id ?: return
                            val child = fragment.dbHelper.getChild(childId) ?: return
                            if (child.lang_id == null) return
                            // The cache is keyed by the full request URL. A URL that already has
                            // an entry is updated and a new URL is inserted, so one URL never gets
                            // duplicate rows.
                            val cacheData = fragment.dbHelper.getRequestCache(result.request!!.url.toString())
                            // Responses to search requests, meaning URLs containing "&searchStr=",
                            // are never written to the cache. Only plain list pages are stored.
                            if (!result.request!!.url.toString().contains("&searchStr=")) {
                                if (cacheData == null) fragment.dbHelper.insertRequestCache(
                                    result.request!!.url.toString(),
                                    dataString,
                                    900000L,
                                    604800000L,
                                    user.child_id!!
                                )
                                else fragment.dbHelper.updateRequestCache(
                                    result.request!!.url.toString(),
                                    dataString,
                                    900000L,
                                    604800000L,
                                    user.child_id!!
                                )
                            }

                            // forceUpdate is cleared once any parsed books response reaches this
                            // point, even if the list turns out to be empty.
                            if (FragmentBooksList.forceUpdate) FragmentBooksList.forceUpdate = false
                            // An empty or missing books list leaves the adapter, paginatorResponse
                            // and the page controls unchanged. The paginator is stored before
                            // updatePagesControls runs so the controls read the new page data.
                            if (!booksResponse.books.isNullOrEmpty()) {
                                fragment.updateListAdapter(booksResponse.books)
                                fragment.paginatorResponse = booksResponse.paginator
                                fragment.updatePagesControls()
                            }
                        }
                        return
                    }
                    "auth/refresh" -> {
                        if (!FragmentBooksList.isRequestFresh(tagString, result.id)) return

                        var tokensData: TokensData? = null
                        try {
                            tokensData =
                                Gson().fromJson(result.dataString, TokensData::class.java)
                        } catch (_: Exception) {
                        }
                        if (coroutineScope.isActive && tokensData != null) {
                            val now = Calendar.getInstance().timeInMillis
                            // The !! assumes a stored user exists. If none does, a
                            // NullPointerException is thrown here.
                            val userData = fragment.dbHelper.getUser()!!
                            // Every profile field is copied back unchanged. Only the validation
                            // time, set to now, and the two tokens from the refresh response are
                            // replaced.
                            fragment.dbHelper.updateUser(
                                userData.id,
                                userData.firstName,
                                userData.lastName,
                                userData.email,
                                userData.pin.toString(),
                                userData.avatarId,
                                userData.child_id,
                                userData.isSubscribe,
                                userData.isSubscribedIAP,
                                now,
                                tokensData.accessToken,
                                tokensData.refreshToken
                            )
                            println("FragmentBooksList -> responseStringCallback -> token refreshed success")
                            // tokenExpiredAt holds the tag of the request that got a 401 (see the
                            // unauthorized branch below). After a refresh triggered by
                            // subuser/get, only updateChildren is retried. Any other tag,
                            // including get/books, restarts the chain at updateUser.
                            if (fragment.tokenExpiredAt == "subuser/get") {
                                if (FragmentBooksList.isRequestFresh(
                                        "auth/refresh",
                                        result.id
                                    )
                                ) fragment.updateChildren()
                            } else if (FragmentBooksList.isRequestFresh("auth/refresh", result.id)) fragment.updateUser()
                        } else { // if error with Gson exception
                            if (coroutineScope.isActive) {
                                println("FragmentBooksList -> responseStringCallback -> failed to get Gson token refreshed")
                                (fragment.activity as MainActivity).logout()
                            }
                        }
                    }
                    "subuser/get" -> {
                        if (!FragmentBooksList.isRequestFresh(tagString, result.id)) return

                        try {
                            // On success the parsed array replaces the empty default. The
                            // per-child sync below works on this array.
                            childrenWithCoursesData = Gson().fromJson(
                                result.dataString,
                                Array<ChildWithCoursesData>::class.java
                            )
                        } catch (_: Exception) {
                            if (coroutineScope.isActive && FragmentBooksList.isRequestFresh(tagString, result.id)) fragment.updateBooks()
                            return
                        }
                        if (coroutineScope.isActive) {
                            println("FragmentBooksList -> responseStringCallback -> childrenWithCoursesData.size= ${childrenWithCoursesData.size}")
                            val user = fragment.dbHelper.getUser()

                            // Example: local children {1, 2} and server children {2, 3} give an
                            // insert set of {3} and a delete set of {1}. Child 2 goes through the
                            // update branch.
                            if (childrenWithCoursesData.isNotEmpty()) { // go to main screen
                                println("FragmentBooksList -> responseStringCallback -> ADD CHILDREN AND GO TO MAIN SCREEN")
                                val childrenIds = fragment.dbHelper.getChildrenIds()
                                val childrenIdsFromServer =
                                    ChildWithCoursesData.getIds(childrenWithCoursesData)
                                val childrenIdsToInsert =
                                    childrenIdsFromServer subtract childrenIds
                                val childrenIdsToDelete =
                                    childrenIds subtract childrenIdsFromServer

                                val now = Calendar.getInstance().timeInMillis
                                if (childrenIdsToDelete.isNotEmpty()) {
                                    // Removed children lose both their child rows and all of their
                                    // course rows, so no courses are left pointing to a child that
                                    // no longer exists.
                                    fragment.dbHelper.deleteChildren(childrenIdsToDelete)
                                    fragment.dbHelper.deleteCourses(childrenIdsToDelete)
                                }
                                for (i in childrenWithCoursesData.indices) {
                                    val childData = childrenWithCoursesData[i]
                                    if (childData.id in childrenIdsToInsert) {
                                        // A new child's language id is set to its first course id,
                                        // or null when it has no courses. The last two fields
                                        // start as null, while an existing child gets its dino and
                                        // achievement strings from the update branch.
                                        fragment.dbHelper.insertChild(
                                            childData.id,
                                            childData.name,
                                            childData.age,
                                            childData.avatarId,
                                            now,
                                            if (!childData.courses.isNullOrEmpty()) childData.courses!![0].id else null,
                                            null,
                                            null
                                        )
                                        if (!childData.courses.isNullOrEmpty())
                                            for (j in childData.courses!!.indices) {
                                                // Each course is stored with its id, owner, language
                                                // and the whole course object serialized back to
                                                // JSON.
                                                fragment.dbHelper.insertCourse(
                                                    childData.courses!![j].id,
                                                    childData.id,
                                                    childData.courses!![j].langId,
                                                    Gson().toJson(childData.courses!![j]),
                                                    null,
                                                    null
                                                )
                                            }
                                    } else { // update old child and maybe course
                                        val existChild = fragment.dbHelper.getChild(childData.id)
                                        val existCoursesIds =
                                            fragment.dbHelper.getAllCoursesIds(childData.id)
                                        val dataToInsertIds = childData.coursesIds
                                        // Courses are diffed the same way as children. Ids on the
                                        // server but not stored locally are inserted, and local
                                        // ids missing from the server are deleted. The course
                                        // objects are only scanned when something actually needs
                                        // inserting.
                                        val dataToInsert = dataToInsertIds subtract existCoursesIds
                                        val dataToDeleteIds =
                                            existCoursesIds subtract dataToInsertIds
                                        if (dataToDeleteIds.isNotEmpty()) fragment.dbHelper.deleteCourses(
                                            childData.id,
                                            dataToDeleteIds
                                        )
                                        if (!childData.courses.isNullOrEmpty() && dataToInsert.isNotEmpty())
                                            for (j in childData.courses!!.indices) {
                                                if (childData.courses!![j].id in dataToInsert)
                                                    fragment.dbHelper.insertCourse(
                                                        childData.courses!![j].id,
                                                        childData.id,
                                                        childData.courses!![j].langId,
                                                        Gson().toJson(childData.courses!![j]),
                                                        null,
                                                        null
                                                    )
                                            }

                                        // The child's current lang_id is kept if it is still one
                                        // of the server's course ids. Otherwise the first server
                                        // course is used, or null if there are none. Example:
                                        // stored 7 with server courses [3, 7] keeps 7, with [3, 5]
                                        // it becomes 3, and with [] it becomes null. existChild!!
                                        // throws if the child row is missing.
                                        val langId =
                                            if (existChild!!.lang_id != null && existChild.lang_id in dataToInsertIds) existChild.lang_id
                                            else if (!childData.courses.isNullOrEmpty()) childData.courses!![0].id
                                            else null

                                        fragment.dbHelper.updateChild(
                                            childData.id,
                                            childData.name,
                                            childData.age,
                                            childData.avatarId,
                                            now,
                                            langId,
                                            childData.dinoListString,
                                            childData.achListString
                                        )
                                    }
                                }
                                // The user keeps the selected child if that child still exists on
                                // the server. Otherwise the first child in the server response
                                // becomes the selected child. Both user!! here and in the else
                                // branch assume a stored user.
                                val firstChildId =
                                    if (user!!.child_id != null && user.child_id in childrenIdsFromServer) user.child_id else childrenWithCoursesData[0].id
                                fragment.dbHelper.updateUser(
                                    user.id,
                                    user.firstName,
                                    user.lastName,
                                    user.email,
                                    user.pin.toString(),
                                    user.avatarId,
                                    firstChildId,
                                    user.isSubscribe,
                                    user.isSubscribedIAP,
                                    user.validation_ms,
                                    user.accessToken,
                                    user.refreshToken
                                )

                            } else { // go to register activity (Add child)
                                // An empty children list from the server wipes every local child
                                // and course and clears the user's child_id. Only then is the
                                // no-children alert shown.
                                fragment.dbHelper.deleteAllFromTable("children_table")
                                fragment.dbHelper.deleteAllFromTable("courses_table")
                                fragment.dbHelper.updateUser(
                                    user!!.id,
                                    user.firstName,
                                    user.lastName,
                                    user.email,
                                    user.pin.toString(),
                                    user.avatarId,
                                    null,
                                    user.isSubscribe,
                                    user.isSubscribedIAP,
                                    user.validation_ms,
                                    user.accessToken,
                                    user.refreshToken
                                )
                                if (FragmentBooksList.isRequestFresh(tagString, result.id) && coroutineScope.isActive)
                                    (fragment.activity as MainActivity).alertErrorHaveNoChildren()

                                println("FragmentBooksList -> responseStringCallback -> GO TO REGISTER ACTIVITY & ADD A CHILD")
                            }
                            // updateBooks is reached after both the sync branch and the wipe
                            // branch, subject to the freshness check.
                            if (FragmentBooksList.isRequestFresh(tagString, result.id)) fragment.updateBooks()
                        }
                        return
                    }
                    "user/get" -> {
                        if (!FragmentBooksList.isRequestFresh(tagString, result.id)) return

                        var userInfoData: UserInfoData? = null
                        try {
                            userInfoData =
                                Gson().fromJson(result.dataString, UserInfoData::class.java)
                        } catch (_: Exception) {
                        }
                        if (coroutineScope.isActive && userInfoData != null) {
                            // if all is good
                            val now = Calendar.getInstance().timeInMillis
                            val userData = fragment.dbHelper.getUser()
                            // When the server user has the same id as the stored one, the profile
                            // fields are refreshed in place. The local child_id, isSubscribedIAP
                            // and tokens are always carried over from the stored row rather than
                            // taken from the server.
                            if (userData!!.id == userInfoData.id) fragment.dbHelper.updateUser(
                                userInfoData.id,
                                userInfoData.firstName,
                                userInfoData.lastName,
                                userInfoData.email,
                                userInfoData.pin,
                                userInfoData.avatarId,
                                userData.child_id,
                                userInfoData.isSubscribe,
                                userData.isSubscribedIAP,
                                now,
                                userData.accessToken,
                                userData.refreshToken
                            )
                            else {
                                // When the id differs, the old row is deleted before the new one
                                // is inserted. This keeps a single user row while still moving the
                                // local child selection and tokens onto the new id.
                                fragment.dbHelper.deleteUser(userData.id)
                                fragment.dbHelper.insertUser(
                                    userInfoData.id,
                                    userInfoData.firstName,
                                    userInfoData.lastName,
                                    userInfoData.email,
                                    userInfoData.pin,
                                    userInfoData.avatarId,
                                    userData.child_id,
                                    userInfoData.isSubscribe,
                                    userData.isSubscribedIAP,
                                    now,
                                    userData.accessToken,
                                    userData.refreshToken
                                )
                            }
                            println("FragmentBooksList -> responseStringCallbackOnUserUpdated -> User updated success -> updateChildren()")
                            if (FragmentBooksList.isRequestFresh(tagString, result.id)) fragment.updateChildren()

                        } else { // if error with Gson exception
                            if (coroutineScope.isActive) {
                                println("FragmentBooksList -> responseStringCallbackOnUserUpdated -> failed to get Gson")
                                // A user/get body that cannot be parsed does not stop the chain.
                                // It goes on to updateChildren just as a successful one does.
                                if (FragmentBooksList.isRequestFresh(tagString, result.id)) fragment.updateChildren()
                            }
                        }
                        return
                    }
                }
                return
            }
        }

        // A 401 on the refresh call itself logs out, which avoids refreshing in a loop. Any other
        // tag is recorded in tokenExpiredAt before updateTokens is called, so the refresh handler
        // knows where to resume.
        if (code == HttpURLConnection.HTTP_UNAUTHORIZED && coroutineScope.isActive) {
            println("FragmentBooksList -> responseStringCallbackOnUserUpdated ->  HTTP_UNAUTHORIZED -> need to update token")
            if (result.tag == "auth/refresh") (fragment.activity as MainActivity).logout()
            else {
                fragment.tokenExpiredAt = result.tag
                fragment.updateTokens()
            }
            return
        }
        // Every 400 response, for any tag, ends the session.
        if (code == HttpURLConnection.HTTP_BAD_REQUEST && coroutineScope.isActive) {
            println("FragmentBooksList -> responseStringCallbackOnUserUpdated ->  HTTP_BAD_REQUEST -> log out")
            (fragment.activity as MainActivity).logout()

            return
        }
        // The remaining code is the generic path. It covers other error codes, and also 200
        // responses with an empty body that fell through from above.
        if (!coroutineScope.isActive) return
        lateinit var errorData: ErrorData
        try {
            errorData = Gson().fromJson(result.dataString, ErrorData::class.java)
        } catch (_: Exception) {
        }
        InternetHelper.isSocketChecked()
        // Only the four tags handled above are retried. A failure with any other tag ends here
        // with no follow-up.
        when (result.tag) {
            "user/get", "subuser/get", "get/books", "auth/refresh" -> {
                if (coroutineScope.isActive) {
                    println("FragmentBooksList -> responseStringCallbackOnUserUpdated -> HAVE SOME ERROR -> schedule updateUser")
                    // delay suspends without blocking the thread. Both isActive and isRequestFresh
                    // are checked again after the five seconds, because the scope or the request
                    // state may have changed during the wait.
                    delay(5000)
                    if (coroutineScope.isActive && FragmentBooksList.isRequestFresh(
                            result.tag,
                            result.id
                        )
                    ) fragment.updateUser()
                }
            }
        }
    }
}
