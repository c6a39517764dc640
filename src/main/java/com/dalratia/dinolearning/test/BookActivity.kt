/*
 * Shows one lesson's book as pages in a ViewPager, with each page's text, picture and audio, and
 * plays the current page's audio from local storage. Loading goes through the view model:
 * loadLessonDetail fills lessonData, its observer asks for the first book, and the bookData
 * observer stores bookResponse and starts the picture prefetch and a download pass over every
 * page's audio. Audio handlers call back off the main thread, so currentPage and the per-page
 * downloadStatuses are read and changed under downloadLock. Moving forward also starts a token
 * refresh, and stepping past the last page posts the completion and shows a reward fragment.
 */
package com.dalratia.dinolearning.test

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBindings
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.dalratia.dinolearning.test.data.api.models.response.BookContentResponse
import com.dalratia.dinolearning.test.adapters.AdapterBookPager
import com.dalratia.dinolearning.test.fragments.FragmentBooksList
import com.dalratia.dinolearning.test.fragments.FragmentReward
import com.dalratia.dinolearning.test.helpers.ApiResListener
import com.dalratia.dinolearning.test.helpers.DBHelper
import com.dalratia.dinolearning.test.helpers.GlideUrlCustomCacheKey
import com.dalratia.dinolearning.test.helpers.LocalStorageHelper
import com.dalratia.dinolearning.test.helpers.PreferencesHelper
import com.dalratia.dinolearning.test.helpers.basicErrorAlert
import com.dalratia.dinolearning.test.helpers.checkConnection
import com.dalratia.dinolearning.test.helpers.hideSystemBars
import com.dalratia.dinolearning.test.helpers.web.OkHttpHelper
import com.dalratia.dinolearning.test.helpers.web.ResponseData
import com.dalratia.dinolearning.test.helpers.web.handleAuthRefresh
import com.dalratia.dinolearning.test.helpers.web.handleBookGetResponse
import com.dalratia.dinolearning.test.helpers.web.saveTokensAndRequest
import com.dalratia.dinolearning.test.realm.models.Child
import com.dalratia.dinolearning.test.realm.models.Dinosaur
import com.dalratia.dinolearning.test.realm.models.Lesson
import com.dalratia.dinolearning.test.realm.models.LessonCompleted
import com.dalratia.dinolearning.test.realm.models.LessonType
import com.dalratia.dinolearning.test.realm.models.User
import com.dalratia.dinolearning.test.viewmodels.LessonViewModel
import com.dalratia.dinolearning.test.viewmodels.loadLessonDetail
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityBookBinding
import io.realm.Realm
import java.io.FileInputStream
import java.util.Calendar
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Request

/**
 * Hilt-generated base class; the activity is the click listener for its buttons, the reward
 * fragment's listener and the view model's apiResListener.
 */
