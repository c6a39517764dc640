/*
 * Lets the user edit one sub-user. In onCreate it asks UsersViewModel for all courses, the owned
 * avatars and the sub-user whose id comes from the "UserId" intent extra. Observers connect the
 * language and avatar bottom sheets only once their lists arrive non-empty. When the sub-user
 * arrives, the observer copies its age, avatar id, id and name into editingSubUser, then
 * updateViews fills the form and attaches the listeners. Lesson mode and course changes go to the
 * view model at once; name, age and avatar are sent together when mSubtitle is tapped, and any
 * onSuccess shows a toast for known results and closes the screen.
 */
package com.dalratia.dinolearning.test.ui.dashboard.users

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.adapters.MiniCoursesRecyclerviewAdapter
import com.dalratia.dinolearning.test.data.api.models.request.EditSubUserRequest
import com.dalratia.dinolearning.test.data.api.models.response.CourseResponse
import com.dalratia.dinolearning.test.data.api.models.response.CourseXX
import com.dalratia.dinolearning.test.data.api.models.response.OwnedAvatarsResponseItem
import com.dalratia.dinolearning.test.data.enums.toAgeRangeType
import com.dalratia.dinolearning.test.data.enums.toInt
import com.dalratia.dinolearning.test.data.enums.toText
import com.dalratia.dinolearning.test.fragments.IFragmentCoursesListener
import com.dalratia.dinolearning.test.helpers.ApiResListener
import com.dalratia.dinolearning.test.helpers.hideSystemBars
import com.dalratia.dinolearning.test.ui.bottomsheets.ChooseAgeRangeBottomSheet
import com.dalratia.dinolearning.test.ui.bottomsheets.ChooseAvatarBottomSheet
import com.dalratia.dinolearning.test.ui.bottomsheets.ChooseLanguageBottomSheet
import com.dalratia.dinolearning.test.ui.bottomsheets.interfaces.NotifyAgeRange
import com.dalratia.dinolearning.test.ui.bottomsheets.interfaces.NotifyAvatarChange
import com.dalratia.dinolearning.test.ui.bottomsheets.interfaces.NotifyLanguageChange
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ScreenBaseBinding
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Implements the callback interfaces so the bottom sheets, the course adapter and the view model
 * can all report back to this activity.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class EditUserActivity : Hilt_EditUserActivity(), CoroutineScope, ApiResListener, NotifyAgeRange,
    NotifyAvatarChange, IFragmentCoursesListener, NotifyLanguageChange {

    private lateinit var binding: ScreenBaseBinding
    private lateinit var adapter: MiniCoursesRecyclerviewAdapter

    /**
     * A coroutine launched in this scope runs on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    private lateinit var usersViewModel: UsersViewModel

    /**
     * All three sheets are created once per activity instance, and each show call reuses that same
     * instance.
     */
    private val bottomSheetDialogAge = ChooseAgeRangeBottomSheet()

    private val bottomSheetDialogLanguage = ChooseLanguageBottomSheet()

    private val bottomSheetDialogAvatar = ChooseAvatarBottomSheet()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScreenBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hideSystemBars()
        // Scoping the view model to this activity lets it outlive configuration changes.
        usersViewModel = ViewModelProvider(this).get(UsersViewModel::class.java)
        // Registers this activity so the view model's results reach onSuccess and onFailure.
        usersViewModel.apiResListener = this
        // The age sheet needs no loaded data, so its listener is set here, unlike the language and
        // avatar sheets, which are connected in setObserver.
        bottomSheetDialogAge.setListener(this)
        binding.mRecycler.layoutManager =
            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        // This first adapter uses courseListEdit's current value, which may be null; updateViews
        // replaces it with the sub-user's own courses.
        adapter = MiniCoursesRecyclerviewAdapter(
            this,
            this,
            usersViewModel.courseListEdit.value
        )
        binding.mRecycler.adapter = adapter
        // Observers are registered before the three load requests below start.
        setObserver()

        usersViewModel.getCourses()
        usersViewModel.loadOwnedAvatars()
        // If the extra is missing, the id defaults to 0.
        usersViewModel.getSubUser(intent.getIntExtra("UserId", 0))


    }

    private fun setObserver() {
        // Until a non-empty course list arrives, tapping the title does nothing, because the click
        // listener is attached only here.
        usersViewModel.allCourses.observe(this) {
            if (it != null && it.isNotEmpty()) {
                bottomSheetDialogLanguage.setListener(this, this, it)
                binding.mTitleText.setOnClickListener { showLanguageSheet() }
            }
        }
        usersViewModel.ownedAvatars.observe(this) {
            if (it != null && it.isNotEmpty()) {
                bottomSheetDialogAvatar.setListener(this, this, it)
            }
        }
        usersViewModel.subUserData.observe(this) {
            if (it != null) {
                // Age and avatar picks later modify this new request object instead of the loaded
                // sub-user data.
                usersViewModel.editingSubUser.value = EditSubUserRequest(
                    it.age, it.avatarId, it.id, it.name
                )
                updateViews()
            }
        }

    }

    private fun updateViews() {
        // Detaching the listener stops the programmatic isChecked changes below from calling
        // setLessonMode; setListeners attaches it again at the end.
        binding.mOptionGroup.setOnCheckedChangeListener(null)
        // When lessonMode is null, both radio buttons keep their current state.
        if (usersViewModel.subUserData.value?.lessonMode != null)
            if (usersViewModel.subUserData.value?.lessonMode == false) {
                binding.mOptionA.isChecked = true
                binding.mOptionB.isChecked = false
            } else {
                binding.mOptionA.isChecked = false
                binding.mOptionB.isChecked = true
            }
        binding.mInput.setText(usersViewModel.subUserData.value?.name)
        binding.mCountText.setText(usersViewModel.subUserData.value?.age?.toInt()?.toAgeRangeType()
            ?.toText(this))
        binding.mAnimation.apply {
            // Animation load errors are swallowed by this empty listener.
            setFailureListener { error: Throwable -> }
            setAnimationFromUrl(usersViewModel.subUserData.value?.avatar?.src)
        }
        // Rebuilds the adapter from the sub-user's own course list so the recycler shows the
        // courses assigned to that sub-user.
        adapter =
            MiniCoursesRecyclerviewAdapter(
                this, this,
                usersViewModel.subUserData.value?.courses
            )
        adapter.notifyDataSetChanged()
        binding.mRecycler.adapter = adapter
        binding.mProgress.isVisible = false
        // Runs after every non-null sub-user emission, so this step repeats each time the sub-user
        // data reloads.
        setListeners()
    }

    fun showLanguageSheet() {
        bottomSheetDialogLanguage.show(
            supportFragmentManager,
            "ModalBottomSheetDialog"
        )
    }

    fun showAvatarSheet() {
        bottomSheetDialogAvatar.show(
            supportFragmentManager,
            "ModalBottomSheetDialog"
        )
    }

    /**
     * Shows the label for the chosen age range and stores the age as a string in editingSubUser;
     * if editingSubUser is null, only the label changes.
     */
    override fun notifyAgeRangeChange(age: Int) {
        val ageRange = age.toAgeRangeType().toText(this)
        binding.mCountText.text = ageRange
        usersViewModel.editingSubUser.value?.age = age.toString()
        bottomSheetDialogAge.dismiss()
    }

    override fun notifyAvatarChanged(avatar: OwnedAvatarsResponseItem?) {
        // A null avatar also sets avatarId to null.
        usersViewModel.editingSubUser.value?.avatarId = avatar?.id
        binding.mAnimation.apply {
            setFailureListener { error: Throwable ->
            }
            setAnimationFromUrl(avatar?.src)
        }
        bottomSheetDialogAvatar.dismiss()
    }

    override fun onClickEvent(index: Int, courseResponse: CourseResponse?) {
        // A course is added only while the sub-user has fewer than 6 courses; a null list counts
        // as 0. For example, with 6 courses the default_error toast appears and nothing is sent.
        if ((usersViewModel.subUserData.value?.courses?.size ?: 0) < 6) {
            // Checks for duplicates by id: the course is added only if no existing course has the
            // same id. If the course list is null, this check fails and the "already added" toast
            // is shown.
            if (usersViewModel.subUserData.value != null && usersViewModel.subUserData.value?.courses != null && usersViewModel.subUserData.value?.courses?.filter { it?.id == courseResponse?.id }?.size == 0) {
                usersViewModel.addCourseToSubuser(
                    usersViewModel.subUserData.value?.id,
                    courseResponse?.id
                )
                Toast.makeText(this, getString(R.string.language_added), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, getString(R.string.language_already_added), Toast.LENGTH_SHORT)
                    .show()
            }
        } else {
            Toast.makeText(this, getString(R.string.default_error), Toast.LENGTH_SHORT).show()
        }
        // The language sheet is dismissed whatever the outcome.
        bottomSheetDialogLanguage.dismiss()
    }

    override fun notifyLanguageRemoved(course: CourseXX?) {
        // Removal is blocked when exactly one course remains, and a null list is treated as 1. For
        // example, with 2 courses the removal is sent; with 1, the minimum-courses toast appears
        // instead.
        if ((usersViewModel.subUserData.value?.courses?.size ?: 1) != 1) {
            usersViewModel.removeCourseToSubuser(
                usersViewModel.subUserData.value?.id,
                course?.id
            )
            Toast.makeText(this, getString(R.string.language_delete), Toast.LENGTH_SHORT).show()
        } else
            Toast.makeText(this, getString(R.string.minimum_courses_exception), Toast.LENGTH_SHORT)
                .show()
    }

    override fun onStarted() {
    }

    /**
     * The response is matched against string literals. Any other value shows no toast but still
     * closes the screen.
     */
    override fun onSuccess(response: Any?) {
        when (response) {
            "profile_updated" -> {
                Toast.makeText(this, getString(R.string.profile_updated_successfully), Toast.LENGTH_SHORT)
                    .show()
            }
            "change_pin" -> {
                Toast.makeText(this, getString(R.string.pin_change), Toast.LENGTH_SHORT).show()
            }
        }
        finish()
    }

    /**
     * Failures produce no feedback, and the screen stays open.
     */
    override fun onFailure(message: String, exception: Exception?) {
    }

    private fun setListeners() {
        // Any checked id other than m_option_a counts as option B and sends lesson mode true.
        binding.mOptionGroup.setOnCheckedChangeListener { radioGroup, i ->
            if (i == R.id.m_option_a) {
                binding.mOptionB.isChecked = false
                usersViewModel.setLessonMode(
                    usersViewModel.subUserData.value?.id,
                    false
                )
            } else {
                binding.mOptionA.isChecked = false
                usersViewModel.setLessonMode(
                    usersViewModel.subUserData.value?.id,
                    true
                )
            }
        }
        binding.mClose.setOnClickListener { finish() }
        binding.mIcon.setOnClickListener { showAvatarSheet() }
        binding.mCountText.setOnClickListener { showAgeSheet() }
        binding.mInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // The save control is enabled only when the name has at least 3 characters, so
                // "Al" disables it and "Ala" enables it.
                binding.mSubtitle.isEnabled = charSequence.length >= 3
            }
        })
        binding.mSubtitle.setOnClickListener {
            // The age is derived again from the displayed range label, not from
            // editingSubUser.age. The avatar id and user id come from editingSubUser, and the name
            // comes from the input field.
            usersViewModel.editSubUser(
                EditSubUserRequest(
                    binding.mCountText.text.toString().toAgeRangeType(this).toInt().toString(),
                    usersViewModel.editingSubUser.value?.avatarId,
                    usersViewModel.editingSubUser.value?.id,
                    binding.mInput.text.toString()
                )
            )
        }
    }

    /**
     * All three sheets use the same fragment tag when shown.
     */
    fun showAgeSheet() {
        bottomSheetDialogAge.show(
            supportFragmentManager,
            "ModalBottomSheetDialog"
        )
    }
}
