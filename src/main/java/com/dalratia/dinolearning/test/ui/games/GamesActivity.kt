/*
 * Runs a lesson as a series of game screens. The ViewModel's translated game list is observed, and
 * each entry is shown by swapping a fragment, chosen by its game type, into the main container,
 * using a rotating colour palette. After each answer, goToNextGame moves the shared index forward,
 * counts correct answers and, for mini tests, collects per-question reports. When the index passes
 * the end of the list, sendCompleteLesson posts the completion, its response opens the reward
 * fragment, and mini tests also start the report worker. Unfinished progress is written to
 * preferences in onPause and offered for resume when the first game appears. Network callbacks and
 * token refresh run on the activity's Main coroutine scope.
 */
package com.dalratia.dinolearning.test.ui.games

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.dalratia.dinolearning.test.ConnFragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.dalratia.dinolearning.test.MyApp
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.api.models.request.GameReportQuestion
import com.dalratia.dinolearning.test.data.api.models.request.GameReportRequest
import com.dalratia.dinolearning.test.data.api.models.request.GameReports
import com.dalratia.dinolearning.test.data.api.models.response.AnswerResponse
import com.dalratia.dinolearning.test.data.api.models.response.AuthLoginResponse
import com.dalratia.dinolearning.test.data.api.models.response.GameResponse
import com.dalratia.dinolearning.test.data.api.models.response.PostLessonCompletedResponse
import app.databinding.GameBaseBinding
import com.dalratia.dinolearning.test.fragments.FragmentColoredBackground
import com.dalratia.dinolearning.test.fragments.FragmentReward
import com.dalratia.dinolearning.test.helpers.ApiResListener
import com.dalratia.dinolearning.test.helpers.DBHelper
import com.dalratia.dinolearning.test.helpers.PreferencesHelper
import com.dalratia.dinolearning.test.helpers.Utils
import com.dalratia.dinolearning.test.helpers.basicPositiveNegativeDialog
import com.dalratia.dinolearning.test.helpers.hideSystemBars
import com.dalratia.dinolearning.test.helpers.web.OkHttpHelper
import com.dalratia.dinolearning.test.helpers.web.ResponseData
import com.dalratia.dinolearning.test.helpers.web.TokenUpdateHandler
import com.dalratia.dinolearning.test.helpers.web.workers.BaseWorker
import com.dalratia.dinolearning.test.helpers.web.workers.TestReportWorker
import com.dalratia.dinolearning.test.realm.models.Child
import com.dalratia.dinolearning.test.realm.models.Lesson
import com.dalratia.dinolearning.test.realm.models.LessonCompleted
import com.dalratia.dinolearning.test.realm.models.LessonType
import com.dalratia.dinolearning.test.realm.models.User
import com.dalratia.dinolearning.test.singletons.SharedData
import com.dalratia.dinolearning.test.ui.games.data.TestProgressData
import com.dalratia.dinolearning.test.viewmodels.LessonViewModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.coroutines.CoroutineContext
import kotlin.random.Random
import kotlin.random.nextInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import okhttp3.Request

@AndroidEntryPoint(ConnFragmentActivity::class)
class GamesActivity : Hilt_GamesActivity(), View.OnClickListener, CoroutineScope, BaseWorker.IBaseWorkerCallbackHandler, FragmentReward.IRewardFragmentListener, ApiResListener {

    /**
     * Dismissed and cleared by onConnected and onWindowFocusChanged when gameIndex is still -1 and
     * no download job is active.
     */
    private var someErrorAlert: AlertDialog? = null

    //task utilities variables
    internal lateinit var dbHelper: DBHelper
    /**
     * Parent job of coroutineContext. It is created in onCreate and cancelled in onDestroy, so
     * every launch from this activity ends with the activity. It must be assigned before any
     * launch, because it is lateinit.
     */
    private lateinit var job: Job
    private lateinit var gamesViewModel: GamesViewModel
    private lateinit var lessonViewModel: LessonViewModel
    private lateinit var pref: SharedPreferences

    /**
     * Index into bgColorPalettes, from 0 to the last palette. It is random on a fresh start,
     * restored from the saved state after recreation, and moved on by changePaletteIndex after
     * each answer.
     */
    private var paletteIndex = 0
    /**
     * Read from the intent extra start_tag_type_id, and -1 when the extra is absent. It is
     * compared with LessonType ids to pick the scoring rule, whether reports are collected and the
     * reward message.
     */
    var lessonTypeId: Int = 0
    /**
     * Overwritten with the lessonId of each reported question in goToNextGame and sent inside
     * GameReports. It stays 0 if no report set it.
     */
    var lessonId = 0
    /**
     * Drives the score 100 * correctAnswers / number of games, using integer division. For
     * example, 7 correct out of 9 gives 700 / 9 = 77.
     */
    private var correctAnswers = 0
    /**
     * Guards the resume prompt so it is offered at most once per activity instance, even if the
     * list is emitted again while gameIndex is still 0. Replay does not reset it, so replays never
     * prompt.
     */
    private var isPartialled = false
    /**
     * Filled from the stored LessonCompleted.repeat in sendCompleteLesson. The completion is
     * posted with repeatNumber + 1, while the reward fragment receives the stored value.
     */
    private var repeatNumber = 0

    lateinit var binding: GameBaseBinding

    //saved progress
    private val testReportWorker = TestReportWorker(this, 0L)
    /**
     * Per-question reports of a mini test. They are saved with the progress, restored by
     * loadTestProgress and replaced by an empty list on replay.
     */
    var reports = arrayListOf<GameReportRequest>()
    /**
     * When true, completion goes through postAssignmentComplete instead of postLessonComplete, so
     * course, repeat and star data are not sent.
     */
    private var isAssignment = false

    companion object
    {
        const val START_TAG_GAMES = 0
        const val START_TAG_TEST = 1
        // Bundle key under which launchGame stores the current GameResponse for the game fragment.
        const val GAME_OBJ = "game_obj"

        // Process-wide flag kept in the companion. When true, even the first game slides in with
        // the animation instead of appearing without a transition. onDestroy resets it to false.
        private var IS_LANGUAGE_CHANGE: Boolean = false

        // Tags matched in responseStringCallbackCompleted to route a finished request to the right
        // handling.
        private const val REQUEST_TAG_AUTH_REFRESH: String = "auth/refresh"
        private const val REQUEST_TAG_LESSONS_COMPLETE: String = "lessons/complete"

        // Shared by all instances through the companion. This activity only stores and returns the
        // list through the accessors below.
        private var availableLanguages = arrayListOf<String>()
        fun getAvailableLanguages(): ArrayList<String>
        {
            return availableLanguages
        }

        fun setAvailableLanguages(list: ArrayList<String>)
        {
            availableLanguages = list
        }

        fun getIS_LANGUAGE_CHANGE(): Boolean
        {
            return IS_LANGUAGE_CHANGE
        }
        fun setIS_LANGUAGE_CHANGE(isChange:Boolean)
        {
            IS_LANGUAGE_CHANGE = isChange
        }
    }

