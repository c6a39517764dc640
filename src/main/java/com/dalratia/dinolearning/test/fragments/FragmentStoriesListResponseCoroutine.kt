/*
 * Handles one finished network response for the stories screen, and suspends so it can wait before
 * a retry. A 200 response with a body is parsed according to its tag and written through the
 * fragment's dbHelper. Each handler then starts the next request: user/get calls updateChildren,
 * subuser/get calls updateStories, and auth/refresh returns to the step recorded in
 * tokenExpiredAt. A 401 starts a token refresh, a 400 logs out, and any other result for the four
 * known tags waits five seconds and starts again at updateUser. Most steps check scope.isActive
 * and isRequestFresh(tag, id) again, so a cancelled scope or a rejected request changes nothing.
 */
package com.dalratia.dinolearning.test.fragments

import com.dalratia.dinolearning.test.MainActivity
import com.dalratia.dinolearning.test.data.api.models.data.ChildWithCoursesData
import com.dalratia.dinolearning.test.data.api.models.data.UserInfoData
import com.dalratia.dinolearning.test.data.api.models.request.TokensData
import com.dalratia.dinolearning.test.data.api.models.response.ErrorData
import com.dalratia.dinolearning.test.data.api.models.response.StoriesResponse
import com.dalratia.dinolearning.test.fragments.FragmentStoriesList.Companion.forceUpdate
import com.dalratia.dinolearning.test.fragments.FragmentStoriesList.Companion.isRequestFresh
import com.dalratia.dinolearning.test.helpers.DBHelper
import com.dalratia.dinolearning.test.helpers.InternetHelper
import com.dalratia.dinolearning.test.helpers.web.ResponseData
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * The caller's scope is passed in so that scope.isActive can show whether the caller was cancelled
 * during parsing or waiting. The response carries the code, tag, id and body, and for get/stories
 * also the request whose URL keys the cache.
 */
