/*
 * Drives an email-and-password sign-in screen: onCreate inflates the layout, routes every button
 * to the single onClick, and attaches watchers that recolour the login button whenever both fields
 * are non-empty. A login tap passes the local checks in localValidated, shows the loading view
 * through setUIonLogin(true) and hands the credentials to the AuthViewModel. The view model
 * reports back through the ApiResListener callbacks registered on it. onSuccess opens MainActivity
 * and closes this task's activities, while onFailure picks an error dialog and re-enables the
 * button. The Job created at the end of onCreate backs the coroutine scope that onFailure launches
 * into, and onDestroy cancels it.
 */
package com.dalratia.dinolearning.test.ui.auth.login

import app.databinding.InputFormBinding

import com.dalratia.dinolearning.test.R

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.dalratia.dinolearning.test.MainActivity
import com.dalratia.dinolearning.test.helpers.ApiResListener
import com.dalratia.dinolearning.test.helpers.Common
import com.dalratia.dinolearning.test.helpers.InternetHelper
import com.dalratia.dinolearning.test.helpers.basicErrorAlert
import com.dalratia.dinolearning.test.helpers.hideKeyboard
import com.dalratia.dinolearning.test.helpers.hideSystemBars
import com.dalratia.dinolearning.test.singletons.SharedData
import com.dalratia.dinolearning.test.ui.auth.AuthViewModel
import com.dalratia.dinolearning.test.ui.setApiResListener
import com.dalratia.dinolearning.test.ui.auth.classroom.ClassroomLogin
import com.dalratia.dinolearning.test.ui.auth.forget_password.ForgetPasswordActivity
import com.dalratia.dinolearning.test.ui.auth.sign_up.SignUpActivity
import com.dalratia.dinolearning.test.ui.dashboard.help.HelpActivity

import dagger.hilt.android.AndroidEntryPoint

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(com.dalratia.dinolearning.test.ConnFragmentActivity::class)
class LoginActivity : Hilt_LoginActivity(), CoroutineScope, ApiResListener {