    /**
     * Handlers are kept as fields so onDestroy can recycle them. uniHandlerCompleted holds the
     * latest token-refresh handler created by updateTokens2.
     */
    private var uniHandler: OkHttpHelper.UniHandler? = null
    private var uniHandlerCompleted: OkHttpHelper.UniHandler? = null
    private var uniHandlersCachedSound: MutableList<OkHttpHelper.UniHandlerCachedFile>? = mutableListOf()

    // background palettes, four colour resources each
    private val bgColorPalettes = arrayOf(
        arrayOf(
            R.color.color3Normal,
            R.color.color3Highlight,
            R.color.color3Cutout,
            R.color.color3BG,
        ),
        arrayOf(
            R.color.dpColor1Highlight,
            R.color.dpColor1Cutout,
            R.color.dpColor1Background,
            R.color.dpColor1Normal,
        ),
        arrayOf(
            R.color.color1Normal,
            R.color.color1Highlight,
            R.color.color1Cutout,
            R.color.color1BG,
        ),
        arrayOf(
            R.color.color2Normal,
            R.color.color2Highlight,
            R.color.color2Cutout,
            R.color.color2BG,
        ),
        arrayOf(
            R.color.dpColor2Highlight,
            R.color.dpColor2Cutout,
            R.color.dpColor2Background,
            R.color.dpColor2Normal,
        )
    )

    //coroutine Util
    private val downloadLock = ReentrantLock()
    /**
     * Read under downloadLock together with gameIndex. A null job, or one that is no longer
     * active, counts as no download running.
     */
    private var downloadingJob: Job? = null
    /**
     * An IO scope that does not depend on job, so onDestroy cancels it separately.
     */
    private val downloadCoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Main dispatcher plus job. Every launch in this class runs on the UI thread and is cancelled
     * together with job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        hideSystemBars()
        gamesViewModel = ViewModelProvider(this).get(GamesViewModel::class.java)
        lessonViewModel = ViewModelProvider(this).get(LessonViewModel::class.java)
        // gameIndex falls back to -1 here, the value onConnected and onWindowFocusChanged treat as
        // nothing loaded yet.
        if(savedInstanceState != null)
        {
            gamesViewModel.gameIndex = savedInstanceState.getInt("gameIndex", -1)
            paletteIndex = savedInstanceState.getInt("paletteIndex", 0)
            correctAnswers = savedInstanceState.getInt("correctAnswers", 0)
        }
        // The shared app player is paused while the games run. onResume pauses it again each time
        // the screen returns.
        MyApp.sharedAudioPlayer.pause()
        binding = GameBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A fresh player is assigned on every create. onDestroy releases it together with
        // Utils.mPlayer.
        Utils.mPlayerWrong = MediaPlayer()

        // API results from both ViewModels are reported to this activity. Its ApiResListener
        // methods are empty, so the results are acted on only through the LiveData observers.
        gamesViewModel.apiResListener = this
        lessonViewModel.apiResListener = this
        // This file holds the saved progress and `selected_language`.
        pref = MyApp.applicationContext().getSharedPreferences(MyApp.applicationContext().getString(R.string.pref_key), MODE_PRIVATE)
        offlineBadgeView = binding.mDotText

        if(intent.hasExtra("is_assignment")) {
            isAssignment = intent.getBooleanExtra("is_assignment", false)
        }
        binding.mButton.setOnClickListener(this)

        // Missing extras give -1. startTagLessonId is also the lesson part of the saved-progress
        // key and the lesson id posted on completion.
        gamesViewModel.startTagLessonId = intent.getIntExtra("start_tag_lesson_id", -1)
        lessonTypeId = intent.getIntExtra("start_tag_type_id", -1)

        dbHelper = DBHelper.getInstance()
        job = Job()
        binding.mProgress.visibility = View.GONE


        // Only on a fresh start. After recreation the fragment manager restores the background
        // fragment itself, and paletteIndex comes from the bundle. Random.nextInt over indices
        // picks from 0 to the last index inclusive, and the chosen palette's four entries are
        // passed in index order.
        if(savedInstanceState == null)
        {
            paletteIndex = Random.nextInt(bgColorPalettes.indices)
            val coloredBackgroundFragment = FragmentColoredBackground.newInstance(bgColorPalettes[paletteIndex][0], bgColorPalettes[paletteIndex][1], bgColorPalettes[paletteIndex][2], bgColorPalettes[paletteIndex][3])
            with(supportFragmentManager.beginTransaction()) {
                replace(R.id.mLayoutContainer, coloredBackgroundFragment, "FragmentColoredBackground")
                setTransition(FragmentTransaction.TRANSIT_NONE)
                commit()
            }
        }