suspend fun FragmentStoriesListResponseCoroutine(
    scope: CoroutineScope,
    response: ResponseData,
    fragment: FragmentStoriesList
) {

    println("FragmentStoriesList -> responseStringCallbackOnUserUpdated -> result.code= ${response.code}, result.data.length= ${response.dataString?.length}, result.tag= ${response.tag}, result.id= ${response.id}")

    // Only a 200 with a non-empty body is parsed. A 200 with a null or empty body skips this
    // block, matches neither 401 nor 400 below, and so ends in the delayed updateUser retry at the
    // bottom. A tag not listed here is ignored but still returns at the end of the block.
    if (response.code == HttpURLConnection.HTTP_OK && !response.dataString.isNullOrEmpty()) {
        when (response.tag) {

            "subuser/get" -> {

                // The check comes before parsing, so a response that isRequestFresh rejects costs
                // no JSON work and changes nothing.
                if (!isRequestFresh(response.tag, response.id)) { return }

                var childrenWithCoursesData : Array<ChildWithCoursesData> = arrayOf()
                // If parsing fails, the children sync is skipped and stories are reloaded.
                try {
                    // The body is parsed as a JSON array of children, each carrying its own
                    // courses.
                    childrenWithCoursesData = Gson().fromJson(response.dataString, Array<ChildWithCoursesData>::class.java)
                } catch (err: Exception) {
                    // A malformed body still moves the chain on to stories, but only while the
                    // scope is alive and isRequestFresh still passes.
                    if (scope.isActive && isRequestFresh(response.tag, response.id)) fragment.updateStories()
                    return
                }

                // Every step below writes to the database, so all of it is skipped once the scope
                // is cancelled.
                if (scope.isActive) {

                    println("FragmentStoriesList -> responseStringCallback -> childrenWithCoursesData.size= ${childrenWithCoursesData.size}")

                    // The user is read before any change, so the rewrite at the end of either
                    // branch carries over the current field values.
                    val user = fragment.dbHelper.getUser()
                    if (childrenWithCoursesData.isNotEmpty()) {

                        println("FragmentStoriesList -> responseStringCallback -> ADD CHILDREN AND GO TO MAIN SCREEN")

                        val oldIds = fragment.dbHelper.getChildrenIds()
                        val newIds = ChildWithCoursesData.getIds(childrenWithCoursesData)
                        // Set differences drive the sync. With stored ids {1,2,3} and response ids
                        // {2,3,4}, removedChildrenIds is {1} and addedChildrenIds is {4}, while
                        // children 2 and 3 take the update path below.
                        val removedChildrenIds = oldIds.subtract(newIds)
                        val addedChildrenIds = newIds.subtract(oldIds)
                        // A single timestamp is shared by every child inserted or updated in this
                        // pass.
                        val validation_ms = Calendar.getInstance().timeInMillis

                        if (removedChildrenIds.isNotEmpty()) {
                            // deleteCourses gets the same removed child ids, so course rows go
                            // together with their children.
                            fragment.dbHelper.deleteChildren(removedChildrenIds)
                            fragment.dbHelper.deleteCourses(removedChildrenIds)
                        }

                        for (childWithCourses in childrenWithCoursesData) {
                            // A new child gets the first course's id as lang_id, or null when it
                            // has no courses, and no dinos or achievements. One course row is then
                            // written for each of its courses, with the course serialized back to
                            // JSON.
                            if (addedChildrenIds.contains(childWithCourses.id)) {
                                fragment.dbHelper.insertChild(
                                    id = childWithCourses.id,
                                    name = childWithCourses.name,
                                    age = childWithCourses.age,
                                    avatar_id = childWithCourses.avatarId,
                                    validation_ms = validation_ms,
                                    lang_id = if (childWithCourses.courses.isNullOrEmpty()) {null} else {childWithCourses.courses!![0].id},
                                    dinos_json = null,
                                    achievements_json = null
                                )
                                if (!childWithCourses.courses.isNullOrEmpty()) {
                                    for (course in childWithCourses.courses!!) {
                                        fragment.dbHelper.insertCourse(
                                            id = course.id,
                                            child_id = childWithCourses.id,
                                            lang_id = course.langId,
                                            data_json = Gson().toJson(course),
                                            current_lvl_data_json = null,
                                            dinos_need_to_add = null
                                        )
                                    }
                                }
                            } else {

                                // The stored child is loaded so that its lang_id can be kept below
                                // if it is still valid.
                                val child = fragment.dbHelper.getChild(childWithCourses.id)

                                val oldCoursesIds = fragment.dbHelper.getAllCoursesIds(childWithCourses.id)
                                val newCoursesIds = childWithCourses.coursesIds
                                // Here removedCoursesIds holds ids that are in the response but
                                // not stored, and these are inserted below. addedCoursesIds holds
                                // stored ids missing from the response, and these are deleted. For
                                // example, stored {10,11} and response {11,12} give
                                // removedCoursesIds {12} and addedCoursesIds {10}.
                                val removedCoursesIds = newCoursesIds.subtract(oldCoursesIds)
                                val addedCoursesIds = oldCoursesIds.subtract(newCoursesIds)

                                if (addedCoursesIds.isNotEmpty()) {
                                    fragment.dbHelper.deleteCourses(childWithCourses.id, addedCoursesIds)
                                }

                                // Only response courses whose ids were not stored yet are
                                // inserted. Courses already present are left as stored.
                                if (!childWithCourses.courses.isNullOrEmpty()) {
                                    if (removedCoursesIds.isNotEmpty()) {
                                        for (course in childWithCourses.courses!!) {
                                            if (removedCoursesIds.contains(course.id)) {
                                                fragment.dbHelper.insertCourse(
                                                    id = course.id,
                                                    child_id = childWithCourses.id,
                                                    lang_id = course.langId,
                                                    data_json = Gson().toJson(course),
                                                    current_lvl_data_json = null,
                                                    dinos_need_to_add = null
                                                )
                                            }
                                        }
                                    }
                                }

                                // The child keeps its language while that id is among the
                                // response's course ids. Otherwise it falls back to the first
                                // course in the response, or to null. For example, with lang_id 10
                                // and courses [11,12], the child moves to 11.
                                val lang_id = if (child!!.lang_id != null && newCoursesIds.contains(child.lang_id)) {
                                    child.lang_id
                                } else {
                                    if (!childWithCourses.courses.isNullOrEmpty()) {childWithCourses.courses!![0].id} else {null}
                                }

                                // Unlike a new child, an existing one is also given the dinos and
                                // achievements strings from the response.
                                fragment.dbHelper.updateChild(
                                    id = childWithCourses.id,
                                    name = childWithCourses.name,
                                    age = childWithCourses.age,
                                    avatar_id = childWithCourses.avatarId,
                                    validation_ms = validation_ms,
                                    lang_id = lang_id,
                                    dinos_json = childWithCourses.dinoListString,
                                    achievements_json = childWithCourses.achListString
                                )

                            }
                        }

                        // The selected child is kept if the response still contains it; otherwise
                        // the first child becomes selected. The array is non-empty in this branch,
                        // so index 0 exists.
                        val newUserChildId = if (user!!.child_id != null && newIds.contains(user.child_id)) {
                            user.child_id
                        } else {
                            childrenWithCoursesData[0].id
                        }
                        // The user row is written back with all of its current values, and only
                        // child_id changes.
                        fragment.dbHelper.updateUser(
                            id = user.id,
                            first_name = user.firstName,
                            last_name = user.lastName,
                            email = user.email,
                            pin = user.pin.toString(),
                            avatar_id = user.avatarId,
                            child_id = newUserChildId,
                            payment_status = user.isSubscribe,
                            payment_initiator = user.isSubscribedIAP,
                            validation_ms = user.validation_ms,
                            tokenA = user.accessToken,
                            tokenR = user.refreshToken
                        )

                    } else {

                        // An empty list clears both tables entirely and sets the user's child_id
                        // to null.
                        fragment.dbHelper.deleteAllFromTable("children_table")
                        fragment.dbHelper.deleteAllFromTable("courses_table")

                        fragment.dbHelper.updateUser(
                            id = user?.id!!,
                            first_name = user.firstName,
                            last_name = user.lastName,
                            email = user.email,
                            pin = user.pin.toString(),
                            avatar_id = user.avatarId,
                            child_id = null,
                            payment_status = user.isSubscribe,
                            payment_initiator = user.isSubscribedIAP,
                            validation_ms = user.validation_ms,
                            tokenA = user.accessToken,
                            tokenR = user.refreshToken
                        )

                        // The tables are cleared either way, but the alert appears only while the
                        // request is fresh and the scope is alive.
                        if ((isRequestFresh(response.tag, response.id) && scope.isActive)) {

                            (fragment.activity as MainActivity).alertErrorHaveNoChildren()
                        }

                        println("FragmentStoriesList -> responseStringCallback -> GO TO REGISTER ACTIVITY & ADD A CHILD")
                    }

                    // Stories are requested after the sync and after the empty case alike.
                    if ((isRequestFresh(response.tag, response.id))) {
                        fragment.updateStories()
                    }
                }
            }

            "get/stories" -> {

                if (!isRequestFresh(response.tag, response.id)) { return }

                var storiesResponse : StoriesResponse? = null
                // A parse failure leaves storiesResponse null, which skips all work below with no
                // retry.
                try {
                    storiesResponse = Gson().fromJson(response.dataString, StoriesResponse::class.java)
                } catch (err: Exception) { }

                if (scope.isActive) {

                    println("FragmentStoriesList -> responseStringCallback -> storiesResponse= ${storiesResponse}")

                    if (storiesResponse != null) {

                        val user = fragment.dbHelper.getUser()
                        // Stories are stored only for a selected child that has a lang_id.
                        // Otherwise nothing is cached and forceUpdate keeps its value.
                        if (user != null && user.child_id != null) {

                            val child = fragment.dbHelper.getChild(user.child_id!!)

                            if (child != null && child.lang_id != null) {

                                // The cache row is keyed by the request's URL. It is inserted the
                                // first time and updated afterwards, always under the selected
                                // child's id.
                                val cachedResponse = fragment.dbHelper.getRequestCache(response.request!!.url.toString())
                                if (cachedResponse == null) {
                                    // 15 * 60 * 1000 gives 900000 ms (15 minutes), and 7 * 24 * 60
                                    // * 60 * 1000 gives 604800000 ms (7 days). The Int product
                                    // (604800 at most) is multiplied by the Long 1000, so the
                                    // result is a Long and cannot overflow an Int.
                                    fragment.dbHelper.insertRequestCache(
                                        requestId = response.request!!.url.toString(),
                                        responseString = response.dataString,
                                        indicatorExpirationMs = 15 * 60 * 1000.toLong(),
                                        fullExpirationMs = 7 * 24 * 60 * 60 * 1000.toLong(),
                                        userId = user.child_id!!
                                    )
                                } else {
                                    fragment.dbHelper.updateRequestCache(
                                        requestId = response.request!!.url.toString(),
                                        responseString = response.dataString,
                                        indicatorExpirationMs = 15 * 60 * 1000.toLong(),
                                        fullExpirationMs = 7 * 24 * 60 * 60 * 1000.toLong(),
                                        userId = user.child_id!!
                                    )
                                }

                                // An empty stories list still refreshes the cache and clears
                                // forceUpdate, but leaves the adapter and paginator as they
                                // were.
                                if (!storiesResponse.stories.isNullOrEmpty()) {
                                    fragment.updateListAdapter(storiesResponse.stories)
                                    fragment.paginatorResponse = storiesResponse.paginator
                                    fragment.updatePagesControls()
                                }

                                // forceUpdate is cleared only on this path, after the cache row
                                // has been written.
                                forceUpdate = false
                            }
                        }
                    }
                }
            }

            "auth/refresh" -> {

                if (!isRequestFresh(response.tag, response.id)) { return }

                // If parsing fails, tokensData stays null and the user is logged out below.
                var tokensData : TokensData? = null
                try {
                    tokensData = Gson().fromJson(response.dataString, TokensData::class.java)
                } catch (err: Exception) { }

                if (scope.isActive) {

                    if (tokensData != null) {

                        val user = fragment.dbHelper.getUser()
                        val validation_ms = Calendar.getInstance().timeInMillis

                        // Every other field of the user row is kept. The new access and refresh
                        // tokens are stored, and validation_ms is set to the current time.
                        fragment.dbHelper.updateUser(
                            id = user?.id!!,
                            first_name = user.firstName,
                            last_name = user.lastName,
                            email = user.email,
                            pin = user.pin.toString(),
                            avatar_id = user.avatarId,
                            child_id = user.child_id,
                            payment_status = user.isSubscribe,
                            payment_initiator = user.isSubscribedIAP,
                            validation_ms = validation_ms,
                            tokenA = tokensData.accessToken,
                            tokenR = tokensData.refreshToken
                        )

                        println("FragmentStoriesList -> responseStringCallback -> token refreshed success")

                        // tokenExpiredAt is set by the 401 branch further down. A refresh caused
                        // by subuser/get resumes at updateChildren, and any other tag resumes at
                        // updateUser, which restarts the whole chain.
                        if (fragment.tokenExpiredAt == "subuser/get") {
                            if ((isRequestFresh(response.tag, response.id))) {
                                fragment.updateChildren()
                            }
                        } else {
                            if ((isRequestFresh(response.tag, response.id))) {
                                fragment.updateUser()
                            }
                        }

                    } else {

                        // An unparsable refresh body logs the user out. Unlike the success path,
                        // this does not check isRequestFresh.
                        println("FragmentStoriesList -> responseStringCallback -> failed to get Gson token refreshed")

                        (fragment.activity as MainActivity).logout()
                    }
                }
            }

            "user/get" -> {

                if (!isRequestFresh(response.tag, response.id)) { return }

                var userData : UserInfoData? = null
                try {
                    userData = Gson().fromJson(response.dataString, UserInfoData::class.java)
                } catch (err: Exception) { }

                if (scope.isActive) {

                    if (userData != null) {

                        val validation_ms = Calendar.getInstance().timeInMillis
                        val oldUser = fragment.dbHelper.getUser()!!
                        // When the server id matches, the row is updated in place; otherwise the
                        // old row is deleted and a new one inserted under the server's id. In both
                        // cases the profile fields and subscription status come from the server.
                        // child_id, the IAP flag and both tokens carry over from the stored user,
                        // and validation_ms is the current time.
                        if (oldUser.id == userData.id) {
                            fragment.dbHelper.updateUser(
                                id = userData.id,
                                first_name = userData.firstName,
                                last_name = userData.lastName,
                                email = userData.email,
                                pin = userData.pin,
                                avatar_id = userData.avatarId,
                                child_id = oldUser.child_id,
                                payment_status = userData.isSubscribe,
                                payment_initiator = oldUser.isSubscribedIAP,
                                validation_ms = validation_ms,
                                tokenA = oldUser.accessToken,
                                tokenR = oldUser.refreshToken
                            )
                        } else {
                            fragment.dbHelper.deleteUser(oldUser.id)
                            fragment.dbHelper.insertUser(
                                id = userData.id,
                                first_name = userData.firstName,
                                last_name = userData.lastName,
                                email = userData.email,
                                pin = userData.pin,
                                avatar_id = userData.avatarId,
                                child_id = oldUser.child_id,
                                payment_status = userData.isSubscribe,
                                payment_initiator = oldUser.isSubscribedIAP,
                                validation_ms = validation_ms,
                                tokenA = oldUser.accessToken,
                                tokenR = oldUser.refreshToken
                            )
                        }

                        println("FragmentStoriesList -> responseStringCallbackOnUserUpdated -> User updated success -> updateChildren()")

                        if ((isRequestFresh(response.tag, response.id))) {
                            fragment.updateChildren()
                        }

                    } else {

                        println("FragmentStoriesList -> responseStringCallbackOnUserUpdated -> failed to get Gson")

                        // Children are requested even when the user body did not parse, so a bad
                        // body does not stop the chain.
                        if ((isRequestFresh(response.tag, response.id))) {
                            fragment.updateChildren()
                        }
                    }
                }
            }
        }
        return
    }

    // A 401 on auth/refresh itself logs out instead of asking for another refresh. For any other
    // tag, the tag is stored in tokenExpiredAt so the auth/refresh handler knows where to resume.
    if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED && scope.isActive) {

        println("FragmentStoriesList -> responseStringCallbackOnUserUpdated ->  HTTP_UNAUTHORIZED -> need to update token")

        if (response.tag == "auth/refresh") {
            (fragment.activity as MainActivity).logout()
        } else {
            fragment.tokenExpiredAt = response.tag
            fragment.updateTokens()
        }

        return
    }

    // A 400 on any tag logs out, with no retry.
    if (response.code == HttpURLConnection.HTTP_BAD_REQUEST && scope.isActive) {

        println("FragmentStoriesList -> responseStringCallbackOnUserUpdated ->  HTTP_BAD_REQUEST -> log out")

        (fragment.activity as MainActivity).logout()

        return
    }

    // Every remaining response reaches this fallback, that is, any other code and any 200 without
    // a body.
    if (scope.isActive) {

        var errorBody: ErrorData? = null
        try {
            errorBody = Gson().fromJson(response.dataString, ErrorData::class.java)
        } catch (err: Exception) { }

        InternetHelper.isSocketChecked()

        // Only the four known tags are retried. Each one restarts at updateUser, so the user,
        // children and stories sequence runs again from its start.
        when (response.tag) {
            "user/get", "get/stories", "auth/refresh", "subuser/get" -> {

                if (scope.isActive) {

                    println("FragmentStoriesList -> responseStringCallbackOnUserUpdated -> HAVE SOME ERROR -> schedule updateUser")

                    // delay suspends without blocking a thread. The scope may be cancelled during
                    // the five seconds, which is why isActive is checked again afterwards.
                    delay(5000)

                    if (scope.isActive) {
                        if ((isRequestFresh(response.tag, response.id))) {
                            fragment.updateUser()
                        }
                    }
                }
            }
        }
    }

}