    /**
     * Filled from the "tag" extra in onCreate; it becomes null when the starting intent carries no
     * such extra.
     */
    var inputTag: String? = ""
    private lateinit var job: Job
    private lateinit var binding: InputFormBinding
    private lateinit var loginViewModel: AuthViewModel
    /**
     * Main dispatcher plus job, so coroutines launched here run on the UI thread and end when
     * onDestroy cancels job. Because job is lateinit and only assigned at the end of onCreate,
     * reading this earlier throws UninitializedPropertyAccessException.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    @Deprecated("Deprecated in Java")
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Back goes through close(), so it gets the same transition as the back button. super is
        // not called, so the default back handling does not run.
        close()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        System.out.println("LoginActivity -> onCreate")

        inputTag = intent.getStringExtra("tag")

        // Binds the activity_login layout to InputFormBinding; every binding access below depends
        // on this running first.
        binding = DataBindingUtil.setContentView<InputFormBinding>(this@LoginActivity, R.layout.activity_login)
        loginViewModel = ViewModelProvider(this)[AuthViewModel::class]
        // Registers this activity as the receiver of the view model's login results.
        loginViewModel.setApiResListener(this@LoginActivity)

        hideSystemBars()
        // Hands the layout's offline badge to the inherited offlineBadgeView property.
        offlineBadgeView = binding.offlineBadge

        // All six buttons share onClick, which dispatches on the view id.
        binding.backButton.setOnClickListener(this@LoginActivity)
        binding.loginButton.setOnClickListener(this@LoginActivity)
        binding.classroomLoginButton.setOnClickListener(this@LoginActivity)
        binding.forgetPasswordButton.setOnClickListener(this@LoginActivity)
        binding.signUpButton.setOnClickListener(this@LoginActivity)
        binding.helpButton.setOnClickListener(this@LoginActivity)

        // Both watchers test both fields, so the button turns green with white text only when
        // neither field is empty, whichever field changed. For example, clearing the password
        // greys the button again even though the email is still filled.
        binding.emailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (binding.emailEditText.text.toString().isNotEmpty() && binding.passwordEditText.text.toString()
                        .isNotEmpty()
                ) {
                    binding.loginButton.setTextColor(
                        ContextCompat.getColor(
                            this@LoginActivity,
                            R.color.white
                        )
                    )
                    binding.loginButton.setBackgroundResource(R.drawable.ic_btn_green)
                } else {
                    binding.loginButton.setTextColor(
                        ContextCompat.getColor(
                            this@LoginActivity,
                            R.color.text_secondary
                        )
                    )
                    binding.loginButton.setBackgroundResource(R.drawable.ic_bg_button_gray)
                }
            }
        })

        // Same check as the email watcher, so an edit to either field refreshes the button.
        binding.passwordEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (binding.emailEditText.text.toString().isNotEmpty() && binding.passwordEditText.text.toString()
                        .isNotEmpty()
                ) {
                    binding.loginButton.setTextColor(
                        ContextCompat.getColor(
                            this@LoginActivity,
                            R.color.white
                        )
                    )
                    binding.loginButton.setBackgroundResource(R.drawable.ic_btn_green)
                } else {
                    binding.loginButton.setTextColor(
                        ContextCompat.getColor(
                            this@LoginActivity,
                            R.color.text_secondary
                        )
                    )
                    binding.loginButton.setBackgroundResource(R.drawable.ic_bg_button_gray)
                }
            }
        })

        // Shows the password in plain text only while the toggle is held down
        binding.showPasswordButton.setOnTouchListener { view, motionEvent ->
            if (!binding.passwordEditText.text.isBlank()) {
                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    binding.passwordEditText.setTransformationMethod(
                        HideReturnsTransformationMethod.getInstance())
                } else if (motionEvent.action == MotionEvent.ACTION_UP) {
                    binding.passwordEditText.setTransformationMethod(
                        PasswordTransformationMethod.getInstance()
                    )
                }
            }
            // Returning true consumes every touch on the toggle. While the password field is
            // blank, the touch is consumed without changing the field.
            true
        }

        // Created last; coroutineContext and onDestroy both depend on it.
        this@LoginActivity.job = Job()
    }

    /**
     * Finishes the screen, then plays the left-slide transition unless SharedData.inst.isTab is
     * true.
     */
    private fun close() {
        finish()

        if (!SharedData.inst.isTab) {
            overridePendingTransition(R.anim.slide_in_left_course, R.anim.slide_out_left_course)
        }
    }

