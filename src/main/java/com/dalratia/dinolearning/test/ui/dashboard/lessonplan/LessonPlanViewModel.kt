package com.dalratia.dinolearning.test.ui.dashboard.lessonplan

import androidx.lifecycle.MutableLiveData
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
    var statistics = MutableLiveData<Any>()
    var userData = MutableLiveData<Any>()
    var contentWords = MutableLiveData<Any>()
    var lessonData = MutableLiveData<Any>()

    companion object {
        // This lives in the companion, so every LessonPlanViewModel instance shares it and it
        // outlives any one of them.
        var lessonPlan = MutableLiveData<Any>()
    }

    fun getUserData() {
        // Each result is posted untyped, so observers must cast it. Work started here is cancelled
        // when the ViewModel is cleared.
        viewModelScope.launch {
            userData.postValue(apiRepository.getUserData())
        }
    }

    fun getLesson(lessonId: Int) {
        viewModelScope.launch {
            lessonData.postValue(apiRepository.getLesson(lessonId))
        }
    }

    fun getLessonPlan(subuserId: Int?, courseId: Int?) {
        viewModelScope.launch {
            lessonPlan.postValue(apiRepository.getLessonPlan(subuserId, courseId))
        }
    }

    fun getPersonalStatistics(subuserId: Int?, courseId: Int?) {
        viewModelScope.launch {
            statistics.postValue(apiRepository.getPersonalStatistics(subuserId, courseId))
        }
    }

    fun getWordList(lessonId: Int?) {
        viewModelScope.launch {
            contentWords.postValue(apiRepository.getWordList(lessonId))
        }
    }
}
