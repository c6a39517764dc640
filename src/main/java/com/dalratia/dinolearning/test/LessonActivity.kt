/*
 * Shows one lesson: which of its video, games and test sections exist, whether each is completed,
 * a star frame for average progress, and the dinosaur reward once the test is done. onCreate
 * builds LessonBinding by hand from the inflated layout and fails at once if a required view is
 * absent. onStart fills the screen from stored data through lessonLoadCoroutine, and onResume
 * downloads the full lesson through OkHttpHelper.UniHandler_x2. Lesson and token refresh responses
 * both arrive in responseStringCallback, which passes them to handleLessonResponse. Coroutines run
 * on Dispatchers.Main under job, and the single uniHandler field holds the request in flight,
 * recycled before a new one and on pause or destroy.
 */
package com.dalratia.dinolearning.test

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.dalratia.dinolearning.test.data.api.models.data.LessonData
import com.dalratia.dinolearning.test.data.api.models.data.LessonFullData
import com.dalratia.dinolearning.test.helpers.DBHelper
import com.dalratia.dinolearning.test.helpers.GlideUrlCustomCacheKey
import com.dalratia.dinolearning.test.helpers.basicErrorAlert
import com.dalratia.dinolearning.test.helpers.checkConnection
import com.dalratia.dinolearning.test.helpers.hideKeyboard
import com.dalratia.dinolearning.test.helpers.hideSystemBars
import com.dalratia.dinolearning.test.helpers.web.OkHttpHelper
import com.dalratia.dinolearning.test.helpers.web.ResponseData
import com.dalratia.dinolearning.test.ui.games.GamesActivity
import com.dalratia.dinolearning.test.ui.video.VideoActivity
import com.google.android.material.button.MaterialButton
import app.databinding.LessonBinding
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LessonActivity : AppCompatActivity(), View.OnClickListener, CoroutineScope  {

    private var startTag: String? = ""
    /**
     * Lesson id from the intent, or -1 when the extra is absent; downloading and both navigation
     * methods do nothing useful unless it is at least 0.
     */
    internal var startTagLessonId = -1
    private lateinit var factoryFade: DrawableCrossFadeFactory
    internal lateinit var binding: LessonBinding
    internal lateinit var dbHelper: DBHelper
    private lateinit var job: Job
    /**
     * At most one request handler is kept; it is recycled before being replaced and again in
     * onPause and onDestroy, so a stale response handler is not left running.
     */
    private var uniHandler: OkHttpHelper.UniHandler? = null
    internal var tokenExpiredAt: String? = null
    companion object {
        // REQUEST TAGS
        private const val REQUEST_TAG_LESSONS_GET = "all/units"
        private const val REQUEST_TAG_AUTH_REFRESH = "auth/refresh"
        // MS DELAYS
        private const val TIME_MS_DELAY_BEFORE_RETRY = 3000L
        private const val TIME_MS_DELAY_RETRY_ON_NO_CONNECTION = 5000L
    }
    /**
     * Every launch in this activity runs on the main thread as a child of job, so cancelling job
     * in onDestroy stops them all; job is set in onCreate, so launching earlier would fail on the
     * uninitialised lateinit.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Back is routed to close so leaving always plays the same slide-out animation; super is
     * deliberately not called, hence the suppression.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        close()
    }

    override fun onClick(v: View) {
        System.out.println("LessonActivity -> onClick, v.id= ${v.id}")
        // The keyboard is hidden before any button is handled, including ones not matched below.
        hideKeyboard()
        when (v.id) {
            binding.closeButton.id -> close()
            binding.videoButton.id -> {
                println("LessonActivity -> onClick -> play video")
                startVideoActivity()
            }

            binding.gamesButton.id -> {
                println("LessonActivity -> onClick -> play games")
                // GamesActivity receives start_tag 0 for the games button and 1 for the test
                // button.
                startGamesActivity(0)
            }

            binding.testButton.id -> {
                println("LessonActivity -> onClick -> do test")
                startGamesActivity(1)
            }

        }
    }

    private fun close() {
        finish()
        // Called after finish so the animation applies to this screen leaving: nothing for the
        // incoming one, slide to the right for this one.
        overridePendingTransition(R.anim.nothing, R.anim.slide_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        System.out.println("LessonActivity -> onCreate")
        startTag = intent.getStringExtra("start_tag")
        startTagLessonId = intent.getIntExtra("start_tag_lesson_id", -1)
        hideSystemBars()

        // Inflated with no parent; the root must be a ConstraintLayout because of the cast below,
        // otherwise a ClassCastException is thrown.
        val view: View = layoutInflater.inflate(R.layout.lesson, null, false)
        // every required child view must be present, otherwise the missing id is reported
        val starsFrame = view.findViewById<ImageView>(R.id.stars_frame) ?: missingView(view, R.id.stars_frame)
        val gamesDoneImage = view.findViewById<ImageView>(R.id.games_done_image) ?: missingView(view, R.id.games_done_image)
        val dinoImage = view.findViewById<ImageView>(R.id.dino_image) ?: missingView(view, R.id.dino_image)
        val dinoAnimation = view.findViewById<LottieAnimationView>(R.id.dino_animation) ?: missingView(view, R.id.dino_animation)
        val testDoneImage = view.findViewById<ImageView>(R.id.test_done_image) ?: missingView(view, R.id.test_done_image)
        val videoDoneImage = view.findViewById<ImageView>(R.id.video_done_image) ?: missingView(view, R.id.video_done_image)
        // The controls and thirdRow views are only checked for presence; they are not handed to
        // LessonBinding.
        view.findViewById<RelativeLayout>(R.id.controls) ?: missingView(view, R.id.controls)
        val closeButton = view.findViewById<MaterialButton>(R.id.lesson_close_button) ?: missingView(view, R.id.lesson_close_button)
        val gamesButton = view.findViewById<LinearLayout>(R.id.games_button) ?: missingView(view, R.id.games_button)
        val gamesLayout = view.findViewById<LinearLayout>(R.id.games_layout) ?: missingView(view, R.id.games_layout)
        val titleText = view.findViewById<AppCompatTextView>(R.id.lesson_title_text) ?: missingView(view, R.id.lesson_title_text)
        val connectionImage = view.findViewById<AppCompatImageView>(R.id.connection_image) ?: missingView(view, R.id.connection_image)
        val testButton = view.findViewById<LinearLayout>(R.id.test_button) ?: missingView(view, R.id.test_button)
        val testLayout = view.findViewById<LinearLayout>(R.id.test_layout) ?: missingView(view, R.id.test_layout)
        val videoButton = view.findViewById<LinearLayout>(R.id.video_button) ?: missingView(view, R.id.video_button)
        val videoLayout = view.findViewById<LinearLayout>(R.id.video_layout) ?: missingView(view, R.id.video_layout)
        val progressBar = view.findViewById<ProgressBar>(R.id.overlay) ?: missingView(view, R.id.overlay)
        view.findViewById<LinearLayout>(R.id.thirdRow) ?: missingView(view, R.id.thirdRow)
        val rootView = view as ConstraintLayout
        // Arguments are positional and must stay in the order LessonBinding's constructor expects.
        binding = LessonBinding(
            rootView,
            starsFrame,
            gamesDoneImage,
            dinoImage,
            dinoAnimation,
            testDoneImage,
            videoDoneImage,
            closeButton,
            gamesButton,
            gamesLayout,
            titleText,
            connectionImage,
            testButton,
            testLayout,
            videoButton,
            videoLayout,
            progressBar
        )
        setContentView(rootView)
        binding.closeButton.setOnClickListener(this@LessonActivity)
        binding.videoButton.setOnClickListener(this@LessonActivity)
        binding.gamesButton.setOnClickListener(this@LessonActivity)
        binding.testButton.setOnClickListener(this@LessonActivity)

        // dbHelper and job must be ready here, before onStart and onResume use them.
        dbHelper = DBHelper.getInstance(this@LessonActivity)
        job = Job()
        // Both indicators start hidden; checkConnection is later given these two views.
        binding.connectionImage.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        // Cross-fade lasting 300 ms.
        factoryFade = DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()
    }

    /**
     * Returning Nothing lets this sit on the right of an elvis operator; the message carries the
     * full resource name of the missing id, such as package:id/stars_frame.
     */
    private fun missingView(rootView: View, id: Int): Nothing {
        throw NullPointerException(
            "Missing required view with ID: ${rootView.resources.getResourceName(
                id
            )}"
        )
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // System bars are hidden again each time the window regains or loses focus, for example
        // after a dialog closes.
        this@LessonActivity.hideSystemBars()
    }

    override fun onDestroy() {
        // Cancelling job first stops pending coroutines before the handler is recycled and the
        // activity is torn down.
        job.cancel()
        uniHandler?.recycle()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pausing hides the spinner and drops the running request; onResume then starts a fresh
        // download.
        binding.progressBar.visibility = View.GONE
        uniHandler?.recycle()
    }

    override fun onResume() {
        super.onResume()
        System.out.println("LessonActivity -> onResume")
        // The download runs only when the app's lifecycle callbacks report this activity as the
        // current one.
        if (MyApp.mFTActivityLifecycleCallbacks.currentActivity is LessonActivity) {
            downloadLessonFull()
        }
        hideSystemBars()
    }

    override fun onStart() {
        super.onStart()
        System.out.println("LessonActivity -> onStart")
        // Stored data is shown first; a missing connection only raises an alert and does not stop
        // the screen.
        setUIonStart()
        if (!this@LessonActivity.checkConnection(binding.progressBar, binding.connectionImage)) {
            basicErrorAlert(
                "",
                getString(R.string.no_connection_check_network_message),
                R.string.I_understand
            )
        }
        this@LessonActivity.hideSystemBars()
    }

    /**
     * Handles the responses of the lesson and token refresh requests
     */
    private var responseStringCallback: ((ResponseData) -> Unit)? = { data ->
            launch{
                // Runs handleLessonResponse in this activity's scope on Dispatchers.Main, so it is
                // cancelled together with job.
                handleLessonResponse(data, this@LessonActivity)
            }
    }

    /**
     * A section is hidden when its list is null or empty; each done flag falls back to false when
     * completed or the flag itself is null.
     */
    internal fun refreshUIfull(item: LessonFullData) {
        with(item){
            binding.videoLayout.visibility = if (videos.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.gamesLayout.visibility = if (games.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.testLayout.visibility = if (tests.isNullOrEmpty()) View.GONE else View.VISIBLE

            val videoDone = completed?.video?:false
            val gamesDone = completed?.game?:false
            val testsDone = completed?.test?:false

            when (videoDone){
                true -> { binding.videoDoneImage.setImageResource(R.drawable.quiz_done) }
                else -> { binding.videoDoneImage.setImageResource(R.drawable.quiz_not_done) }
            }
            when (gamesDone){
                true -> { binding.gamesDoneImage.setImageResource(R.drawable.quiz_done) }
                else -> { binding.gamesDoneImage.setImageResource(R.drawable.quiz_not_done) }
            }
            when (testsDone){
                true ->
                {
                    binding.testDoneImage.setImageResource(R.drawable.quiz_done)
                    // The dinosaur is only loaded when the test is done; a null or empty picture
                    // leaves both dinosaur views untouched.
                    dinosaur?.picture?.let {
                        // dinosaur is shown as a Lottie animation for .json files, otherwise as an image
                            when {
                                // The file extension picks the view, for example rex.json goes to
                                // the Lottie view and rex.png goes to the image view through
                                // Glide.
                                it.isNotEmpty() && it.endsWith(".json") -> {
                                    binding.dinoAnimation.visibility = View.VISIBLE
                                    binding.dinoImage.visibility = View.GONE
                                    val fileName = it
                                    with (binding.dinoAnimation) {
                                        setAnimationFromUrl(fileName)
                                        // Setting an empty failure listener replaces Lottie's
                                        // default one, which throws when an animation fails to
                                        // load.
                                        setFailureListener { }
                                    }
                                }
                                it.isNotEmpty() && !it.endsWith(".json") -> {
                                    binding.dinoAnimation.visibility = View.GONE
                                    binding.dinoImage.visibility = View.VISIBLE
                                    val fileName = it
                                    Glide
                                        .with(this@LessonActivity)
                                        .asDrawable()
                                        .load(GlideUrlCustomCacheKey(fileName))
                                        .into(binding.dinoImage)
                                }
                            }
                    }
                }
                else -> { binding.testDoneImage.setImageResource(R.drawable.quiz_not_done) }
            }
            // A null completed gives 0 and the no-stars frame; 1, 2 and 3 choose their frames, and
            // any other value, such as 4, also shows no stars.
            when (completed?.getAverageProgress()?:0){
                1 -> binding.starsFrame.setImageResource(R.drawable.bright_frame_one_star)
                2 -> binding.starsFrame.setImageResource(R.drawable.bright_frame_two_stars)
                3 -> binding.starsFrame.setImageResource(R.drawable.bright_frame_three_stars)
                else -> { binding.starsFrame.setImageResource(R.drawable.bright_frame_no_stars) }
            }
        }
    }

    internal fun downloadLessonFull(){
        // When offline, retrying is handed to downloadLessonAfterDelay in a coroutine, and this
        // call returns without sending a request.
        if (!this@LessonActivity.checkConnection(binding.progressBar, binding.connectionImage)){
            launch{
                downloadLessonAfterDelay(this@LessonActivity)
            }
            return
        }
        binding.progressBar.visibility = View.VISIBLE
        // Any earlier request is recycled before a new one is built.
        uniHandler?.recycle()
        val user = dbHelper.getUser()
        // child_id is used only when it is non-negative; a child_id of -1 or a missing user gives
        // null and the error toast below.
        val familyId = if (user?.child_id != null && user.child_id!! >= 0) user.child_id else null
        if (familyId == null || startTagLessonId < 0) {
            Toast.makeText(this@LessonActivity, getString(R.string.error_occurred), Toast.LENGTH_LONG).show()
            return
        }
        // request stays null when there is no user or no access token, which leads to the else
        // branch.
        val request = user?.accessToken?.let {
            OkHttpHelper.getRequestLesson(familyId, startTagLessonId, it)
        }
        if (request != null) {
            val handler = OkHttpHelper.UniHandler_x2(
                request,
                0L,
                OkHttpHelper.getInstance()?.client,
                REQUEST_TAG_LESSONS_GET,
                responseStringCallback
            )
            // The handler is stored before execute so onPause and onDestroy can recycle it while
            // it is running.
            uniHandler = handler
            handler.execute()
        } else {
            println("LessonActivity -> updateChildren, ERROR in getRequestLesson")
            Toast.makeText(this@LessonActivity, getString(R.string.error_occurred), Toast.LENGTH_LONG).show()
            binding.progressBar.visibility = View.GONE
        }
    }

    private fun setUIonStart(){
        println("LessonActivity -> refreshUI, from DB")
        // Loading from the database runs as a coroutine on the main dispatcher.
        launch { lessonLoadCoroutine() }
    }


    internal fun refreshUIshort(item: LessonData?) {
        // A missing item or name clears the title.
        binding.titleText.text = item?.name?:null
    }

    private fun startGamesActivity(startTag: Int) {
        println("LessonActivity -> startGamesActivity")
        // Navigation is skipped when there is no valid lesson id.
        if (startTagLessonId >= 0){
            val intent = Intent(this@LessonActivity, GamesActivity::class.java).apply {
                putExtra("start_tag", startTag)
                putExtra("start_tag_lesson_id", startTagLessonId)
                // start_tag_url carries the lesson id as well.
                putExtra("start_tag_url", startTagLessonId)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            startActivity(intent)
            // An exit animation of 0 means this screen shows no exit animation.
            overridePendingTransition(R.anim.nothing, 0)
        }
    }

    private fun startVideoActivity() {
        println("LessonActivity -> startVideoActivity")
        if (startTagLessonId >= 0){
            val intent = Intent(this@LessonActivity, VideoActivity::class.java).apply {
                putExtra("start_tag_lesson_id", startTagLessonId)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            startActivity(intent)
            overridePendingTransition(R.anim.nothing, 0)
        }
    }

    /**
     * Shows the generic error and closes the screen; no stored tokens are touched here.
     */
    internal fun logout(){
        println("LessonActivity -> logout")
        Toast.makeText(this@LessonActivity, getString(R.string.error_occurred), Toast.LENGTH_LONG).show()
        finish()
    }

    internal fun updateTokens(){
        println("LessonActivity -> updateTokens")
        // When offline, the refresh is handed to tokenRefreshCoroutine and this call returns.
        if (!this@LessonActivity.checkConnection(binding.progressBar, binding.connectionImage)){
            launch{
                tokenRefreshCoroutine(this@LessonActivity)
            }
            return
        }
        binding.progressBar.visibility = View.VISIBLE
        val user = dbHelper.getUser()
        uniHandler?.recycle()
        // try to send request to server
        val request = user?.refreshToken?.let { OkHttpHelper.getRequestAuthRefresh(it) }
        if (request != null) {
            // Uses the same callback as the lesson request, told apart by
            // REQUEST_TAG_AUTH_REFRESH.
            val handler = OkHttpHelper.UniHandler_x2(
                request,
                0L,
                OkHttpHelper.getInstance()?.client,
                REQUEST_TAG_AUTH_REFRESH,
                responseStringCallback
            )
            uniHandler = handler
            handler.execute()
        } else {
            println("LessonActivity -> updateTokens, ERROR in getRequestAuthRefresh")
            logout()
        }
    }
}
