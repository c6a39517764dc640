/*
 * Runs a three-step password reset in one activity: enter an email, enter a six-digit emailed
 * code, then set a new password. Each step only changes which views of one binding are visible,
 * and currentScreen records the step so the shared bottom button and the back press know what to
 * do. Requests go through AuthViewModel with per-call success lambdas that move to the next step,
 * while this activity, registered as its ApiResListener, shows spinners on start and an alert on
 * failure. A three-minute countdown on the code step must still be running, and the code must be
 * six characters, before the verify button turns active.
 */
package com.dalratia.dinolearning.test.ui.auth.forget_password

import app.databinding.OtpScreenBaseBinding

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.StyleSpan
import android.util.Patterns
import android.view.MotionEvent
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.dalratia.dinolearning.test.MainActivity
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.api.models.request.SendVerificationCodeReq
import com.dalratia.dinolearning.test.helpers.ApiResListener
import com.dalratia.dinolearning.test.helpers.Common
import com.dalratia.dinolearning.test.helpers.basicErrorAlert
import com.dalratia.dinolearning.test.helpers.activeButton
import com.dalratia.dinolearning.test.helpers.disableButton
import com.dalratia.dinolearning.test.ui.auth.AuthViewModel
import com.dalratia.dinolearning.test.ui.setApiResListener
import com.otpview.OTPListener

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.TimeUnit

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Hilt generates Hilt_ForgetPasswordActivity as the superclass, itself extending the given
 * AppCompatActivity, so injection happens before onCreate runs.
 */
