/*
 * Shows a paged grid of stories for the user's selected child, first from a response cached in
 * DBHelper and then from the network. On resume or on a page change, updateOnResume raises every
 * request id and runs a chain: updateUser checks how old the stored user is, updateChildren does
 * the same for the child, and updateStories requests the current page unless a fresh cache entry
 * exists. Each network call goes through one OkHttpHelper.UniHandler, tagged with an id from the
 * shared REQUEST_ID_MAP. Its response is handed to FragmentStoriesListResponseCoroutine on the
 * main-thread scope tied to job. onCreateView sets binding and job, so no update method may run
 * before it, and onDestroyView cancels job and drops the callback.
 */
package com.dalratia.dinolearning.test.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dalratia.dinolearning.test.MainActivity
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.adapters.AdapterSongsStories
import com.dalratia.dinolearning.test.adapters.GridSpacingItemDecoration
import com.dalratia.dinolearning.test.data.api.models.response.PaginatorResponse
import com.dalratia.dinolearning.test.data.api.models.response.SongResponse
import com.dalratia.dinolearning.test.data.api.models.response.StoriesResponse
import com.dalratia.dinolearning.test.helpers.DBHelper
import com.dalratia.dinolearning.test.helpers.basicErrorAlert
import com.dalratia.dinolearning.test.helpers.checkConnection
import com.dalratia.dinolearning.test.helpers.web.OkHttpHelper
import com.dalratia.dinolearning.test.helpers.web.ResponseData
import com.dalratia.dinolearning.test.ui.video.VideoActivity
import com.dalratia.dinolearning.test.views.AutofitRecyclerViewVertical
import com.google.gson.Gson
import app.databinding.PracticeLayoutBinding
import java.util.Calendar
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.Request

/**
 * The fragment is its own coroutine scope, the click listener for both paging buttons, and the
 * adapter's listener for story taps.
 */
