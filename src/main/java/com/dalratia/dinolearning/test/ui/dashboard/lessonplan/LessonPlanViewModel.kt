/*
 * Serves the lesson plan screen, holding its data in LiveData fields and starting each load in
 * viewModelScope, so pending work is cancelled once the ViewModel is cleared. Each public get
 * method only launches the matching loader and returns at once, without waiting for it to finish.
 */
package com.dalratia.dinolearning.test.ui.dashboard.lessonplan

import androidx.lifecycle.MutableLiveData
import com.dalratia.dinolearning.test.data.api.models.response.ContentWordListResponse
import com.dalratia.dinolearning.test.data.api.models.response.UserDataResponse
import com.dalratia.dinolearning.test.realm.models.Lesson
import com.dalratia.dinolearning.test.ui.dashboard.lessonplan.model.remote.GetPersonelStatisticsResponse
import androidx.lifecycle.viewModelScope
import com.dalratia.dinolearning.test.data.api.ApiRepository
import com.dalratia.dinolearning.test.ui.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class LessonPlanViewModel @Inject constructor(
    internal val apiRepository: ApiRepository,
) : BaseViewModel() {
    var statistics = MutableLiveData<GetPersonelStatisticsResponse?>()
    var userData = MutableLiveData<UserDataResponse?>()
    var contentWords = MutableLiveData<ContentWordListResponse>()
    var lessonData = MutableLiveData<Lesson.LessonDataFull>()

    companion object {
        // Kept in the companion, so one instance is shared by every LessonPlanViewModel and
        // outlives each of them; observers see a value set from any instance.
        var lessonPlan = MutableLiveData<List<LessonPlanParentItem>?>()
    }

    fun getUserData() {
        viewModelScope.launch {
            loadUserDataCoroutine()
        }
    }

    fun getLesson(lessonId: Int) {
        viewModelScope.launch {
            loadLessonDetailCoroutine(lessonId)
        }
    }

    /**
     * Both ids may be null and are passed to the loader unchanged.
     */
    fun getLessonPlan(subuserId: Int?, courseId: Int?) {
        viewModelScope.launch {
            loadLessonPlanCoroutine(subuserId, courseId)
        }
    }

    fun getPersonalStatistics(subuserId: Int?, courseId: Int?) {
        viewModelScope.launch {
            loadPersonalStatisticsCoroutine(subuserId, courseId)
        }
    }

    /**
     * A null lessonId is also passed on unchanged.
     */
    fun getWordList(lessonId: Int?) {
        viewModelScope.launch {
            fetchWordList(lessonId)
        }
    }
}