@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class ForgetPasswordActivity : Hilt_ForgetPasswordActivity(), CoroutineScope,
    ApiResListener {
    /**
     * Assigned in onCreate; every listener and UI-switching method reads it, so none may run
     * before onCreate.
     */
    lateinit var binding: OtpScreenBaseBinding

    /**
     * Created only inside startTimer, so stopTimer and onDestroy check isInitialized before
     * cancelling it.
     */
    lateinit var timer: CountDownTimer
    /**
     * True from startTimer until stopTimer or the countdown's onFinish; the code listener reads it
     * so an expired countdown keeps the verify button disabled.
     */
    private var isTimerCount = false

    lateinit var authViewModel: AuthViewModel

    /**
     * Stays null until onCreate calls setupEmailUI; the bottom button and onBackPressed branch on
     * it.
     */
    private var currentScreen: ForgetPasswordScreen? = null

    /**
     * Coroutines launched in this scope run on the main dispatcher, so they may touch views
     * directly.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    private fun checkEmail(email: String): Boolean {
        return if (TextUtils.isEmpty(email)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }
    }

    /**
     * Collects newline-separated messages and shows them in one alert. isError stays true when
     * nothing failed, so a true result means the email is usable and the send request may go out.
     */
    private fun localValidated(): Boolean {
        var errors = ""
        var isError = true

        if (!checkEmail(binding.mInputOne.text.toString())) {
            errors += resources.getString(R.string.error_email) + "\n"
        }

        if (errors.isNotEmpty()) {
            basicErrorAlert(
                getString(R.string.error_validation),
                errors,
                R.string.btn_ok
            )
            isError = false
        }

        return isError
    }

    /**
     * Same alert pattern as localValidated, but the only check is that the two new-password fields
     * hold identical text.
     */
    private fun localValidatedPassword(): Boolean {
        var errors = ""
        var isError = true

        if ((binding.mInputTwo.text.toString() != binding.mInputThree.text.toString())) {
            errors += resources.getString(R.string.mismatched) + "\n"
        }

        if (errors.isNotEmpty()) {
            basicErrorAlert(
                getString(R.string.error_validation),
                errors,
                R.string.btn_ok
            )
            isError = false
        }

        return isError
    }

    /**
     * The same email check as localValidated without the alert, so it can run on every keystroke
     * without popping dialogs.
     */
    private fun localValidatedWithoutView(): Boolean {
        var errors = ""
        var isError = true

        if (!checkEmail(binding.mInputOne.text.toString())) {
            errors += resources.getString(R.string.error_email) + "\n"
        }

        if (errors.isNotEmpty()) {
            isError = false
        }

        return isError
    }

    /**
     * Called once from onCreate and attaches the listeners for all three steps at once. Handlers
     * shared by several steps, such as the bottom button, decide what to do from currentScreen at
     * click time.
     */
    private fun setListener() {
        binding.mInputOne.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Shows the inline message while the typed text is not a valid email and hides it once
            // it is.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!localValidatedWithoutView()) {
                    binding.mMessage.visibility = View.VISIBLE
                } else {
                    binding.mMessage.visibility = View.GONE
                }
            }

        })

        // Resend: the countdown is stopped first, so the expired-style label shows while the
        // request runs. The address comes from authViewModel.email, not the input field. On
        // success the spinners hide, the dialog gets the address under "email_key", and a fresh
        // three-minute countdown starts. On failure the countdown stays stopped.
        binding.mPanelTwo.setOnClickListener {
            stopTimer()
            authViewModel.sendVerificationCode(
                req = SendVerificationCodeReq(
                    email = authViewModel.email.toString(),
                    lang = "en"
                ),
                onSuccess = {
                    binding.mProgressOne.visibility = View.GONE
                    binding.mProgressTwo.visibility = View.GONE
                    val dialog = EmailSentSuccessDialog()
                    val bundle = Bundle()
                    bundle.putString("email_key", authViewModel.email.toString())
                    dialog.arguments = bundle
                    dialog.show(supportFragmentManager, "key_filter_dialog")
                    startTimer()
                }
            )
        }

        // Sends the code to the typed email only when it passes validation (otherwise an alert
        // shows). On success it shows the sent dialog and switches to the code step, which also
        // starts the countdown.
        binding.mFrameTop.setOnClickListener {
            if (localValidated()) {
                authViewModel.sendVerificationCode(
                    req = SendVerificationCodeReq(
                        email = binding.mInputOne.text.toString(),
                        lang = "en"
                    ),
                    onSuccess = {
                        val dialog = EmailSentSuccessDialog()
                        val bundle = Bundle()
                        bundle.putString("email_key", binding.mInputOne.text.toString())
                        dialog.arguments = bundle
                        dialog.show(supportFragmentManager, "key_filter_dialog")
                        setupCodeVerificationUI()
                    }
                )
            }
        }

        binding.mLogo.setOnClickListener {
            finish()
        }

        // Returns to the email step and cancels the countdown, so a later code step starts with a
        // fresh timer.
        binding.mBackButton.setOnClickListener {
            setupEmailUI()
            stopTimer()
        }

        binding.mOtpView.setOtpListener(object : OTPListener {
            override fun onInteractionListener() {
                // The button turns active only when all six characters are entered and the
                // countdown is still running.
                if (binding.mOtpView.getOtp()?.length == 6 && isTimerCount()) {
                    activeButton(
                        context = this@ForgetPasswordActivity,
                        bindButton = binding.mFrameBottom,
                        bindLabel = binding.mLabelThree
                    )
                } else {
                    // Either the code is non-empty or its length is not six, so every path
                    // reaching here disables the button, for example four digits, or six digits
                    // after the countdown ended.
                    if (!binding.mOtpView.getOtp().isNullOrEmpty() || binding.mOtpView.getOtp()?.length != 6) {
                        disableButton(
                            context = this@ForgetPasswordActivity,
                            bindButton = binding.mFrameBottom,
                            bindLabel = binding.mLabelThree
                        )
                    }
                }
            }

            override fun onOTPComplete(otp: String) {
            }
        })

        // One button serves two steps: on the code step it checks the code, on the reset step it
        // posts the password. On the email step it is hidden and the click does nothing.
        binding.mFrameBottom.setOnClickListener {
            if (currentScreen == ForgetPasswordScreen.MAIL_VERIFICATION) {
                authViewModel.checkVerificationCode(
                    otp = binding.mOtpView.getOtp()!!,
                    onSuccess = {
                        setupPasswordUI()
                    }
                )
            } else if (currentScreen == ForgetPasswordScreen.RESET_PASSWORD) {
                // Only the first password field is sent; the matching check in the text watchers
                // is what keeps the button disabled until both fields agree.
                authViewModel.postNewPassword(
                    pass = binding.mInputTwo.text.toString(),
                    onSuccess = {
                        val dialog = PasswordResetSuccessDialog()
                        dialog.setupListener {
                            // Closing the success dialog ends the activity and returns to the
                            // previous screen.
                            finish()
                        }
                        dialog.show(supportFragmentManager, "key_filter_dialog")
                    }
                )
            }
        }

        binding.mInputTwo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Shows the mismatch hint while the two fields differ. The button turns active only
            // when every password rule passes and both fields match; for example "Abcdef1!" in
            // both fields enables it, while a mismatched second field disables it.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.toString() != binding.mInputThree.text.toString()) {
                        binding.mHint.visibility = View.VISIBLE
                    } else {
                        binding.mHint.visibility = View.GONE
                    }
                }

                // Besides giving the result, this call updates the five rule icons on each
                // keystroke in this field.
                if (validatePasswordWithView(
                        password = s.toString()
                    ) && s.toString() == binding.mInputThree.text.toString()
                ) {
                    activeButton(
                        context = this@ForgetPasswordActivity,
                        bindButton = binding.mFrameBottom,
                        bindLabel = binding.mLabelThree
                    )
                } else {
                    disableButton(
                        context = this@ForgetPasswordActivity,
                        bindButton = binding.mFrameBottom,
                        bindLabel = binding.mLabelThree
                    )
                }
            }
        })

        binding.mInputThree.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Rechecks the match from the confirm field's side, so the hint and button reflect
            // whichever field changed last.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.toString() != binding.mInputTwo.text.toString()) {
                        binding.mHint.visibility = View.VISIBLE
                    } else {
                        binding.mHint.visibility = View.GONE
                    }
                }

                if (validatePasswordWithoutView(
                        s.toString()
                    ) && s.toString() == binding.mInputTwo.text.toString()
                ) {
                    activeButton(
                        context = this@ForgetPasswordActivity,
                        bindButton = binding.mFrameBottom,
                        bindLabel = binding.mLabelThree
                    )
                } else {
                    disableButton(
                        context = this@ForgetPasswordActivity,
                        bindButton = binding.mFrameBottom,
                        bindLabel = binding.mLabelThree
                    )
                }
            }
        })

        binding.mArrowOne.setOnClickListener {
        }

        binding.mArrowTwo.setOnClickListener {
        }

        // Shows the re-typed password while the toggle is held down
        binding.mArrowTwo.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                if (!binding.mInputThree.text.isBlank()) {
                    binding.mInputThree.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    // Returning true consumes the touch, so the empty click listener above never
                    // receives it. A blank field keeps its masking but the final return still
                    // consumes the event.
                    return@setOnTouchListener true
                }
            }
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                if (!binding.mInputThree.text.isBlank()) {
                    binding.mInputThree.transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }
            // Every touch action is consumed here, so this view's click listener does not fire
            // from a touch.
            return@setOnTouchListener true
        }

        // Shows the password while the toggle is held down
        binding.mArrowOne.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                if (!binding.mInputTwo.text.isBlank()) {
                    binding.mInputTwo.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    return@setOnTouchListener true
                }
            }
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                if (!binding.mInputTwo.text.isBlank()) {
                    binding.mInputTwo.transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }
            return@setOnTouchListener true
        }
    }

    /**
     * Enters the code step with the button disabled and the code cleared, so a code left from an
     * earlier visit cannot be resubmitted.
     */
    private fun setupCodeVerificationUI() {
        binding.mProgressOne.visibility = View.GONE
        binding.mProgressTwo.visibility = View.GONE
        currentScreen = ForgetPasswordScreen.MAIL_VERIFICATION

        disableButton(
            context = this@ForgetPasswordActivity,
            bindButton = binding.mFrameBottom,
            bindLabel = binding.mLabelThree
        )

        binding.mOtpView.setOTP("")

        binding.mBackButton.visibility = View.VISIBLE

        binding.mLogo.visibility = View.GONE
        binding.mKeypad.visibility = View.GONE
        binding.mFooter.visibility = View.VISIBLE
        binding.mPanelOne.visibility = View.GONE
        binding.mFrameTop.visibility = View.GONE
        binding.mFrameBottom.visibility = View.VISIBLE

        binding.mLabelTwo.visibility = View.VISIBLE
        binding.mLabelOne.visibility = View.GONE

        // Builds the title as the prompt text plus the email and makes only the email bold.
        val keyword: String = binding.mInputOne.text.toString()
        val str = getString(R.string.send_an_otp)+" "+keyword
        val mSpannableString = SpannableString(str)
        // indexOf finds the first occurrence; with a ten-character prompt, start is 11 (after the
        // space) and stop is 11 plus the email's length.
        val startIndex = str.indexOf(keyword)
        val stopIndex = startIndex + keyword.length
        mSpannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex, stopIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.mTitle.text = mSpannableString

        // Started last, after the countdown label is visible, so the first tick has a label to
        // write into.
        startTimer()
    }

    /**
     * The initial and back-navigation state. The typed email is kept, so returning here lets the
     * user resend without retyping.
     */
    private fun setupEmailUI() {
        binding.mProgressOne.visibility = View.GONE
        binding.mProgressTwo.visibility = View.GONE
        currentScreen = ForgetPasswordScreen.FORGOT_PASSWORD

        binding.mBackButton.visibility = View.GONE

        binding.mLogo.visibility = View.VISIBLE
        binding.mKeypad.visibility = View.VISIBLE
        binding.mFooter.visibility = View.GONE
        binding.mPanelOne.visibility = View.GONE
        binding.mFrameTop.visibility = View.VISIBLE
        binding.mFrameBottom.visibility = View.GONE
    }

    /**
     * The countdown is not stopped here; when it ends during this step, onFinish leaves the reset
     * button alone because of its currentScreen check.
     */
    private fun setupPasswordUI() {
        binding.mProgressOne.visibility = View.GONE
        binding.mProgressTwo.visibility = View.GONE
        currentScreen = ForgetPasswordScreen.RESET_PASSWORD

        disableButton(
            context = this@ForgetPasswordActivity,
            bindButton = binding.mFrameBottom,
            bindLabel = binding.mLabelThree
        )

        binding.mBackButton.visibility = View.VISIBLE

        binding.mLogo.visibility = View.GONE
        binding.mKeypad.visibility = View.GONE
        binding.mFooter.visibility = View.GONE
        binding.mPanelOne.visibility = View.VISIBLE
        binding.mFrameTop.visibility = View.GONE
        binding.mFrameBottom.visibility = View.VISIBLE
    }

    private fun startTimer() {
        // 180000 ms gives three minutes, with a tick every 1000 ms.
        timer = object : CountDownTimer(180000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val minute = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                // Seconds are what remains after whole minutes: 125000 ms gives minute 2 and
                // second 125 - 120 = 5, shown as "2:5".
                val second = (millisUntilFinished / 1000) - 60 * minute
                binding.mLabelTwo.text = "$minute:$second"
            }

            // On expiry the countdown label gives way to the other label and the flag clears. The
            // verify button is disabled only when still on the code step.
            override fun onFinish() {
                binding.mLabelTwo.visibility = View.GONE
                binding.mLabelOne.visibility = View.VISIBLE

                setTimerCount(false)

                if (currentScreen == ForgetPasswordScreen.MAIL_VERIFICATION) {
                    disableButton(
                        context = this@ForgetPasswordActivity,
                        bindButton = binding.mFrameBottom,
                        bindLabel = binding.mLabelThree
                    )
                }
            }
        }
        // Label swap and flag set bracket start(), so the code listener sees a running countdown
        // as soon as the first tick fires.
        binding.mLabelTwo.visibility = View.VISIBLE
        binding.mLabelOne.visibility = View.GONE
        timer.start()
        isTimerCount = true
    }

    /**
     * Read by the code listener to decide whether a complete code may enable the button.
     */
    fun isTimerCount(): Boolean {
        return this.isTimerCount
    }

    /**
     * Used by the countdown's onFinish to clear the running flag.
     */
    fun setTimerCount(isTimerCount: Boolean) {
        this.isTimerCount = isTimerCount
    }

    /**
     * The labels switch even when no countdown was ever created; cancelling and clearing the flag
     * happen only if the timer exists.
     */
    private fun stopTimer() {
        binding.mLabelTwo.visibility = View.GONE
        binding.mLabelOne.visibility = View.VISIBLE
        try {
            if (::timer.isInitialized) {
                timer.cancel()
                isTimerCount = false
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Counts five rules and returns true only when all five pass. Each rule also sets its own icon
     * to checked or error: mIconOne length of at least 8, mIconFive uppercase, mIconTwo lowercase,
     * mIconThree digits, mIconFour special characters. A password passing four rules scores 4 and
     * returns false.
     */
    private fun validatePasswordWithView(password: String): Boolean {
        var result = 0
        if (password.length >= 8) {
            result += 1
            binding.mIconOne.setImageResource(R.drawable.mc_checked_vector_icon)
        } else {
            binding.mIconOne.setImageResource(R.drawable.mc_error_vector_icon)
        }

        if (Common.haveAnUpperCase(password)) {
            result += 1
            binding.mIconFive.setImageResource(R.drawable.mc_checked_vector_icon)
        } else {
            binding.mIconFive.setImageResource(R.drawable.mc_error_vector_icon)
        }

        if (Common.haveALowerCase(password)) {
            result += 1
            binding.mIconTwo.setImageResource(R.drawable.mc_checked_vector_icon)
        } else {
            binding.mIconTwo.setImageResource(R.drawable.mc_error_vector_icon)
        }

        if (Common.haveNumberCase(password)) {
            result += 1
            binding.mIconThree.setImageResource(R.drawable.mc_checked_vector_icon)
        } else {
            binding.mIconThree.setImageResource(R.drawable.mc_error_vector_icon)
        }

        if (Common.haveSpecialCase(password)) {
            result += 1
            binding.mIconFour.setImageResource(R.drawable.mc_checked_vector_icon)
        } else {
            binding.mIconFour.setImageResource(R.drawable.mc_error_vector_icon)
        }

        return result == 5
    }

    /**
     * Both later steps jump straight back to the email step, not one step back, and stop the
     * countdown. Only the email step closes the activity.
     */
    override fun onBackPressed() {
        if (currentScreen == ForgetPasswordScreen.RESET_PASSWORD) {
            setupEmailUI()
            stopTimer()
        } else if (currentScreen == ForgetPasswordScreen.MAIL_VERIFICATION) {
            setupEmailUI()
            stopTimer()
        } else {
            finish()
        }
    }

    /**
     * Order matters: the binding must exist before listeners attach, and setupEmailUI runs last to
     * set the first step. The ViewModelProvider scope ties AuthViewModel to this activity, so it
     * survives configuration changes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password)

        authViewModel = ViewModelProvider(this).get(AuthViewModel::class.java)
        authViewModel.apply {
            setApiResListener(this@ForgetPasswordActivity)
        }

        setListener()
        setupEmailUI()
    }

    /**
     * Cancels the countdown so its ticks and onFinish do not write into views after the activity
     * is gone.
     */
    override fun onDestroy() {
        if (::timer.isInitialized) {
            timer.cancel()
        }
        super.onDestroy()
    }

    /**
     * Opens MainActivity with FLAG_ACTIVITY_CLEAR_TASK, and finishAffinity closes this activity
     * and those below it in the task.
     */
    override fun onSuccess(response: Any?) {
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finishAffinity()
    }

    /**
     * Shows the message in an alert and hides both spinners that onStarted turned on.
     */
    override fun onFailure(message: String, exception: java.lang.Exception?) {
        basicErrorAlert("Error", message, R.string.btn_ok)
        binding.mProgressOne.visibility = View.GONE
        binding.mProgressTwo.visibility = View.GONE
    }

    /**
     * Both spinners show while a request runs; the success lambdas or onFailure hide them.
     */
    override fun onStarted() {
        binding.mProgressOne.visibility = View.VISIBLE
        binding.mProgressTwo.visibility = View.VISIBLE
    }
}
