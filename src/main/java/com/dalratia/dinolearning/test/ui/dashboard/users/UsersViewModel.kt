package com.dalratia.dinolearning.test.ui.dashboard.users

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.user.TokenInserter
import app.user.UserInitializer
import errors.ApiErrorHandler
import com.dalratia.dinolearning.test.data.api.ApiRepository
import com.dalratia.dinolearning.test.data.api.models.request.AvatarChangeRequest
import com.dalratia.dinolearning.test.data.api.models.request.CreateSubUserRequest
import com.dalratia.dinolearning.test.data.api.models.request.EditSubUserRequest
import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException
import com.dalratia.dinolearning.test.ui.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Every public operation launches on viewModelScope and returns at once. Results arrive through
 * the LiveData fields, and work still in flight is cancelled when the ViewModel is cleared.
 */
@HiltViewModel
class UsersViewModel @Inject constructor(
    private val apiRepository: ApiRepository,
    private val getRefreshTokenUseCase: UserInitializer,
    private val insertTokensUseCase: TokenInserter
) : BaseViewModel() {

/*********************************************************************************************
 * LiveData
 ********************************************************************************************/
    var userData: MutableLiveData<Any> = MutableLiveData()
    var subUserData: MutableLiveData<Any> = MutableLiveData()
    var courseListEdit: MutableLiveData<List<Any>> = MutableLiveData()
    var subUsersList: MutableLiveData<List<Any>> = MutableLiveData()

    /**
     * These flags start as null, not false, until something assigns them.
     */
    var editingUser: MutableLiveData<Boolean> = MutableLiveData()
    var editingSubUser: MutableLiveData<Boolean> = MutableLiveData()
    var creatingSubUser: MutableLiveData<Boolean> = MutableLiveData()

    var ownedAvatars: MutableLiveData<List<Int>> = MutableLiveData()
    var allCourses: MutableLiveData<List<Any>> = MutableLiveData()

    var gradeBookList: MutableLiveData<List<Any>> = MutableLiveData()
    var gradeBookDetail: MutableLiveData<List<Any>> = MutableLiveData()
    var currentStudent: MutableLiveData<Any> = MutableLiveData()

    /**
     * Starts as an empty string, unlike _verCode, which starts as null.
     */
    private var _email: MutableLiveData<String> = MutableLiveData("")
    private var _verCode: MutableLiveData<String> = MutableLiveData()

    /*********************************************************************************************
     * Data Retrieval
     ********************************************************************************************/


     fun checkPassword(pass: String) {
         // Does nothing.
     }

     fun getEmail(): String {
         // Falls back to an empty string if the value has been set to null.
         return _email.value ?: ""
     }

    /**
     * Sub-User List
     */

    fun getAllSubUsers() {
        viewModelScope.launch {
            FetchSubUsers()
        }
    }

    /**
     * Get Sub-User
     */

    fun getSubUser(subUserId: Int?) {
        viewModelScope.launch {
            FetchSubUserById(subUserId)
        }
    }

    fun loadUserData() {
        viewModelScope.launch {
            FetchUserData()
        }
    }

    /**
     * Course List
     */

    fun getCourses() { viewModelScope.launch { FetchAllCourses() } }

    /**
     * Grades Coroutines
     */
    fun getGradeBook() {
        viewModelScope.launch {
            FetchGradeBookList()
        }
    }

    fun getGradeDetail() {
        viewModelScope.launch {
            FetchGradeBookDetail()
        }
    }

    /*********************************************************************************************
     * Data Management
     ********************************************************************************************/

    fun userDelete() {
        viewModelScope.launch {
            DeleteUserCoroutine()
        }
    }

    fun editUser() {
        viewModelScope.launch {
            EditUserCoroutine()
        }
    }

    fun editSubUser(body: EditSubUserRequest) {
        viewModelScope.launch {
            EditSubUserCoroutine(body)
        }
    }

    /**
     * Both ids are nullable and are passed on without any check here.
     */
    fun removeCourseToSubuser(subUserId: Int?, courseId: Int?) {
        viewModelScope.launch {
            RemoveCourseSubUser(subUserId, courseId)
        }
    }

    fun addCourseToSubuser(subUserId: Int?, courseId: Int?) {
        viewModelScope.launch {
            try {
                // The listener is notified before the request. Only ApiException,
                // NoInternetException and IOException go to ApiErrorHandler, so any other
                // exception escapes this coroutine.
                apiResListener.onStarted()
                apiRepository.addCourseSubuser(subUserId, courseId)
                // This runs only if the add request did not throw. It launches its own coroutine,
                // so failures during the refresh are not caught by the handlers below.
                getSubUser(subUserId)
            } catch (exception: ApiException) {
                ApiErrorHandler.handleApiException(exception, apiResListener, exception)
            } catch (exception: NoInternetException) {
                ApiErrorHandler.handleNoInternetException(exception, apiResListener, exception)
            } catch (exception: IOException) {
                ApiErrorHandler.handleIoException(exception, apiResListener, exception)
            }
        }
    }

    fun createSubUser(body: CreateSubUserRequest?) {
        viewModelScope.launch {
            CreateSubUserCoroutine(body)
        }
    }

    fun removeSubUser(subUserId: Int?) {
        viewModelScope.launch {
            RemoveSubUserCoroutine(subUserId)
        }
    }

    fun changeAvatar(avatarId: Int?) {
        viewModelScope.launch {
            try {
                apiResListener.onStarted()
                // A null avatarId is passed into the request unchanged.
                val avId: AvatarChangeRequest = AvatarChangeRequest(avatarId)
                apiRepository.changeAvatar(avId)
                // The reload runs only after the avatar change returned without throwing. It runs
                // as a separate coroutine outside this try.
                loadUserData()
            } catch (exception: ApiException) {
                ApiErrorHandler.handleApiException(exception, apiResListener, exception)
            } catch (exception: NoInternetException) {
                ApiErrorHandler.handleNoInternetException(exception, apiResListener, exception)
            } catch (exception: IOException) {
                ApiErrorHandler.handleIoException(exception, apiResListener, exception)
            }
        }
    }

    fun loadOwnedAvatars() {
        viewModelScope.launch {
            FetchOwnedAvatars()
        }
    }

    fun setLessonMode(subUserId: Int?, lessonMode: Boolean) {
        viewModelScope.launch {
            SetLessonModeCoroutine(subUserId, lessonMode)
        }
    }

    fun changePassword(pass: String?) {
        viewModelScope.launch {
            ChangePasswordCoroutine(pass)
        }
    }

    fun changePin(pin: String?, password: String?) {
        viewModelScope.launch {
            ResetPinCoroutine(pin, password)
        }
    }
}
