/*
 * Runs the main child-facing screen: it puts a lessons, songs, stories or books list into
 * rootView, opens sliding panels in bufferFrame and rightPanel, and shows the current child's
 * avatar and three short-stat counters. Data comes from Realm; the workers refresh it in the
 * background when the window gains focus or the connection returns, and they report back through
 * onDone, which repaints the UI. The companion's mutable fields are static and outlive any one
 * instance: setUpMainFragment consumes UI_COMMAND, and a positive LOG_OUT_COMMAND sends the next
 * focus gain to the welcome screen. Activities started for a result come back through
 * onActivityResult, and fragments close their panels through onFragmentResult. onCreate must run
 * before anything else, because it creates binding, job, the colors and subsViewModel.
 */
package com.dalratia.dinolearning.test

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.Toast
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.dalratia.dinolearning.presentation.features.welcome.WelcomeActivity
import com.dalratia.dinolearning.test.compose.activities.StudentDashboardActivity
import com.dalratia.dinolearning.test.fragments.FragmentAllAssignments
import com.dalratia.dinolearning.test.fragments.FragmentBooksList
import com.dalratia.dinolearning.test.fragments.FragmentLessonsList
import com.dalratia.dinolearning.test.fragments.FragmentLessonsPlan
import com.dalratia.dinolearning.test.fragments.FragmentParentalGates
import com.dalratia.dinolearning.test.fragments.FragmentSelectLanguage
import com.dalratia.dinolearning.test.fragments.FragmentSongsList
import com.dalratia.dinolearning.test.fragments.FragmentStoriesList
import com.dalratia.dinolearning.test.fragments.FragmentYourAchievements
import com.dalratia.dinolearning.test.fragments.FragmentYourDinosaurs
import com.dalratia.dinolearning.test.fragments.FragmentYourProgress
import com.dalratia.dinolearning.test.fragments.FragmentYourStars
import com.dalratia.dinolearning.test.fragments.IFragmentResultListener
import com.dalratia.dinolearning.test.fragments.IFragmentResumeListener
import com.dalratia.dinolearning.test.helpers.ApiResListener
import com.dalratia.dinolearning.test.helpers.Constants
import com.dalratia.dinolearning.test.helpers.basicErrorAlert
import com.dalratia.dinolearning.test.helpers.basicPositiveNegativeDialog
import com.dalratia.dinolearning.test.helpers.getColorCompat
import com.dalratia.dinolearning.test.helpers.hideSystemBars
import com.dalratia.dinolearning.test.helpers.web.workers.BaseWorker
import com.dalratia.dinolearning.test.helpers.web.workers.ChildrenWorker
import com.dalratia.dinolearning.test.helpers.web.workers.CoursesDataWorker
import com.dalratia.dinolearning.test.helpers.web.workers.CurrentStudentWorker
import com.dalratia.dinolearning.test.helpers.web.workers.IStart
import com.dalratia.dinolearning.test.helpers.web.workers.ShortStatsWorker
import com.dalratia.dinolearning.test.helpers.web.workers.UserWorker
import com.dalratia.dinolearning.test.realm.models.ActualSubscriptions
import com.dalratia.dinolearning.test.realm.models.Child
import com.dalratia.dinolearning.test.realm.models.ChildCourseStats
import com.dalratia.dinolearning.test.realm.models.User
import com.dalratia.dinolearning.test.ui.auth.subscription.SubscriptionPlanViewModel
import com.dalratia.dinolearning.test.ui.dashboard.DashboardActivity
import com.dalratia.dinolearning.test.ui.parentalGate.ParentalGateActivity
import com.dalratia.dinolearning.test.ui.pinAuth.PinParentActivity
import com.dalratia.dinolearning.test.uireflection.ValueUIReflection
import com.dalratia.dinolearning.test.uireflection.ValueUIReflectionX3
import com.google.firebase.analytics.FirebaseAnalytics
import com.rajat.pdfviewer.PdfViewerActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PlayerControlsBinding
import app.appopen.AppOpenCounter
import io.realm.Realm
import okhttp3.Request
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * With this argument, Hilt generates Hilt_MainActivity as a subclass of ConnFragmentActivity, so
 * onConnected and offlineBadgeView are inherited through it.
 */