        // Observers are registered after binding, pref and dbHelper are set, because the callbacks
        // use all of them.
        setupObserver()
    }

    /**
     * The translated list drives game launching. The list without translation only sets the total
     * on the progress view.
     */
    private fun setupObserver() {
        gamesViewModel.gamesResponse.observe(this, Observer(this::onGamesResponseChanged))
        gamesViewModel.gamesResponseWithOutTranslation.observe(this, Observer(this::updateProgressTotal))
    }


    /**
     * Null or empty lists are ignored. Otherwise either the game at gameIndex is launched, or,
     * once gameIndex has reached the list size, the lesson is finished. For example, with 5 games
     * and gameIndex 5 the lesson is over, and 3 correct answers give a score of 60.
     */
    private fun onGamesResponseChanged(list: List<GameResponse>?){
        if(list != null && list.isNotEmpty())
        {

            // The prompt is offered only at the very start. Game 0 is still launched further down,
            // so OK replaces it through loadTestProgress. Cancel keeps game 0, and the saved entry
            // stays until onPause overwrites it or completion clears it.
            if(gamesViewModel.gameIndex == 0 && !isPartialled)
            {
                isPartialled = true
                val realm = Realm.getDefaultInstance()
                val user = realm.where(User::class.java).findFirst()
                val userId = user?.subuserId
                realm.close()
                if(hasPartiallyLesson(gamesViewModel.startTagLessonId, userId ?: 0))
                    basicPositiveNegativeDialog("Resume?", "You have unfinished progress", R.string.ok, R.string.MSG_DIALOG_CANCEL, {_,_ -> loadTestProgress(gamesViewModel.startTagLessonId, userId ?: 0) }, null)
            }

            binding.mProgressBar.visibility = View.GONE

            val size = list.size

            // sendCompleteLesson runs first and clears the saved progress. The user id becomes 0
            // when no User row exists, and the reports go out only for mini tests.
            if(gamesViewModel.gameIndex >= size)
            {
                println("GamesActivity -> GAME OVER !!!")
                val gameSuccessScore = 100 * correctAnswers / size
                sendCompleteLesson()
                val realm = Realm.getDefaultInstance()
                val user = realm.where(User::class.java).findFirst()
                var userId = 0
                if(user != null)
                {
                    val uId = user.subuserId
                    userId = uId ?: 0
                }
                realm.close()
                val gameReports = GameReports(reports, lessonId, userId, gameSuccessScore)
                if(lessonTypeId == LessonType.ID.MINI_TEST.value) {
                    testReportWorker.start(gameReports)
                }
            }
            else
                launchGame()
        }
    }

    /**
     * Sets the total element count on the progress view and shows it (it is hidden in onCreate),
     * but only once a non-empty list arrives.
     */
    private fun updateProgressTotal(list: List<GameResponse>?)
    {
        if(list != null && list.isNotEmpty())
        {
            binding.mProgress.setTotalElements(list.size)
            binding.mProgress.visibility = View.VISIBLE
        }
    }
    /**
     * Replay from the reward screen. The index, score and collected reports are reset here.
     */
    private fun initializeGamesLaunch()
    {
        // paletteIndex and isPartialled keep their values, so the replay continues the colour
        // rotation and does not prompt to resume.
        gamesViewModel.gameIndex = 0
        correctAnswers = 0
        reports = arrayListOf()
        launchGame()
    }

    /**
     * Gathers the lesson's dinosaurId, the subuser id, the child's courseId and the stored repeat
     * count from Realm, and closes Realm before posting. Game lessons always score 100. Other
     * lessons score 100 * correctAnswers / list size, with a size of 1 when the list is null; for
     * example, 4 of 6 gives 66. The reward appears when the ViewModel publishes a new response.
     */
    internal fun sendCompleteLesson()
    {
        PreferencesHelper().setCompleted()

        println("GamesActivity -> sendCompleteLesson")
        var subUserId = 0
        val realm = Realm.getDefaultInstance()
        val lesson = realm.where(Lesson::class.java).equalTo("id", gamesViewModel.startTagLessonId).findFirst()
        val dinoId = lesson?.dinosaurId
        val user = realm.where(User::class.java).findFirst()
        if(user != null && user.subuserId != null)
        {
            val uId = user.subuserId
            subUserId = uId ?: 0
        }
        var courseId = 0
        val child = realm.where(Child::class.java).equalTo("id", subUserId).findFirst()
        if(child?.courseId != null)
        {
            val cId = child.courseId
            courseId = cId ?: 0
        }
        val lessonCompleted = realm.where(LessonCompleted::class.java).equalTo("lessonId", gamesViewModel.startTagLessonId).and().equalTo("subuserId", subUserId).findFirst()
        // A missing LessonCompleted row or a null repeat both give 0, so the first completion is
        // posted with repeat 1.
        repeatNumber = (if(lessonCompleted?.repeat == null) 0 else lessonCompleted.repeat) ?: 0
        realm.close()
        // Cleared before posting, so a finished lesson is never offered for resume. onPause does
        // not save it again, because gameIndex is then at least the list size.
        clearSavedProgress(gamesViewModel.startTagLessonId, subUserId)
        // Captured before the post because a new observer is immediately given the value LiveData
        // already holds. The identity check below skips that old response and shows the reward
        // only for a fresh one.
        val previousResponse = lessonViewModel.postLessonResponse.value
        var gameSuccessScore = 100
        if(lessonTypeId != LessonType.ID.GAME.value) {
            gameSuccessScore = (100 * correctAnswers) / (gamesViewModel.gamesResponse.value?.size ?: 1)
        }
        if(isAssignment) {
            lessonViewModel.postAssignmentComplete(gamesViewModel.startTagLessonId, gameSuccessScore)
        }
        else {
            lessonViewModel.postLessonComplete(
                subUserId,
                gamesViewModel.startTagLessonId,
                courseId,
                LessonType.getStarReward(lessonTypeId),
                gameSuccessScore,
                repeatNumber + 1,
                dinoId,
                correspondingId = gamesViewModel.startTagLessonId
            )
        }
        val completeLessonResponse = lessonViewModel.postLessonResponse
        // Dropping earlier observers stops an observer left from a previous completion, for
        // example before a replay, from showing the reward a second time.
        completeLessonResponse.removeObservers(this)
        completeLessonResponse.observe(this, Observer { it: PostLessonCompletedResponse? ->
            if(it !== previousResponse)
                showLessonCompleteReward(gameSuccessScore, it)
        })
    }

    /**
     * The destructured order (`responseCode`, `responseBody`, `tag`) must match `ResponseData`'s
     * component order. `launch` runs on this activity's Main scope, so the work stops once `job`
     * is cancelled.
     */
    private var responseStringCallbackCompleted: ((ResponseData) -> Unit)? = { data ->
        val (responseCode, responseBody, tag) = data
        launch {
            // The two tag checks are independent, and a response with neither tag is ignored.
            if(tag == REQUEST_TAG_AUTH_REFRESH){
                handleTokenResponse(data)
            }
            if(tag == REQUEST_TAG_LESSONS_COMPLETE){
                if(responseBody != null)
                {
                    // The Gson instance reads only fields marked with @Expose. The parsed result
                    // is only printed here and does not open the reward.
                    val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
                    val it = gson.fromJson(responseBody, PostLessonCompletedResponse::class.java)

                    println("GamesActivity -> postLesson -> onDone -> it= "+it)

                }
            }
        }
    }

    /**
     * Decodes the refresh response with kotlinx Json. dataString must be non-null, otherwise !!
     * throws NullPointerException, and malformed JSON throws before any coroutine starts. The
     * token handling itself is handed to TokenUpdateHandler in a new coroutine on this activity's
     * scope.
     */
    private fun handleTokenResponse(data: ResponseData)
    {
        val json = Json.decodeFromString<AuthLoginResponse>(data.dataString!!)
        val tokenHandler = TokenUpdateHandler(this)

        launch {
            tokenHandler.handleTokenResponse(data, json)
        }
    }

    /**
     * Builds an auth-refresh request from the stored user's refresh token. Without a user or token
     * it only logs. requestCount is passed to the handler, and the result comes back through
     * responseStringCallbackCompleted tagged auth/refresh.
     */
    internal fun updateTokens2(parentalRequest: Request, requestCount: Long = 0)
    {
        println("GamesActivity -> updateTokens")

        val authRefreshRequest: Request?

        val user = dbHelper.getUser()
        val refreshToken = user?.refreshToken

        authRefreshRequest = if(user != null && refreshToken != null)
            OkHttpHelper.getRequestAuthRefresh(refreshToken)
        else null

        if(authRefreshRequest != null) {
            val handler = OkHttpHelper.UniHandler_x2(authRefreshRequest, requestCount, OkHttpHelper.getInstance()?.client, REQUEST_TAG_AUTH_REFRESH, responseStringCallbackCompleted)
            // Kept so onDestroy can recycle it.
            uniHandlerCompleted = handler
            handler.execute()
        }
        else {
            println("GamesActivity -> updateTokens -> failed to create request")
        }
    }

    /**
     * Nothing is shown when the response is null. Below 80 gives the congratulations text, 80 to
     * 89 gives excellent, and 90 or more gives outstanding; for example, 85 picks excellent. Game
     * lessons then replace the message with fixed text.
     */
    private fun showLessonCompleteReward(gameSuccessScore: Int, postLessonResponse: PostLessonCompletedResponse?)
    {
        if(postLessonResponse != null)
        {
            var msg = when {
                gameSuccessScore < 80 -> resources.getString(R.string.congratulations, gameSuccessScore.toString())
                gameSuccessScore < 90 -> resources.getString(R.string.excellent, gameSuccessScore.toString())
                else -> resources.getString(R.string.outstanding, gameSuccessScore.toString())
            }

            msg = if(lessonTypeId == LessonType.ID.GAME.value)
                "Great! The Game has been completed!"
            else
                msg

            // The dinosaur picture comes from the earned lesson and may be null when the response
            // has no earned lesson or dinosaur.
            val rewardFragment = FragmentReward.newInstance(false, repeatNumber, msg, postLessonResponse.earnedLesson?.dinosaur?.picture, gameSuccessScore, lessonTypeId)
            with(supportFragmentManager.beginTransaction()) {
                // The reward goes into its own container, mRewardLayoutContainer, sliding in from
                // the bottom, and leaves the game container untouched.
                setCustomAnimations(R.anim.form_bottom, R.anim.to_bottom,  R.anim.form_bottom, R.anim.to_bottom)
                replace(R.id.mRewardLayoutContainer, rewardFragment, "fragment_reward")
                commit()
            }
        }
    }

    /**
     * Asks the ViewModel for lessons in the given locale. The observer on gamesResponse, not this
     * method, launches the game at the current gameIndex.
     */
    fun downloadTranslation(locale: String) {
        gamesViewModel.getLessonsTranslation(locale)
    }
    /**
     * Moves past the current game after an answer. With the default selectedIndex of -2, no report
     * is recorded. For mini tests, a selectedIndex of 0 or more names the chosen answer, and -1
     * (or another negative value) records by correctness alone.
     */
    fun goToNextGame(isAnswerCorrect: Boolean, selectedIndex: Int = -2)
    {
        println("GamesActivity -> goToNextGame")
        if(isAnswerCorrect)
        {
            // A correct answer slides mRoot in to the left and hides it again when the animation
            // ends.
            binding.mRoot.visibility = View.VISIBLE
            val animation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_left)
            binding.mRoot.startAnimation(animation)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(p0: Animation?) {
                    binding.mRoot.visibility = View.GONE
                }
                override fun onAnimationRepeat(p0: Animation?) {}
                override fun onAnimationStart(p0: Animation?) {      }
            })

            CoroutineScope(Dispatchers.IO).launch {
            }
        }
        // The subuser id is read now so the mini-test report below can use it, with 0 when no user
        // exists.
        val realm = Realm.getDefaultInstance()
        val user = realm.where(User::class.java).findFirst()
        val subuserId = user?.subuserId
        realm.close()

        // The game fragments store the language the child picked in the user data preferences.
        val selectedLang = getSharedPreferences(getString(R.string.user_data_shared_prefs_name), MODE_PRIVATE).getString("selected_language", null) ?: "en"
        // Copies the language into the progress preferences file, defaulting to "en", so both
        // files hold the same value.
        pref.edit().putString("selected_language", selectedLang).apply()

        // A report is recorded only when all three hold: a selectedIndex other than -2 was given,
        // the lesson is a mini test, and gameIndex is still inside the list.
        if(!(selectedIndex == -2 || lessonTypeId != LessonType.ID.MINI_TEST.value
                    || gamesViewModel.gameIndex >= (gamesViewModel.gamesResponse.value?.size
                ?: 0))) {
            val gameResponse = gamesViewModel.gamesResponse.value?.get(gamesViewModel.gameIndex)
            if(gameResponse != null) {
                val gameReportQuestion = GameReportQuestion(gameResponse.answers, gameResponse.id, gameResponse.lessonId, gameResponse.questionType)
                // This `lessonId` is the one later sent with the reports.
                gameResponse.lessonId?.let { lessonId = it }
                when {
                    // Only answers whose id equals the id of answers[selectedIndex] are flagged
                    // subuserAnswer, and the report carries that selected answer. selectedIndex
                    // must be smaller than the answer count.
                    selectedIndex >= 0 -> {
                        var answers = gameResponse.answers

                        answers = answers.map { it ->  if (it.id == gameResponse.answers[selectedIndex].id) {it.copy(subuserAnswer = true)} else it} as ArrayList<AnswerResponse>
                        val gameReports = GameReportRequest(gameResponse.answers[selectedIndex], gameReportQuestion.copy(answers = answers) )
                        reports.add(gameReports)
                    }
                    // With no chosen index and a correct result, every answer is flagged as chosen
                    // and the report result is true.
                    isAnswerCorrect -> {
                        var answers = gameResponse.answers
                        answers = answers.map { it ->  it.copy(subuserAnswer = true) } as ArrayList<AnswerResponse>
                        val gameReports = GameReportRequest(true, gameReportQuestion.copy(answers = answers) )
                        reports.add(gameReports)
                    }
                    else -> {
                        // For a wrong result with no index, every answer is flagged with the
                        // opposite of the first answer's correct value, and the report result is
                        // that same value. For example, if the first answer is correct, all
                        // answers are flagged false and the result is false.
                        var answers = gameResponse.answers
                        answers = answers.map { it ->  it.copy(subuserAnswer = !gameResponse.answers[0].correct) } as ArrayList<AnswerResponse>
                        val gameReports = GameReportRequest(!gameResponse.answers[0].correct, gameReportQuestion.copy(answers = answers) )
                        reports.add(gameReports)
                    }
                }
            }
        }
        // The index moves forward and the correct count grows before the end check. With 5 games,
        // answering the game at index 4 makes the index 5, which ends the lesson.
        gamesViewModel.gameIndex = gamesViewModel.gameIndex + 1
        if(isAnswerCorrect)
            correctAnswers++
        changePaletteIndex()

        // If the list is null, the method falls back to requesting the translation, and no
        // completion is sent.
        if(gamesViewModel.gamesResponse.value != null)
        {
            if(gamesViewModel.gameIndex >= gamesViewModel.gamesResponse.value!!.size)
            {
                println("GamesActivity -> GAME OVER !!!")
                // Same integer score as in onGamesResponseChanged, taken over the whole list.
                val gameSuccessScore = 100 * correctAnswers / gamesViewModel.gamesResponse.value!!.size
                sendCompleteLesson()
                // Mini tests also send the collected question reports, as the list observer does.
                if(lessonTypeId == LessonType.ID.MINI_TEST.value) {
                    testReportWorker.start(GameReports(reports, lessonId, subuserId ?: 0, gameSuccessScore))
                }
            }
            else
                downloadTranslation(selectedLang)
        }
        else
            downloadTranslation(selectedLang)
    }

    /**
     * Only mButton is handled. It asks for confirmation first: OK closes the activity and Cancel
     * does nothing.
     */
    override fun onClick(v: View) {
        println("GamesActivity -> onButtonClick, v.id= ${v.id}")
        if(v.id == binding.mButton.id)
        {
            basicPositiveNegativeDialog(getString(R.string.dialog_exit_header), getString(R.string.dialog_exit_message), R.string.ok, R.string.MSG_DIALOG_CANCEL, this::onDialogConfirmed, null)
        }
    }

    private fun onDialogConfirmed(d: DialogInterface, which: Int)
    {
        close()
    }

    /**
     * finish runs first, then the transition is overridden: appear for the screen being revealed
     * and form_right for this one.
     */
    internal fun close() {
        finish()
        overridePendingTransition(R.anim.appear, R.anim.form_right)
    }

    /**
     * Cycles through the palettes and wraps around. With five palettes, 4 becomes 5, which is out
     * of range, so it resets to 0.
     */
    private fun changePaletteIndex()
    {
        paletteIndex += 1
        if(paletteIndex >= bgColorPalettes.size)
            paletteIndex = 0

    }

    /**
     * super is not called, so the system back action does nothing here. The activity closes only
     * through the exit dialog or the reward fragment's callbacks.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
    }

    /**
     * These callbacks are left empty, so results reported through them change nothing in this
     * activity.
     */
    override fun onDone(tag: String, request: Request?) {

    }
    override fun onSuccess(response: Any?) {
    }

    override fun onError(tag: String, error: String?, action: BaseWorker.ErrorAction) {

    }

    override fun onFailure(message: String, exception: Exception?) {

    }

    override fun onStarted() {

    }

    /**
     * When the connection returns, nothing is loaded yet (gameIndex -1) and no download job is
     * active, the alert is dismissed and available locales are requested. The lock is released on
     * both paths, and before the ViewModel call.
     */
    override fun onConnected(connected: Boolean) {
        super.onConnected(connected)
        println("GamesActivity -> onConnected, connected= $connected")
        if(connected)
        {
            downloadLock.lock()
            if(gamesViewModel.gameIndex == -1 && (downloadingJob == null || (downloadingJob != null && downloadingJob?.isActive == false)))
            {
                someErrorAlert?.dismiss()
                someErrorAlert = null
                downloadLock.unlock()
                gamesViewModel.getLessonsAvailableLocals()
                return
            }
            downloadLock.unlock()
        }
    }

    /**
     * Saves progress only while the lesson is unfinished, that is gameIndex below the list size.
     * The user id is 0 when no User row exists, and nothing is saved while the list is null.
     */
    override fun onPause() {
        super.onPause()
        val realm = Realm.getDefaultInstance()
        val user = realm.where(User::class.java).findFirst()
        val userId = user?.subuserId
        realm.close()

        if(gamesViewModel.gamesResponse.value != null)
        {
            if(gamesViewModel.gameIndex < gamesViewModel.gamesResponse.value!!.size)
                saveTestProgress(gamesViewModel.startTagLessonId, userId ?: 0)
        }
        println("GamesActivity -> onPause")
    }

    override fun onStart() {
        super.onStart()
        println("GamesActivity -> onStart")
        setUIonStart()
    }

    override fun onStop() {
        super.onStop()
        println("GamesActivity -> onPause")
    }

    /**
     * Pauses the shared player on every resume, not only on create, so coming back to this screen
     * also silences it.
     */
    override fun onResume() {
        super.onResume()
        println("GamesActivity -> onResume")
        MyApp.sharedAudioPlayer.pause()
    }
    /**
     * Uses the same condition as onConnected but only dismisses the alert. withLock releases the
     * lock even if the body throws.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        println("GamesActivity -> hasFocus= hasFocus")
        if(hasFocus)
        {
            downloadLock.withLock {
                if(gamesViewModel.gameIndex == -1 && (downloadingJob == null || (downloadingJob != null && downloadingJob?.isActive == false)))
                {
                    someErrorAlert?.dismiss()
                    someErrorAlert = null
                }
            }
        }
    }
    /**
     * Cancelling job first stops pending launch blocks before the handlers they might touch are
     * recycled. A null cached-sound list iterates 0..0, where the safe call does nothing, and an
     * empty list gives an empty range. Both shared players are released, so they must not be used
     * afterwards.
     */
    override fun onDestroy() {
        println("GamesActivity -> onDestroy")
        job.cancel()
        downloadCoroutineScope.cancel()
        IS_LANGUAGE_CHANGE = false
        uniHandler?.recycle()
        uniHandlerCompleted?.recycle()
        for(i in (uniHandlersCachedSound?.indices ?: 0..0))
        {
            uniHandlersCachedSound?.get(i)?.recycle()
        }

        Utils.mPlayer.release()
        Utils.mPlayerWrong.release()
        super.onDestroy()
    }

    /**
     * Only the index, palette and correct count are stored here, and onCreate reads them back.
     * reports, lessonId and isPartialled are not part of this bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        println("GamesActivity -> onSaveInstanceState")
        outState.putInt("gameIndex", gamesViewModel.gameIndex)
        outState.putInt("paletteIndex", paletteIndex)
        outState.putInt("correctAnswers", correctAnswers)
    }

    /**
     * Finds the flag URL of the child's language by lang_id in SharedData.langMap. It passes null
     * when there is no user, child or map entry.
     */
    private fun setUIonStart()
    {
        println("GamesActivity -> setUIonStart")
        val user = dbHelper.getUser()
        val childId = user?.child_id
        val child = if(childId != null) dbHelper.getChild(childId) else null
        val imageUrl = if(child?.lang_id != null && SharedData.inst.langMap.containsKey(child.lang_id)) SharedData.inst.langMap[child.lang_id]?.url else null
        setFlagImage(imageUrl)
    }

    /**
     * A URL containing ".json" (case-sensitive) is loaded into the animation view, and any other
     * URL is loaded into the icon by Glide. Glide uses the default flag as placeholder, error and
     * fallback, a 300 ms cross-fade and full disk caching. A null or empty URL clears the icon
     * with resource 0 and leaves the animation view's visibility as it was.
     */
    private fun setFlagImage(url: String?){
        if(url != null && url.isNotEmpty())
        {
            val factory = DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()
            if(url.contains(".json", false))
            {
                binding.mIcon.visibility = View.GONE
                binding.mAnimation.visibility = View.VISIBLE
                binding.mAnimation.setAnimationFromUrl(url)
                binding.mAnimation.setFailureListener { }
            }
            else
            {
                binding.mIcon.visibility = View.VISIBLE
                binding.mAnimation.visibility = View.GONE
                Glide.with(binding.mIcon)
                    .load(url)
                    .placeholder(R.drawable.default_flag)
                    .error(R.drawable.default_flag)
                    .centerInside()
                    .fallback(R.drawable.default_flag)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transition(withCrossFade(factory))
                    .into(binding.mIcon)
            }
        }
        else
            binding.mIcon.setImageResource(0)
    }

    /**
     * Shows the game at gameIndex. The list must hold an entry at that index, or get throws, while
     * a null list makes the when receive null and show nothing. For each type id, the matching
     * fragment class gets the current palette's four colours through its static setColors before
     * it is created, and the game is passed as a Serializable under GAME_OBJ. Type ids not listed
     * leave the previous fragment in place.
     */
    private fun launchGame()
    {
        Utils.stopRemote()
        binding.mProgress.setProgress(gamesViewModel.gameIndex)
        when(gamesViewModel.gamesResponse.value?.get(gamesViewModel.gameIndex)?.gameTypeId) {
            1 -> {
                FragmentGameSas.setColors(resources.getColor(bgColorPalettes[paletteIndex][0]), resources.getColor(bgColorPalettes[paletteIndex][1]), resources.getColor(bgColorPalettes[paletteIndex][2]), resources.getColor(bgColorPalettes[paletteIndex][3]))
                val gameFragment = FragmentGameSas()
                val bundle = Bundle()
                bundle.putSerializable(GAME_OBJ,gamesViewModel.gamesResponse.value?.get(gamesViewModel.gameIndex))
                gameFragment.arguments = bundle
                with(supportFragmentManager.beginTransaction()) {
                    // The first game (index 0 or below), when not after a language change, appears
                    // without a transition. Every other game slides in, with the four animations
                    // used for enter, exit, pop enter and pop exit.
                    if (gamesViewModel.gameIndex <= 0 && !IS_LANGUAGE_CHANGE) {
                        setTransition(FragmentTransaction.TRANSIT_NONE)
                    } else {
                        setCustomAnimations(R.anim.right_to_left, R.anim.left_to_right, R.anim.complete_from_right_to_left, R.anim.left_to_right)
                    }
                    replace(R.id.mLayoutContainer, gameFragment, "fragment_game_sas")
                    // The commit is skipped once the fragment manager is destroyed.
                    if (!supportFragmentManager.isDestroyed) commit()
                }
            }
            2 -> {
                FragmentGameAudioToPictures.setColors(resources.getColor(bgColorPalettes[paletteIndex][0]), resources.getColor(bgColorPalettes[paletteIndex][1]), resources.getColor(bgColorPalettes[paletteIndex][2]), resources.getColor(bgColorPalettes[paletteIndex][3]))
                val gameFragment = FragmentGameAudioToPictures()
                val bundle = Bundle()
                bundle.putSerializable(GAME_OBJ,gamesViewModel.gamesResponse.value?.get(gamesViewModel.gameIndex))
                gameFragment.arguments = bundle
                // In this branch, any exception from the transaction is caught and ignored, so the
                // fragment may simply not appear.
                try {
                    with(supportFragmentManager.beginTransaction()) {
                        if (gamesViewModel.gameIndex <= 0 && !IS_LANGUAGE_CHANGE) {
                            setTransition(FragmentTransaction.TRANSIT_NONE)
                        } else {
                            setCustomAnimations(R.anim.right_to_left, R.anim.left_to_right, R.anim.complete_from_right_to_left, R.anim.left_to_right)
                        }
                        replace(R.id.mLayoutContainer, gameFragment, "fragment_game_audio_to_pictures")
                        if (!supportFragmentManager.isDestroyed) commit()
                    }
                }
                catch (e: Exception)
                {

                }
            }
            3 -> {
                FragmentGameTrueFalse.setColors(resources.getColor(bgColorPalettes[paletteIndex][0]), resources.getColor(bgColorPalettes[paletteIndex][1]), resources.getColor(bgColorPalettes[paletteIndex][2]), resources.getColor(bgColorPalettes[paletteIndex][3]))
                val gameFragment = FragmentGameTrueFalse()
                val bundle = Bundle()
                bundle.putSerializable(GAME_OBJ,gamesViewModel.gamesResponse.value?.get(gamesViewModel.gameIndex))
                gameFragment.arguments = bundle

                with(supportFragmentManager.beginTransaction()) {
                    if (gamesViewModel.gameIndex <= 0 && !IS_LANGUAGE_CHANGE) {
                        setTransition(FragmentTransaction.TRANSIT_NONE)
                    } else {
                        setCustomAnimations(R.anim.right_to_left, R.anim.left_to_right, R.anim.complete_from_right_to_left, R.anim.left_to_right)
                    }
                    replace(R.id.mLayoutContainer, gameFragment, "fragment_game_true_false")
                    if (!supportFragmentManager.isDestroyed) commit()
                }
            }
            4 -> {
                FragmentGameFindPair.setColors(resources.getColor(bgColorPalettes[paletteIndex][0]), resources.getColor(bgColorPalettes[paletteIndex][1]), resources.getColor(bgColorPalettes[paletteIndex][2]), resources.getColor(bgColorPalettes[paletteIndex][3]))
                val gameFragment = FragmentGameFindPair()
                val bundle = Bundle()
                bundle.putSerializable(GAME_OBJ,gamesViewModel.gamesResponse.value?.get(gamesViewModel.gameIndex))
                gameFragment.arguments = bundle
                with(supportFragmentManager.beginTransaction()) {
                    if (gamesViewModel.gameIndex <= 0  && !IS_LANGUAGE_CHANGE) {
                        setTransition(FragmentTransaction.TRANSIT_NONE)
                    } else {
                        setCustomAnimations(R.anim.right_to_left, R.anim.left_to_right, R.anim.complete_from_right_to_left, R.anim.left_to_right)
                    }
                    replace(R.id.mLayoutContainer, gameFragment, "fragment_game_find_pair")
                    if (!supportFragmentManager.isDestroyed) commit()
                }
            }
            5 -> {
                FragmentGamePictureToAudios.setColors(resources.getColor(bgColorPalettes[paletteIndex][0]), resources.getColor(bgColorPalettes[paletteIndex][1]), resources.getColor(bgColorPalettes[paletteIndex][2]), resources.getColor(bgColorPalettes[paletteIndex][3]))
                val gameFragment = FragmentGamePictureToAudios()
                val bundle = Bundle()
                bundle.putSerializable(GAME_OBJ,gamesViewModel.gamesResponse.value?.get(gamesViewModel.gameIndex))
                gameFragment.arguments = bundle

                with(supportFragmentManager.beginTransaction()) {
                    if (gamesViewModel.gameIndex <= 0 && !IS_LANGUAGE_CHANGE) {
                        setTransition(FragmentTransaction.TRANSIT_NONE)
                    } else {
                        setCustomAnimations(R.anim.right_to_left, R.anim.left_to_right, R.anim.complete_from_right_to_left, R.anim.left_to_right)
                    }
                    replace(R.id.mLayoutContainer, gameFragment, "fragment_game_true_false")
                    if (!supportFragmentManager.isDestroyed) commit()
                }
            }
            // Both ids open the same fragment, and the same holds for the other two-id branches
            // below.
            7, 17 -> {
                FragmentGameAudioToTexts.setColors(resources.getColor(bgColorPalettes[paletteIndex][0]), resources.getColor(bgColorPalettes[paletteIndex][1]), resources.getColor(bgColorPalettes[paletteIndex][2]), resources.getColor(bgColorPalettes[paletteIndex][3]))
                val gameFragment = FragmentGameAudioToTexts()
                val bundle = Bundle()
                bundle.putSerializable(GAME_OBJ,gamesViewModel.gamesResponse.value?.get(gamesViewModel.gameIndex))
                gameFragment.arguments = bundle
                with(supportFragmentManager.beginTransaction()) {
                    if (gamesViewModel.gameIndex <= 0 && !IS_LANGUAGE_CHANGE) {
                        setTransition(FragmentTransaction.TRANSIT_NONE)
                    } else {
                        setCustomAnimations(R.anim.right_to_left, R.anim.left_to_right, R.anim.complete_from_right_to_left, R.anim.left_to_right)
                    }
                    replace(R.id.mLayoutContainer, gameFragment, "fragment_game_audio_to_texts")
                    if (!supportFragmentManager.isDestroyed) commit()
                }
            }
            10, 18 -> {
                FragmentGameTextToAudio.setColors(resources.getColor(bgColorPalettes[paletteIndex][0]), resources.getColor(bgColorPalettes[paletteIndex][1]), resources.getColor(bgColorPalettes[paletteIndex][2]), resources.getColor(bgColorPalettes[paletteIndex][3]))
                val gameFragment = FragmentGameTextToAudio()
                val bundle = Bundle()
                bundle.putSerializable(GAME_OBJ,gamesViewModel.gamesResponse.value?.get(gamesViewModel.gameIndex))
                gameFragment.arguments = bundle
                with(supportFragmentManager.beginTransaction()) {
                    if (gamesViewModel.gameIndex <= 0 && !IS_LANGUAGE_CHANGE) {
                        setTransition(FragmentTransaction.TRANSIT_NONE)
                    } else {
                        setCustomAnimations(R.anim.right_to_left, R.anim.left_to_right, R.anim.complete_from_right_to_left, R.anim.left_to_right)
                    }
                    replace(R.id.mLayoutContainer, gameFragment, "fragment_game_text_to_audio")
                    if (!supportFragmentManager.isDestroyed) commit()
                }
            }
            12, 13 -> {
                FragmentGameTextToText.setColors(resources.getColor(bgColorPalettes[paletteIndex][0]), resources.getColor(bgColorPalettes[paletteIndex][1]), resources.getColor(bgColorPalettes[paletteIndex][2]), resources.getColor(bgColorPalettes[paletteIndex][3]))
                val gameFragment = FragmentGameTextToText()
                val bundle = Bundle()
                bundle.putSerializable(GAME_OBJ,gamesViewModel.gamesResponse.value?.get(gamesViewModel.gameIndex))
                gameFragment.arguments = bundle
                with(supportFragmentManager.beginTransaction()) {
                    if (gamesViewModel.gameIndex <= 0 && !IS_LANGUAGE_CHANGE) {
                        setTransition(FragmentTransaction.TRANSIT_NONE)
                    } else {
                        setCustomAnimations(R.anim.right_to_left, R.anim.left_to_right, R.anim.complete_from_right_to_left, R.anim.left_to_right)
                    }
                    replace(R.id.mLayoutContainer, gameFragment, "fragment_game_text_to_text")
                    if (!supportFragmentManager.isDestroyed) commit()
                }
            }
            14, 15 -> {
                FragmentGameAudioToAudio.setColors(resources.getColor(bgColorPalettes[paletteIndex][0]), resources.getColor(bgColorPalettes[paletteIndex][1]), resources.getColor(bgColorPalettes[paletteIndex][2]), resources.getColor(bgColorPalettes[paletteIndex][3]))
                val gameFragment = FragmentGameAudioToAudio()
                val bundle = Bundle()
                bundle.putSerializable(GAME_OBJ,gamesViewModel.gamesResponse.value?.get(gamesViewModel.gameIndex))
                gameFragment.arguments = bundle
                with(supportFragmentManager.beginTransaction()) {
                    if (gamesViewModel.gameIndex <= 0 && !IS_LANGUAGE_CHANGE) {
                        setTransition(FragmentTransaction.TRANSIT_NONE)
                    } else {
                        setCustomAnimations(R.anim.right_to_left, R.anim.left_to_right, R.anim.complete_from_right_to_left, R.anim.left_to_right)
                    }
                    replace(R.id.mLayoutContainer, gameFragment, "fragment_game_audio_to_audio")
                    if (!supportFragmentManager.isDestroyed) commit()
                }
            }
            16 -> {
                FragmentGameArrangeText.setColors(resources.getColor(bgColorPalettes[paletteIndex][0]), resources.getColor(bgColorPalettes[paletteIndex][1]), resources.getColor(bgColorPalettes[paletteIndex][2]), resources.getColor(bgColorPalettes[paletteIndex][3]))
                val gameFragment = FragmentGameArrangeText()
                val bundle = Bundle()
                bundle.putSerializable(GAME_OBJ,gamesViewModel.gamesResponse.value?.get(gamesViewModel.gameIndex))
                gameFragment.arguments = bundle
                with(supportFragmentManager.beginTransaction()) {
                    if (gamesViewModel.gameIndex <= 0 && !IS_LANGUAGE_CHANGE) {
                        setTransition(FragmentTransaction.TRANSIT_NONE)
                    } else {
                        setCustomAnimations(R.anim.right_to_left, R.anim.left_to_right, R.anim.complete_from_right_to_left, R.anim.left_to_right)
                    }
                    replace(R.id.mLayoutContainer, gameFragment, "fragment_game_arrange_text")
                    if (!supportFragmentManager.isDestroyed) commit()
                }
            }
        }
    }

    /**
     * Stores TestProgressData as Gson JSON under "<lessonId>_<userId>"; for example, lesson 12 and
     * user 5 give "12_5". The time is the time elapsed since progressIntervalStart plus the
     * earlier total; for example, a start 60 000 ms ago with 30 000 stored gives 90 000. apply
     * writes in the background.
     */
    private fun saveTestProgress(gameId: Int, userId: Int)
    {
        val gson = Gson()
        val testProgressData = TestProgressData(
            gamesViewModel.gameIndex,
            correctAnswers,
            reports,
            (System.currentTimeMillis() - (lessonViewModel.progressIntervalStart.value ?: 0L)) + (lessonViewModel.totalTimeInterval.value ?: 0L)
        )

        val json = gson.toJson(testProgressData)

        val sharedPrefs = pref.edit()
        sharedPrefs.putString("${gameId}_$userId", json)
        sharedPrefs.apply()
    }

    /**
     * Restores the index, score, reports and total time from the saved entry, then launches that
     * game. A missing or empty entry restarts at 0. The entry is removed in both cases, so a later
     * pause has to save again.
     */
    private fun loadTestProgress(gameId: Int, userId: Int)
    {
        val gson = Gson()

        val jTestProgressData = pref.getString("${gameId}_$userId", null)

        if(jTestProgressData != null && jTestProgressData.isNotEmpty())
        {
            val testProgressData = gson.fromJson(jTestProgressData, TestProgressData::class.java)
            gamesViewModel.gameIndex = testProgressData.gameIndex
            correctAnswers = testProgressData.correctAnswers
            reports = testProgressData.reports
            // Restored so the next save adds the new session's time on top of the earlier total.
            lessonViewModel.totalTimeInterval.value = testProgressData.totalTime
            launchGame()
        }
        else
        {
            gamesViewModel.gameIndex = 0
            correctAnswers = 0
            launchGame()
        }

        clearSavedProgress(gameId, userId)
    }

    /**
     * True only when a non-empty string is stored under the lesson and user key.
     */
    private fun hasPartiallyLesson(gameId: Int, userId: Int): Boolean
    {
        val jTestProgressData = pref.getString("${gameId}_$userId", null)
        return jTestProgressData != null && jTestProgressData.isNotEmpty()
    }

    /**
     * Removes the saved entry for this lesson and user. The removal is written in the background
     * by apply.
     */
    private fun clearSavedProgress(gameId: Int, userId: Int)
    {
        val sharedPrefs = pref.edit()
        sharedPrefs.remove("${gameId}_$userId")
        sharedPrefs.apply()
    }

    /**
     * Replaces the reward container with an empty Fragment, so the reward leaves with the
     * to_bottom animation while the game container stays as it is.
     */
    private fun closeReward()
    {
        with(supportFragmentManager.beginTransaction()) {
            setCustomAnimations(R.anim.form_bottom, R.anim.to_bottom,  R.anim.form_bottom, R.anim.to_bottom)
            replace(R.id.mRewardLayoutContainer, Fragment(), null)
            if (!supportFragmentManager.isDestroyed) commit()
        }
    }
    /**
     * Only replay keeps the activity open. backToLesson, next and no flag at all close it, and
     * backToLesson is checked first, so it wins if several flags are true.
     */
    override fun onRewardButtonClicked(backToLesson: Boolean, replay: Boolean, next: Boolean) {
        println("GamesActivity -> onRewardButtonClicked")
        if(backToLesson)
            close()
        else if(replay)
        {
            closeReward()
            initializeGamesLaunch()
        }
        else
            close()
    }

    /**
     * Closing the reward fragment also closes this activity.
     */
    override fun onRewardFragmentClosed() {
        close()
    }
}