@AndroidEntryPoint(FragmentActivity::class)
class BookActivity : Hilt_BookActivity(), CoroutineScope, View.OnClickListener,
    FragmentReward.IRewardFragmentListener,
    ApiResListener {

    /**
     * Index of the page being read, shared by the UI thread and download callbacks, so it is
     * changed under downloadLock; it also indexes downloadStatuses and bookResponse.pages.
     */
    private var currentPage: Int = 0
    internal lateinit var dbHelper: DBHelper

    private lateinit var binding: ActivityBookBinding
    /**
     * Handler for the auth-refresh request started by updateTokens; the previous one is recycled
     * before it is replaced, and the last one is recycled in onDestroy.
     */
    private var uniHandler: OkHttpHelper.UniHandler? = null
    private var uniHandlerCompleteBook: OkHttpHelper.UniHandler? = null
    /**
     * One slot per page, parallel to downloadStatuses; a slot stays null until that page's audio
     * request starts and is recycled before a retry reuses it.
     */
    private var uniHandlersSavedAudio: MutableList<OkHttpHelper.UniHandlerSavedFile?> =
        mutableListOf()

    /**
     * Set from the bookData observer or the book/get reply; setupBookControls and the download
     * methods index its pages by page number.
     */
    internal var bookResponse: BookContentResponse? = null
    private var isAssignment: Boolean = false
    private var lessonId: Int = -1
    private var childId: Int = -1
    private var selectedLessonTypeId: Int = -1
    private var startTime: Long = 0
    /**
     * Opened when the activity is created and closed in onDestroy; it is used from main-thread
     * code only, while updateTokens opens its own instance because it runs on an IO thread.
     */
    val realm: Realm = Realm.getDefaultInstance()
    /**
     * Starts as the intent or saved value and is replaced with the first book's id once lessonData
     * arrives.
     */
    internal var bookId: Int = -1

    /**
     * One player reused for every page; playSavedFile resets it before each new source, and
     * onDestroy releases it.
     */
    private val mPlayer: MediaPlayer = MediaPlayer()

    // 0 = not started, 1 = in progress, 2 = completed
    private var downloadStatuses = mutableListOf<Int>()
    /**
     * Guards currentPage, downloadStatuses and uniHandlersSavedAudio, because audio callbacks run
     * on the handler's thread while clicks and page changes run on the main thread.
     */
    private val downloadLock = Object()


    internal lateinit var lessonViewModel: LessonViewModel
    private lateinit var job: Job

    /**
     * Coroutines from this scope run on the main thread and stop when job is cancelled in
     * onDestroy, which also drops pending audio retries.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job
    companion object {
        const val TIME_MS_CACHED_REQUEST_EXPIRE: Long = 1000 * 60 * 15 // 15 min

        const val TIME_MS_CACHED_REQUEST_REMOVE: Long =
            1000 * 60 * 24 * 7
        /**
         * Tags sent with requests and read back from ResponseData.tag to pick the branch in the
         * response callbacks.
         */
        private const val REQUEST_TAG_AUTH_REFRESH = "auth/refresh"
        private const val REQUEST_TAG_BOOK_GET = "book/get"
        private const val REQUEST_TAG_BOOK_COMPLETE = "book/complete"

        /**
         * Wait before an audio page that failed to save is requested again.
         */
        private const val TIME_MS_DELAY_BEFORE_RETRY: Long = 1000 * 3
        private const val TIME_MS_DELAY_RETRY_ON_NO_CONNECTION: Long = 1000 * 5

        /**
         * Each page's audio is saved under this prefix plus its page index, so page 2 is stored as
         * book_page_2; playback and the saved check look files up by the same name.
         */
        const val BOOK_AUDIO_PAGES_PREFIX: String = "book_page_"
    }

    /**
     * Routes the taps for all five controls registered in onCreate; tapping the page container and
     * the replay button both replay the current page's audio.
     */
    override fun onClick(v: View) {
        println("BookActivity -> onButtonClick, v.id= ${v.id}")
        if (v.id == binding.btnClose.id) {
            close()
        } else if (v.id == binding.layoutContainer.id) {
            playSavedFile()
        } else if (v.id == binding.btnReplay.id) {
            playSavedFile()
        } else if (v.id == binding.btnNext.id) {
            binding.layoutEarn.visibility = View.VISIBLE
            val animation =
                AnimationUtils.loadAnimation(applicationContext, R.anim.earn_rt)
            binding.layoutEarn.startAnimation(animation)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    binding.layoutEarn.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            // Runs on an IO dispatcher, which is why updateTokens opens its own Realm instance.
            CoroutineScope(Dispatchers.IO).launch {
                updateTokens()
            }
            // Example with 4 pages: on page 3 currentPage becomes 4, which equals size, so the
            // button is disabled, the index goes back to 3 and completeBook runs. The isEnabled
            // check stops repeat taps from completing twice. Otherwise moving the pager fires
            // onPageSelected with a position equal to the already raised currentPage, so the
            // reward animation and token refresh are not run a second time.
            synchronized(downloadLock) {
                currentPage++
                val size = downloadStatuses.size
                if ((currentPage < 0 || currentPage >= size) && binding.btnNext.isEnabled) {
                    binding.btnNext.isEnabled = false
                    currentPage--
                    completeBook()
                } else {
                    binding.viewPager.currentItem = currentPage
                }
            }
        } else if (v.id == binding.btnPrev.id) {
            // Going back is clamped at page 0; the pager's page listener then refreshes the
            // controls and audio.
            synchronized(downloadLock) {
                currentPage--
                if (currentPage < 0) {
                    currentPage = 0
                }
                binding.viewPager.currentItem = currentPage
            }
        }
    }

    /**
     * Builds the views, restores ids from the intent or the saved state, then starts the lesson
     * load whose observers fetch the book and its assets.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        println("BookActivity -> onCreate")
        this.hideSystemBars()

        val weakSelf = this

        lessonViewModel = ViewModelProvider(this)[LessonViewModel::class.java]
        // Routes the view model's failures to onFailure, which shows an alert that closes the
        // screen.
        lessonViewModel.apiResListener = weakSelf

        // Bind the layout views; fails fast when a required view is missing
        val view = layoutInflater.inflate(R.layout.activity_book, null, false)
        // Throws with the resource name of the view that could not be found, so a broken layout
        // fails here rather than on first use.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val btnReplay = ViewBindings.findChildViewById(view, R.id.btn_replay) as MaterialButton? ?: missingView(R.id.btn_replay)
        val layoutAudio = ViewBindings.findChildViewById(view, R.id.layout_audio) as RelativeLayout? ?: missingView(R.id.layout_audio)
        val btnClose = ViewBindings.findChildViewById(view, R.id.btn_close) as MaterialButton? ?: missingView(R.id.btn_close)
        ViewBindings.findChildViewById(view, R.id.layout_top) as RelativeLayout? ?: missingView(R.id.layout_top)
        ViewBindings.findChildViewById(view, R.id.layout_bottom) as LinearLayout? ?: missingView(R.id.layout_bottom)
        val tvTitle = ViewBindings.findChildViewById(view, R.id.tv_title) as AppCompatTextView? ?: missingView(R.id.tv_title)
        val btnNext = ViewBindings.findChildViewById(view, R.id.btn_next) as MaterialButton? ?: missingView(R.id.btn_next)
        val layoutNext = ViewBindings.findChildViewById(view, R.id.layout_next) as RelativeLayout? ?: missingView(R.id.layout_next)
        val ivNoConnection = ViewBindings.findChildViewById(view, R.id.iv_no_connection) as ImageView? ?: missingView(R.id.iv_no_connection)
        val tvText = ViewBindings.findChildViewById(view, R.id.tv_text) as AppCompatTextView? ?: missingView(R.id.tv_text)
        val btnPrev = ViewBindings.findChildViewById(view, R.id.btn_prev) as MaterialButton? ?: missingView(R.id.btn_prev)
        val layoutPrev = ViewBindings.findChildViewById(view, R.id.layout_prev) as RelativeLayout? ?: missingView(R.id.layout_prev)
        val progressBar = ViewBindings.findChildViewById(view, R.id.book_progress_bar) as ProgressBar? ?: missingView(R.id.book_progress_bar)
        val layoutEarn = ViewBindings.findChildViewById(view, R.id.layout_earn) as ConstraintLayout? ?: missingView(R.id.layout_earn)
        val layoutControls = ViewBindings.findChildViewById(view, R.id.layout_controls) as LinearLayout? ?: missingView(R.id.layout_controls)
        val layoutContainer =
            ViewBindings.findChildViewById(view, R.id.f_container_mt) as LinearLayout? ?: missingView(R.id.f_container_mt)
        val viewPager = ViewBindings.findChildViewById(view, R.id.book_view_pager) as ViewPager? ?: missingView(R.id.book_view_pager)
        ViewBindings.findChildViewById(view, R.id.text_view_title) as TextView? ?: missingView(R.id.text_view_title)
        val progressAudio = ViewBindings.findChildViewById(view, R.id.progress_audio) as ProgressBar? ?: missingView(R.id.progress_audio)
        // Views looked up only for the presence check are not passed to the binding.
        binding = ActivityBookBinding(
            view as ConstraintLayout,
            btnReplay,
            layoutAudio,
            btnClose,
            tvTitle,
            btnNext,
            layoutNext,
            ivNoConnection,
            tvText,
            btnPrev,
            layoutPrev,
            progressBar,
            layoutEarn,
            layoutControls,
            layoutContainer,
            viewPager,
            progressAudio
        )
        setContentView(binding.root)
        MyApp.sharedAudioPlayer.adjustLowerVolume()

        binding.btnClose.setOnClickListener(this)
        binding.layoutContainer.setOnClickListener(this)
        binding.btnPrev.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        binding.btnReplay.setOnClickListener(this)

        // A fresh start reads the ids from the intent extras; a recreated activity reads the
        // values written in onSaveInstanceState, including currentPage.
        if (savedInstanceState == null) {
            bookId = intent.getIntExtra("start_tag_book_id", -1)
            lessonId = intent.getIntExtra("start_tag_lesson_id", -1)
            childId = intent.getIntExtra("start_tag_child_id", -1)
            selectedLessonTypeId = intent.getIntExtra("start_tag_type_id", -1)
            if (intent.hasExtra("is_assignment")) {
                isAssignment = intent.getBooleanExtra("is_assignment", false)
            }
        } else {
            currentPage = savedInstanceState.getInt("currentPage", -1)
            bookId = savedInstanceState.getInt("bookId", -1)
            lessonId = savedInstanceState.getInt("lessonId", -1)
            // The child id is saved and restored under the key "subuserId".
            childId = savedInstanceState.getInt("subuserId", -1)
            selectedLessonTypeId = savedInstanceState.getInt("selectedLessonTypeId", -1)
            isAssignment = savedInstanceState.getBoolean("isAssignment", false)
        }

        dbHelper = DBHelper.getInstance()
        // Must be created before the launch below, since coroutineContext adds job to the
        // dispatcher.
        job = Job()

        binding.tvText.text = ""

        startTime = Calendar.getInstance().timeInMillis
        val lid = lessonId


        // Only starts the lesson request; the book and its assets are fetched by the observers set
        // in setObserver.
        launch { lessonViewModel.loadLessonDetail(lid) }
        // No pages are known yet, so downloadStatuses is empty and this hides the page controls
        // until the book arrives.
        setupBookControls()

        val pager = binding.viewPager
        if (pager != null) {
            pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageScrollStateChanged(state: Int) {}
                // A swipe forward arrives while currentPage still holds the old page, so position
                // > currentPage triggers the reward animation and token refresh; a page change
                // made from the buttons has already set currentPage and skips them.
                override fun onPageSelected(position: Int) {
                    try {
                        if (position > currentPage) {
                            binding.layoutEarn.visibility = View.VISIBLE
                            val animation: Animation =
                                AnimationUtils.loadAnimation(
                                    applicationContext,
                                    R.anim.earn_rt
                                )
                            binding.layoutEarn.startAnimation(animation)
                            animation.setAnimationListener(object : Animation.AnimationListener {
                                override fun onAnimationStart(animation: Animation) {}
                                override fun onAnimationEnd(animation: Animation) {
                                    binding.layoutEarn.visibility = View.GONE
                                }

                                override fun onAnimationRepeat(animation: Animation) {}
                            })
                            CoroutineScope(Dispatchers.IO).launch {
                                updateTokens()
                            }
                        }
                    } catch (e: Exception) {
                    }
                    // Taken after the forward check, because that check compares against the old
                    // value.
                    synchronized(downloadLock) { currentPage = position }
                    println("BookActivity -> onPageSelected, position = $position")

                    changeCurrentPage()
                }
            })
        }

        // LiveData delivers its current value once the activity is started, so attaching the
        // observers after the launch loses no result.
        setObserver()
    }


        /**
         * Updates the controls and plays the new page's audio under the lock, so a download
         * callback cannot change the statuses in between.
         */
        private fun changeCurrentPage() {
        println("BookActivity -> syncForwardDownload, curPage= $currentPage")
        synchronized(downloadLock) {
            setupBookControls()
            playSavedFile()
        }
    }

    /**
     * Ends the activity with a fade instead of the default transition.
     */
    internal fun close() {
        finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Swaps the reward fragment out for an empty Fragment in the same container, using the same
     * slide animations.
     */
    private fun closeReward() {
        val newFragment = androidx.fragment.app.Fragment()
        supportFragmentManager.beginTransaction().let {
            it.setCustomAnimations(
                R.anim.slide_in_up,
                R.anim.slide_out_down,
                R.anim.slide_in_up,
                R.anim.slide_out_down
            )
            it.replace(R.id.f_container_mt, newFragment, null)
            it.commit()
        }
    }

    /**
     * Called once from the next button when the reader steps past the last page: posts the
     * completion, records it in preferences and shows the reward fragment under the tag
     * "fragment_reward".
     */
    private fun completeBook() {
        println("BookActivity -> completeBook, bookId=$bookId")
        sendCompleteBook()
        val preferencesHelper = PreferencesHelper()
        preferencesHelper.setCompleted()

        val newFragment = FragmentReward.newInstance(
            false,
            50,
            "Great! The Book has been completed!",
            "",
            null,
            selectedLessonTypeId
        )
        supportFragmentManager.beginTransaction().let {
            it.setCustomAnimations(
                R.anim.slide_in_up,
                R.anim.slide_out_down,
                R.anim.slide_in_up,
                R.anim.slide_out_down
            )
            it.replace(R.id.f_container_mt, newFragment, "fragment_reward")
            it.commit()
        }
    }

    /**
     * Handles replies from updateTokens. The launch moves the work onto the main thread and ties
     * it to job, so replies after onDestroy are dropped. A reply whose dataString is null is
     * ignored, and exceptions are only logged.
     */
    private var responseStringCallback: Function1<ResponseData, Unit>? = {
        launch {
            val code = it.code
            val dataString = it.dataString
            val tag = it.tag
            val id = it.id
            println("BookActivity -> responseStringCallback -> result.code= $code, result.tag= $tag, result.id= $id")

            dataString?.let {
                try {
                    if (tag == REQUEST_TAG_AUTH_REFRESH) {
                        val response = OkHttpHelper.handleAuthRefresh(code, dataString, true)
                        if (response != null) {
                            println("BookActivity -> responseStringCallback -> TOKENS REFRESHED")
                            OkHttpHelper.saveTokensAndRequest(this@BookActivity, response)

                        } else {
                            println("BookActivity -> responseStringCallback -> FAILED TO REFRESH TOKENS")
                            onFailure(
                                getString(R.string.tokens_error_failed_to_log_in),
                                null
                            )
                        }
                    } else if (tag == REQUEST_TAG_BOOK_GET) {
                        // A book reply goes the same way as the bookData observer: store it, then
                        // start the asset downloads.
                        val response = OkHttpHelper.handleBookGetResponse(code, dataString, true)
                        if (response != null) {
                            println("BookActivity -> responseStringCallback -> GAMES RECEIVED")
                            bookResponse = response

                            downloadImagesAndSoundsForBook()
                        } else {
                            println("BookActivity -> responseStringCallback -> NO GAMES RESPONSE ERROR")
                            onFailure(
                                getString(R.string.error_failed_to_download_assets),
                                null
                            )
                        }
                    }
                } catch (e: Exception) {
                    println("BookActivity -> responseStringCallback -> ERROR: ${e.message}")
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * Sets the title and pager from bookResponse, gives every page a status 0 and an empty handler
     * slot, then starts the audio pass from page 0. If the book has no pages, an alert is shown
     * whose button closes the screen.
     */
    internal fun downloadImagesAndSoundsForBook() {
        println("BookActivity -> downloadImagesAndSoundsForBook")

        downloadImagesForBook()


        bookResponse?.let {
            if (it.pages != null && it.pages!!.isNotEmpty()) {
                binding.tvTitle.text = bookResponse!!.title
                binding.viewPager.adapter =
                    AdapterBookPager(
                        supportFragmentManager,
                        bookResponse!!.pages!!
                    )
                // Puts the pager on the restored page when the activity was recreated, or on page
                // 0 on a fresh start.
                binding.viewPager.currentItem = currentPage
                synchronized(downloadLock) {
                    for (page in bookResponse!!.pages!!) {
                        downloadStatuses.add(0)
                        uniHandlersSavedAudio.add(null)
                    }
                    setupBookControls()
                }

                // first remove all
                for (i in 0..100) {
                    // Deletes page files 0 to 100 because saved status and playback find files
                    // only by name, so a file left by an earlier book would be taken as this
                    // book's audio.
                    val filename = BOOK_AUDIO_PAGES_PREFIX + i
                    LocalStorageHelper.deleteFileFromStorages(filename)
                }

                downloadAudiosForBook()
                return
            }
        }

        basicErrorAlert(getString(R.string.request_error_alert_title),
            getString(R.string.error_failed_to_download_assets),
            R.string.yes,
            { close() }

        )
    }

        /**
         * Prefetches every non-empty page picture into Glide's cache so the pager can show it
         * without waiting; shows the close alert when there are no pages.
         */
        private fun downloadImagesForBook() {
        println("BookActivity -> downloadImagesForBook")

        bookResponse?.let {
            if (it.pages != null && it.pages!!.isNotEmpty()) {

                for (page in bookResponse!!.pages!!) {
                    println("BookActivity -> downloadImagesForBook, url= ${page.picture}")
                    if (page.picture != null && page.picture?.isNotEmpty()!!) {
                        // downloadOnly plus submit fetches into the cache without a target view;
                        // the returned future is not awaited.
                        Glide
                            .with(this)
                            .downloadOnly()
                            .load(GlideUrlCustomCacheKey(page.picture))
                            .submit()
                    }
                }
                return
            }
        }

        basicErrorAlert(getString(R.string.request_error_alert_title),
            getString(R.string.error_failed_to_download_assets),
            R.string.yes,
            { close() }
        )
    }

        /**
         * Goes from index to the last page, starting a save request for each page whose status is
         * 0, and then calls itself for the next index. Pages already in progress or saved are
         * skipped, so calling it again from a callback only sends requests for pages that were
         * reset to 0.
         */
        private fun downloadAudiosForBook(index: Long = 0) {
        println("BookActivity -> downloadAudiosForGames")
        bookResponse?.let {
            if (it.pages != null && it.pages!!.isNotEmpty()) {

                // Example with 3 pages: indexes 0, 1 and 2 are handled and 3 ends the pass. Index
                // 0 is always processed, which the non-empty check above keeps in range.
                if (index > 0 && !(0 <= index && index < bookResponse!!.pages!!.size)) {

                    println("BookActivity -> downloadAudiosForGames, forward download is finished!, totalSec = ${(Calendar.getInstance().timeInMillis - startTime) / 1000}")
                    return

                } else {
                    synchronized(downloadLock) {
                        // A page without audio counts as saved at once, so its status never blocks
                        // the controls or the replay button.
                        if (bookResponse!!.pages!![index.toInt()].audio == null || bookResponse!!.pages!![index.toInt()].audio!!.isEmpty()) {
                            downloadStatuses[index.toInt()] = 2

                            setupBookControls()
                        }

                        // Only a page that is not started gets a request; a status of 1 means a
                        // request is already running, so no second one is sent.
                        if (downloadStatuses[index.toInt()] == 0) {
                            var request: Request?
                            try {
                                // A malformed or missing URL makes the builder throw, leaving
                                // request null; the page then keeps status 0 and is only logged.
                                request = Request.Builder().url(bookResponse!!.pages!![index.toInt()].audio!!).build()
                            } catch (e: Exception) {
                                request = null
                            }
                            if (request != null) {
                                downloadStatuses[index.toInt()] = 1
                                // Recycles any handler left from an earlier attempt on this page
                                // before the new one takes its slot.
                                uniHandlersSavedAudio[index.toInt()]?.recycle()
                                uniHandlersSavedAudio[index.toInt()] =
                                    OkHttpHelper.UniHandlerSavedFile(
                                        request,
                                        index.toLong(),
                                        OkHttpHelper.getInstance()!!.client,
                                        BOOK_AUDIO_PAGES_PREFIX + index,
                                        "",
                                        responseStringCallbackOnAudioSaved
                                    )

                                uniHandlersSavedAudio[index.toInt()]?.execute()

                            } else {
                                println("BookActivity -> downloadAudiosForGames, ERROR in request, url = ${bookResponse!!.pages!![index.toInt()].audio}")
                            }
                        }
                    }
                    // Called after the lock is released; the next call takes the lock again for
                    // its own page.
                    downloadAudiosForBook((index + 1))
                    return
                }
            }
        }

        basicErrorAlert(getString(R.string.request_error_alert_title),
            getString(R.string.error_failed_to_download_assets),
            R.string.yes,
            { close() }
        )

    }

    /**
     * Turns the next button back on after completeBook turned it off, so a replayed book can be
     * completed again.
     */
    private fun enableUI() {
            binding.btnNext.isEnabled = true
    }

    /**
     * Runs when a page's save request finishes. It decides success only by whether the named file
     * now exists: status 2 on success, 0 otherwise so the page can be requested again. When the
     * finished page is the one shown, the controls are refreshed and the audio plays. Returns true
     * only on success.
     */
    private fun syncForwardDownload(id: Long): Boolean {
        val res: Boolean
        synchronized(downloadLock) {
            println("BookActivity -> syncForwardDownload, pageId = $id, curPage= $currentPage")

            val file = LocalStorageHelper.getFileFromStorage(
                BOOK_AUDIO_PAGES_PREFIX + id
            )
            if (file != null) {
                downloadStatuses[id.toInt()] = 2
                println("BookActivity -> syncForwardDownload -> downloaded OK")
            } else {
                downloadStatuses[id.toInt()] = 0
                println("BookActivity -> syncForwardDownload -> FAILED to download - retry")
            }

            if (id == currentPage.toLong() && downloadStatuses[id.toInt()] == 2) {
                println("BookActivity -> syncForwardDownload, file = $BOOK_AUDIO_PAGES_PREFIX$id")
                setupBookControls()
                playSavedFile()
            }
            res = downloadStatuses[id.toInt()] == 2
        }
        return res
    }

    /**
     * Shows the page controls for currentPage. When downloadStatuses is empty, no book is loaded
     * yet and the controls are hidden. Otherwise the statuses hold one entry per page, so pages is
     * non-null and currentPage indexes both lists.
     */
    private fun setupBookControls() {

        if (downloadStatuses.isNotEmpty()) {
            binding.progressBar.visibility = View.GONE

            binding.layoutPrev.visibility =
                if (currentPage > 0) View.VISIBLE else View.INVISIBLE

            binding.layoutNext.visibility = View.VISIBLE
            binding.layoutControls.visibility = View.VISIBLE
            // Example with 5 pages: lastIndex is 4, so pages 0 to 3 show the arrow and page 4
            // shows the done icon. The icon is the second child of layoutNext.
            if (currentPage < downloadStatuses.lastIndex) {
                (binding.layoutNext.getChildAt(1) as ImageView).setImageResource(
                    R.drawable.ic_arrow_right
                )
            } else {
                (binding.layoutNext.getChildAt(1) as ImageView).setImageResource(
                    R.drawable.ic_done
                )
            }

            // The audio area is hidden for pages with no audio URL.
            binding.layoutAudio.visibility =
                if (bookResponse!!.pages!![currentPage].audio == null || bookResponse!!.pages!![currentPage].audio!!.isEmpty()) View.GONE else View.VISIBLE

            // Until the page's audio is saved, a spinner is shown in place of the replay button;
            // INVISIBLE keeps the button's space in the layout.
            if (downloadStatuses[currentPage] == 2) {
                binding.progressAudio.visibility = View.GONE
                binding.btnReplay.visibility = View.VISIBLE
            } else {
                binding.progressAudio.visibility = View.VISIBLE
                binding.btnReplay.visibility = View.INVISIBLE
            }

            var text: String? = ""
            if (bookResponse != null && bookResponse!!.pages != null && bookResponse!!.pages!!.isNotEmpty()) {
                // The text stays empty when currentPage is outside the page range.
                if (bookResponse!!.pages!!.size > currentPage && currentPage >= 0) {
                    text = bookResponse!!.pages!![currentPage].text
                }
            }
            binding.tvText.text = text
        } else {
            binding.layoutPrev.visibility = View.INVISIBLE
            binding.layoutNext.visibility = View.INVISIBLE
            binding.layoutControls.visibility = View.INVISIBLE
        }

    }

    /**
     * Sends the auth-refresh request; the reply goes to responseStringCallback. With no
     * connection, it shows an alert that closes the screen and sends nothing.
     */
    internal fun updateTokens() {
        println("BookActivity -> updateTokens")
        val weakSelf = this

        if (!checkConnection(null, binding.ivNoConnection)) {
            basicErrorAlert("",
                getString(R.string.error_no_connection),
                R.string.yes,
                { close() }
            )

            return
        }

        // Opens and closes a Realm on this thread, because Realm instances may only be used on the
        // thread that opened them. It requires a stored user with a refresh token, since both
        // values are force-unwrapped.
        val refreshToken = Realm.getDefaultInstance().use { threadRealm ->
            threadRealm.where(User::class.java).findFirst()!!.refreshToken!!
        }

        // Recycles the running refresh handler, if any, so quick forward moves keep a single live
        // refresh handler.
        uniHandler?.recycle()
        val request = OkHttpHelper.getRequestAuthRefresh(refreshToken)
        if (request != null) {
            uniHandler =
                OkHttpHelper.UniHandler_x2(
                    request,
                    0,
                    OkHttpHelper.getInstance()!!.client,
                    REQUEST_TAG_AUTH_REFRESH,
                    responseStringCallback
                )

            uniHandler?.execute()

        } else {
            basicErrorAlert(getString(R.string.request_error_alert_title),
                getString(R.string.error_failed_to_download_assets),
                R.string.yes,
                { close() }
            )

            return
        }
    }

    /**
     * Reply handler for the completion path, run on the main thread through launch. A refresh
     * reply saves the tokens through saveTokensAndRequest or reports failure. A completion reply
     * sets the books list to reload.
     */
    private var responseStringCallbackComplete: Function1<ResponseData, Unit>? = {
        launch {
            val code = it.code
            val dataString = it.dataString
            val tag = it.tag
            val id = it.id
            println("BookActivity -> responseStringCallbackComplete -> result.code= $code, result.tag= $tag, result.id= $id")

            dataString?.let {
                if (tag == REQUEST_TAG_AUTH_REFRESH) {
                    val response = OkHttpHelper.handleAuthRefresh(code, dataString, true)
                    if (response != null) {
                        println("BookActivity -> responseStringCallback -> TOKENS REFRESHED")
                        OkHttpHelper.saveTokensAndRequest(this@BookActivity, response)
                    } else {
                        println("BookActivity -> responseStringCallbackComplete -> FAILED TO REFRESH TOKENS")
                        onFailure(
                            getString(R.string.tokens_error_failed_to_log_in),
                            null
                        )
                    }
                } else if (tag == REQUEST_TAG_BOOK_COMPLETE) {
                    FragmentBooksList.forceUpdate = true
                }
            }
        }
    }

    /**
     * Reads the refresh token from the activity's Realm and builds a refresh request, sending
     * nothing when that fails. The handler it starts carries parentalRequest and requestCount
     * under the auth-refresh tag, so the reply is read by the refresh branch of
     * responseStringCallbackComplete.
     */
    internal fun updateTokensComplete(parentalRequest: Request, requestCount: Long = 0) {
        println("BookActivity -> updateTokensComplete")

        val user = realm.where(User::class.java).findFirst()!!
        val refreshToken = user.refreshToken!!
        val request = OkHttpHelper.getRequestAuthRefresh(refreshToken)
        if (request != null) {

            uniHandlerCompleteBook = OkHttpHelper.UniHandler_x2(
                parentalRequest,
                requestCount,
                OkHttpHelper.getInstance()!!.client,
                REQUEST_TAG_AUTH_REFRESH,
                responseStringCallbackComplete
            )

            uniHandlerCompleteBook?.execute()
        } else {
            println("BookActivity -> updateTokensComplete -> failed to create request")
        }
    }


    /**
     * Collects the lesson, current user, child and completion record from Realm and posts the
     * result through the view model. Nothing is posted when the user has no subuser id or the
     * child has no course id.
     */
    internal fun sendCompleteBook(request: Request? = null, requestCount: Long = 0) {
        println("BookActivity -> sendCompleteBook")
        val lesson = realm.where(Lesson::class.java).equalTo("id", lessonId).findFirst()
        val dinoId = lesson?.dinosaurId
        val user = realm.where(User::class.java).findFirst()
        val subuserId = user?.subuserId
        val child =
            realm.where(Child::class.java).equalTo("id", subuserId)
                .findFirst()
        val courseId = child?.courseId

        var dinoImageUrl = ""
        val completed = realm.where(LessonCompleted::class.java)
            .equalTo("lessonId", lessonId).and()
            .equalTo("subuserId", subuserId).findFirst()
        // Number of earlier completions of this lesson by this child; 0 when there is no record
        // yet.
        val repeat = completed?.repeat ?: 0
        if (repeat == 0) {

            dinoImageUrl =
                realm.where(Dinosaur::class.java).equalTo("id", lesson?.dinosaurId).findFirst()
                    ?.picture ?: ""
        }
        val typeId = lesson?.typeId ?: 0

        // Assignments post only the lesson id. Other lessons post the star reward for the lesson
        // type, a score of 100, the next repeat count and the book id; for example, a first
        // completion has repeat 0 and sends 1.
        if (subuserId != null && courseId != null) {
            if (isAssignment) {
                lessonViewModel.postAssignmentComplete(lessonId)
            } else {
                lessonViewModel.postLessonComplete(
                    subuserId,
                    lessonId,
                    courseId,
                    LessonType.getStarReward(typeId),
                    100,
                    repeat + 1,
                    dinoId,
                    true,
                    correspondingId = bookId
                )
            }
            FragmentBooksList.forceUpdate = true
            FragmentBooksList.forceUpdate = true
        }

    }


    /**
     * Not wrapped in launch, so this runs on whatever thread the handler calls back on. It first
     * continues the walk after this page, then checks this page. A failed page is put back to 0
     * and requested again on this screen's scope after TIME_MS_DELAY_BEFORE_RETRY.
     */
    private var responseStringCallbackOnAudioSaved: Function1<ResponseData, Unit>? = {
        val code = it.code
        val dataString = it.dataString
        val tag = it.tag
        val id = it.id
        println("BookActivity -> responseStringCallbackOnAudioSaved -> result.code= $code, result.data= $dataString, result.tag= $tag, result.id= $id")

        downloadAudiosForBook((id + 1))
        if (!syncForwardDownload(it.id)) {
            // Runs on the activity scope after the delay; the page was reset to 0 by
            // syncForwardDownload, so the pass from id requests it again and then goes on through
            // the later pages.
            launch {
                delay(TIME_MS_DELAY_BEFORE_RETRY)
                downloadAudiosForBook(id)
            }
        }

        if (!checkConnection(null,
                binding.ivNoConnection
            )
        ) {
            // The check also updates ivNoConnection; the log line is the only other effect here.
            println("BookActivity -> responseStringCallbackOnAudioSaved -> NO CONNECTION")
        }
    }


    /**
     * Plays the saved audio of currentPage, doing nothing when the file is not there yet. Only the
     * file lookup is under the lock, so playback setup does not block download callbacks.
     */
    fun playSavedFile() {
        println("BookActivity -> playSavedFile")

        val file = synchronized(downloadLock) {
            LocalStorageHelper.getFileFromStorage(
                BOOK_AUDIO_PAGES_PREFIX + currentPage
            )
        }
        // reset returns the player to its idle state, which setDataSource needs after an earlier
        // page was played. prepare loads the audio before start. Closing the stream after start is
        // fine because the player keeps its own copy of the descriptor.
        if (file != null) {
            FileInputStream(file).use { fis ->
                mPlayer.reset()
                mPlayer.setDataSource(fis.fd)
                mPlayer.prepare()
                mPlayer.start()
            }
        }
    }

    /**
     * Cancelling job first stops pending main-thread callbacks and retries before the handlers,
     * the player and the Realm they use are released. The shared player's volume goes back to
     * high, undoing adjustLowerVolume from onCreate.
     */
    override fun onDestroy() {
        job.cancel()

        uniHandler?.recycle()
        uniHandlerCompleteBook?.recycle()
        for (uniHandler in uniHandlersSavedAudio) {
            uniHandler?.recycle()
        }
        mPlayer.release()
        realm.close()
        binding.viewPager.adapter = null

        MyApp.sharedAudioPlayer.adjustHighVolume()

        super.onDestroy()
    }

    /**
     * Writes the keys onCreate reads on recreation. The book and the download statuses are not
     * saved, so they are fetched again and the pager is put back on the saved page.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        println("GamesActivity -> onSaveInstanceState")
        outState.putInt("currentPage", currentPage)
        outState.putInt("bookId", bookId)
        outState.putInt("lessonId", lessonId)
        outState.putInt("subuserId", childId)
        outState.putInt("selectedLessonTypeId", selectedLessonTypeId)
        outState.putBoolean("isAssignment", isAssignment)
    }

    override fun onStart() {
        super.onStart()
        println("BookActivity -> onStart")
        this.hideSystemBars()
    }

    override fun onResume() {
        super.onResume()
        println("BookActivity -> onResume")
        this.hideSystemBars()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        this.hideSystemBars()
    }

    /**
     * Empty on purpose so the back button does nothing; the close button and the reward buttons
     * are the ways out.
     */
    override fun onBackPressed() {
    }

    /**
     * No-op ApiResListener callbacks; only onFailure does anything.
     */
    override fun onStarted() {
    }

    override fun onSuccess(response: Any?) {
    }

    /**
     * Chains the loads: a lesson with at least one book asks for the first book's data, and
     * non-null book data starts the asset downloads. Lessons without books do not go further.
     */
    fun setObserver() {
        lessonViewModel.lessonData.observe(this) { full ->
            if (full.books != null && full.books!!.isNotEmpty()) {
                bookId = full.books!![0].id!!
                lessonViewModel.getBookData(bookId)
            }
        }

        lessonViewModel.bookData.observe(this) { response ->
            if (response != null) {
                bookResponse = response

                downloadImagesAndSoundsForBook()
            }
        }
    }

    /**
     * Any failure shows an alert whose button closes the screen.
     */
    override fun onFailure(message: String, exception: Exception?) {
        basicErrorAlert("",
            message,
            R.string.yes,
            { close() }

        )
    }

    /**
     * Closing the reward fragment also closes the book.
     */
    override fun onRewardFragmentClosed() {
        close()
    }

    /**
     * Replay removes the reward fragment and goes back to page 0, and turns the next button on
     * again so the book can be completed again; both the back and next choices close the screen.
     */
    override fun onRewardButtonClicked(
        backToLesson: Boolean,
        replay: Boolean,
        next: Boolean
    ) {
        if (backToLesson) {
            close()
        } else if (replay) {
            closeReward()
            // The page index and pager change together under the lock so a download callback sees
            // them agree.
            synchronized(downloadLock) {
                currentPage = 0
                binding.viewPager.currentItem = 0
                enableUI()
            }
        } else if (next) {
            close()
        }
    }
}
