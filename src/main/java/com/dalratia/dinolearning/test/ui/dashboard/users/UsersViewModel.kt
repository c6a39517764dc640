/*
 * Holds dashboard state for the account holder and their sub-users (user data, sub-user list,
 * courses, avatars, grade book) in MutableLiveData that screens observe. Each public method
 * launches a coroutine in viewModelScope, so the work stops when the ViewModel is cleared, and
 * most of them hand off to a helper named after the operation. The two mutations written out in
 * full, adding a course and changing the avatar, share one shape: notify apiResListener, call the
 * repository, reload the affected data, and route the three caught exception types to
 * ApiErrorHandler.
 */
package com.dalratia.dinolearning.test.ui.dashboard.users

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.user.TokenInserter
import app.user.UserInitializer
import com.dalratia.dinolearning.test.data.api.ApiErrorHandler
import com.dalratia.dinolearning.test.data.api.ApiRepository
import com.dalratia.dinolearning.test.data.api.models.request.AvatarChangeRequest
import com.dalratia.dinolearning.test.data.api.models.request.CreateSubUserRequest
import com.dalratia.dinolearning.test.data.api.models.request.EditSubUserRequest
import com.dalratia.dinolearning.test.data.api.models.request.EditUserRequestBody
import com.dalratia.dinolearning.test.data.api.models.response.CourseResponse
import com.dalratia.dinolearning.test.data.api.models.response.CourseXX
import com.dalratia.dinolearning.test.data.api.models.response.CurrentStudentResponse
import com.dalratia.dinolearning.test.data.api.models.response.GradeResponse
import com.dalratia.dinolearning.test.data.api.models.response.OwnedAvatarsResponseItem
import com.dalratia.dinolearning.test.data.api.models.response.StudentAssignmentsResponse
import com.dalratia.dinolearning.test.data.api.models.response.SubUserByIdResponse
import com.dalratia.dinolearning.test.data.api.models.response.SubUsersDataResponse
import com.dalratia.dinolearning.test.data.api.models.response.UserDataResponse
import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException
import com.dalratia.dinolearning.test.ui.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class UsersViewModel @Inject constructor(
    internal val apiRepository: ApiRepository,
    internal val getRefreshTokenUseCase: UserInitializer,
    internal val insertTokensUseCase: TokenInserter
) : BaseViewModel() {

/*********************************************************************************************
 * LiveData
 ********************************************************************************************/
    var userData: MutableLiveData<UserDataResponse> = MutableLiveData()
    /**
     * Observers attach to the object held in each of these fields, so values must be set on that
     * same object; assigning a fresh MutableLiveData to the var would leave existing observers
     * watching the old one.
     */
    var subUserData: MutableLiveData<SubUserByIdResponse> = MutableLiveData()
    var courseListEdit: MutableLiveData<List<CourseXX>> = MutableLiveData()
    var subUsersList: MutableLiveData<SubUsersDataResponse> = MutableLiveData()

    /**
     * Request bodies for the edit and create flows; editSubUser and createSubUser still take their
     * bodies as parameters.
     */
    var editingUser: MutableLiveData<EditUserRequestBody> = MutableLiveData()
    var editingSubUser: MutableLiveData<EditSubUserRequest> = MutableLiveData()
    var creatingSubUser: MutableLiveData<CreateSubUserRequest> = MutableLiveData()

    var ownedAvatars: MutableLiveData<List<OwnedAvatarsResponseItem>> = MutableLiveData()
    var allCourses: MutableLiveData<List<CourseResponse>> = MutableLiveData()

    var gradeBookList: MutableLiveData<StudentAssignmentsResponse> = MutableLiveData()
    var gradeBookDetail: MutableLiveData<GradeResponse> = MutableLiveData()
    var currentStudent: MutableLiveData<CurrentStudentResponse> = MutableLiveData()

    /**
     * _email starts with a non-null empty value and _verCode with none, so _verCode.value stays
     * null until something sets it.
     */
    private var _email: MutableLiveData<String> = MutableLiveData("")
    private var _verCode: MutableLiveData<String> = MutableLiveData()

    /*********************************************************************************************
     * Data Retrieval
     ********************************************************************************************/


     fun checkPassword(pass: String) {
         // Does nothing.
     }

     /**
      * The elvis fallback turns a null LiveData value into an empty string, so callers always get
      * a non-null String.
      */
     fun getEmail(): String {
         return _email.value ?: ""
     }

    /**
     * Sub-User List
     */

    fun getAllSubUsers() {
        // viewModelScope cancels this coroutine when the ViewModel is cleared, so a fetch still
        // running at that point is abandoned.
        viewModelScope.launch {
            fetchSubUsers()
        }
    }

    /**
     * Get Sub-User
     */

    fun getSubUser(subUserId: Int?) {
        // A null subUserId is not rejected here; it goes to fetchSubUserById as it is.
        viewModelScope.launch {
            fetchSubUserById(subUserId)
        }
    }

    fun loadUserData() {
        // Also serves as the refresh step once changeAvatar's repository call returns.
        viewModelScope.launch {
            fetchUserData()
        }
    }

    /**
     * Course List
     */

    fun getCourses() { viewModelScope.launch { fetchAllCourses() } }

    /**
     * Grades Coroutines
     */
    fun getGradeBook() {
        viewModelScope.launch {
            fetchGradeBookList()
        }
    }

    fun getGradeDetail() {
        viewModelScope.launch {
            fetchGradeBookDetail()
        }
    }

    /*********************************************************************************************
     * Data Management
     ********************************************************************************************/

    fun userDelete() {
        // Takes no id, so which account is removed is settled inside deleteUserCoroutine.
        viewModelScope.launch {
            deleteUserCoroutine()
        }
    }

    fun editUser() {
        viewModelScope.launch {
            editUserCoroutine()
        }
    }

    fun editSubUser(body: EditSubUserRequest) {
        viewModelScope.launch {
            editSubUserCoroutine(body)
        }
    }

    fun removeCourseToSubuser(subUserId: Int?, courseId: Int?) {
        viewModelScope.launch {
            removeCourseSubUser(subUserId, courseId)
        }
    }

    /**
     * Adds the course, then calls getSubUser, which starts its own coroutine to reload
     * subUserData; that reload runs outside this try block, so its failures are not caught here.
     * Null ids are passed to the repository unchanged.
     */
    fun addCourseToSubuser(subUserId: Int?, courseId: Int?) {
        viewModelScope.launch {
            try {
                apiResListener.onStarted()
                apiRepository.addCourseSubuser(subUserId, courseId)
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
            createSubUserCoroutine(body)
        }
    }

    fun removeSubUser(subUserId: Int?) {
        viewModelScope.launch {
            removeSubUserCoroutine(subUserId)
        }
    }

    /**
     * A null avatarId is still wrapped in an AvatarChangeRequest and sent; once the repository
     * call returns, loadUserData starts a separate coroutine that fetches userData again.
     */
    fun changeAvatar(avatarId: Int?) {
        viewModelScope.launch {
            try {
                apiResListener.onStarted()
                val avId: AvatarChangeRequest = AvatarChangeRequest(avatarId)
                apiRepository.changeAvatar(avId)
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
            fetchOwnedAvatars()
        }
    }

    fun setLessonMode(subUserId: Int?, lessonMode: Boolean) {
        viewModelScope.launch {
            setLessonModeCoroutine(subUserId, lessonMode)
        }
    }

    fun changePassword(pass: String?) {
        viewModelScope.launch {
            changePasswordCoroutine(pass)
        }
    }

    /**
     * The current password travels with the new PIN to resetPin.
     */
    fun changePin(pin: String?, password: String?) {
        viewModelScope.launch {
            resetPin(pin, password)
        }
    }
}
