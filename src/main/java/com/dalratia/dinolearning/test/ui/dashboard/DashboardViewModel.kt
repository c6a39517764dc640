/*
 * Loads the current student for the dashboard inside viewModelScope and publishes the result two
 * ways: it posts the value to the currentStudent LiveData and passes it to the apiResListener
 * inherited from BaseViewModel. onStarted fires before the request, and onSuccess fires after the
 * value is posted. Each of the three caught failure types goes to its own ApiErrorHandler method
 * instead.
 */
package com.dalratia.dinolearning.test.ui.dashboard

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dalratia.dinolearning.test.data.api.ApiErrorHandler

import com.dalratia.dinolearning.test.data.api.ApiRepository
import com.dalratia.dinolearning.test.data.api.models.response.CurrentStudentResponse
import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException
import com.dalratia.dinolearning.test.ui.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
@HiltViewModel
class DashboardViewModel @Inject constructor(private val apiRepository: ApiRepository) :
    BaseViewModel() {

    /**
     * Stays empty until the first successful load and then holds the latest student.
     */
    var currentStudent: MutableLiveData<CurrentStudentResponse> = MutableLiveData()

    fun getCurrentStudent() {
        viewModelScope.launch {

            try {
                apiResListener.onStarted()
                val response = apiRepository.getCurrentStudent()
                // postValue delivers the value to observers on the main thread, whichever thread
                // the coroutine resumes on.
                currentStudent.postValue(response)
                apiResListener.onSuccess(response)

            } catch (e: ApiException) {
                ApiErrorHandler.handleApiException(e, apiResListener, e)
            } catch (e: NoInternetException) {
                ApiErrorHandler.handleNoInternetException(e, apiResListener, e)
            } catch (e: IOException) {
                // Exception types other than these three are not caught here and leave the
                // coroutine.
                ApiErrorHandler.handleIoException(e, apiResListener, e)
            }
        }
    }
}
