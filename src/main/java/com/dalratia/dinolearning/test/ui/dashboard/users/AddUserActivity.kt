/*
 * Collects the fields of a new sub-user in an activity and submits them through UsersViewModel.
 * The draft request lives in the view model's creatingSubUser LiveData. onCreate fills in the
 * userId, and each picker callback posts a new CreateSubUserRequest copy that changes one field
 * and carries the rest over from the current value. The age, avatar and course bottom sheets
 * report back through the NotifyAgeRange, NotifyAvatarChange and IFragmentCoursesListener
 * callbacks. The Add button checks the draft and calls createSubUser. The result comes back
 * through the ApiResListener methods, which show a toast and close the screen only on success.
 */
package com.dalratia.dinolearning.test.ui.dashboard.users

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.api.models.request.CreateSubUserRequest
import com.dalratia.dinolearning.test.data.api.models.response.CourseResponse
import com.dalratia.dinolearning.test.data.api.models.response.OwnedAvatarsResponseItem
import com.dalratia.dinolearning.test.data.enums.toAgeRangeType
import com.dalratia.dinolearning.test.data.enums.toText
import com.dalratia.dinolearning.test.fragments.IFragmentCoursesListener
import com.dalratia.dinolearning.test.helpers.ApiResListener
import com.dalratia.dinolearning.test.helpers.basicErrorAlert
import com.dalratia.dinolearning.test.helpers.hideSystemBars
import com.dalratia.dinolearning.test.realm.models.User
import com.dalratia.dinolearning.test.ui.bottomsheets.ChooseAgeRangeBottomSheet
import com.dalratia.dinolearning.test.ui.bottomsheets.ChooseAvatarBottomSheet
import com.dalratia.dinolearning.test.ui.bottomsheets.ChooseLanguageBottomSheet
import com.dalratia.dinolearning.test.ui.bottomsheets.interfaces.NotifyAgeRange
import com.dalratia.dinolearning.test.ui.bottomsheets.interfaces.NotifyAvatarChange
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityAddUserBinding
import io.realm.Realm
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@AndroidEntryPoint(AppCompatActivity::class)
class AddUserActivity : Hilt_AddUserActivity(), CoroutineScope, ApiResListener, NotifyAgeRange, NotifyAvatarChange  , IFragmentCoursesListener {
    /**
     * Built by hand in onCreate from views looked up one by one, so it must not be touched before
     * onCreate has run.
     */
    private lateinit var binding: ActivityAddUserBinding
    private lateinit var usersViewModel: UsersViewModel
    /**
     * Each picker sheet is created once per activity and reused; the callbacks below dismiss the
     * same instance that was shown.
     */
    private val bottomSheetDialogAge: ChooseAgeRangeBottomSheet = ChooseAgeRangeBottomSheet()
    private val bottomSheetDialogAvatar: ChooseAvatarBottomSheet = ChooseAvatarBottomSheet()
    private val bottomSheetDialogLanguage: ChooseLanguageBottomSheet = ChooseLanguageBottomSheet()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_add_user, null, false)

        // Every view of the layout is required; a missing one fails with its resource name
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )

        val chooseAge = ViewBindings.findChildViewById<TextView>(view, R.id.chooseAge)
            ?: missingView(R.id.chooseAge)
        val chooseLanguage = ViewBindings.findChildViewById<TextView>(view, R.id.chooseLanguage)
            ?: missingView(R.id.chooseLanguage)
        val back = ViewBindings.findChildViewById<ImageView>(view, R.id.back)
            ?: missingView(R.id.back)
        val chooseAvatar = ViewBindings.findChildViewById<CardView>(view, R.id.chooseAvatar)
            ?: missingView(R.id.chooseAvatar)
        val nickNameAddUser = ViewBindings.findChildViewById<EditText>(view, R.id.nickNameAddUser)
            ?: missingView(R.id.nickNameAddUser)
        // This view is looked up only to make sure it exists; it is not passed to the binding.
        ViewBindings.findChildViewById<ImageView>(view, R.id.imageView)
            ?: missingView(R.id.imageView)
        val userAvatar = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.userAvatar)
            ?: missingView(R.id.userAvatar)
        val addUser = ViewBindings.findChildViewById<TextView>(view, R.id.addUser)
            ?: missingView(R.id.addUser)

        // The layout's root must be a ConstraintLayout, or this cast throws.
        val root = view as ConstraintLayout
        binding = ActivityAddUserBinding(
            root,
            chooseAge,
            chooseLanguage,
            back,
            chooseAvatar,
            nickNameAddUser,
            userAvatar,
            addUser
        )
        setContentView(root)

        // Apply fullscreen mode
        hideSystemBars()

        // Scoped to this activity's store, so the view model and its draft request survive
        // configuration changes.
        usersViewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[UsersViewModel::class]
        // Registered here so that the result of createSubUser arrives in onSuccess or onFailure.
        usersViewModel.apiResListener = this
        bottomSheetDialogAge.setListener(this)
        setObserver()

        usersViewModel.loadOwnedAvatars()
        usersViewModel.getCourses()


        // The id is read before close because a managed Realm object can't be read once its Realm
        // is closed. If no User is stored, userId stays null.
        val realm = Realm.getDefaultInstance()
        val user = realm.where(User::class.java).findFirst()
        val userId = user?.id
        realm.close()
        // Keeps any draft fields the view model already holds, such as after a rotation, and only
        // adds the owner's userId.
        usersViewModel.creatingSubUser.postValue(
            CreateSubUserRequest(
                usersViewModel.creatingSubUser.value?.ageRange,
                usersViewModel.creatingSubUser.value?.avatarId,
                usersViewModel.creatingSubUser.value?.courseId,
                usersViewModel.creatingSubUser.value?.nickname,
                userId
            )
        )
        setListeners()
    }

    private fun setListeners() {

        binding.back.setOnClickListener {
            finish()
        }

        binding.chooseAge.setOnClickListener {
            bottomSheetDialogAge.show(supportFragmentManager, "ModalBottomSheetDialog")
        }

        binding.addUser.setOnClickListener {
            println("course")
            println(usersViewModel.creatingSubUser.value?.courseId)

            println("ge")
            println(usersViewModel.creatingSubUser.value?.ageRange)

            // postValue applies the new value later on the main thread, so the reads of value
            // below still see the previous object. That is why the request sent further down takes
            // the nickname straight from the text field.
            usersViewModel.creatingSubUser.postValue(
                CreateSubUserRequest(
                    usersViewModel.creatingSubUser.value?.ageRange,
                    usersViewModel.creatingSubUser.value?.avatarId,
                    usersViewModel.creatingSubUser.value?.courseId,
                    binding.nickNameAddUser.text.toString(),
                    usersViewModel.creatingSubUser.value?.userId
                )
            )

            var message: String

            message = ""

            // Errors add up into one message. An empty field gets both the blank and the length
            // message. Three spaces get only the blank message, because their length of 3 passes
            // the 2 to 10 check.
            if (binding.nickNameAddUser.text.isNullOrBlank()) {
                message += "Please enter nickname \n"
            }
            if (binding.nickNameAddUser.text.length > 10) {
                message += "Nickname must be between 2-10 character \n"
            } else if (binding.nickNameAddUser.text.length < 2) {
                message += "Nickname must be between 2-10 character \n"
            }

            // The course id is visible here without waiting for a post, because onClickEvent also
            // writes it into the current object in place.
            if(usersViewModel.creatingSubUser.value?.courseId == null){
                message += "Please select a course \n"
            }

            if(usersViewModel.creatingSubUser.value?.ageRange == null){
                message += "Please select age range \n"
            }



            // Sent only when no check added text; every failed check ends its line with a newline,
            // so the alert lists one problem per line.
            if (message.isEmpty()) {
                usersViewModel.createSubUser(   CreateSubUserRequest(
                    usersViewModel.creatingSubUser.value?.ageRange,
                    usersViewModel.creatingSubUser.value?.avatarId,
                    usersViewModel.creatingSubUser.value?.courseId,
                    binding.nickNameAddUser.text.toString(),
                    usersViewModel.creatingSubUser.value?.userId
                ))
            } else {
                basicErrorAlert("Error", message, R.string.status_400)
            }
        }
    }

    private fun setObserver() {
        // The avatar picker opens only once a non-empty list has arrived; until then, taps on
        // chooseAvatar do nothing. Each new list registers the sheet and the click handler again
        // with that list.
        usersViewModel.ownedAvatars.observe(this) { listAvatar ->
            if (listAvatar != null && listAvatar.isNotEmpty()) {
                bottomSheetDialogAvatar.setListener(this, this, listAvatar)

                binding.chooseAvatar.setOnClickListener {
                    bottomSheetDialogAvatar.show(
                        supportFragmentManager,
                        "ModalBottomSheetDialog"
                    )
                }
            }
        }

        // Same scheme as for avatars: the course sheet gets the latest non-empty course list, and
        // chooseLanguage becomes clickable only after that.
        usersViewModel.allCourses.observe(this) { listAvatar ->
            if (listAvatar != null && listAvatar.isNotEmpty()) {
                bottomSheetDialogLanguage.setListener(this, this, listAvatar)

                binding.chooseLanguage.setOnClickListener {
                    bottomSheetDialogLanguage.show(
                        supportFragmentManager,
                        "ModalBottomSheetDialog"
                    )
                }
            }
        }
    }

    override fun onStarted() {
    }

    /**
     * On success, after the toast, finish() closes the form and returns to the previous screen.
     */
    override fun onSuccess(response: Any?) {
        Toast.makeText(this, getString(R.string.successfully_added_the_user), Toast.LENGTH_SHORT)
            .show()
        finish()
    }

    /**
     * On failure, only a toast is shown, and the entered data stays on the form so that it can be
     * sent again.
     */
    override fun onFailure(message: String, exception: Exception?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The label shows the text of the age range type built from the number, while the draft stores
     * the plain number as a string: for example, 2 is stored as "2".
     */
    override fun notifyAgeRangeChange(age: Int) {
        val ageRange = age.toAgeRangeType().toText(this)
        binding.chooseAge.text = ageRange
        usersViewModel.creatingSubUser.postValue(
            CreateSubUserRequest(
                age.toString(),
                usersViewModel.creatingSubUser.value?.avatarId,
                usersViewModel.creatingSubUser.value?.courseId,
                usersViewModel.creatingSubUser.value?.nickname,
                usersViewModel.creatingSubUser.value?.userId
            )
        )
        bottomSheetDialogAge.dismiss()
    }


    /**
     * A null avatar clears avatarId in the draft, because avatar?.id is null.
     */
    override fun notifyAvatarChanged(avatar: OwnedAvatarsResponseItem?) {
        usersViewModel.creatingSubUser.postValue(
            CreateSubUserRequest(
                usersViewModel.creatingSubUser.value?.ageRange,
                avatar?.id,
                usersViewModel.creatingSubUser.value?.courseId,
                usersViewModel.creatingSubUser.value?.nickname,
                usersViewModel.creatingSubUser.value?.userId
            )
        )
        // An empty failure listener means that a failed load of the avatar URL is ignored, instead
        // of going to the view's default failure handling.
        binding.userAvatar.setFailureListener {
        }
        binding.userAvatar.setAnimationFromUrl(avatar?.src)
        bottomSheetDialogAvatar.dismiss()
    }

    /**
     * Coroutines started with this activity as their scope run on the main dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun onClickEvent(index: Int, courseResponse: CourseResponse?) {

        // Writes the course id into the current draft object at once, so the validation in the Add
        // handler sees it before the posted copy below is applied.
        usersViewModel.creatingSubUser.value?.courseId  = courseResponse?.id

        usersViewModel.creatingSubUser.postValue(
            CreateSubUserRequest(
                usersViewModel.creatingSubUser.value?.ageRange,
                usersViewModel.creatingSubUser.value?.avatarId,
                courseResponse?.id,
                usersViewModel.creatingSubUser.value?.nickname,
                usersViewModel.creatingSubUser.value?.userId
            )
        )

        // The course name becomes the button label, so the user can see which course was picked.
        binding.chooseLanguage.text = courseResponse?.name
        bottomSheetDialogLanguage.dismiss()
    }
}
