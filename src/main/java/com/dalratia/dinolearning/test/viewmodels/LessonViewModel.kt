/*
 * Loads lesson detail, book content and course units from ApiRepository in viewModelScope
 * coroutines, publishing each result to its MutableLiveData and reporting start, success and
 * failure through apiResListener. That listener is lateinit, so it must be assigned before any
 * loader, or the failure path of addCoins, runs. Completion reports go to package-level functions
 * imported under aliases. The current sub-user id is read from the first User stored in the
 * default Realm. progressIntervalStart is stamped when book or unit data arrives.
 */
package com.dalratia.dinolearning.test.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalratia.dinolearning.test.data.api.ApiRepository
import com.dalratia.dinolearning.test.data.api.models.request.AddCoinsReq
import com.dalratia.dinolearning.test.data.api.models.response.BookContentResponse
import com.dalratia.dinolearning.test.data.api.models.response.PostLessonCompletedResponse
import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.ApiResListener
import com.dalratia.dinolearning.test.helpers.NoInternetException
import com.dalratia.dinolearning.test.realm.models.Lesson
import com.dalratia.dinolearning.test.realm.models.LessonPlanCourseWithUnitData
import com.dalratia.dinolearning.test.realm.models.User
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import com.dalratia.dinolearning.test.viewmodels.postAssignmentComplete as sendAssignmentComplete
import com.dalratia.dinolearning.test.viewmodels.postLessonComplete as sendLessonComplete
import com.dalratia.dinolearning.test.viewmodels.increaseActivityFinishCount as increaseFinishCount
import app.ratus.IncreaseActivityFinishCount

@HiltViewModel
class LessonViewModel @Inject constructor(
    internal val apiRepository: ApiRepository,
    internal val increaseActivityFinishCount: IncreaseActivityFinishCount
) : ViewModel() {
    /**
     * viewModelScope dispatches on the main thread, so each callback from the loaders runs there.
     */
    lateinit var apiResListener: ApiResListener

    var lessonData = MutableLiveData<Lesson.LessonDataFull>()
    var bookData = MutableLiveData<BookContentResponse>()
    var postLessonResponse = MutableLiveData<PostLessonCompletedResponse>()
    var lessonPlanCourseWithUnitData = MutableLiveData<LessonPlanCourseWithUnitData>()
    /**
     * Holds epoch milliseconds from System.currentTimeMillis(), set with setValue; that is allowed
     * because these coroutines run on the main thread. It stays 0 until book or unit data loads.
     */
    var progressIntervalStart = MutableLiveData<Long>(0)
    var totalTimeInterval = MutableLiveData<Long>(0)

    fun getLesson(lessonId: Int) {
        viewModelScope.launch {
            try {
                try {
                    apiResListener.onStarted()
                    // The sub-user id comes from the first stored User, or 0 when none exists; use
                    // closes the Realm instance right after the read, before the request is sent.
                    val response = apiRepository.getLessonDetail(lessonId, Realm.getDefaultInstance().use { it.where(User::class.java).findFirst()?.subuserId ?: 0 })
                    lessonData.postValue(response)
                    apiResListener.onSuccess(response)
                } catch (e: ApiException) {
                    apiResListener.onFailure(e.message ?: "", e)
                } catch (e: NoInternetException) {
                    apiResListener.onFailure(e.message ?: "", null)
                }
            } catch (e: IOException) {
                // The outer catch also takes an IOException thrown while the inner handlers call
                // onFailure, not only one from the request.
                apiResListener.onFailure("Error", null)
            }

        }
    }

    fun getBookData(bookId: Int) {
        viewModelScope.launch {
            try {
                apiResListener.onStarted()
                val response: BookContentResponse? = apiRepository.getBookData(bookId)
                // A null body is treated as a failure with an empty message and no exception.
                if (response != null) {
                    bookData.postValue(response)
                    // setValue delivers at once while postValue is deferred to a later main-loop
                    // pass, so observers see the new start time before the book data. getAllUnits
                    // gets the same order even though its two lines are reversed.
                    progressIntervalStart.setValue(System.currentTimeMillis())
                    apiResListener.onSuccess(response)
                } else {
                    apiResListener.onFailure("", null)
                }
            } catch (e: ApiException) {
                apiResListener.onFailure(e.message ?: "", e)
            } catch (e: NoInternetException) {
                apiResListener.onFailure(e.message ?: "", null)
            } catch (e: IOException) {
                apiResListener.onFailure("Error", null)
            }

        }
    }

    fun postAssignmentComplete(
        lessonId: Int,
        progress: Int = 100,
    ) {
        viewModelScope.launch {
            // The alias is needed: an unaliased postAssignmentComplete(lessonId) would resolve to
            // this member, through its default progress, and recurse.
            sendAssignmentComplete(lessonId)
        }
    }

    fun postLessonComplete(
        childId: Int,
        lessonId: Int,
        courseId: Int,
        chileStars: Int,
        progress: Int,
        repeat: Int,
        dinosaurId: Int?,
        isBook: Boolean = false,
        isSong: Boolean = false,
        isStory: Boolean = false,
        isVideo: Boolean = false,
        correspondingId: Int = 0
    ) {
        viewModelScope.launch {
            // Arguments are positional and in a different order from this method's parameters
            // (stars before childId, courseId after repeat). The request posts the response itself.
            sendLessonComplete(
                lessonId,
                chileStars,
                childId,
                progress,
                repeat,
                courseId,
                dinosaurId,
                isBook,
                correspondingId,
                isSong,
                isStory,
                isVideo
            )
        }
        // This runs in a separate coroutine, so the finish count is increased without waiting for,
        // or depending on the outcome of, the completion request.
        viewModelScope.launch {
            increaseFinishCount()
        }
    }

    fun addCoins(coins: Int) {
        viewModelScope.launch {
            try {
                // copyFromRealm detaches the User so its fields stay readable after use closes the
                // Realm.
                val user: User? = Realm.getDefaultInstance().use { realm -> realm.where(User::class.java).findFirst()?.let { realm.copyFromRealm(it) } }
                user?.subuserId ?: run {
                    // Launched in a fresh main-thread scope rather than viewModelScope, so the
                    // failure callback is not cancelled with the view model.
                    CoroutineScope(Dispatchers.Main).launch {
                        apiResListener.onFailure("Error", null)
                    }
                    // no child profile to credit the coins to
                    return@launch
                }
                // Nothing is reported on success; an IOException ends the coroutine without a
                // callback.
                apiRepository.putCoins(
                    addCoinsReq = AddCoinsReq(
                        points = coins,
                        subuserId = user?.subuserId!!
                    )
                )

            } catch (e: IOException) {
            }

        }
    }

    fun getAllUnits(childId: Int, courseId: Int) {
        viewModelScope.launch {
            try {
                apiResListener.onStarted()
                val response: LessonPlanCourseWithUnitData =
                    apiRepository.getAllUnits(childId, courseId)
                progressIntervalStart.setValue(System.currentTimeMillis())
                lessonPlanCourseWithUnitData.postValue(response)
                apiResListener.onSuccess(response)
            } catch (e: ApiException) {
                apiResListener.onFailure(e.message ?: "", e)
            } catch (e: NoInternetException) {
                apiResListener.onFailure(e.message ?: "", null)
            } catch (e: IOException) {
                apiResListener.onFailure("Error", null)
            }
        }
    }

}
