/*
 * Shows the signed-in user's profile form and lets them edit it, change their password, or pick
 * one of their owned avatars. In onCreate, UsersViewModel is wired up with this activity as its
 * ApiResListener, the LiveData observers are registered, and then user data and owned avatars are
 * loaded. Observers fill the fields and set up the avatar sheet; button handlers validate input
 * and call the ViewModel. The ViewModel reports back through onStarted, onSuccess and onFailure,
 * which toggle formContainer as a loading indicator and close the screen when a known success
 * string arrives.
 */
package com.dalratia.dinolearning.test.ui.dashboard.profile

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.api.models.request.CreateSubUserRequest
import com.dalratia.dinolearning.test.data.api.models.request.EditUserRequestBody
import com.dalratia.dinolearning.test.data.api.models.response.OwnedAvatarsResponseItem
import com.dalratia.dinolearning.test.helpers.ApiResListener
import com.dalratia.dinolearning.test.helpers.Common
import com.dalratia.dinolearning.test.helpers.basicErrorAlert
import com.dalratia.dinolearning.test.helpers.hideSystemBars
import com.dalratia.dinolearning.test.ui.auth.forget_password.validatePasswordWithoutView
import com.dalratia.dinolearning.test.ui.bottomsheets.ChooseAvatarBottomSheet
import com.dalratia.dinolearning.test.ui.bottomsheets.interfaces.NotifyAvatarChange
import com.dalratia.dinolearning.test.ui.dashboard.users.UsersViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ScrollFormBinding
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The annotation names AppCompatActivity as the real base class, and the class extends the
 * generated Hilt_MyProfileActivity, which injects dependencies before onCreate runs.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MyProfileActivity :
    Hilt_MyProfileActivity(),
    CoroutineScope,
    ApiResListener,
    NotifyAvatarChange {
    /**
     * Assigned in onCreate; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ScrollFormBinding
    private lateinit var usersViewModel: UsersViewModel
    /**
     * One bottom sheet is created with the activity and reused for every show; its avatar list and
     * listener are refreshed on each non-empty ownedAvatars emission.
     */
    private val bottomSheetDialogAvatar = ChooseAvatarBottomSheet()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Use DataBindingUtil to inflate the layout
        binding = ScrollFormBinding.inflate(layoutInflater)
        setContentView(binding.root)

        hideSystemBars()

        // Initialize ViewModel
        usersViewModel = ViewModelProvider(this)[UsersViewModel::class.java]

        // Set up listeners
        usersViewModel.apiResListener = this

        // Set up the observers
        setObserver()

        // load data
        usersViewModel.loadUserData()
        // Both loads start only after setObserver, so the observers are already registered when
        // their LiveData values change.
        usersViewModel.loadOwnedAvatars()

        // Set up button click listeners
        setListeners()

        // Set up focus handling
        setFocusers()
    }

    /**
     * Every editable field of the form gets the same scroll-then-focus touch behaviour.
     */
    private fun setFocusers() {
        // Scroll to each EditText when it is touched
        setupSmoothScroll(binding.etMail)
        setupSmoothScroll(binding.etFirstName)
        setupSmoothScroll(binding.etLastName)
        setupSmoothScroll(binding.etPin)
        setupSmoothScroll(binding.etPass)
        setupSmoothScroll(binding.etConfPass)
    }

    /**
     * Wires the back icon, the live password checklist, the password-change button (label) and the
     * profile-save button (caption).
     */
    private fun setListeners() {
        binding.icon.setOnClickListener {
            finish()
        }
        binding.etPass.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    // No action needed here
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // No action needed here
                }

                override fun afterTextChanged(s: Editable?) {
                    // Runs on every edit and only refreshes the five rule icons; its Boolean
                    // result is not used here.
                    validatePasswordWithView(s.toString())
                }
            },
        )
        binding.label.setOnClickListener {
            // Messages are concatenated, so several failures show in one alert; for example, pass
            // "Abc" with confirm "Abd" adds the mismatch text, plus the invalid text if the
            // validator rejects "Abc".
            var error = ""

            if (binding.etPass.text.toString().isBlank()) {
                error += getString(R.string.new_password_is_required)
            }

            if (binding.etPass.text.toString() !=
                binding.etConfPass.text
                    .toString()
            ) {
                error += getString(R.string.passwords_do_not_match)
            }

            // validate password
            if (!validatePasswordWithoutView(
                    binding.etPass.text
                        .toString(),
                )
            ) {
                error += getString(R.string.password_is_invalid)
            }

            // changePassword is reached only when all three checks pass; success comes back
            // through onSuccess as "password_changed".
            if (error.isEmpty()) {
                usersViewModel.changePassword(
                    binding.etPass.text
                        .toString(),
                )
            } else {
                basicErrorAlert(
                    "Error",
                    error,
                    R.string.continue_string,
                )
            }
        }
        binding.caption.setOnClickListener {
            var error = ""
            // The comparison is true when the text is null or blank, so a null Editable also
            // counts as an empty email.
            if (binding.etMail.text?.isBlank() != false) {
                error += getString(R.string.email_cannot_be_empty)
            }

            // A PIN of 1 to 3 characters is rejected, e.g. "12" has length 2, which is in 1..3. An
            // empty PIN (length 0) passes, as does any length of 4 or more. A null text gives
            // null, which is not in the range.
            if (binding.etPin.text?.length in 1..<4) {
                error += getString(R.string.pin_is_invalid)
            }

            if (error.isEmpty()) {
                // The arguments are positional and must follow EditUserRequestBody's constructor
                // order. The id and timeZone come from the loaded userData and are null if it has
                // not arrived yet.
                usersViewModel.editingUser.value =
                    EditUserRequestBody(
                        binding.etMail.text.toString(),
                        binding.etFirstName.text.toString(),
                        usersViewModel.userData.value?.user?.id,
                        binding.etLastName.text.toString(),
                        if (binding.etPin.text.isNotEmpty()) binding.etPin.text.toString() else "",
                        usersViewModel.userData.value?.user?.timeZone,
                    )

                // editingUser is set first, so editUser runs after the new request body is in
                // place.
                usersViewModel.editUser()
            } else {
                basicErrorAlert(
                    "Error",
                    error,
                    R.string.continue_string,
                )
            }
        }
    }

    private fun setObserver() {
        // Null or empty lists are skipped, so the avatar card stays unclickable until at least one
        // owned avatar arrives.
        usersViewModel.ownedAvatars.observe(this) { response ->
            if (response.isNullOrEmpty()) {
                return@observe
            }

            // Handle the response
            bottomSheetDialogAvatar.setListener(
                this, this, response
            )
            binding.cardView.setOnClickListener {
                bottomSheetDialogAvatar.show(supportFragmentManager, "ModalBottomSheetDialog")
            }
        }

        usersViewModel.userData.observe(this) { response ->
            if (response == null) {
                // With no user data, the loading indicator is hidden and the fields keep whatever
                // they already show.
                binding.formContainer.visibility = View.GONE
                return@observe
            }

            // Handle the response
            response.user.avatar?.src?.let {
                // An empty failure listener means a failed animation download does nothing,
                // instead of falling through to the view's default failure handling.
                binding.animation.setFailureListener {
                }
                binding.animation.setAnimationFromUrl(it)
            }

            response.user.email?.let {
                binding.etMail.setText(it)
            }

            response.user.firstName?.let {
                binding.etFirstName.setText(it)
            }

            response.user.lastName?.let {
                binding.etLastName.setText(it)
            }

            response.user.pin?.let {
                binding.etPin.setText(it)
            }

            // Hide loading indicator
            binding.formContainer.visibility = View.GONE
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupSmoothScroll(editText: EditText) {
        // Returning false leaves the touch unconsumed, so the EditText still places the cursor and
        // opens the keyboard. The posted requestFocus runs after the current touch event has been
        // handled.
        editText.setOnTouchListener { _, _ ->
            binding.scrollView.smoothScrollTo(
                0,
                editText.top,
            )
            binding.scrollView.post {
                editText.requestFocus()
            }
            false
        }
    }

    /**
     * The pending creatingSubUser request is copied with only avatarId replaced. postValue applies
     * asynchronously, while changeAvatar is called straight away with the chosen id, and then the
     * sheet is closed.
     */
    override fun notifyAvatarChanged(avatar: OwnedAvatarsResponseItem?) {
        //  Handle Avatar Change here
        usersViewModel.creatingSubUser.postValue(
            CreateSubUserRequest(
                nickname = usersViewModel.creatingSubUser.value?.nickname,
                ageRange = usersViewModel.creatingSubUser.value?.ageRange,
                courseId = usersViewModel.creatingSubUser.value?.courseId,
                avatarId = avatar?.id,
                userId = usersViewModel.creatingSubUser.value?.userId,
            )
        )

        usersViewModel.changeAvatar(
            avatar?.id,
        )

        bottomSheetDialogAvatar.dismiss()
    }

    /**
     * Each of the five rules sets a check or cross icon on its own image view and adds one point
     * when it passes. The result is true only at 5 points; for example, a 7-character password
     * fails the length rule, so the result is false whatever else passes.
     */
    private fun validatePasswordWithView(password: String) : Boolean {
        var passedPoints = 0
        if (password.length >= 8) {
            binding.avatar.setImageResource(R.drawable.check_g)
            passedPoints++
        } else {
            binding.avatar.setImageResource(R.drawable.cross_g)
        }

        if (Common.haveAnUpperCase(password)) {
            binding.preview.setImageResource(R.drawable.check_g)
            passedPoints++
        } else binding.preview.setImageResource(R.drawable.cross_g)

        if (Common.haveALowerCase(password)) {
            binding.photo.setImageResource(R.drawable.check_g)
            passedPoints++
        } else binding.photo.setImageResource(R.drawable.cross_g)

        if (Common.haveNumberCase(password)) {
            binding.badge.setImageResource(R.drawable.check_g)
            passedPoints++
        } else binding.badge.setImageResource(R.drawable.cross_g)

        if (Common.haveSpecialCase(password)) {
            binding.flag.setImageResource(R.drawable.check_g)
            passedPoints++
        } else binding.flag.setImageResource(R.drawable.cross_g)

        return passedPoints == 5 // 5 is the number of password validation rules
    }

    /**
     * Coroutines launched through this scope run on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * formContainer serves as the loading indicator; every later callback or observer path sets it
     * back to GONE.
     */
    override fun onStarted() {
        // Show loading indicator
        binding.formContainer.visibility = View.VISIBLE
    }

    /**
     * Only the two known success strings show a toast and close the screen; any other response is
     * ignored here and the indicator stays visible.
     */
    override fun onSuccess(response: Any?) {
        if (response is String && response == "password_changed") {
            Toast
                .makeText(
                    this@MyProfileActivity,
                    getString(R.string.password_changed),
                    Toast.LENGTH_SHORT,
                ).show()

            finish()
        } else if (response is String && response == "profile_updated") {
            Toast
                .makeText(
                    this@MyProfileActivity,
                    getString(R.string.profile_updated),
                    Toast.LENGTH_SHORT,
                ).show()

            finish()
        }
    }

    /**
     * Failures hide the loading indicator and show the message in an alert.
     */
    override fun onFailure(
        message: String,
        exception: Exception?,
    ) {
        binding.formContainer.visibility = View.GONE
        basicErrorAlert(
            "Error",
            message,
            R.string.continue_string,
        )
    }
}
