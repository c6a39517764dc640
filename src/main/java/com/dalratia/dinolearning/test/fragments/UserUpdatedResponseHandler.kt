package com.dalratia.dinolearning.test.fragments

import android.view.View
import com.dalratia.dinolearning.test.MainActivity
import com.dalratia.dinolearning.test.data.api.models.data.ChildWithCoursesData
import com.dalratia.dinolearning.test.data.api.models.data.UserInfoData
import com.dalratia.dinolearning.test.data.api.models.request.TokensData
import com.dalratia.dinolearning.test.data.api.models.response.ErrorData
import com.dalratia.dinolearning.test.data.api.models.response.SongsResponse
import com.dalratia.dinolearning.test.helpers.InternetHelper
import com.dalratia.dinolearning.test.helpers.web.ResponseData
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.net.HttpURLConnection
import java.util.Calendar

/**
 * Applies one server response to FragmentSongsList and its local database, choosing the branch by
 * HTTP code and then by responseData.tag. Each branch returns early when a newer request with the
 * same tag has replaced this one, and each checks coroutineScope.isActive before touching the
 * fragment.
 */
class UserUpdatedResponseHandler(private val responseData: ResponseData, private val fragment: FragmentSongsList){

    /**
     * Suspends only in the error branch, for the 5-second retry delay.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope){
        //logs the response (only the length of the body, it may hold tokens)
        println("FragmentSongsList -> responseStringCallbackOnUserUpdated -> result.code= ${responseData.code}, result.data.length= ${responseData.dataString?.length}, result.tag= ${responseData.tag}, result.id= ${responseData.id}")

        //checks if response code is 200 (request is successful) and the response isn't empty
        if (responseData.code == HttpURLConnection.HTTP_OK && !responseData.dataString.isNullOrEmpty()){
            // Only a 200 with a non-empty body reaches this switch. A 200 with a null or empty
            // body skips the 401 and 400 branches and falls through to the last branch, where it
            // is retried like any other error.
            when (responseData.tag) {
                //when response tag is "user/get"
                "user/get" -> {
                    //checks if the request isn't replaced by other
                    if (!FragmentSongsList.isRequestFresh("user/get", responseData.id)){
                        // A stale response is dropped before parsing, so it cannot overwrite data
                        // from a newer one.
                        return
                    }

                    //fetches the UserInfoData object from response
                    var userInfoData: UserInfoData? = null
                    try {
                        // Any parse exception leaves userInfoData null, which leads to the failure
                        // branch below.
                        userInfoData = Gson().fromJson(responseData.dataString, UserInfoData::class.java)
                    }catch (e: Exception){}

                    //checks if coroutine scope is still active and if json was parsed correctly
                    if (coroutineScope.isActive && userInfoData != null){
                        //stores timestamp
                        val timestamp = Calendar.getInstance().timeInMillis

                        //fetches user from local db
                        val cachedUser = fragment.dbHelper.getUser()!!
                        //checks if user with this id is already exists in local db (means this is same account)
                        if (cachedUser.id == userInfoData.id){
                            //updates user with info we've received
                            fragment.dbHelper.updateUser(
                                    userInfoData.id,
                                    userInfoData.firstName, userInfoData.lastName,
                                    userInfoData.email, userInfoData.pin,
                                    userInfoData.avatarId, cachedUser.child_id, userInfoData.isSubscribe,
                                    cachedUser.isSubscribedIAP, timestamp, cachedUser.accessToken, cachedUser.refreshToken
                            )
                        }else{
                            //otherwise creates a new db record with received user info
                            fragment.dbHelper.deleteUser(cachedUser.id)
                            // The new record keeps the old child_id, IAP flag and both tokens from
                            // the previous local user. Only the fields in the response are
                            // replaced. getUser()!! above throws if no local user exists.
                            fragment.dbHelper.insertUser(
                                    userInfoData.id,
                                    userInfoData.firstName, userInfoData.lastName,
                                    userInfoData.email, userInfoData.pin,
                                    userInfoData.avatarId, cachedUser.child_id, userInfoData.isSubscribe,
                                    cachedUser.isSubscribedIAP, timestamp, cachedUser.accessToken, cachedUser.refreshToken
                            )
                        }
                        // This chain continues to updateChildren whether the user record was
                        // updated or inserted. The parse-failure branch below continues it too, so
                        // one bad user/get does not stop the children sync.
                        println("FragmentSongsList -> responseStringCallbackOnUserUpdated -> User updated success -> updateChildren()")
                        //checks if the request isn't replaced by other
                        if (FragmentSongsList.isRequestFresh("user/get", responseData.id)){
                            // Freshness is checked again after the database writes, because a
                            // newer user/get may have started while they ran.
                            fragment.updateChildren()
                        }
                        //checks for json parsing fail
                    }else if (coroutineScope.isActive){
                        // Parse failure: the user record is left as it is, but the sync still
                        // moves on.
                        println("FragmentSongsList -> responseStringCallbackOnUserUpdated -> failed to get Gson")
                        //checks if the request isn't replaced by other
                        if (FragmentSongsList.isRequestFresh("user/get", responseData.id)){
                            fragment.updateChildren()
                        }
                    }
                }
                //when response tag is "get/songs"
                "get/songs" -> {
                    //checks if the request isn't replaced by other
                    if (!FragmentSongsList.isRequestFresh("get/songs", responseData.id)){
                        // A stale response must not replace the list, the cache or the paging
                        // state.
                        return
                    }

                    //fetches the SongsResponse object from response
                    var songsResponse: SongsResponse? = null
                    try {
                        // Any exception leaves songsResponse null. The spinner is still hidden
                        // before the null check.
                        songsResponse = Gson().fromJson(responseData.dataString, SongsResponse::class.java)
                    }catch (e: Exception){}

                    //checks if coroutine scope is still active
                    if (coroutineScope.isActive){

                        //disables the loading spinner
                        fragment.binding.progressBar.visibility = View.GONE

                        println("FragmentSongsList -> responseStringCallback -> songsResponse= $songsResponse")

                        // The spinner is already hidden, so an unparsable body does not leave it
                        // showing. Every return from here on comes before the body is cached and
                        // before forceUpdate is reset. That covers a missing user, child id, child
                        // or lang_id. The cache call below passes 15 * 60 * 1000 = 900,000 and 7 *
                        // 24 * 60 * 60 * 1000 = 604,800,000 (seven days).
                        if (songsResponse == null) return

                        //fetches cached user from db
                        val cachedUser = fragment.dbHelper.getUser() ?: return
                        //checks if selected child id isn't null
                        if (cachedUser.child_id == null) return
                        //fetches cached selected child from db
                        val cachedChild = fragment.dbHelper.getChild(cachedUser.child_id!!) ?: return
                        //checks if lang id of the child isn't null
                        if (cachedChild.lang_id == null) return


                        //checks if db doesn't have cache for the request
                        if (fragment.dbHelper.getRequestCache(responseData.request!!.url.toString()) == null) {
                            //inserts cache of this request
                            fragment.dbHelper.insertRequestCache(
                                    responseData.request!!.url.toString(),
                                    responseData.dataString,
                                    15 * 60 * 1000, 7 * 24 * 60 * 60 * 1000,
                                    cachedUser.child_id!!)
                        }else{
                            //otherwise updates cache of this request
                            fragment.dbHelper.updateRequestCache(
                                    responseData.request!!.url.toString(),
                                    responseData.dataString,
                                    15 * 60 * 1000, 7 * 24 * 60 * 60 * 1000,
                                    cachedUser.child_id!!)
                        }

                        //checks if songList isn't null or empty
                        if (songsResponse.songs != null && !songsResponse.songs.isEmpty()){
                            //updates songs list on list adapter
                            fragment.updateListAdapter(songsResponse.songs)
                            //stores paginator data to fragment
                            fragment.paginatorResponse = songsResponse.paginator
                            //updates the view of pagination buttons
                            fragment.updatePagesControls()
                        }

                        //resets the forced update flag
                        FragmentSongsList.forceUpdate = false
                    }
                }
                //when response tag is "subuser/get"
                "subuser/get" -> {
                    //checks if the request isn't replaced by other
                    if (!FragmentSongsList.isRequestFresh("subuser/get", responseData.id)){
                        return
                    }

                    //fetches the Children array from response
                    var childrenWithCoursesData = arrayOf<ChildWithCoursesData>()
                    try {
                        // If parsing throws, the children sync is skipped and songs are reloaded.
                        childrenWithCoursesData =  Gson().fromJson(responseData.dataString, Array<ChildWithCoursesData>::class.java)
                    }catch (e: Exception){
                        if (coroutineScope.isActive && FragmentSongsList.isRequestFresh("subuser/get", responseData.id)) fragment.updateSongs()
                        return
                    }

                    //checks if coroutine scope is still active
                    if (coroutineScope.isActive){
                        println("FragmentSongsList -> responseStringCallback -> childrenWithCoursesData.size= ${childrenWithCoursesData.size}")

                        //gets cached user from db
                        val cachedUser = fragment.dbHelper.getUser()
                        //checks if fetched children array isn't empty
                        if (childrenWithCoursesData.isNotEmpty()){
                            //log action of adding children
                            println("FragmentSongsList -> responseStringCallback -> ADD CHILDREN AND GO TO MAIN SCREEN")

                            //fetches ids of cached children from db
                            val cachedChildrenIds =  fragment.dbHelper.getChildrenIds()
                            //fetches ids of fetched children
                            val fetchedChildrenIds = ChildWithCoursesData.getIds(childrenWithCoursesData)
                            //stores fetched children ids that not presents in cached children ids
                            val fetchedChildrenIdsNotInCachedChildrenIds = fetchedChildrenIds.subtract(cachedChildrenIds).toMutableSet()
                            //stores cached children ids that not presents in fetched children ids
                            val cachedChildrenIdsNotInFetchedChildrenIds = cachedChildrenIds.subtract(fetchedChildrenIds).toMutableSet()

                            //stores timestamp
                            val timestamp = Calendar.getInstance().timeInMillis

                            //checks if there is cached children ids that not presents in fetched children ids
                            if (cachedChildrenIdsNotInFetchedChildrenIds.isNotEmpty()){
                                //deletes them from cached children
                                fragment.dbHelper.deleteChildren(cachedChildrenIdsNotInFetchedChildrenIds)
                                //deletes their courses
                                fragment.dbHelper.deleteCourses(cachedChildrenIdsNotInFetchedChildrenIds)
                            }

                            //updates cached children from fetched data
                            childrenWithCoursesData.forEach { childWithCoursesData ->
                                //checks if cached children doesn't have fetched child (means this fetched child is new to app)
                                if (fetchedChildrenIdsNotInCachedChildrenIds.contains(childWithCoursesData.id)){
                                    //fetches first course's id
                                    val firstCourseLangId = if (childWithCoursesData.courses != null && childWithCoursesData.courses!!.isNotEmpty()) childWithCoursesData.courses!![0].id else null
                                    //insert child in db
                                    fragment.dbHelper.insertChild(childWithCoursesData.id, childWithCoursesData.name, childWithCoursesData.age, childWithCoursesData.avatarId,
                                            timestamp, firstCourseLangId, null, null)

                                    //checks if child's courses list isn't empty
                                    if (childWithCoursesData.courses != null && childWithCoursesData.courses!!.isNotEmpty()){
                                        //iterates courses
                                        childWithCoursesData.courses!!.forEach { courseData ->
                                            //inserts them to db
                                            fragment.dbHelper.insertCourse(courseData.id, childWithCoursesData.id, courseData.langId, Gson().toJson(courseData), null, null)
                                        }
                                    }
                                    //means this is already cached child
                                }else{
                                    //gets cached child
                                    val cachedChild = fragment.dbHelper.getChild(childWithCoursesData.id)

                                    //get db ids of cached courses
                                    val cachedCoursesIds = fragment.dbHelper.getAllCoursesIds(childWithCoursesData.id)
                                    //get fetched courses ids
                                    val fetchedCoursesIds = childWithCoursesData.getCoursesIds()

                                    //stores courses ids that not presents in cached courses ids
                                    val fetchedCoursesIdsNotInCachedCoursesIds = fetchedCoursesIds.subtract(cachedCoursesIds)
                                    //stores cached courses ids that not presents in fetched courses ids
                                    val cachedCoursesIdsNotInFetchedCoursesIds = cachedCoursesIds.subtract(fetchedCoursesIds).toMutableSet()

                                    //checks if there is courses that is presents in cached courses ids, but not in fetched courses ids (means were removed)
                                    if (cachedCoursesIdsNotInFetchedCoursesIds.isNotEmpty()){
                                        //deletes them from cached courses
                                        fragment.dbHelper.deleteCourses(childWithCoursesData.id, cachedCoursesIdsNotInFetchedCoursesIds)
                                    }

                                    //checks if child's courses list isn't empty and if fetched courses ids that not presents in cached courses ids isn't empty (means there is new courses)
                                    if (childWithCoursesData.courses != null && childWithCoursesData.courses!!.isNotEmpty() && fetchedCoursesIdsNotInCachedCoursesIds.isNotEmpty()){
                                        //iterates courses
                                        childWithCoursesData.courses!!.forEach { courseData ->
                                            //checks if course with corresponding id is new
                                            if (fetchedCoursesIdsNotInCachedCoursesIds.contains(courseData.id)) {
                                                //inserts it to db
                                                fragment.dbHelper.insertCourse(courseData.id, childWithCoursesData.id, courseData.langId, Gson().toJson(courseData), null, null)
                                            }
                                        }
                                    }

                                    //determines lang id
                                    val langId = if (cachedChild!!.lang_id != null && fetchedCoursesIds.contains(cachedChild.lang_id))
                                        // Keeps the child's current lang_id only while it is still
                                        // among the fetched course ids. Otherwise it falls back to
                                        // the first course's id, or to null when the child has no
                                        // courses. For example, with cached lang_id 7 and fetched
                                        // ids [3, 9], the result is 3.
                                        cachedChild.lang_id
                                    else if (childWithCoursesData.courses != null && childWithCoursesData.courses!!.isNotEmpty())
                                        // This is the first course's id, the same value a newly
                                        // inserted child gets.
                                        childWithCoursesData.courses!![0].id
                                    else null
                                    //updates child
                                    fragment.dbHelper.updateChild(childWithCoursesData.id, childWithCoursesData.name, childWithCoursesData.age, childWithCoursesData.avatarId,
                                            timestamp, langId, childWithCoursesData.dinoListString, childWithCoursesData.achListString)


                                }
                            }

                            //determines selected child id, if current selected child not exist, then auto invoke first child
                            val selectedChildId = if (cachedUser!!.child_id != null && fetchedChildrenIds.contains(cachedUser.child_id)) cachedUser.child_id else childrenWithCoursesData[0].id
                            //updates user
                            fragment.dbHelper.updateUser(
                                    cachedUser.id, cachedUser.firstName,
                                    cachedUser.lastName, cachedUser.email,
                                    cachedUser.pin.toString(), cachedUser.avatarId,
                                    selectedChildId, cachedUser.isSubscribe,
                                    cachedUser.isSubscribedIAP, cachedUser.validation_ms,
                                    cachedUser.accessToken, cachedUser.refreshToken
                            )
                        }else{//array is empty
                            //deletes children table
                            fragment.dbHelper.deleteAllFromTable("children_table")
                            //deletes courses table
                            fragment.dbHelper.deleteAllFromTable("courses_table")

                            //updates user (with null child id)
                            fragment.dbHelper.updateUser(
                                    cachedUser!!.id, cachedUser.firstName,
                                    cachedUser.lastName, cachedUser.email,
                                    cachedUser.pin.toString(), cachedUser.avatarId,
                                    null, cachedUser.isSubscribe,
                                    cachedUser.isSubscribedIAP, cachedUser.validation_ms,
                                    cachedUser.accessToken, cachedUser.refreshToken
                            )
                            //checks if the request isn't replaced by other and if coroutine scope is still active
                            if (FragmentSongsList.isRequestFresh("subuser/get", responseData.id) && coroutineScope.isActive) {
                                //shows "add a child" alert
                                (fragment.activity as MainActivity).alertErrorHaveNoChildren()
                            }
                            // The tables are already cleared at this point, even when the alert
                            // was skipped because the request was stale or the scope inactive.
                            println("FragmentSongsList -> responseStringCallback -> GO TO REGISTER ACTIVITY & ADD A CHILD")
                        }
                        //checks if the request isn't replaced by other
                        if (FragmentSongsList.isRequestFresh("subuser/get", responseData.id)){
                            // Runs after both the non-empty and the empty-children branch, so the
                            // song list is always requested again once children are synced, unless
                            // this request was replaced.
                            fragment.updateSongs()
                        }
                    }
                }
                //when response tag is "auth/refresh"
                "auth/refresh" -> {
                    //checks if the request isn't replaced by other
                    if (!FragmentSongsList.isRequestFresh("auth/refresh", responseData.id)){
                        // A stale refresh response is dropped, so older tokens cannot overwrite
                        // newer ones.
                        return
                    }

                    //fetches the TokensData object from response
                    var newTokens: TokensData? = null
                    try {
                        // Any exception leaves newTokens null, which leads to logout below.
                        newTokens = Gson().fromJson(responseData.dataString, TokensData::class.java)
                    }catch (e: Exception){}

                    //checks if coroutine scope is still active and if json was parsed correctly
                    if (coroutineScope.isActive && newTokens != null){

                        //stores timestamp
                        val timestamp = Calendar.getInstance().timeInMillis

                        //gets cached user from db
                        val cachedUser = fragment.dbHelper.getUser()
                        //updates user (with new tokens)
                        fragment.dbHelper.updateUser(
                                cachedUser!!.id, cachedUser.firstName,
                                cachedUser.lastName, cachedUser.email,
                                cachedUser.pin.toString(), cachedUser.avatarId,
                                cachedUser.child_id, cachedUser.isSubscribe,
                                cachedUser.isSubscribedIAP, timestamp,
                                newTokens.accessToken, newTokens.refreshToken
                        )

                        // The new tokens are now stored. The call that hit the 401 is retried by
                        // its recorded tag: "subuser/get" reruns updateChildren, and every other
                        // tag, including null, runs updateUser.
                        println("FragmentSongsList -> responseStringCallback -> token refreshed success")

                        //checks which one the route of token refresh success it is
                        if (fragment.tokenExpiredAt == "subuser/get"){
                            //checks if the request isn't replaced by other
                            if (FragmentSongsList.isRequestFresh("auth/refresh", responseData.id)){
                                //update children
                                fragment.updateChildren()
                            }
                        }else {
                            //checks if the request isn't replaced by other
                            if (FragmentSongsList.isRequestFresh("auth/refresh", responseData.id)) {
                                //sync
                                fragment.updateUser()
                            }
                        }
                    }else if (coroutineScope.isActive){//json parse failure
                        // If the refresh body cannot be parsed, there are no usable tokens to
                        // store, so the session is ended instead of retried.
                        println("FragmentSongsList -> responseStringCallback -> failed to get Gson token refreshed")
                        //logout
                        (fragment.activity as MainActivity).logout()
                    }
                }
                //other responses are not processed here
                else -> {}
            }
            //checks if response code is HttpURLConnection.HTTP_UNAUTHORIZED (need refresh token)
        }else if (responseData.code == HttpURLConnection.HTTP_UNAUTHORIZED && coroutineScope.isActive){
            // A 401 on any other tag records that tag in tokenExpiredAt and requests new tokens. A
            // 401 on auth/refresh itself logs out instead, so a rejected refresh never starts
            // another refresh.
            println("FragmentSongsList -> responseStringCallbackOnUserUpdated ->  HTTP_UNAUTHORIZED -> need to update token")
            //check that response tag isn't auth/refresh (the refresh itself was rejected, so logs out)
            if (responseData.tag != "auth/refresh"){
                //stores route tag
                fragment.tokenExpiredAt = responseData.tag
                //updates tokens
                fragment.updateTokens()
            }else{
                (fragment.activity as MainActivity).logout()
            }
            //checks if response code is HttpURLConnection.HTTP_BAD_REQUEST (need log out)
        }else if (responseData.code == HttpURLConnection.HTTP_BAD_REQUEST && coroutineScope.isActive){
            // A 400 logs out whatever the tag, with no retry.
            println("FragmentSongsList -> responseStringCallbackOnUserUpdated ->  HTTP_BAD_REQUEST -> log out")
            (fragment.activity as MainActivity).logout()
        }else{//for other unexpected codes or an empty successful response
            //checks if coroutine scope is still active
            if (coroutineScope.isActive){
                //fetches error data from response
                var errorData: ErrorData? = null
                try {
                    // Any exception leaves errorData null. The retry below does not depend on it.
                    errorData = Gson().fromJson(responseData.dataString, ErrorData::class.java)
                }catch (e: Exception){}


                //refresh socket state
                val connectionStatus = InternetHelper.isSocketChecked()

                //switch of response tag
                when(responseData.tag){
                    //checks if tag is user/get
                    "user/get",
                    //checks if tag is get/songs
                    "get/songs",
                    //checks if tag is auth/refresh
                    "auth/refresh",
                    "subuser/get" -> {
                        //checks if coroutine scope is still active
                        if (coroutineScope.isActive){
                            // All four known tags retry through updateUser, whichever of them
                            // failed. Scope and freshness are checked again after the 5000 ms
                            // wait, because a newer request may have replaced this one during it.
                            // Any other tag gets no retry.
                            println("FragmentSongsList -> responseStringCallbackOnUserUpdated -> HAVE SOME ERROR -> schedule updateUser")
                            //makes 5 seconds delay
                            delay(5000)
                            //checks if coroutine scope is still active (rechecks)
                            if (coroutineScope.isActive) {
                                //checks if the request isn't replaced by other
                                if (FragmentSongsList.isRequestFresh(responseData.tag, responseData.id)) {
                                    //update user
                                    fragment.updateUser()
                                }
                            }
                        }
                    }
                }
            }
            // Every path through the error branch ends here. Retries are started only through
            // updateUser after the delay.
            return
        }
    }
}