    /**
     * Hides the keyboard before any action, then picks the action by view id; an id matching no
     * branch does nothing.
     */
    override fun onClick(view: View) {
        System.out.println("LoginActivity -> onClick, v.id= ${view.id}")

        hideKeyboard()

        when (view.id) {
            binding.helpButton.id -> {
                val intent = Intent(this, HelpActivity::class.java)
                intent.putExtra("isLoggedIn", false)
                // Assigning flags replaces any existing ones with FLAG_ACTIVITY_CLEAR_TASK; the
                // isLoggedIn extra is passed as false.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }

            binding.backButton.id -> close()

            binding.signUpButton.id -> {
                val intent = Intent(this@LoginActivity, SignUpActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }

            binding.loginButton.id -> {
                // Repeats the watcher's condition, so a tap on the grey button while a field is
                // empty is ignored without a validation dialog.
                if (binding.emailEditText.text.toString().isNotEmpty()
                    && binding.passwordEditText.text.toString().isNotEmpty()
                ) {
                    loginClicked()
                }
            }

            binding.forgetPasswordButton.id -> run {
                val intent = Intent(this@LoginActivity, ForgetPasswordActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                // Only this branch also finishes the login activity after starting the next
                // screen.
                finish()
            }

            binding.classroomLoginButton.id -> run {
                val intent = Intent(this@LoginActivity, ClassroomLogin::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }
        }
    }

    private fun loginClicked() {
        System.out.println("LoginActivity -> loginClicked()")
        // Returns early with the validation dialog already shown, so the loading state is only
        // turned on when the local checks pass.
        if (!localValidated()) return

        setUIonLogin(true)

        // The result arrives later through onSuccess or onFailure, not as a return value.
        loginViewModel.userLogin(
            binding.emailEditText.text.toString(),
            binding.passwordEditText.text.toString()
        )
    }

    /**
     * Collects every failure into one message rather than stopping at the first. For example, a
     * bad email plus the password "a b" yields both error strings, each followed by a newline, in
     * a single dialog. Returns true only when ans stays empty.
     */
    private fun localValidated(): Boolean {
        var ans = ""
        if (!Common.checkEmail(binding.emailEditText.text.toString())) {
            ans += resources.getString(R.string.invalid_email) + "\n"
        }

        val password = binding.passwordEditText.text.toString()
        // Rejects an empty password or one containing a space character; tabs and other whitespace
        // are not checked here.
        if (password.isEmpty() || password.contains(" ")) {
            ans += resources.getString(R.string.error_pass) + "\n"
        }

        if (ans.isNotEmpty()) {
            basicErrorAlert(this.getString(R.string.validation_error_ttl), ans, R.string.okay)
            return false
        }
        return true
    }

    /**
     * Nothing to do here, because loginClicked already switched on the loading state.
     */
    override fun onStarted() {}

    /**
     * The response is ignored. After MainActivity starts, finishAffinity closes this activity and
     * those below it in the task that share its affinity.
     */
    override fun onSuccess(response: Any?) {
        val loginIntent = Intent(this, MainActivity::class.java)
        loginIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(loginIntent)
        finishAffinity()
    }

    override fun onFailure(message: String, exception: Exception?) {
        // Runs on the main dispatcher, so the dialogs and view changes happen on the UI thread; it
        // is cancelled along with job in onDestroy.
        launch {
            // Checks run in order: the inherited isConnected first, then
            // InternetHelper.isSocketChecked, and only then the server message. Both connectivity
            // failures show the same no-internet text.
            if (!isConnected) {
                val internetErrorMessage = getString(R.string.no_internet)
                this@LoginActivity.basicErrorAlert(
                    "",
                    internetErrorMessage,
                    R.string.okay
                )
                setUIonLogin(false)
                // Leaves early because the loading state was already reset just above.
                return@launch
            }

            if (!InternetHelper.isSocketChecked()) {
                val internetErrorMessage = getString(R.string.no_internet)
                this@LoginActivity.basicErrorAlert(
                    "",
                    internetErrorMessage,
                    R.string.okay
                )
            } else {

                // A non-empty message is shown without a title; an empty one falls back to the
                // titled generic API error.
                if (message.isNotEmpty()) {
                    this@LoginActivity.basicErrorAlert(
                        "",
                        message,
                        R.string.okay
                    )
                } else {
                    this@LoginActivity.basicErrorAlert(
                        getString(R.string.dialog_error_title),
                        getString(R.string.api_error_msg),
                        R.string.okay
                    )
                }
            }

            // Re-enables the login button and hides the loader on every path that did not return
            // early.
            setUIonLogin(false)
        }
    }

    /**
     * Passing true disables the login button and shows loadingView, and passing false reverses
     * both. INVISIBLE keeps the loader's layout space, so the screen does not shift.
     */
    fun setUIonLogin(isDownloading : Boolean) {
        binding.loginButton.isEnabled = !isDownloading
        binding.loadingView.visibility =
            if (isDownloading) View.VISIBLE
            else View.INVISIBLE
    }

    /**
     * Every touch anywhere in the window hides the keyboard before normal dispatch continues.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        hideKeyboard()
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        // Cancels coroutines started in onFailure before teardown, so they do not act on a
        // destroyed screen.
        job.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        System.out.println("LoginActivity -> onPause")
        // Resets the loading state when the screen is left, so on return the button is enabled
        // even if no login result has arrived yet.
        setUIonLogin(false)
    }

    override fun onResume() {
        // Only logs; no state is restored here, because onPause has already reset the loading
        // view.
        super.onResume()

        System.out.println("LoginActivity -> onResume")
    }
}
