/*
 * Plays one lesson video full screen with ExoPlayer and turns the end of playback into a
 * lesson-completion flow. On creation it reads the lesson, song, story and type ids from the
 * intent or from saved state, and registers an observer on the view model's lesson data before
 * starting the load. The first question's source URL of the loaded lesson is handed to the player.
 * The player's state callbacks drive the loading overlay, a once-per-second tick that awards
 * coins, and, on STATE_ENDED, a Realm lookup that posts the completion and shows FragmentReward.
 * The reward callbacks then either replay the video from zero or slide the screen away and finish.
 */
package com.dalratia.dinolearning.test.ui.video

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.dalratia.dinolearning.test.ConnFragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.databinding.ActivityVideoBinding
import com.dalratia.dinolearning.test.MyApp
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.fragments.FragmentReward
import com.dalratia.dinolearning.test.fragments.IFragmentResultListener
import com.dalratia.dinolearning.test.helpers.ApiResListener
import com.dalratia.dinolearning.test.helpers.PreferencesHelper
import com.dalratia.dinolearning.test.realm.models.Child
import com.dalratia.dinolearning.test.realm.models.ChildCourseOption
import com.dalratia.dinolearning.test.realm.models.Dinosaur
import com.dalratia.dinolearning.test.realm.models.Lesson
import com.dalratia.dinolearning.test.realm.models.LessonCompleted
import com.dalratia.dinolearning.test.realm.models.LessonType
import com.dalratia.dinolearning.test.realm.models.User
import com.dalratia.dinolearning.test.viewmodels.LessonViewModel
import com.dalratia.dinolearning.test.viewmodels.loadLessonDetail
import com.dalratia.dinolearning.test.views.TextViewWithDot
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint(ConnFragmentActivity::class)
class VideoActivity : Hilt_VideoActivity(), IFragmentResultListener, CoroutineScope,
    FragmentReward.IRewardFragmentListener, ApiResListener, Player.Listener {

    /**
     * Null until lesson data arrives, and null again after releasePlayer, so every use goes
     * through a safe call; lifecycle calls made before loading finishes do nothing.
     */
    private var exoPlayer: ExoPlayer? = null
    private var isVideoCompleted = false //true if the video is finished

    private lateinit var lessonViewModel: LessonViewModel
    /**
     * Written to and restored from saved state, and reset to 0 on replay.
     */
    private var pos = 0
    private var isLessonLoaded = false

    /**
     * A value of -1 means the id was not supplied; onCompletion uses the first non-negative id in
     * the order lesson, song, story.
     */
    private var lessonId: Int = -1
    private var storyId: Int = -1
    private var songId: Int = -1
    private var selectedLessonTypeId: Int  = -1

    private var isAssignment: Boolean = false

    lateinit var binding: ActivityVideoBinding
    private var playbackPosition: Long = 0

    private var playWhenReady = true

    private var isClosed = false

    private lateinit var job: Job

    /**
     * Combines the main dispatcher with job, so cancelling job in onDestroy cancels the lesson
     * load started in onCreate.
     */
    override val coroutineContext: CoroutineContext
        get() {
            return Dispatchers.Main + job
        }

    private lateinit var styledPlayerView: StyledPlayerView

    /**
     * Holds a playback second, not a timestamp; updateProgressBar compares against it so that one
     * second never awards coins twice.
     */
    private var lastUpdatedTime: Long = 0 

    private val updateProgressAction = Runnable {
        updateProgressBar()
    }
    /**
     * Built while the activity is constructed, so it posts updateProgressAction back to the main
     * thread's looper.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        println("VideoActivity -> onCreate, savedInstanceState= $savedInstanceState")
        super.onCreate(savedInstanceState)

        // Keep the screen on
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Every view of the layout is required, the first missing one is reported
        val view = layoutInflater.inflate(R.layout.activity_video, null, false)
        val contentContainer = view as RelativeLayout
        // Throws on the first lookup that fails, naming the missing view by its resource name, so
        // a layout lacking any listed id cannot start the activity.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val dot: TextViewWithDot = ViewBindings.findChildViewById(view, R.id.dot_text) ?: missingView(R.id.dot_text)
        ViewBindings.findChildViewById<StyledPlayerView>(view, R.id.styledPlayerView) ?: missingView(R.id.styledPlayerView)
        val overlay: FrameLayout = ViewBindings.findChildViewById(view, R.id.overlay) ?: missingView(R.id.overlay)
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.rewardContainer) ?: missingView(R.id.rewardContainer)
        val coinsLayout: ConstraintLayout = ViewBindings.findChildViewById(view, R.id.coins_layout) ?: missingView(R.id.coins_layout)
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.rewardContainer) ?: missingView(R.id.rewardContainer)
        ViewBindings.findChildViewById<TextView>(view, R.id.coins_text) ?: missingView(R.id.coins_text)
        val closeButton: MaterialButton = ViewBindings.findChildViewById(view, R.id.close_video_button) ?: missingView(R.id.close_video_button)
        ViewBindings.findChildViewById<FrameLayout>(view, R.id.video_frame) ?: missingView(R.id.video_frame)
        ViewBindings.findChildViewById<TextureView>(view, R.id.video_texture) ?: missingView(R.id.video_texture)
        // The binding is assembled by hand from the looked-up views; the root RelativeLayout is
        // passed both as root and as contentContainer, which animateClose slides away.
        binding = ActivityVideoBinding(contentContainer, contentContainer, dot, overlay, coinsLayout, closeButton)
        setContentView(binding.root)

        lessonViewModel = ViewModelProvider(this).get(LessonViewModel::class.java)
        lessonViewModel.apiResListener = this@VideoActivity

        styledPlayerView = findViewById(R.id.styledPlayerView)

        offlineBadgeView = binding.dot

        // On a fresh start the ids come from the intent extras; after recreation they come from
        // the bundle written by onSaveInstanceState, together with the completion flag and the
        // playback position where the player should resume.
        if (savedInstanceState == null) {
            lessonId = intent.getIntExtra("start_tag_lesson_id", -1)
            songId = intent.getIntExtra("start_tag_song_id", -1)
            storyId = intent.getIntExtra("start_tag_story_id", -1)

            selectedLessonTypeId = intent.getIntExtra("start_tag_type_id", -1)
        } else {
            pos = savedInstanceState.getInt("position", 1)
            lessonId = savedInstanceState.getInt("start_tag_lesson_id", -1)
            songId = savedInstanceState.getInt("start_tag_song_id", -1)
            storyId = savedInstanceState.getInt("start_tag_story_id", -1)
            selectedLessonTypeId = savedInstanceState.getInt("start_tag_type_id", -1)

            isVideoCompleted = savedInstanceState.getBoolean("isVideoCompleted", false)

            playbackPosition = savedInstanceState.getLong("playBackPosition")
        }

        // Read from the intent on both paths, because the intent survives recreation.
        if(intent.hasExtra("is_assignment")) {
            isAssignment = intent.getBooleanExtra("is_assignment", false)
        }

        // Must be set before launch below: coroutineContext reads the lateinit job, so launching
        // first would throw.
        job = Job()

        println("VideoActivity -> onCreate, pos= $pos, lessonId= $lessonId, storyId= $storyId, songId= $songId")
        // The observer is registered before the load is launched, so handleLessonData receives the
        // result of that load.
        setObserver()
        launch { lessonViewModel.loadLessonDetail(lessonId) }

        binding.closeButton.setOnClickListener { finish() }
    }

    /**
     * Finishes through a fresh main-thread coroutine instead of calling finish directly, so a
     * failure reported from any thread still closes the activity on the main thread; this scope is
     * not tied to job.
     */
    private fun doOnError() {
        println("VideoActivity -> doOnError")

        CoroutineScope(Dispatchers.Main).launch {
            finish()
        }
    }

    override fun onSuccess(response: Any?) {
        //do nothing
    }

    override fun onFailure(message: String, exception: Exception?) {
        doOnError()
    }

    /**
     * Both an empty question list and an empty src on the first question end the activity, because
     * playback has no URL without them; otherwise only the first question's src is played.
     */
    private fun handleLessonData(it: Lesson.LessonDataFull) {
        if (it.questions.isNullOrEmpty() || it.questions?.first()?.src.isNullOrEmpty()) {
            doOnError()
        } else {
            preparePlayer(it.questions?.first()?.src)
            isLessonLoaded = true
        }
    }

    /**
     * Back presses are ignored, so the screen closes only through the close button, an error, or
     * the reward flow.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        println("VideoActivity -> onBackPressed")
        //do nothing
    }

    /**
     * Any earlier player is released before a new one is built. The new player starts at
     * playbackPosition, which is 0 on a fresh start and the saved position after recreation.
     */
    private fun preparePlayer(url: String?) {
        exoPlayer?.release()
        exoPlayer = ExoPlayer.Builder(this).build()
        exoPlayer?.playWhenReady = true
        styledPlayerView.player = exoPlayer
        val mediaItem = MediaItem.Builder()
            .setUri(url)
            .setMimeType("video/mp4")
            .build()
        exoPlayer?.let {
            it.setMediaItem(mediaItem)
            it.seekTo(playbackPosition)
            it.setPlayWhenReady(it.playWhenReady)
            it.prepare()
            it.play()
        }

        // This activity receives the state and isPlaying callbacks that drive the overlay, the
        // coin ticks and completion.
        exoPlayer?.addListener(this)
    }

    /**
     * Shows the overlay fully opaque; clearAnimation is called first so that a running animation
     * cannot override the alpha and visibility set here.
     */
    override fun onStarted() {
        binding.overlay.clearAnimation()
        binding.overlay.alpha = 1.0f
        binding.overlay.visibility = View.VISIBLE
    }

    /**
     * Slides the whole content up by its own height over 300 ms, for example to -1920 for a 1920
     * px tall container. It finishes only when the animation ends and suppresses the activity
     * transition so nothing plays on top of the slide.
     */
    internal fun animateClose() {
        isClosed = true
        val height = binding.contentContainer.height
        val translationY = -height.toFloat()
        binding.contentContainer.animate()
            .translationY(translationY)
            .setDuration(300L)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    finish()
                    overridePendingTransition(0, 0)
                }
            })
    }

    /**
     * Runs on STATE_ENDED. The isVideoCompleted guard stops a second STATE_ENDED from posting a
     * second completion; the flag is cleared only on replay and is kept across recreation.
     */
    private fun onCompletion() {
        println("VideoActivity -> onCompletion, isVideoCompleted= $isVideoCompleted")
        if (isVideoCompleted) {
            return
        }

        // Falls back through the ids, for example lessonId -1 and songId 7 gives 7; when none is
        // non-negative the result is null, and the null check further down sends the flow to
        // doOnError.
        val lessonId: Int? = when {
            this.lessonId >= 0 -> {
                this.lessonId
            }
            songId >= 0 -> {
                songId
            }
            storyId >= 0 -> {
                storyId
            }
            else -> {
                null
            }
        }

        var repeat = 0
        var resId: String? = null
        var typeId = 0

        val realm = Realm.getDefaultInstance()

        //Lesson
        val lesson: Lesson? = realm.where(Lesson::class.java).equalTo("id", lessonId).findFirst()
        val dinoId: Int? = lesson?.dinosaurId

        //User
        val user: User? = realm.where(User::class.java).findFirst()
        val subuserId: Int? = user?.subuserId

        //Child
        val child: Child? =
            realm.where(Child::class.java).equalTo("id", subuserId).findFirst()
        val courseId: Int? = child?.courseId

        MyApp.applicationContext().getSharedPreferences(
            MyApp.applicationContext().getString(R.string.preference_store),
            Context.MODE_PRIVATE
        )

        //update the course option in the realm db
        realm.executeTransaction {
            updateChildCourseOption(realm, subuserId, courseId, lesson, it)
        }

        //Lesson completed
        val lessonCompleted: LessonCompleted? =
            realm.where(LessonCompleted::class.java).equalTo("lessonId", lessonId).and()
                .equalTo("subuserId", subuserId).findFirst()
        // repeat counts earlier completions by this subuser; 0 means first completion, and only
        // then is the dinosaur picture fetched for the reward screen.
        repeat = lessonCompleted?.repeat ?: 0
        //if first time lesson is completed, get the Dinosaur to put it in the Reward Fragment
        if (repeat == 0) {
            val dino: Dinosaur? =
                realm.where(Dinosaur::class.java).equalTo("id", lesson?.dinosaurId)
                    .findFirst()
            resId = dino?.picture
        }

        typeId = lesson?.typeId ?: 0

        // Everything needed later (ids, repeat, picture, type) was copied into locals first,
        // because managed Realm objects cannot be read once their Realm is closed.
        realm.close()

        if(lessonId != null && subuserId != null && courseId != null) {

            // Assignments post only an assignment completion. Otherwise the star reward is sent
            // while repeat is below 3: repeat 2 sends the type's stars with count 3, while repeat
            // 3 sends 0 stars with count 4.
            if(isAssignment) {
                lessonViewModel.postAssignmentComplete(lessonId)
            } else if (repeat < 3) {
                lessonViewModel.postLessonComplete(subuserId, lessonId, courseId, LessonType.getStarReward(typeId), 100, repeat + 1, dinoId, false, false, false, true)
            } else {
                lessonViewModel.postLessonComplete(subuserId, lessonId, courseId, 0, 100, repeat + 1, dinoId, false, false, false, true)
            }
            isVideoCompleted = true

            //Open Fragment Reward to give feedback of lesson completed
            val fragment = FragmentReward.newInstance(false,
                    LessonType.getStarReward(typeId),
                    getString(R.string.now_you_have_dino),
                    resId,
                    null,
                    selectedLessonTypeId
                )
            supportFragmentManager.commit {
                //Inflate the fragment
                setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                replace(R.id.rewardContainer, fragment, "fragment_reward")
            }

        } else {
            doOnError()
        }

    }

    /**
     * realm and transactionRealm are the same instance when called from executeTransaction. The
     * child's option for this course gets the lesson's unit as both the current and the navigation
     * unit, and nothing changes when no option exists for that subuser and course.
     */
    private fun updateChildCourseOption(realm: Realm, subuserId: Int?, courseId: Int?, lesson: Lesson?, transactionRealm: Realm) {
        // update subuser option
        val option: ChildCourseOption? = realm.where(ChildCourseOption::class.java)
            .equalTo("subuserId", subuserId)
            .and()
            .equalTo("courseId", courseId)
            .findFirst()
        option?.currentUnitId = lesson?.unitId
        option?.navigationUnitId = lesson?.unitId ?: null

        if(option != null) {
            try {
                realm.copyToRealmOrUpdate(option)
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Replay clears the completion flag before seeking to 0, so the next STATE_ENDED runs the full
     * completion flow again; any other choice closes the screen.
     */
    override fun onRewardButtonClicked(backToLesson: Boolean, replay: Boolean, next: Boolean) {
        if (replay) {
            closeReward()
            isLessonLoaded = false
            pos = 0
            isVideoCompleted = false
            exoPlayer?.seekTo(0)
            exoPlayer?.play()
        } else {
            onRewardFragmentClosed()
        }
    }

    /**
     * Replaces the reward fragment with an empty Fragment using the same fade animations, which
     * removes the reward view from rewardContainer.
     */
    private fun closeReward() {
        val fragment = Fragment()
        supportFragmentManager.commit {
            //Inflate the fragment
            setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
            replace(R.id.rewardContainer, fragment, null)
        }
    }

    override fun onRewardFragmentClosed() {
        animateClose()
    }

    /**
     * Only starts playback when the player is not already playing, recording the position and
     * playWhenReady first; before the lesson loads there is no player and nothing happens.
     */
    private fun resumePlayer() {
        exoPlayer?.let {
            if (!it.isPlaying) {
                it.let { it ->
                    playbackPosition = it.currentPosition
                    playWhenReady = it.playWhenReady
                    it.play()
                }
            }
        }

    }

    /**
     * Called from both onPause and onStop; the second call pauses an already paused player and
     * re-records the same position.
     */
    private fun pausePlayer() {
        exoPlayer?.let {
            it.let { it ->
                playbackPosition = it.currentPosition
                playWhenReady = it.playWhenReady
                it.pause()
            }
        }

    }

    /**
     * Stores the last position before release and nulls the field, so later safe calls skip the
     * dead player.
     */
    private fun releasePlayer() {
        exoPlayer?.let {
            playbackPosition = it.currentPosition
            playWhenReady = it.playWhenReady
            it.release()
            exoPlayer = null
        }
    }

    /**
     * Only the "replay" result resets state; it closes the reward without seeking or restarting
     * the player. Any other result, null included, closes the screen.
     */
    override fun onFragmentResult(tag: String, resultString: String?, resultInt: Int?) {
        when (resultString) {
            "replay" -> {
                closeReward()

                isLessonLoaded = false
                pos = 0
            }
            else -> {
                onRewardFragmentClosed()
            }
        }
    }

    private fun setObserver() {
        lessonViewModel.lessonData.observe(this@VideoActivity, ::handleLessonData)
    }

    /**
     * Removes pending ticks first, so updateProgressAction cannot run against a released player,
     * then cancels loading and releases the player.
     */
    override fun onDestroy() {
        println("VideoActivity -> onDestroy")
        super.onDestroy()

        handler.removeCallbacks(updateProgressAction)
        job.cancel()
        releasePlayer()
    }

    override fun onResume() {
        super.onResume()
        // pause all the music
        MyApp.sharedAudioPlayer.pause()

        resumePlayer()
    }

    override fun onStop() {
        super.onStop()
        pausePlayer()
    }

    override fun onPause() {
        super.onPause()
        pausePlayer()
    }

    /**
     * playbackPosition is already up to date here, because pausePlayer stored it in onPause, which
     * runs before this method.
     */
    override fun onSaveInstanceState(outState: Bundle) {

        super.onSaveInstanceState(outState)
        outState.putInt("position", pos)
        outState.putInt("start_tag_lesson_id", lessonId)
        outState.putInt("start_tag_song_id", songId)
        outState.putInt("start_tag_story_id", storyId)
        outState.putInt("start_tag_type_id", selectedLessonTypeId)

        outState.putBoolean("isVideoCompleted", isVideoCompleted)

        outState.putLong("playBackPosition", playbackPosition)

        println("VideoActivity -> onSaveInstanceState, pos= $pos")
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        println("VideoActivity -> onTouchEvent")
        // Returning false leaves touches unconsumed by the activity.
        return false
    }

    /**
     * Starts the tick loop whenever playback starts; updateProgressBar removes pending callbacks
     * first, so repeated starts never stack loops.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        if (isPlaying) {
            // Active playback.
            updateProgressBar()
        }
    }

    /**
     * The overlay covers the view while idle or buffering and hides once frames are ready.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        when (playbackState) {
            Player.STATE_IDLE, Player.STATE_BUFFERING -> {
                binding.overlay.visibility = View.VISIBLE
            }
            Player.STATE_ENDED -> {
                onCompletion()
            }
            Player.STATE_READY -> {
                binding.overlay.visibility = View.INVISIBLE
            }
            else -> {
                // empty
            }
        }
    }

    /**
     * Position is whole seconds by integer division, for example 10999 ms gives 10. Coins are
     * awarded when the second is a multiple of 10 and differs from lastUpdatedTime: starting at 0
     * nothing is awarded, at 10 and 20 coins are awarded, and a later tick still reading 20 does
     * not award again. After a replay from a lastUpdatedTime of 60, second 0 gives nothing and
     * second 10 awards again.
     */
    private fun updateProgressBar() {
        val currentDuration = (exoPlayer?.currentPosition ?: 0L)/1000 //sec

        if(currentDuration != lastUpdatedTime && currentDuration.toInt() % 10 == 0){
            lastUpdatedTime = currentDuration
            onAddCoins()
        }
        
        handler.removeCallbacks(updateProgressAction)

        // Schedule an update if necessary.
        val playbackState = exoPlayer?.playbackState ?: Player.STATE_IDLE
        // Ticks reschedule every second until the player is idle or ended, including while paused
        // in READY; a paused position repeats the same second, so it adds no coins.
        if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
            val delayMs: Long = 1000
            handler.postDelayed(updateProgressAction, delayMs)
        }
    }

    /**
     * Shows the coins layout only for the length of the slide animation, hiding it again at the
     * end, and adds 3 coins through the view model on each award.
     */
    private fun onAddCoins(){

        PreferencesHelper().setCompleted()

        binding.coinsLayout.setVisibility(View.VISIBLE)
        val anim = AnimationUtils.loadAnimation(applicationContext, R.anim.coins_slide_to_top)
        binding.coinsLayout.startAnimation(anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding.coinsLayout.setVisibility(View.GONE)
            }
            override fun onAnimationRepeat(animation: Animation) {}
        })

        lessonViewModel.addCoins(3)
    }
}
