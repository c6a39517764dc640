/*
 * Runs the sign-in, classroom sign-in, account creation, course loading and password-reset
 * requests for the auth screens, each in viewModelScope, and reports progress and results through
 * the inherited apiResListener. Both sign-ins store the returned User in Realm before success is
 * reported. The reset flow shares state across calls: a send method records the e-mail in _email,
 * checkVerificationCode stores the accepted code in _verCode, and postNewPassword reads both, so
 * the three must run in that order. Each request catches ApiException, NoInternetException and
 * IOException and hands them to ApiErrorHandler; other exceptions are not caught here.
 */
package com.dalratia.dinolearning.test.ui.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalratia.dinolearning.test.data.api.ApiErrorHandler
import com.dalratia.dinolearning.test.data.api.ApiRepository
import com.dalratia.dinolearning.test.data.api.models.request.ClassRoomLoginRequest
import com.dalratia.dinolearning.test.data.api.models.request.CreateUserReq
import com.dalratia.dinolearning.test.data.api.models.request.LoginRequest
import com.dalratia.dinolearning.test.data.api.models.request.PostNewPasswordReq
import com.dalratia.dinolearning.test.data.api.models.request.SendVerificationCodeReq
import com.dalratia.dinolearning.test.data.api.models.response.CheckResetPasswordReq
import com.dalratia.dinolearning.test.helpers.ApiException
import com.dalratia.dinolearning.test.helpers.NoInternetException
import com.dalratia.dinolearning.test.data.api.models.response.CourseResponse
import com.dalratia.dinolearning.test.realm.models.User
import com.dalratia.dinolearning.test.ui.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.realm.Realm
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@HiltViewModel
class AuthViewModel @Inject constructor(
    val apiRepository: ApiRepository
): BaseViewModel() {

    var createUserReq = CreateUserReq()
    /**
     * Starts as an empty string, and email falls back to one, so reading email never yields null.
     */
    private val _email = MutableLiveData<String>("")
    val email: String
        get() = _email.value ?: ""

    /**
     * Set only by checkVerificationCode and read by postNewPassword; it is null until a code has
     * been accepted.
     */
    private val _verCode = MutableLiveData<String>()

    fun createUser() {
        viewModelScope.launch {
            // Registers the collected account, then signs in with it (onSuccess of userLogin).
            CreateUserAndLoginCoroutine(this@AuthViewModel)()
        }
    }

    fun userLogin(email: String, password: String) {
        viewModelScope.launch {
            // These input checks fail before onStarted, so the listener gets onFailure without a
            // preceding onStarted.
            if(email.isEmpty()){
                apiResListener.run { onFailure("Email is empty", null) }
                return@launch
            }
            if(password.isEmpty()){
                apiResListener.run { onFailure("Password is empty", null) }
                return@launch
            }
            apiResListener.run {
                onStarted()
                try{
                    // The also block writes the user to Realm before onSuccess, so anything
                    // reacting to success finds the user already stored.
                    val tempUser = apiRepository.userLogin(LoginRequest(email, password, "Android")).also {
                        addUserToRealm(it)
                    }
                    onSuccess(tempUser)
                }catch (e: ApiException){
                    // Here this is apiResListener, the receiver of run, so the handler gets the
                    // listener to report the error through.
                    ApiErrorHandler.handleApiException(e, this, e)
                }catch (e: NoInternetException){
                    ApiErrorHandler.handleNoInternetException(e, this, e)
                }
                catch (e: IOException){
                    ApiErrorHandler.handleIoException(e, this, e)
                }
            }
        }
    }

    fun classroomLogin(classroomCode: String, studentCode: String) {
        viewModelScope.launch {
            with(apiResListener){
                try {
                    onStarted()
                    val tempUser = apiRepository.classroomLogin(
                        ClassRoomLoginRequest(classroomCode, studentCode, "Android")
                    )
                    // A response missing either token is treated as a failure, and nothing is
                    // written to Realm.
                    if(
                        tempUser.accessToken.isNullOrEmpty() ||
                        tempUser.refreshToken.isNullOrEmpty()
                    ){
                        onFailure("", null)
                        return@launch
                    }
                    // The user is saved once before the profile request and again after firstName
                    // is set, so Realm already holds the signed-in user if getUserData throws.
                    addUserToRealm(tempUser)
                    val onlineUser = apiRepository.getUserData().user
                    tempUser.apply {
                        // Takes the first word of the first sub-user's name, so "Dino Kid" becomes
                        // "Dino". With no sub-users or no name, firstName is set to null.
                        firstName = onlineUser.subusers?.firstOrNull()?.name?.split(" ")?.firstOrNull()
                    }
                    addUserToRealm(tempUser)
                    onSuccess(tempUser)
                }catch (e: ApiException){
                    ApiErrorHandler.handleApiException(e, this, e)
                }catch (e: NoInternetException){
                    ApiErrorHandler.handleNoInternetException(e, this, e)
                }
                catch (e: IOException){
                    ApiErrorHandler.handleIoException(e, this, e)
                }
            }
        }
    }

    fun sendCodeOnEmailForResetPassword(email: String) {
        viewModelScope.launch {
            with(apiResListener){
                if(email.isEmpty()) {
                    onFailure("Email is empty", null)
                    return@launch
                }
                onStarted()
                try{
                    // A null response is reported as a failure, and the e-mail is recorded only
                    // when a response arrives. The language is fixed to "en".
                    apiRepository.sendVerificationCode(SendVerificationCodeReq(email, "en"))?.let {
                        // postValue applies the value on a later main-thread pass rather than at
                        // once, so _email.value keeps the old e-mail until then.
                        _email.postValue(email)
                        onSuccess(it)
                    } ?: apiResListener.onFailure("Something went wrong", null)
                }catch (e: ApiException){
                    ApiErrorHandler.handleApiException(e, this, e)
                }catch (e: NoInternetException){
                    ApiErrorHandler.handleNoInternetException(e, this, e)
                }
                catch (e: IOException){
                    ApiErrorHandler.handleIoException(e, this, e)
                }
            }
        }
    }

    /**
     * The parameter onSuccess shadows the listener's member of the same name inside with, so the
     * no-argument onSuccess() calls this callback and the listener's onSuccess is not called.
     */
    fun checkVerificationCode(otp: String, onSuccess: () -> Unit) {
        viewModelScope.launch {
            with(apiResListener){
                try {
                    onStarted()
                    val email = _email.value
                    // Checks the code against the e-mail stored by a send method. The code is kept
                    // only if this request does not throw.
                    apiRepository.checkResetPasswordCode(CheckResetPasswordReq(email, otp))
                    _verCode.postValue(otp)
                    onSuccess()
                }catch (e: ApiException){
                    ApiErrorHandler.handleApiException(e, this, e)
                }catch (e: NoInternetException){
                    ApiErrorHandler.handleNoInternetException(e, this, e)
                }
                catch (e: IOException){
                    ApiErrorHandler.handleIoException(e, this, e)
                }

            }
        }
    }

    /**
     * Unlike sendCodeOnEmailForResetPassword, this ignores the response and sets _email directly,
     * so the new value takes effect at once.
     */
    fun sendVerificationCode(req: SendVerificationCodeReq, onSuccess: () -> Unit) {
        viewModelScope.launch {
            with(apiResListener){
                try {
                    onStarted()
                    apiRepository.sendVerificationCode(req)
                    // The code check, the resend and the new password read the e-mail the code went to.
                    _email.value = req.email
                    onSuccess()
                }catch (e: ApiException){
                    ApiErrorHandler.handleApiException(e, this, e)
                }catch (e: NoInternetException){
                    ApiErrorHandler.handleNoInternetException(e, this, e)
                }
                catch (e: IOException){
                    ApiErrorHandler.handleIoException(e, this, e)
                }

            }
        }
    }

    /**
     * Here too the onSuccess parameter shadows the listener's. A code never set is sent as an
     * empty string, and onStarted comes only after the request is built.
     */
    fun postNewPassword(pass: String, onSuccess: () -> Unit) {
        viewModelScope.launch {
            with(apiResListener){
                try {
                    val email = _email.value
                    val verCode = _verCode.value
                    val req = PostNewPasswordReq(email, "en", pass, verCode.orEmpty())
                    onStarted()
                    apiRepository.postNewPassword(req)
                    onSuccess()
                }catch (e: ApiException){
                    ApiErrorHandler.handleApiException(e, this, e)
                }catch (e: NoInternetException){
                    ApiErrorHandler.handleNoInternetException(e, this, e)
                }
                catch (e: IOException){
                    ApiErrorHandler.handleIoException(e, this, e)
                }

            }
        }
    }

    /**
     * Starts as an empty list rather than null, so observers get a list before any load.
     */
    var allCourses: MutableLiveData<ArrayList<CourseResponse>> = MutableLiveData(arrayListOf())

    fun getAllCourses() {
        viewModelScope.launch {
            LoadAllCoursesCoroutine(this@AuthViewModel)()
        }
    }

    /**
     * deleteAll inside the transaction empties every Realm table first, so after the call the
     * database holds only this user. The instance is closed once the transaction returns.
     */
    private fun addUserToRealm(user: User) {
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            realm.deleteAll()
            realm.insertOrUpdate(user)
        }
        realm.close()
    }

}