class FragmentStoriesList : Fragment(), AdapterSongsStories.IAdapterSongsStoriesListener, CoroutineScope,
    View.OnClickListener {

    /**
     * Coroutines launched here run on the main thread as children of job, so cancelling job stops
     * any that are still pending. Reading this before onCreateView has set job throws, because job
     * is lateinit.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    private lateinit var job: Job

    lateinit var binding: PracticeLayoutBinding
    /**
     * A separate nullable handle on the list, cleared by the exit animation and onDetach, while
     * binding.recyclerView itself stays set.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Assigned in onActivityCreated, so getRequest and every update method need that callback to
     * have run first.
     */
    lateinit var dbHelper: DBHelper

    companion object {
        val TAG = "fragment_stories_list"

        /**
         * Shared by every instance. While true, updateStories goes to the network even when the
         * cached page has not yet expired.
         */
        var forceUpdate : Boolean = false
        /**
         * 5*60*1000 = 300000 ms, so updateUser fetches the user again once its validation_ms is
         * more than five minutes old.
         */
        const val TIME_MS_USER_VALIDITY = 5*60*1000L
        /**
         * The same 300000 ms window, applied by updateChildren to the selected child's
         * validation_ms.
         */
        const val TIME_MS_CHILD_VALIDITY = 5*60*1000L
        const val TIME_MS_CACHED_REQUEST_EXPIRE = 15*60*1000L
        const val TIME_MS_CACHED_REQUEST_REMOVE = 7*24*60*1000L
        const val TIME_MS_DELAY_RETRY_ON_NO_CONNECTION = 5 * 1000L
        const val TIME_MS_DELAY_BEFORE_RETRY_VALIDATE = 5 * 1000L

        /**
         * Each tag is a key into REQUEST_ID_MAP and is also passed to UniHandler, giving one id
         * counter per kind of request.
         */
        private const val REQUEST_TAG_USER_GET: String = "user/get"
        private const val REQUEST_TAG_CHILDREN_GET: String = "subuser/get"
        private const val REQUEST_TAG_AUTH_REFRESH: String = "auth/refresh"
        private const val REQUEST_TAG_STORIES: String = "get/stories"

        // Latest request id per tag; responses carrying an older id are stale
        private val REQUEST_ID_MAP: MutableMap<String, Long> = mutableMapOf(
            REQUEST_TAG_USER_GET to 0L,
            REQUEST_TAG_CHILDREN_GET to 0L,
            REQUEST_TAG_AUTH_REFRESH to 0L,
            REQUEST_TAG_STORIES to 0L)

        /**
         * Guards every read and write of REQUEST_ID_MAP, including each increment-then-read pair,
         * so no two requests of one tag are handed the same id.
         */
        private val LOCK_REQUEST_ID_MAP = Any()

        /**
         * Returns true only when the tag is known and requestId equals the latest id issued for
         * it. For example, a stories request given id 3 reports false once updateOnResume has
         * raised the counter to 4. An unknown tag yields null and so false.
         */
        fun isRequestFresh(requestTag: String, requestId: Long): Boolean {
            synchronized(LOCK_REQUEST_ID_MAP) {
                val id = REQUEST_ID_MAP[requestTag]
                return (id != null && (id == requestId))
            }
        }
    }

    /**
     * The single request this fragment has in flight. Each update method that starts a network
     * call recycles the previous handler before issuing a new one.
     */
    private var uniHandler: OkHttpHelper.UniHandler? = null

    /**
     * This initial value is replaced in onCreateView and set to null in onDestroyView. It runs
     * each response through FragmentStoriesListResponseCoroutine inside a coroutine of this scope.
     */
    private var responseStringCallback: ((ResponseData) -> Unit)? = { responseData ->
        launch {
            FragmentStoriesListResponseCoroutine(this, responseData, this@FragmentStoriesList)
        }
    }

    /**
     * A 1-based page number, sent in the stories request and compared with totalPages by
     * updatePagesControls.
     */
    private var currentPage = 1
    /**
     * Set only from a cached response parsed by updateContentUI. While it is null,
     * updatePagesControls leaves the buttons untouched.
     */
    var paginatorResponse: PaginatorResponse? = null
    var tokenExpiredAt: String? = null

    /**
     * Builds the stories request for the selected child, in that child's language, at currentPage.
     * It returns null when there is no stored user, child id, matching child or language id;
     * updateStories then falls back to updateUser, and updateContentUI shows nothing.
     */
    private fun getRequest(): Request? {
        val user = dbHelper.getUser()
        var childId = user?.child_id
        if(user == null || childId == null) {
            return null
        }
        val child = dbHelper.getChild(childId)
        val langId = child?.lang_id
        if(child == null || langId == null) {
            return null
        }
        return OkHttpHelper.getRequestStories(langId, child.id, currentPage, user.accessToken)
    }

    fun updateChildren() {
        System.out.println("FragmentStoriesList -> updateChildren")
        // When offline, the retry is handed to storiesChildrenRefresh in a coroutine and the
        // current request is left alone.
        if(!checkConnection(binding.progressBar, binding.imageView)) {
            launch {
                storiesChildrenRefresh(this@FragmentStoriesList)
            }
            return
        }
        val user = dbHelper.getUser()
        uniHandler?.recycle()

        // This stays 0 when no child is selected (null or -1) or the child is not stored. result
        // below then equals the current time in ms, which always exceeds the window and forces a
        // children request.
        var validationMs = 0L
        val childId = user!!.child_id
        if(childId != null && childId != -1) {
            val selectedChild = dbHelper.getChild(childId)
            if(selectedChild != null) {
                validationMs = selectedChild.validation_ms
            }
        }

        val result = Calendar.getInstance().timeInMillis - validationMs
        System.out.println("FragmentStoriesList -> updateChildren, child age (s)= "+result / 1000)

        // A child validated 6 minutes ago gives 360000 > 300000 and a new subuser/get request. One
        // validated 2 minutes ago gives 120000, so the chain moves straight on to updateStories.
        if(result > TIME_MS_CHILD_VALIDITY) {
            val request = OkHttpHelper.getRequestChildrenGet(user.accessToken)
            if(request != null) {
                // The increment and the read happen under the lock, so the id handed to the
                // handler is the one isRequestFresh will later match.
                synchronized(LOCK_REQUEST_ID_MAP) {
                    REQUEST_ID_MAP[REQUEST_TAG_CHILDREN_GET] = REQUEST_ID_MAP[REQUEST_TAG_CHILDREN_GET]!! +1L
                    val requestId = REQUEST_ID_MAP[REQUEST_TAG_CHILDREN_GET]!!
                    uniHandler = OkHttpHelper.UniHandler(
                        request, requestId, OkHttpHelper.getInstance()!!.client, REQUEST_TAG_CHILDREN_GET,
                        responseStringCallback
                    ).apply { execute() }
                }
            } else {
                System.out.println("FragmentStoriesList -> updateChildren, ERROR in getRequestChildrenGet")
                System.out.println("FragmentStoriesList -> updateChildren -> UPDATE NEXT ??? --->>>")

                // No request could be built, so the spinner is hidden and the chain stops here.
                binding.progressBar.visibility = View.GONE
            }
        } else {
            System.out.println("FragmentStoriesList -> updateChildren -> UPDATE NEXT ??? --->>>")
            updateStories()
        }

    }

    /**
     * Shows the current page from the cache without touching the network. It looks up the cached
     * body keyed by the request URL; if that parses into a non-empty story list, it fills the
     * adapter and updates the paging controls from its paginator.
     */
    private fun  updateContentUI() {
        System.out.println("FragmentStoriesList -> updateContentUI")
        val request = getRequest()
        if(request == null) {
            return
        }
        // The adapter is cleared before the lookup, so a missing, empty or unparseable entry
        // leaves the list blank rather than still showing the previous page.
        binding.recyclerView.adapter = null
        val requestCache = dbHelper.getRequestCache(request.url.toString())
        System.out.println("FragmentStoriesList -> updateContentUI, check if have in the cache, url="+request.url
                +", requestCache= "+requestCache)
        if(requestCache == null || requestCache.value == null || requestCache.value?.isEmpty() == true) {
            return
        }

        try {
            val storiesResponse = Gson().fromJson(requestCache.value, StoriesResponse::class.java)
            val stories = storiesResponse?.stories
            if(stories != null && stories.isNotEmpty()) {
                updateListAdapter(stories)
                paginatorResponse = storiesResponse.paginator
                updatePagesControls()
            }
        }
        catch (e: Exception) {}
    }

    /**
     * Builds a fresh adapter for the given list, with this fragment as its listener and TAG as its
     * tag.
     */
    fun updateListAdapter(songs: ArrayList<SongResponse>) {
        System.out.println("FragmentStoriesList -> updateListAdapter")
        binding.recyclerView.adapter = AdapterSongsStories(songs, this, TAG)
    }

    /**
     * Raising every tag's id by one makes isRequestFresh report any earlier request as stale. The
     * chain then restarts at updateUser.
     */
    private fun updateOnResume() {
        synchronized(LOCK_REQUEST_ID_MAP) {
            REQUEST_ID_MAP[REQUEST_TAG_USER_GET] = REQUEST_ID_MAP[REQUEST_TAG_USER_GET]!! +1L
            REQUEST_ID_MAP[REQUEST_TAG_CHILDREN_GET] = REQUEST_ID_MAP[REQUEST_TAG_CHILDREN_GET]!! + 1L
            REQUEST_ID_MAP[REQUEST_TAG_AUTH_REFRESH] = REQUEST_ID_MAP[REQUEST_TAG_AUTH_REFRESH]!! +1L
            REQUEST_ID_MAP[REQUEST_TAG_STORIES] = REQUEST_ID_MAP[REQUEST_TAG_STORIES]!! +1L
        }
        updateUser()
    }

    fun updatePagesControls() {
        System.out.println("FragmentStoriesList -> updatePagesControls")
        val paginatorResponse = paginatorResponse ?: return
        val totalPages = paginatorResponse.totalPages
        // With a single page, both buttons are hidden and disabled and the text is cleared.
        if(totalPages == 1) {
            binding.messageText.text = ""
            binding.secondaryButton.visibility = View.INVISIBLE
            binding.secondaryButton.isEnabled = false
            binding.primaryButton.visibility = View.INVISIBLE
            binding.primaryButton.isEnabled = false
        } else {
            binding.messageText.text = "x_of_y_mask"
            binding.secondaryButton.visibility = View.VISIBLE
            binding.primaryButton.visibility = View.VISIBLE
            // With totalPages 3: page 1 enables only next, page 2 enables both, and page 3 (or
            // beyond) enables only previous.
            if(currentPage == 1) {
                binding.secondaryButton.isEnabled = false
                binding.primaryButton.isEnabled = true
            } else if (currentPage >= totalPages) {
                binding.secondaryButton.isEnabled = true
                binding.primaryButton.isEnabled = false
            } else {
                binding.secondaryButton.isEnabled = true
                binding.primaryButton.isEnabled = true
            }
        }
    }

    /**
     * The last step of the chain. It fetches the current page unless a cached copy is still valid.
     */
    fun updateStories() {
        System.out.println("FragmentStoriesList -> updateStories")
        if(!checkConnection(binding.progressBar, binding.imageView)) {
            launch {
                storiesRefresh(this@FragmentStoriesList)
            }
            return
        }
        uniHandler?.recycle()

        val request = getRequest()
        // Without a user, child or language the request cannot be built, so the chain goes back to
        // updateUser, which logs out if no user is stored.
        if(request == null) {
            updateUser()
            return
        }

        val requestCache = dbHelper.getRequestCache(request.url.toString())
        val result = Calendar.getInstance().timeInMillis
        // A cache entry whose expireMs is at or after now is kept, since updateContentUI has
        // already shown it, and only the spinner is hidden. forceUpdate bypasses this check.
        if(requestCache != null && requestCache.expireMs >= result && !forceUpdate) {
            System.out.println("FragmentStoriesList -> updateStories, ERROR in getRequestChildrenGet")
            System.out.println("FragmentStoriesList -> updateStories -> UPDATE NEXT ??? --->>>")
            binding.progressBar.visibility = View.GONE
        } else {
            synchronized(LOCK_REQUEST_ID_MAP) {
                REQUEST_ID_MAP[REQUEST_TAG_STORIES] = REQUEST_ID_MAP[REQUEST_TAG_STORIES]!! +1L
                val requestId = REQUEST_ID_MAP[REQUEST_TAG_STORIES]!!
                uniHandler = OkHttpHelper.UniHandler(
                    request, requestId, OkHttpHelper.getInstance()!!.client, REQUEST_TAG_STORIES,
                    responseStringCallback
                ).apply {  execute() }
            }
        }
    }

    /**
     * Asks for new tokens using the stored refresh token. If that request cannot be built, the
     * activity logs out instead.
     */
    fun updateTokens() {
        System.out.println("FragmentStoriesList -> updateTokens")
        if(!checkConnection(binding.progressBar, binding.imageView)) {
            launch {
                storiesTokensRefresh(this@FragmentStoriesList)
            }
            return
        }
        val user = dbHelper.getUser()
        uniHandler?.recycle()
        val request = OkHttpHelper.getRequestAuthRefresh(user!!.refreshToken)
        if (request != null) {
            synchronized(LOCK_REQUEST_ID_MAP) {
                REQUEST_ID_MAP[REQUEST_TAG_AUTH_REFRESH] = REQUEST_ID_MAP[REQUEST_TAG_AUTH_REFRESH]!! +1L
                val requestId = REQUEST_ID_MAP[REQUEST_TAG_AUTH_REFRESH]!!
                uniHandler = OkHttpHelper.UniHandler(
                    request, requestId, OkHttpHelper.getInstance()!!.client, REQUEST_TAG_AUTH_REFRESH,
                    responseStringCallback
                ).apply { execute() }
            }
        }
        else {
            (activity as MainActivity).logout()
        }
    }

    /**
     * The first step of the chain. With no stored user it logs out. It sends user/get when the
     * user is over five minutes old; otherwise, or when that request cannot be built, it continues
     * to updateChildren.
     */
    fun updateUser() {
        System.out.println("FragmentStoriesList -> updateUser")
        if(!checkConnection(binding.progressBar, binding.imageView)) {
            launch {
                storiesUserRefresh(this@FragmentStoriesList)
            }
            return
        }
        val user = dbHelper.getUser()
        uniHandler?.recycle()
        if(user == null) {
            System.out.println("FragmentStoriesList -> updateUser, user == null -> finish()")
            (activity as MainActivity).logout()
        }
        else {
            // A user validated 10 minutes ago gives 600000 > 300000, so user/get is sent.
            val result = Calendar.getInstance().timeInMillis - user.validation_ms
            System.out.println("FragmentStoriesList -> updateUser, user age (s)= "+result / 1000)
            if(result > TIME_MS_USER_VALIDITY) {
                val request = OkHttpHelper.getRequestUserGet(user.accessToken)
                if (request != null) {
                    synchronized(LOCK_REQUEST_ID_MAP) {
                        REQUEST_ID_MAP[REQUEST_TAG_USER_GET] = REQUEST_ID_MAP[REQUEST_TAG_USER_GET]!! +1L
                        val requestId = REQUEST_ID_MAP[REQUEST_TAG_USER_GET]!!
                        uniHandler = OkHttpHelper.UniHandler(
                            request, requestId, OkHttpHelper.getInstance()!!.client, REQUEST_TAG_USER_GET,
                            responseStringCallback
                        ).apply { execute() }
                    }
                } else {
                    System.out.println("FragmentStoriesList -> updateUser, ERROR in getRequestUserGet")
                    updateChildren()
                }
            }
            else {
                updateChildren()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dbHelper = DBHelper.getInstance(requireContext())

        recyclerView = binding.recyclerView
        // The cast requires the layout's list to be an AutofitRecyclerViewVertical. Its span count
        // sets the column count for the spacing decoration.
        val numColumns = (binding.recyclerView as AutofitRecyclerViewVertical).getSpanCount()
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                numColumns, 0,
                resources.getDimensionPixelSize(R.dimen.songs_padding), true))

        // Everything starts hidden and disabled until updatePagesControls has a paginator to work
        // from.
        binding.imageView.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.messageText.text = ""
        binding.secondaryButton.visibility = View.INVISIBLE
        binding.secondaryButton.isEnabled = false
        binding.primaryButton.visibility = View.INVISIBLE
        binding.primaryButton.isEnabled = false
        binding.primaryButton.setOnClickListener(this)
        binding.secondaryButton.setOnClickListener(this)

        // Only an alert is shown here; the loading itself starts in onResume.
        if(!checkConnection(binding.progressBar, binding.imageView)) {
            basicErrorAlert("", getString(R.string.Error_NoInternet), R.string.Ok)
        }
    }

    /**
     * currentPage changes without a bounds check, relying on updatePagesControls having disabled
     * the button at each end. The steps run in order: the controls update, the cached page shows
     * at once, then the ids are raised and the chain reruns so a network copy can follow.
     */
    override fun onClick(v: View) {
        System.out.println("FragmentStoriesList -> onClick")
        when (v.id) {
            binding.primaryButton.id -> { // next page
                currentPage += 1
                updatePagesControls()
                updateContentUI()
                updateOnResume()
            }
            binding.secondaryButton.id -> { // prev page
                currentPage -= 1
                updatePagesControls()
                updateContentUI()
                updateOnResume()
            }
        }
    }

    /**
     * Enter transitions, and exits with no animation resource, use the default. For an animated
     * exit, the adapter and the list reference are dropped only when the animation ends, so the
     * list stays visible while it plays.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {

        if (nextAnim == 0 || enter) {
            return super.onCreateAnimation(transit, enter, nextAnim)
        }
        else {
            val animation = AnimationUtils.loadAnimation(activity, nextAnim)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) {}

                override fun onAnimationStart(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    recyclerView?.adapter = null
                    recyclerView = null
                }
            })
            return animation
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binding, job and callback are rebuilt with each new view, so a view created after
        // onDestroyView gets a live scope again.
        binding = PracticeLayoutBinding.inflate(inflater, container)
        System.out.println("FragmentStoriesList -> onCreateView")
        val rootView: View = binding.root
        job = Job()
        responseStringCallback = { responseData ->
            launch {
                FragmentStoriesListResponseCoroutine(this, responseData, this@FragmentStoriesList)
            }
        }
        return rootView
    }

    /**
     * Recycles the in-flight request, cancels pending coroutines and drops the callback, so no
     * response is processed after the view is gone.
     */
    override fun onDestroyView() {
        uniHandler?.recycle()
        job.cancel()
        responseStringCallback = null
        super.onDestroyView()
    }

    override fun onDetach() {
        System.out.println("FragmentStoriesList -> onDetach")
        // Releases the adapter and scroll listeners held through the nullable list reference.
        recyclerView?.adapter = null
        recyclerView?.clearOnScrollListeners()
        recyclerView = null
        super.onDetach()
    }

    override fun onResume() {
        System.out.println("FragmentStoriesList -> onResume")
        super.onResume()
        // While a logout is pending (the counter is above zero), nothing is loaded.
        if(MainActivity.LOG_OUT_COMMAND > 0) {
            return
        }
        // Cached content is shown only when the list has no adapter, as on first display; the
        // refresh chain runs on every resume.
        if(binding.recyclerView.adapter == null) {
            updateContentUI()
        }
        updateOnResume()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Opens VideoActivity for the tapped story with its id and url as extras. The name only
     * appears in the toast.
     */
    override fun onStoryClicked(id: Int,
                               url: String?,
                               name: String?,
                               adapterType: String,
                               position: Int) {
        System.out.println("FragmentStoriesList -> onStoryClicked")
        Toast.makeText(requireContext(), name, Toast.LENGTH_SHORT).show()

        val intent = Intent(requireActivity(), VideoActivity::class.java)
        intent.putExtra("start_tag_story_id", id)
        intent.putExtra("start_tag_url", url)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK

        startActivity(intent)
        // The new screen slides in with right2left; 0 gives the current screen no exit animation.
        activity?.overridePendingTransition(R.anim.right2left, 0)
    }

}