@AndroidEntryPoint(ConnFragmentActivity::class)
class MainActivity : Hilt_MainActivity(), BaseWorker.IBaseWorkerCallbackHandler,
    CoroutineScope, View.OnTouchListener, IFragmentResumeListener, SeekBar.OnSeekBarChangeListener, IFragmentResultListener, ApiResListener {

    /**
     * Each entry added to alerts marks a dialog that is on screen, so the same alert is not
     * stacked twice. The entry is removed when that dialog's action runs.
     */
    enum class AlertTypes {
        HAVE_NO_CHILDREN, SESSION_EXPIRED
    }

    companion object {
        const val SELECTED_LANGUAGE: String = "selected_language"

        /**
         * Static, so its value survives across activity instances. setUpMainFragment builds the
         * fragment this tag names and then sets it to "". A second call therefore does nothing
         * until some code sets a tag again.
         */
        var UI_COMMAND: String = FragmentLessonsList.TAG
        /**
         * Holds the tag of the last fragment that setUpMainFragment placed in rootView.
         */
        var MAIN_FRAGMENT = "" // Home, Books, Songs, Stories
        /**
         * Any value above 0 makes the next window-focus gain launch the welcome screen and finish
         * this activity. onDestroy resets it to 0, so the next instance starts normally.
         */
        var LOG_OUT_COMMAND: Int = 0

        // request codes and result key used in onActivityResult
        const val USER_MENU_REQUEST_CODE = 1
        /**
         * Request code shared by the PIN screen and the parental gate. The result's PAGE extra
         * chooses what opens next.
         */
        const val PIN_AUTH = 2
        /**
         * Int extra carried by USER_MENU_REQUEST_CODE results. onActivityResult acts on the values
         * 1 to 6 and 8 and ignores the rest.
         */
        const val RESULT_KEY: String = "result_key"

        // storage keys
        var MODE_TYPE = "mode_type"
        /**
         * Reset to 0 in the shared preferences when the user confirms logout from the menu result.
         */
        var CURRENT_SCHOOL_ID: String = "current_school_id"
        var IN_COMPLETE_ASSIGNMENTS_COUNT: String = "in_complete_assignments_count"
        var CURRENT_CLASSROOM_ID: String = "current_classroom_id"
        var CURRENT_STUDENT_ID: String = "current_student_id"
        var CURRENT_UNIT_ID: String = "current_unit_id"
        private const val ACTIVITY_CODE = 0
    }

    /**
     * Hilt injects this field during super.onCreate, so it can only be read after that call
     * returns.
     */
    @Inject
    lateinit var increaseAppOpenCount: AppOpenCounter
    /**
     * Inflated in onCreate. Every UI method here reads it, so none of them may run before onCreate
     * sets it.
     */
    lateinit var binding: PlayerControlsBinding
    /**
     * Created in onCreate. Calling restoreSubs earlier throws, because the lateinit is still
     * unset.
     */
    private lateinit var subsViewModel: SubscriptionPlanViewModel
    /**
     * Loaded from preferences with a default of true. The actionButton flips it and saves the new
     * value under the same key.
     */
    private var videoBgEnabled = false
    private var isVideoSurfaceCreated = false
    /**
     * Set true at the end of the focus-gain path and false in onPause.
     */
    private var mResumed: Boolean = false
    /**
     * Set true when the window gains focus, and false just before a child activity is launched for
     * a result.
     */
    private var isUIenabled = false
    /**
     * Parent job for this activity's coroutine scope. It is created in onCreate and cancelled in
     * onDestroy, which cancels work started through launch on this scope. Scopes built with a
     * fresh CoroutineScope(...) are not children of it.
     */
    private lateinit var job: Job
    /**
     * Updated only by onFragmentResumed, for the four main list tags.
     */
    private var mainFragmentTag = FragmentLessonsList.TAG
    /**
     * The color fields are resolved once in onCreate. colorInactive marks counters whose value is
     * 0.
     */
    private var colorInactive: Int = 0
    private var textColor: Int = 0
    private var colorDino: Int = 0
    private var colorAch: Int = 0
    private var colorStar: Int = 0
    /**
     * True while the assignments panel sits in rightPanel. It is cleared when that panel reports
     * its result.
     */
    private var myAssignmentsShowing = false

    // fragments
    lateinit var fragmentLessonsList: FragmentLessonsList
    private val childAvatarReflection = ValueUIReflection<Int?>()
    /**
     * Remembers the counts last painted, as assigned in updateShortStats: v1 is dinosaurs, v2
     * achievements and v3 stars. Its lock serialises the compare-and-store step.
     */
    private val shortStatsReflection = ValueUIReflectionX3<Int?, Int?, Int?>()
    /**
     * Alert types whose dialog is currently shown. Checked by alertErrorHaveNoChildren and logout.
     */
    private val alerts = mutableListOf<AlertTypes>()

    /**
     * Each worker gets this activity as its callback handler, so completions arrive in onDone and
     * failures in onError. courseDataWorker is started only when isFresh() returns false.
     */
    private val courseDataWorker = CoursesDataWorker(this, 30000L)
    private val userWorker = UserWorker(this, 0L)
    private val currentStudentWorker = CurrentStudentWorker(this)
    private val childrenWorker = ChildrenWorker(this, 0L)
    private val shortStatsWorker = ShortStatsWorker(this, 0L)

    /**
     * Runs launches on the main thread under job. Reading it before onCreate assigns job throws.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Checks the open panels in this fixed order and closes only the first one found: the
     * bufferFrame sliders after handing them bufferFrame, then the right panel's language, stars
     * and assignments panels as their close buttons do. With none of these tags present, it
     * changes nothing.
     */
    private fun closeSlider() {
        // Stays empty when none of the three bufferFrame slider tags is found. The right-panel
        // cases return early through onFragmentResult instead.
        var tag = ""
        if (supportFragmentManager.findFragmentByTag(FragmentYourDinosaurs.TAG) != null) {
            tag = FragmentYourDinosaurs.TAG
            (supportFragmentManager.findFragmentByTag(FragmentYourDinosaurs.TAG) as FragmentYourDinosaurs).yourDinoRootView = (
                binding.bufferFrame
            )
        } else if (supportFragmentManager.findFragmentByTag("fragment_your_achievements") != null) {
            tag = "fragment_your_achievements"
            (supportFragmentManager.findFragmentByTag("fragment_your_achievements") as FragmentYourAchievements).rootView = (
                binding.bufferFrame
            )
        } else if (supportFragmentManager.findFragmentByTag(FragmentYourProgress.TAG) != null) {
            tag = FragmentYourProgress.TAG
            (supportFragmentManager.findFragmentByTag(FragmentYourProgress.TAG) as FragmentYourProgress).rootView = (
                binding.bufferFrame
            )
        } else if (supportFragmentManager.findFragmentByTag(FragmentSelectLanguage.TAG) != null) {
            // -1 makes the language branch skip its resultInt > -1 check, so closing with back
            // does not rerun the focus refresh.
            return onFragmentResult(FragmentSelectLanguage.TAG, "", -1)
        } else if (supportFragmentManager.findFragmentByTag(FragmentYourStars.TAG) != null) {
            // The stars branch ignores resultInt, so 0 only fills the parameter.
            return onFragmentResult(FragmentYourStars.TAG, "", 0)
        } else if (supportFragmentManager.findFragmentByTag(FragmentAllAssignments.TAG) != null) {
            // The assignments branch ignores resultInt. It also clears myAssignmentsShowing.
            return onFragmentResult(FragmentAllAssignments.TAG, "", RESULT_OK)
        }
        // Reached with an empty tag only when no panel was found, so back does nothing in that
        // case.
        if (tag.isEmpty()) return

        // An empty placeholder replaces the slider, which removes it with the slide-out animation.
        // Because the placeholder has no tag, the later findFragmentByTag checks miss it, and row1
        // and row2 can open their sliders again.
        val innerFragment = Fragment()
        // The frame is hidden before the commit, so touches on it stop reaching onTouch at once.
        binding.bufferFrame.visibility = View.GONE
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.slide_from_right,
            R.anim.slide_to_right,
            R.anim.slide_from_right,
            R.anim.slide_to_right
        )
        transaction.replace(R.id.bufferFrame, innerFragment, null)
        transaction.commit()
        return
    }

    /**
     * Forwards the alert flag with two localized strings to the view model. onCreate passes false.
     */
    fun restoreSubs(alert: Boolean = true) {
        subsViewModel.restoreSubs(alert, getString(R.string.we_found_active_sub), getString(R.string.set_active_sub_desc))
    }

    /**
     * The audio player is an app-wide object, so the speaker icon and slider are rebuilt from its
     * state on every resume.
     */
    override fun onResume() {
        super.onResume()
        println("MainActivity -> onResume")
        setupMusicControls()
    }

    private fun setupMusicControls(){
        val song = MyApp.sharedAudioPlayer
        if (song.enabled){
            binding.seekBar.visibility = View.VISIBLE
            // Converts the player's fractional volume to slider steps, for example 0.35 × 100 =
            // 35. onProgressChanged performs the reverse conversion.
            binding.seekBar.progress = (song.volume * 100).toInt()
            binding.forwardIcon.background = getDrawable(R.drawable.ic_speaker_on)
        }else{
            binding.seekBar.visibility = View.INVISIBLE
            binding.forwardIcon.background = getDrawable(R.drawable.ic_speaker_off)
        }
    }

    private fun setupVideoControls(){
    }

    /**
     * Pauses the shared player when the screen is no longer visible. onWindowFocusChanged starts
     * it again when focus returns.
     */
    override fun onStop() {
        println("MainActivity -> onStop")
        super.onStop()
        MyApp.sharedAudioPlayer.pause()
    }

    /**
     * Runs on both gaining and losing focus. onFragmentResult also calls it directly with true to
     * reload everything after a language change.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        println("MainActivity -> onWindowFocusChanged, hasFocus= $hasFocus")
        // Only the plain Int modeType is used after close, since Realm objects cannot be read once
        // their instance is closed.
        val realm = Realm.getDefaultInstance()
        val user = realm.where(User::class.java).findFirst()
        val currentChild = realm.where(Child::class.java).equalTo("id", user?.subuserId).findFirst()
        // mode type follows the child's age group
        val modeType: Int = when (currentChild?.age) {
            3 -> 1
            6 -> 2
            12 -> 3
            else -> 1
        }

        val preferences =
            getSharedPreferences(getString(R.string.preference_file_key), MODE_PRIVATE)
        // apply writes asynchronously, so this does not block the UI thread during a focus change.
        preferences.edit().putInt(MODE_TYPE, modeType)
            .apply()

        realm.close()
        if (hasFocus) {
            val song = MyApp.sharedAudioPlayer
            song.play(applicationContext)
            song.volumeCorrection = 1.0F
            // Checked before the UI is enabled, so a pending logout leaves without refreshing
            // anything or starting the workers.
            if (LOG_OUT_COMMAND > 0) return launchWelcomeActivity()
            isUIenabled = true
            updateUserUI()
            updateChildUI()
            updateChildCoursesUI()
            updateShortStats()
            // Only the course data is skipped when still fresh. The user, children and
            // current-student workers start on every focus gain.
            if (!courseDataWorker.isFresh()) courseDataWorker.start()
            // The left panel stays visible until the next onDone call, which hides it whatever the
            // worker's tag.
            binding.leftPanel.visibility = View.VISIBLE
            userWorker.start()
            childrenWorker.start()
            currentStudentWorker.start()
            mResumed = true
        }
    }
    /**
     * Serves as the logout dialog's action. It clears SESSION_EXPIRED so logout can raise its
     * dialog again, then replaces this screen with the welcome screen and finishes.
     */
    private val launchWelcomeActivity = {
        if (alerts.contains(AlertTypes.SESSION_EXPIRED)) alerts.remove(AlertTypes.SESSION_EXPIRED)
        startActivity(
            Intent(
                this@MainActivity,
                WelcomeActivity::class.java
            )
        )
        overridePendingTransition(R.anim.slide_out_down, 0)
        finish()
    }

    /**
     * The action of the no-children dialog. Removing the flag lets the alert show again later. The
     * menu opens with start_tag 1, and its result returns under USER_MENU_REQUEST_CODE.
     */
    private val goRegisterCreateChild = {
        println("MainActivity -> goRegisterCreateChild")
        alerts.remove(AlertTypes.HAVE_NO_CHILDREN)
        isUIenabled = false
        val intent = Intent(this, MenuActivity::class.java)
        intent.putExtra("start_tag", 1)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivityForResult(intent, USER_MENU_REQUEST_CODE)
    }

    /**
     * Hides the system bars each time the activity becomes visible.
     */
    override fun onStart() {
        super.onStart()
        println("MainActivity -> onStart")
        hideSystemBars()
    }

    /**
     * Public, so a fragment can show or hide playButton, which acts as the books search button in
     * onClick.
     */
    fun showSearchButton(visibility: Int){
        binding.playButton.visibility = visibility
    }

    /**
     * Closes any open slider first, so the new list is not covered. It then swaps the lesson
     * controls for a plain title and consumes UI_COMMAND.
     */
    private fun setupHeaderForSongsStoriesBooks(header: String, searchButtonVisibility: Int = View.GONE) {
        closeSlider()
        binding.controls.visibility = View.GONE
        binding.title.visibility = View.VISIBLE
        binding.playButton.visibility = searchButtonVisibility
        UI_COMMAND = ""
        binding.title.text = header
    }

    /**
     * Dispatches on UI_COMMAND. "" and any unknown tag change nothing. Each branch sets UI_COMMAND
     * to "", either directly or through setupHeaderForSongsStoriesBooks, so the fragment is built
     * once per command.
     */
    private fun setUpMainFragment() {
        println("MainActivity -> setUpMainFragment, UI_COMMAND = $UI_COMMAND")

        when (UI_COMMAND) {
            "" -> {}
            FragmentLessonsList.TAG -> {

                closeSlider()

                binding.controls.visibility = View.VISIBLE
                binding.title.visibility = View.GONE
                binding.playButton.visibility = View.GONE
                MAIN_FRAGMENT = FragmentLessonsList.TAG
                UI_COMMAND = ""
                fragmentLessonsList = FragmentLessonsList()
                supportFragmentManager.beginTransaction()
                    .apply {
                        // The tag used here is the one onFragmentResumed and playButton's lookup
                        // rely on.
                        replace(R.id.rootView, fragmentLessonsList, FragmentLessonsList.TAG)
                        setTransition(FragmentTransaction.TRANSIT_UNSET)
                        commit()
                    }
            }
            FragmentSongsList.TAG -> {
                setupHeaderForSongsStoriesBooks(resources.getString(R.string.text_songs))
                MAIN_FRAGMENT = FragmentSongsList.TAG
                val fragment = FragmentSongsList()
                supportFragmentManager
                    .beginTransaction()
                    .apply {
                        replace(R.id.rootView, fragment, FragmentSongsList.TAG)
                        setTransition(FragmentTransaction.TRANSIT_UNSET)
                        commit()
                    }
            }
            FragmentStoriesList.TAG -> {
                setupHeaderForSongsStoriesBooks(resources.getString(R.string.text_stories))
                MAIN_FRAGMENT = FragmentStoriesList.TAG
                val fragment = FragmentStoriesList()
                supportFragmentManager
                    .beginTransaction()
                    .apply {
                        replace(R.id.rootView, fragment, FragmentStoriesList.TAG)
                        setTransition(FragmentTransaction.TRANSIT_UNSET)
                        commit()
                    }
            }
            FragmentBooksList.TAG -> {
                // Only the books list shows the search button, because it passes View.VISIBLE
                // instead of the default GONE.
                setupHeaderForSongsStoriesBooks(resources.getString(R.string.dinosaur_books), View.VISIBLE)
                MAIN_FRAGMENT = FragmentBooksList.TAG
                val fragment = FragmentBooksList()
                supportFragmentManager
                    .beginTransaction()
                    .apply {
                        replace(R.id.rootView, fragment, FragmentBooksList.TAG)
                        setTransition(FragmentTransaction.TRANSIT_UNSET)
                        commit()
                    }
            }
        }
    }

    /**
     * Public entry for the lessons list. timeText is nullable in the binding, so the name is set
     * only when that view exists in the inflated layout. The image is loaded through Glide into
     * fullscreenIcon.
     */
    fun updateLessonName(name: String, imageUrl: String){
        binding.timeText?.text = name
        Glide.with(this).load(imageUrl).into(binding.fullscreenIcon)
    }

    /**
     * Overrides the click listener this activity inherits, since every clickable view is wired
     * with setOnClickListener(this).
     */
    override fun onClick(v: View) {
        val realm = Realm.getDefaultInstance()
        // The user is copied out of Realm, so its pin and studentCode can still be read after the
        // close on the next line.
        val user = realm.where(User::class.java).findFirst()?.let { realm.copyFromRealm(it) }
        realm.close()
        println("MainActivity -> onButtonClick, v.id= ${v.id}")
        when (v.id) {
            binding.frame.id -> {
                isUIenabled = false
                val intent = Intent(this, ChildMenuActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivityForResult(intent, USER_MENU_REQUEST_CODE)
                overridePendingTransition(0, 0)
            }
            // Three routes: a saved pin opens the PIN screen; otherwise a studentCode of "" opens
            // the parental gate; otherwise the student dashboard opens. With no user, pin is null
            // and null == "" is false, so the student dashboard opens.
            binding.rewindIcon.id -> {
                val pin = user?.pin
                if(pin != null) {
                    val authActivity = Intent(this, PinParentActivity::class.java)
                    authActivity.putExtra("PAGE", "DASHBOARD")
                    authActivity.putExtra("PIN", pin)
                    authActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                    // Both auth routes share PIN_AUTH. On success they return PAGE "DASHBOARD",
                    // and onActivityResult then opens DashboardActivity.
                    startActivityForResult(authActivity, PIN_AUTH)
                }
                else if (user?.studentCode == "") {
                    val authActivity = Intent(this, ParentalGateActivity::class.java)
                    authActivity.putExtra("PAGE", "DASHBOARD")
                    authActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivityForResult(authActivity, PIN_AUTH)
                }
                else {
                    // navigate to Student Dashboard
                    isUIenabled = false
                    val intent = Intent(this, StudentDashboardActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivityForResult(intent, USER_MENU_REQUEST_CODE)
                    overridePendingTransition(0, 0)
                }
            }
            binding.row2.id -> {
                println("MainActivity -> open Your dinosaurs slider")
                // Returns when the slider is already attached, so a repeated tap does not stack a
                // second one.
                if (supportFragmentManager.findFragmentByTag(FragmentYourDinosaurs.TAG) != null) return
                // Enabling the frame arms onTouch, so the next touch on the frame closes the
                // slider.
                binding.bufferFrame.visibility = View.VISIBLE
                binding.bufferFrame.isEnabled = true
                val innerFragment = FragmentYourDinosaurs.getInstance(null)
                val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
                transaction.replace(R.id.bufferFrame, innerFragment, FragmentYourDinosaurs.TAG)
                transaction.commit()
            }
            binding.row1.id -> {
                // The literal tag must match the one closeSlider looks up, or back could not close
                // this slider.
                if (supportFragmentManager.findFragmentByTag("fragment_your_achievements") == null) {
                    binding.bufferFrame.visibility = View.VISIBLE
                    binding.bufferFrame.isEnabled = true
                    val innerFragment = FragmentYourAchievements(null)
                    supportFragmentManager.beginTransaction()
                        .apply {
                            replace(R.id.bufferFrame, innerFragment, "fragment_your_achievements")
                            commit()
                        }
                }
            }
            binding.row3.id -> {
                println("MainActivity -> open Your stars slider")
                // This branch has no existing-panel check. It replaces whatever rightPanel holds,
                // such as the assignments or language panel.
                val innerFragment = FragmentYourStars(null)
                supportFragmentManager.beginTransaction()
                    .apply {
                        replace(R.id.rightPanel, innerFragment, FragmentYourStars.TAG)
                        commit()
                    }

                binding.rightPanel.visibility = View.VISIBLE
            }
            binding.actionButton.id -> {
                val preferences =
                    getSharedPreferences(getString(R.string.preference_file_key), MODE_PRIVATE)
                // Flips the flag and saves it, so the next onCreate reads the same choice.
                videoBgEnabled = !videoBgEnabled
                val editor = preferences.edit()
                editor.putBoolean("video_bg_enabled", videoBgEnabled)
                editor.apply()
                setupVideoControls()
            }
            binding.forwardIcon.id -> {
                // Toggles the shared player's enabled state, then redraws the icon and slider from
                // the new state.
                MyApp.sharedAudioPlayer.enable(this, !MyApp.sharedAudioPlayer.enabled)
                setupMusicControls()
            }
            binding.playButton.id -> {
                // Does nothing unless the books list is present. It then hides the button and asks
                // that fragment to show its search bar.
                if (supportFragmentManager.findFragmentByTag(FragmentBooksList.TAG) == null) return
                binding.playButton.visibility = View.INVISIBLE
                val fragment = supportFragmentManager.findFragmentByTag(FragmentBooksList.TAG)
                if (fragment is FragmentBooksList) {
                    fragment.showSearchBar()
                }
            }
        }
    }

    /**
     * Public, for code that finds the user has no child. The flag blocks a second copy of the
     * dialog until goRegisterCreateChild clears it.
     */
    fun alertErrorHaveNoChildren() {
        if (alerts.contains(AlertTypes.HAVE_NO_CHILDREN)) return
        alerts.add(AlertTypes.HAVE_NO_CHILDREN)
        val title = getString(R.string.you_do_not_have_any_child_yet)
        val message = getString(R.string.would_you_like_to_add_child)
        basicErrorAlert(
            title,
            message,
            R.string.ok,
            goRegisterCreateChild
        )
    }

    /**
     * super is not called, so back never finishes this screen. It only closes the first panel that
     * closeSlider finds.
     */
    @Deprecated("Deprecated in Java")
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        closeSlider()
    }

    ///////////////////////
    ///// UPDATE UI ///////
    ///////////////////////

    private fun updateUserUI() {
        println("MainActivity -> updateUserUI")
    }

    /**
     * Reads avatarSrc before closing Realm, then loads the avatar on this activity's scope, so the
     * load is cancelled with job.
     */
    private fun updateChildUI() {
        println("MainActivity -> updateChildUI")
        val realm = Realm.getDefaultInstance()
        val user = realm.where(User::class.java).findFirst()
        val child = realm.where(Child::class.java).equalTo("id", user?.subuserId).findFirst()

        val avatarSrc = child?.avatarSrc
        println("MainActivity -> updateChildUI, avatarSrc=$avatarSrc")
        child?.name
        realm.close()

        launch(Dispatchers.Main) {
            avatarLoadCoroutine(avatarSrc, this@MainActivity)
        }
    }

    /**
     * Runs on the Default dispatcher in a standalone scope that is not tied to job.
     */
    private fun updateChildCoursesUI() {
        println("MainActivity -> updateChildCoursesUI")
        CoroutineScope(Dispatchers.Default).launch {
            loadCourseIdsCoroutine()
        }
    }

    /**
     * Reads the three counts for the current child's current course, or null when no stats row
     * matches. The first pass paints all three. Later passes repaint only counts that differ from
     * the stored ones. Example: stored 2, 5, 0 and new dinosaurs 3 gives one repaint, tinting
     * icon2 with colorDino and showing "3".
     */
    private fun updateShortStats() {
        println("MainActivity -> updateShortStats")

        val realm = Realm.getDefaultInstance()
        val user = realm.where(User::class.java).findFirst()
        val subuserId = user?.subuserId
        val currentChild = realm.where(Child::class.java).equalTo("id", subuserId).findFirst()
        // Matches the stats row on both subuserId and the child's courseId, so switching course
        // shows that course's counts.
        val course = realm.where(ChildCourseStats::class.java).equalTo("subuserId", subuserId).and().equalTo("courseId", currentChild?.courseId).findFirst()
        val achievements = course?.achievements
        val dinosaurs = course?.dinosaurs
        val stars = course?.stars
        // Only the boxed Int values are used past this close.
        realm.close()

        val ach = shortStatsReflection.v1
        val dino = shortStatsReflection.v2
        val star = shortStatsReflection.v3

        println(
            "MainActivity -> shortStatsReflection, achievements= $achievements/$ach, dinosaurs= $dinosaurs/$dino, stars= $stars/$star"
        )

        shortStatsReflection.let {
            it.lock.lock()
            if (it.notReflected) {
                // The UI writes are posted to the main dispatcher, so they run after this method
                // has stored the new values and released the lock.
                CoroutineScope(Dispatchers.Main).launch {
                    dinosaurs?.let {
                        println("MainActivity -> updateShortStats, need to update achievements= $it")
                        ImageViewCompat.setImageTintList(binding.icon2,
                            ColorStateList.valueOf(if (it == 0) colorInactive else colorDino))
                        binding.durationText.setTextColor(if (it == 0) colorInactive else textColor)
                        binding.durationText.text = it.toString()
                    }

                    achievements?.let {
                        println("MainActivity -> updateShortStats, need to update dinosaurs= $it")
                        ImageViewCompat.setImageTintList(binding.icon1,
                            ColorStateList.valueOf(if (it == 0) colorInactive else colorAch))
                        binding.subtitle.setTextColor(if (it == 0) colorInactive else textColor)
                        binding.subtitle.text = it.toString()
                    }

                    stars?.let {
                        println("MainActivity -> updateShortStats, need to update stars= $it")
                        binding.icon3.background =
                            getDrawable(if (it != 0) R.drawable.ic_bottom_3_learned_stars else R.drawable.ic_bottom_5)
                        binding.label.setTextColor(if (it == 0) colorInactive else textColor)
                        binding.label.text = it.toString()
                    }
                }
                // After the first paint, only the change checks below run.
                it.notReflected = false

                it.v1 = dinosaurs
                it.v2 = achievements
                it.v3 = stars
            } else {
                // A null count paints nothing but is still stored. The next non-null value
                // therefore differs and is painted.
                if (it.v1 != dinosaurs) {
                    CoroutineScope(Dispatchers.Main).launch {
                        dinosaurs?.let {
                            println("MainActivity -> updateShortStats, need to update achievements= $it")
                            ImageViewCompat.setImageTintList(binding.icon2,
                                ColorStateList.valueOf(if (it == 0) colorInactive else colorDino))
                            binding.durationText.setTextColor(if (it == 0) colorInactive else textColor)
                            binding.durationText.text = it.toString()
                        }
                    }
                    it.v1 = dinosaurs
                }

                if (it.v2 != achievements) {
                    CoroutineScope(Dispatchers.Main).launch {
                        achievements?.let {
                            println("MainActivity -> updateShortStats, need to update dinosaurs= $it")
                            ImageViewCompat.setImageTintList(binding.icon1,
                                ColorStateList.valueOf(if (it == 0) colorInactive else colorAch))
                            binding.subtitle.setTextColor(if (it == 0) colorInactive else textColor)
                            binding.subtitle.text = it.toString()
                        }
                    }
                    it.v2 = achievements
                }

                if (it.v3 != stars) {
                    CoroutineScope(Dispatchers.Main).launch {
                        stars?.let {
                            println("MainActivity -> updateShortStats, need to update stars= $it")
                            binding.icon3.background =
                                getDrawable(if (it != 0) R.drawable.ic_bottom_3_learned_stars else R.drawable.ic_bottom_5)
                            binding.label.setTextColor(if (it == 0) colorInactive else textColor)
                            binding.label.text = it.toString()
                        }
                    }
                    it.v3 = stars
                }
            }
            it.lock.unlock()
        }
    }

    /**
     * Called by the inherited connectivity handling. On reconnect while resumed, it starts the
     * same workers as a focus gain, but without repainting first.
     */
    override fun onConnected(connected: Boolean) {
        super.onConnected(connected)
        println("MainActivity -> onConnected, connected= $connected")
        if (connected && isResumed) {
            if (!courseDataWorker.isFresh()) courseDataWorker.start()
            userWorker.start()
            childrenWorker.start()
            currentStudentWorker.start()
        }
    }

    // IBaseWorkerCallbackHandler
    override fun onStarted() {}
    override fun onSuccess(response: Any?) {}
    override fun onFailure(message: String, exception: Exception?) {}
    /**
     * Dispatches on the worker's tag string and ignores unknown tags. Every call, including
     * CoursesDataWorker and unknown tags, ends by hiding leftPanel.
     */
    override fun onDone(tag: String, request: Request?) {
        println("MainActivity -> onDone, tag= $tag")
        when (tag) {
            "ChildrenWorker" -> {
                // After the children list refreshes, the current child may have changed, so the
                // mode type and all header UI are rebuilt from Realm.
                val realm = Realm.getDefaultInstance()
                val user = realm.where(User::class.java).findFirst()
                val currentChild = realm.where(Child::class.java).equalTo("id", user?.subuserId).findFirst()
                val modeType: Int = when (currentChild?.age) {
                    3 -> 1
                    6 -> 2
                    12 -> 3
                    else -> 1
                }

                val preferences =
                    getSharedPreferences(getString(R.string.preference_file_key), MODE_PRIVATE)
                preferences.edit().putInt(MODE_TYPE, modeType)
                    .apply()

                updateUserUI()
                updateChildUI()
                updateChildCoursesUI()
                updateShortStats()

                if (user != null) {
                    // start stats worker
                    val currentChild = realm.where(Child::class.java).equalTo("id", user.subuserId).findFirst()
                    if ((currentChild?.id != null) && (currentChild?.courseId != null))
                        shortStatsWorker.start(currentChild!!.id!!, currentChild.courseId!!)
                }

                // Closed only here, after the last Realm object has been read.
                realm.close()
                // Glide's request manager fragment is skipped. Every other attached fragment that
                // implements IStart is started again.
                supportFragmentManager.fragments.forEach {
                    if (it !is SupportRequestManagerFragment) (it as? IStart)?.start()
                }
            }
            "ShortStatsWorker" -> {
                // Repaints only the counters whose values changed.
                updateShortStats()
            }
            "UserWorker" -> {
                updateUserUI()
            }
            "CoursesDataWorker" -> {
            }
        }
        binding.leftPanel.visibility = View.INVISIBLE
    }

    /**
     * Worker errors are only logged. The UI and the leftPanel stay as they are.
     */
    override fun onError(tag: String, error: String?, action: BaseWorker.ErrorAction) {
        println("MainActivity -> onError, tag= $tag, error= $error, action= $action")
    }

    /**
     * Releases the shared player and the workers, clears the static logout flag so a new instance
     * starts normally, then cancels job and with it this scope's coroutines.
     */
    override fun onDestroy() {
        println("MainActivity -> onDestroy")
        super.onDestroy()
        MyApp.sharedAudioPlayer.recycle()
        courseDataWorker.recycle()
        userWorker.recycle()
        childrenWorker.recycle()
        shortStatsWorker.recycle()
        LOG_OUT_COMMAND = 0
        job.cancel()
    }

    /**
     * The order matters: super first for Hilt injection, then the view model, then binding before
     * any listener or view access. job, the colors and UI_COMMAND must be set before
     * setUpMainFragment runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on the lifecycle scope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            appOpenCountCoroutine()
        }
        // Keeps the screen on while this activity is in front.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        println("MainActivity -> onCreate, savedInstanceState= $savedInstanceState")

        // Scoped to this activity's ViewModelStore, so the same instance survives configuration
        // changes.
        subsViewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras )[SubscriptionPlanViewModel::class]
        // The listener is assigned before initViewModel runs, so it is already in place during
        // initialization.
        subsViewModel.apiResListener = this
        subsViewModel.initViewModel()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        // Hands the offline badge view to the inherited connectivity handling.
        offlineBadgeView = binding.dotText
        binding.frame.setOnClickListener(this)
        binding.row3.setOnClickListener(this)
        binding.row2.setOnClickListener(this)
        binding.row1.setOnClickListener(this)
        binding.rewindIcon.setOnClickListener(this)
        // bufferFrame uses a touch listener instead of a click listener, so any touch on it closes
        // the slider through onTouch.
        binding.bufferFrame.setOnTouchListener(this)
        binding.playButton.setOnClickListener(this)
        binding.actionButton.setOnClickListener(this)
        binding.forwardIcon.setOnClickListener(this)
        binding.seekBar.setOnSeekBarChangeListener(this)

        val realm = Realm.getDefaultInstance()
        // The copied user stays readable after the Realm close further down. The same Realm
        // instance stays open until the subscriptions have been copied.
        val user = realm.where(User::class.java).findFirst()?.let { realm.copyFromRealm(it) }
        // Tapping the overlay opens the language panel in rightPanel. The panel is closed through
        // onFragmentResult with its own tag.
        binding.overlayView.setOnClickListener{
            val innerFragment = FragmentSelectLanguage()
            supportFragmentManager.beginTransaction()
                .apply {
                    replace(R.id.rightPanel, innerFragment, FragmentSelectLanguage.TAG)
                    commit()
                }
            binding.rightPanel.visibility = View.VISIBLE

        }

        job = Job()

        // Reset on every create, because the static value may still be "" from an earlier
        // instance, which would leave rootView empty.
        UI_COMMAND = FragmentLessonsList.TAG
        colorInactive = getColorCompat(R.color.text_grey_80)
        textColor = getColorCompat(R.color.text_grey_99)
        colorDino = getColorCompat(R.color.dino_grey_ill)
        colorAch = getColorCompat(R.color.ach_grey_ill)
        colorStar = getColorCompat(R.color.border_grey_15)

        setUpMainFragment()

        val preferences =
            getSharedPreferences(getString(R.string.preference_file_key), MODE_PRIVATE)
        // Defaults to true when the key has never been saved.
        videoBgEnabled = preferences.getBoolean("video_bg_enabled", true)
        setupVideoControls()
        // Opens the assignments panel for users with a non-empty code. A missing user also opens
        // it, since null != "" is true.
        if (user?.studentCode != "") {
            val innerFragment = FragmentAllAssignments()
            supportFragmentManager.beginTransaction()
                .apply {
                    replace(R.id.rightPanel, innerFragment, FragmentAllAssignments.TAG)
                    commit()
                }
            myAssignmentsShowing = true
            binding.rightPanel.visibility = View.VISIBLE

        }
        // an active or trialing subscription means nothing needs restoring
        val subscription = realm.copyFromRealm(realm.where(ActualSubscriptions::class.java).findAll())
        realm.close()
        if (subscription.isNotEmpty()){
            for (sub in subscription){
                // The status is lowercased first, so "Trialing" matches too. A null status never
                // matches.
                val activated = listOf("active", "trialing").contains(sub.status?.lowercase())
                // Any one active or trialing subscription returns early, so nothing is restored.
                if (activated) return
            }
        }
        // Restores silently only when the user exists and its studentCode is exactly "". A missing
        // user gets no restore.
        if (user?.studentCode == "") restoreSubs(false)

    }

    /**
     * Stops the workers while the screen is in the background. onWindowFocusChanged and
     * onConnected start them again.
     */
    override fun onPause() {
        super.onPause()
        println("MainActivity -> onPause")
        mResumed = false
        courseDataWorker.cancel()
        userWorker.cancel()
        childrenWorker.cancel()
        shortStatsWorker.cancel()

    }

    /**
     * Public entry for an expired session. The flag prevents a second dialog until
     * launchWelcomeActivity clears it.
     */
    fun logout() {
        println("MainActivity -> logout")
        if (alerts.contains(AlertTypes.SESSION_EXPIRED)) return
        alerts.add(AlertTypes.SESSION_EXPIRED)
        val message = getString(R.string.logout_alert)
        basicErrorAlert(
            "",
            message,
            R.string.ok,
            launchWelcomeActivity
        )
    }

    /**
     * Fragments call this on resume. Only the four main list tags update mainFragmentTag; other
     * tags are ignored.
     */
    override fun onFragmentResumed(tag: String) {
        println("MainActivity -> onFragmentResumed, tag= $tag")
        when (tag) {
            FragmentLessonsList.TAG -> {
                mainFragmentTag = FragmentLessonsList.TAG
            }
            FragmentBooksList.TAG -> {
                mainFragmentTag = FragmentBooksList.TAG
            }
            FragmentSongsList.TAG -> {
                mainFragmentTag = FragmentSongsList.TAG
            }
            FragmentStoriesList.TAG -> {
                mainFragmentTag = FragmentStoriesList.TAG
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        println("MainActivity -> onActivityResult, requestCode= $requestCode, resultCode= $resultCode")
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            if(requestCode == PIN_AUTH)
            {
                val page = data?.getStringExtra("PAGE")
                // A null or unknown PAGE falls through and only returns.
                when(page) {
                    "DASHBOARD" -> {
                        var bundle = Bundle().apply {
                            putString("Dashboard", "Open Button")
                        }
                        var mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

                        // Logs an analytics event before the parent dashboard opens.
                        mFirebaseAnalytics.logEvent("MainActivity", bundle)
                        isUIenabled = false
                        val intent = Intent(this, DashboardActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivityForResult(intent, USER_MENU_REQUEST_CODE)
                        overridePendingTransition(0, 0)
                        isUIenabled = false
                    }
                    "LANGUAGE" -> {
                        val innerFragment = FragmentSelectLanguage()
                        supportFragmentManager.beginTransaction()
                            .apply {
                                replace(R.id.rightPanel, innerFragment, FragmentSelectLanguage.TAG)
                                commit()
                            }
                        binding.rightPanel.visibility = View.VISIBLE
                    }
                    "SUBUSER" -> {
                        isUIenabled = false
                        val intent = Intent(this, ChildMenuActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivityForResult(intent, USER_MENU_REQUEST_CODE)
                        overridePendingTransition(0, 0)
                    }
                }

                return
            }

            // Only menu-type results carry RESULT_KEY, so every other request code stops here.
            if(requestCode != USER_MENU_REQUEST_CODE) return
            val result = data ?: return

            // A result without the key is ignored, so the 0 default below is only a fallback
            // value.
            if (!result.hasExtra(RESULT_KEY)) return
            when (data.getIntExtra(RESULT_KEY, 0)){
                // Opens the lessons plan in bufferFrame under the tag that onFragmentResult uses
                // to close it.
                1 -> { // open lessons plan
                    println("MainActivity -> open Your achievements slider")

                    binding.bufferFrame.visibility = View.VISIBLE
                    binding.bufferFrame.isEnabled = true

                    val innerFragment = FragmentLessonsPlan()

                    supportFragmentManager.beginTransaction()
                        .apply {
                            replace(R.id.bufferFrame, innerFragment, "fragment_lessons_plan")
                            commit()
                        }

                }
                // Reuses the click handlers, including their checks that skip a second copy of the
                // slider.
                2 -> { // click on dinosaurs
                    binding.row2.performClick()
                }
                3 -> { // click on achievements
                    binding.row1.performClick()

                }
                // Codes 4 and 5 differ only in the gate type. The gate is added to the back stack
                // and is closed through onFragmentResult.
                4 -> { // parental gate before the parental dashboard
                    binding.bufferFrame.visibility = View.VISIBLE
                    binding.bufferFrame.isEnabled = true

                    val arguments = Bundle()
                    arguments.putSerializable("parent_gate_type", FragmentParentalGates.IntentValue.PARENTAL_DASHBOARD)
                    val fragmentParentalGates = FragmentParentalGates()
                    fragmentParentalGates.arguments = arguments
                    supportFragmentManager.beginTransaction().replace(R.id.bufferFrame, fragmentParentalGates, "fragment_parental_gates").addToBackStack(null).commit()
                }
                5 -> { // parental gate before help
                    binding.bufferFrame.visibility = View.VISIBLE
                    binding.bufferFrame.isEnabled = true

                    val arguments = Bundle()
                    arguments.putSerializable("parent_gate_type", FragmentParentalGates.IntentValue.HELP)
                    val fragmentParentalGates = FragmentParentalGates()
                    fragmentParentalGates.arguments = arguments
                    supportFragmentManager.beginTransaction().replace(R.id.bufferFrame, fragmentParentalGates, "fragment_parental_gates").addToBackStack(null).commit()
                }
                // Asks for confirmation. On confirm it wipes all local Realm data, sets the school
                // id to 0, starts the welcome screen in a fresh task and finishes.
                6 -> {
                    val title = getString(R.string.logout_title)
                    val message = getString(R.string.are_you_sure_logout)
                    this@MainActivity.basicPositiveNegativeDialog(title, message, R.string.logout,
                        R.string.cancel, { _: DialogInterface, _: Int ->
                            val realm = Realm.getDefaultInstance()
                            // Realm requires writes inside a transaction, so deleteAll is wrapped
                            // in begin and commit.
                            realm.beginTransaction()
                            realm.deleteAll()
                            realm.commitTransaction()
                            realm.close()
                            val intent = Intent(this, WelcomeActivity::class.java)
                            val prefs = getSharedPreferences(
                                getString(R.string.preference_file_key),
                                Context.MODE_PRIVATE
                            )
                            prefs.edit().putInt(CURRENT_SCHOOL_ID, 0)
                                .apply() // clears the current school id
                            // CLEAR_TASK combined with NEW_TASK removes the existing task, so back
                            // cannot return to this screen after logout.
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                            overridePendingTransition(R.anim.slide_out_down, 0)
                            finish()
                        }, null)
                }
                // Reopens the assignments panel and marks it as showing.
                8 -> { // show all assignments
                    val innerFragment = FragmentAllAssignments()
                    supportFragmentManager.beginTransaction()
                        .apply {
                            replace(R.id.rightPanel, innerFragment, FragmentAllAssignments.TAG)
                            commit()
                        }
                    myAssignmentsShowing = true

                    binding.rightPanel.visibility = View.VISIBLE

                }
            }

        }
    }

    /**
     * Any touch event while bufferFrame is enabled, whether down, move or up, closes the slider.
     * Disabling the frame first means the later events of the same gesture do nothing. Returning
     * false leaves the event to normal handling.
     */
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        println("MainActivity -> onTouch, motionEvent= ${motionEvent.action}")
        if (view.id == binding.bufferFrame.id && binding.bufferFrame.isEnabled){
            println("MainActivity -> onTouch 1")
            if (motionEvent.action == MotionEvent.ACTION_UP){
                println("MainActivity -> onTouch 2")
            }
            else{
                println("MainActivity -> onTouch 3")
            }
            binding.bufferFrame.isEnabled = false
            onBackPressed()
        }

        return false
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser)
            // Only drags by the user change the volume, for example progress 40 × 0.01 = 0.4.
            // Progress set by setupMusicControls is ignored.
            MyApp.sharedAudioPlayer.setVolume_(0.01F * progress)
    }
    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    /**
     * The volume is saved once, when the drag ends, instead of on every step.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        seekBar?.let {
            MyApp.sharedAudioPlayer.saveVolume(it.progress * 0.01F)
        }
    }

    /**
     * Central close and next-step handler for the panels. Closing replaces the panel with an empty
     * untagged fragment under the slide animations, so later tag lookups no longer find it.
     */
    override fun onFragmentResult(tag: String, resultString: String?, resultInt: Int?) {
        when(tag){
            FragmentSelectLanguage.TAG -> {
                val innerFragment = Fragment()
                // Any exception from building or committing this transaction is ignored, so the
                // panel is hidden either way.
                try{
                    supportFragmentManager.beginTransaction()
                        .apply {
                            setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_right, R.anim.slide_from_right, R.anim.slide_to_right)
                            replace(R.id.rightPanel, innerFragment, null)
                            commit()
                        }
                }catch (e: Exception){}
                binding.rightPanel.visibility = View.INVISIBLE
                // resultInt must not be null here. -1, sent by closeSlider, skips the refresh; any
                // value of 0 or more reruns the focus-gain path to reload the UI.
                if (resultInt!! > -1) {
                    onWindowFocusChanged(true)
                }
            }
            FragmentYourStars.TAG -> {
                val innerFragment = Fragment()
                supportFragmentManager.beginTransaction()
                    .apply {
                        setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_right, R.anim.slide_from_right, R.anim.slide_to_right)
                        replace(R.id.rightPanel, innerFragment, null)
                        commit()
                    }
                binding.rightPanel.visibility = View.INVISIBLE
            }
            FragmentAllAssignments.TAG -> {
                myAssignmentsShowing = false
                val innerFragment = Fragment()

                supportFragmentManager.beginTransaction()
                    .apply {
                        setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_right, R.anim.slide_from_right, R.anim.slide_to_right)
                        replace(R.id.rightPanel, innerFragment, null)
                        commit()
                    }
                binding.rightPanel.visibility = View.INVISIBLE
            }
            "fragment_lessons_plan" -> {
                // The frame is hidden and disabled before the placeholder replaces the plan, so
                // onTouch stops acting on it.
                binding.bufferFrame.visibility = View.GONE
                binding.bufferFrame.isEnabled = false

                val innerFragment = Fragment()
                supportFragmentManager.beginTransaction()
                        .apply {
                            setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_right, R.anim.slide_from_right, R.anim.slide_to_right)
                            replace(R.id.bufferFrame, innerFragment, null)
                            commit()
                        }
            }
            "fragment_lessons_plan_worksheet" -> {
                binding.bufferFrame.visibility = View.VISIBLE
                binding.bufferFrame.isEnabled = true

                val arguments = Bundle()
                arguments.putSerializable("parent_gate_type", FragmentParentalGates.IntentValue.WORKSHEET)
                val fragmentParentalGates = FragmentParentalGates()
                fragmentParentalGates.arguments = arguments
                supportFragmentManager.beginTransaction().replace(R.id.bufferFrame, fragmentParentalGates, "fragment_parental_gates").addToBackStack(null)
                        .commit()
            }
            "fragment_parental_gates" -> {
                // Closes the gate, then acts on resultString, which is compared case-sensitively
                // with each gate type's value.
                binding.bufferFrame.visibility = View.GONE
                binding.bufferFrame.isEnabled = false
                val innerFragment = Fragment()
                supportFragmentManager.beginTransaction()
                    .apply {
                        setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_right, R.anim.slide_from_right, R.anim.slide_to_right)
                        replace(R.id.bufferFrame, innerFragment, null)
                        commit()
                    }

                if (resultString.equals(FragmentParentalGates.IntentValue.PARENTAL_DASHBOARD.value, false)){
                    val title = getString(R.string.go_to_parental_dashboard_on_browser)
                    val message = getString(R.string.go_to_parental_dashboard_on_browser_description)
                    this@MainActivity.basicPositiveNegativeDialog(title, message, R.string.ok,
                        R.string.cancel, { _: DialogInterface, _: Int ->
                            val navIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/profile/parents/children"))
                            val packageManager = this.packageManager
                            // The view intent is started only when some app can handle it.
                            // Otherwise the confirm action does nothing.
                            if (packageManager != null && navIntent.resolveActivity(packageManager) != null) {
                                navIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(navIntent)
                            }
                        }, null)
                } else if (resultString.equals(FragmentParentalGates.IntentValue.HELP.value, false)){
                    val title = getString(R.string.go_to_parental_dashboard_on_browser)
                    val message = getString(R.string.go_to_parental_dashboard_on_browser_description)
                    this@MainActivity.basicPositiveNegativeDialog(title, message, R.string.ok,
                        R.string.cancel, { _: DialogInterface, _: Int ->
                            val browserIntent =
                                Intent(Intent.ACTION_VIEW).apply {
                                    data = Uri.parse("https://help.app.example/")
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                            // When no browser is found, the same address is copied to the
                            // clipboard and a toast says so.
                            try{
                                startActivity(browserIntent)
                            }catch (exception: ActivityNotFoundException){
                                // copy link to clipboard
                                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                                val clip = ClipData.newPlainText("url", "https://help.app.example/")
                                clipboard.setPrimaryClip(clip)
                                Toast.makeText(this, getString(R.string.link_copied_to_clipboard), Toast.LENGTH_LONG).show()
                            }
                        }, null)

                } else if (resultString.equals(FragmentParentalGates.IntentValue.WORKSHEET.value, false)){
                    val title = getString(R.string.go_to_parental_dashboard_on_browser)
                    val message = getString(R.string.go_to_parental_dashboard_on_browser_description)
                    this@MainActivity.basicPositiveNegativeDialog(title, message, R.string.ok,
                        R.string.cancel, { _: DialogInterface, _: Int ->
                            val url = Constants.SELECTED_LESSONS_PLAN_URL

                            val intent = Intent(this, PdfViewerActivity::class.java)
                            intent.putExtra("pdf_file_url", url)
                            intent.putExtra("pdf_file_title", "")
                            intent.putExtra("pdf_file_directory", "e")
                            intent.putExtra("enable_download", false)
                            PdfViewerActivity.isPDFFromPath = false
                            startActivity(intent)
                        }, null)
                }

            }

            else -> if (resultString == "close") closeSlider()
        }
    }
}
