/*
 * Shows one page of a child's songs in a grid and keeps it current through a chain of checks.
 * updateUser re-fetches the user when its validation is older than five minutes, otherwise
 * updateChildren does the same for the selected child, and that step hands over to updateSongs,
 * which requests the page only when its cached copy is missing, expired or forceUpdate is set.
 * Each network call is wrapped in a UniHandler kept in uniHandler, and every response goes to
 * UserUpdatedResponseHandler in a coroutine on the main thread. Whenever checkConnection fails,
 * each step launches its matching retry function instead of sending anything. The companion's
 * REQUEST_ID_MAP, shared by all instances, numbers requests per tag so isRequestFresh can tell a
 * current response from an outdated one.
 */
package com.dalratia.dinolearning.test.fragments

import app.databinding.PracticeLayoutBinding
import okhttp3.Request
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
import com.dalratia.dinolearning.test.data.api.models.response.SongsResponse
import com.dalratia.dinolearning.test.helpers.DBHelper
import com.dalratia.dinolearning.test.helpers.basicErrorAlert
import com.dalratia.dinolearning.test.helpers.checkConnection
import com.dalratia.dinolearning.test.helpers.web.OkHttpHelper
import com.dalratia.dinolearning.test.helpers.web.OkHttpHelper.UniHandler
import com.dalratia.dinolearning.test.helpers.web.ResponseData
import com.dalratia.dinolearning.test.ui.video.VideoActivity
import com.dalratia.dinolearning.test.views.AutofitRecyclerViewVertical
import com.google.gson.Gson
import java.util.Calendar
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Serves as the song adapter's click listener, as the coroutine scope for retries and response
 * handling, and as the click listener for both page buttons.
 */
class FragmentSongsList
    :
    Fragment(),
    AdapterSongsStories.IAdapterSongsStoriesListener,
    CoroutineScope,
    View.OnClickListener
{

    // Assigned in onActivityCreated, so calling any update method before that throws
    // UninitializedPropertyAccessException.
    internal lateinit var dbHelper: DBHelper
    // Set in onCreateView; all UI updates below go through it.
    lateinit var binding: PracticeLayoutBinding
    // Taken only from a cached songs page in updateContentUI; updatePagesControls does nothing
    // while it is null.
    internal var paginatorResponse: PaginatorResponse? = null
    // Replaced with a new Job in every onCreateView and cancelled in onDestroyView, which ends all
    // coroutines launched by this fragment.
    private lateinit var job: Job
    private var recyclerView: RecyclerView? = null
    // Holds only the latest handler; each update method recycles it before starting another
    // request.
    private var uniHandler: UniHandler? = null
    internal var tokenExpiredAt: String? = null
    // One-based page number, changed only by the page buttons and read by getRequest and
    // updatePagesControls.
    private var currentPage = 1
    // Passed to each new UniHandler when it is built; it is null between onDestroyView and the
    // next onCreateView.
    private var responseStringCallback: ((ResponseData) -> Unit)? = ::onResponseReceived


    // Returns null when there is no stored user, the user has no child_id, that child is not
    // stored, or it has no lang_id; updateContentUI then shows nothing and updateSongs falls back
    // to updateUser.
    private fun getRequest(): Request? {
        val u = dbHelper.user ?: return null
        val childId = u.child_id
        if (childId == null) {
            return null
        }
        val child = dbHelper.getChild(childId) ?: return null
        val langId = child.lang_id ?: return null
        return OkHttpHelper.getRequestSongs(langId, child.id, currentPage, u.accessToken)
    }

    // Every tag shares this callback, so UserUpdatedResponseHandler receives the wrapper, this
    // fragment and the launched coroutine's scope; because the scope is Main plus job, handling
    // stops once the view is destroyed.
    private  fun onResponseReceived(
        wrapper: ResponseData
    )
    {

        launch {

            UserUpdatedResponseHandler(wrapper, this@FragmentSongsList)(this)

        }

    }

    // Second step of the chain: re-fetches the children when the selected child's data is stale,
    // otherwise moves straight on to updateSongs.
    internal fun updateChildren()
    {

        println("FragmentSongsList -> updateChildren")

        // Without a connection, retry later from a coroutine
        if (!checkConnection(binding.progressBar, binding.imageView)) {

            launch {
                songsChildrenRefresh(this@FragmentSongsList)
            }

            return

        }

        val u = dbHelper!!.user

        val uh: UniHandler? = this.uniHandler
        if (uh != null)
        {
            uh.recycle()
        }

        // Stays 0 when no child is selected (null or -1) or the child is not stored, so dif
        // becomes the whole current epoch time and always exceeds the limit, forcing a children
        // request.
        var childValidationMs: Long = 0
        val childIdentifier = u!!.child_id
        if (childIdentifier != null && u.child_id != -1)
        {
            val child = dbHelper.getChild(childIdentifier)
            if (child != null)
            {
                childValidationMs = child.validation_ms
            }
        }

        // Example: validated 400,000 ms ago exceeds 300,000, so the children are requested;
        // validated 200,000 ms ago goes on to updateSongs.
        val dif = Calendar.getInstance().timeInMillis - childValidationMs
        println("FragmentSongsList -> updateChildren, child age (s)= " + dif/1000)

        if (dif > TIME_MS_CHILD_VALIDITY)
        {

            val r  = OkHttpHelper
                .getRequestChildrenGet(u.accessToken)
            if (r != null)
            {
                // The id is raised before it is handed to the handler, e.g. from 5 to 6, so a late
                // reply to request 5 no longer counts as fresh.
                synchronized(LOCK_REQUEST_ID_MAP) {

                    REQUEST_ID_MAP[REQUEST_TAG_CHILDREN_GET] = REQUEST_ID_MAP[REQUEST_TAG_CHILDREN_GET]!! + 1L
                    val l = REQUEST_ID_MAP[REQUEST_TAG_CHILDREN_GET]!!
                    uniHandler =
                        OkHttpHelper.UniHandler(
                            r,
                            l,
                            OkHttpHelper.instance!!.client,
                            REQUEST_TAG_CHILDREN_GET,
                            responseStringCallback
                        )
                        .apply { execute() }

                }
            }
            else
            {
                println("FragmentSongsList -> updateChildren, ERROR in getRequestChildrenGet")
                println("FragmentSongsList -> updateChildren -> UPDATE NEXT ??? --->>>")

                // With no request to send, the chain stops here and only the spinner is hidden.
                binding.progressBar.visibility = View.GONE

            }

        }
        else
        {

            println("FragmentSongsList -> updateChildren -> UPDATE NEXT ??? --->>>")

            updateSongs()

        }

    }

    // Clears the adapter first, so a page without a usable cache entry, with malformed JSON or
    // with an empty song list shows an empty grid until fresh songs arrive.
    private fun updateContentUI()
    {
        println("FragmentSongsList -> updateContentUI")
        val r = getRequest() ?: return
        binding.recyclerView.adapter = null
        // Show the cached songs page, if any, before the network answers
        val requestCache = dbHelper.getRequestCache(r.url.toString())
        println("FragmentSongsList -> updateContentUI, check if have in the cache, url=" + r.url + ", requestCache= " + requestCache)

        if (requestCache == null || requestCache!!.value == null || requestCache!!.value.length == 0) {
            return
        }

        try {

            val responseData = Gson().fromJson(requestCache!!.value, SongsResponse::class.java)
            if (responseData == null || responseData!!.songs == null || responseData!!.songs.isEmpty()) {
                return
            }
            else
            {
                updateListAdapter(responseData!!.songs)
                // The paginator comes from the cached response, so the page controls reflect the
                // cached page totals.
                this.paginatorResponse = responseData!!.paginator
                updatePagesControls()
            }

        }
        catch (e: Exception){
            return
        }
    }

    // Replaces the adapter wholesale, passing this fragment as the click listener and TAG as the
    // adapter type.
    internal fun updateListAdapter(songs: ArrayList<SongResponse>)
    {
        println("FragmentSongsList -> updateListAdapter")
        binding.recyclerView.adapter = AdapterSongsStories(songs, this@FragmentSongsList, TAG)
    }

    // Raising all four ids discards the responses of every request begun earlier, then restarts
    // the whole chain from updateUser.
    private fun updateOnResume()
    {
        // Invalidate every request still in flight
        synchronized(LOCK_REQUEST_ID_MAP) {
            REQUEST_ID_MAP[REQUEST_TAG_USER_GET] = REQUEST_ID_MAP[REQUEST_TAG_USER_GET]!! + 1L
            REQUEST_ID_MAP[REQUEST_TAG_CHILDREN_GET] = REQUEST_ID_MAP[REQUEST_TAG_CHILDREN_GET]!! + 1L
            REQUEST_ID_MAP[REQUEST_TAG_AUTH_REFRESH] = REQUEST_ID_MAP[REQUEST_TAG_AUTH_REFRESH]!! + 1L
            REQUEST_ID_MAP[REQUEST_TAG_SONGS] = REQUEST_ID_MAP[REQUEST_TAG_SONGS]!! + 1L
        }
        updateUser()

    }

    // Example with totalPages 3: page 1 disables the previous button, page 2 enables both, and
    // page 3 or higher disables the next one; only a count of exactly 1 hides both buttons.
    internal fun updatePagesControls(): Unit {

        println("FragmentSongsList -> updatePagesControls")

        val pr = paginatorResponse ?: return

        val totalPages = pr.totalPages
        if (totalPages == 1)
        {
            binding.messageText.text = ""
            binding.secondaryButton.visibility = View.INVISIBLE
            binding.secondaryButton.isEnabled = false
            binding.primaryButton.visibility = View.INVISIBLE
            binding.primaryButton.isEnabled = false
        }
        else
        {
            binding.messageText.text = "x_of_y_mask"
            binding.secondaryButton.visibility = View.VISIBLE
            binding.primaryButton.visibility = View.VISIBLE
            if (currentPage == 1) {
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

    // Last step of the chain; it sends the songs request for currentPage under the songs tag.
    internal fun updateSongs(): Unit {

        println("FragmentSongsList -> updateSongs")

        if (!checkConnection(binding.progressBar, binding.imageView)) {

            launch {
                songsRefresh(this@FragmentSongsList)
            }

            return

        }

        val uh = uniHandler
        uh?.recycle()

        // A missing user, child or language sends the flow back to updateUser to revalidate them.
        val wrapper = getRequest()
        if (wrapper == null)
        {
            updateUser()
            return
        }

        // Request again only when the cache is missing, expired or a refresh is forced
        val requestCache = dbHelper.getRequestCache(wrapper.url.toString())
        // Example: a cache entry whose expireMs is already past triggers a request, while a
        // still-valid entry sends nothing and the list keeps the page updateContentUI drew from
        // the cache; forceUpdate is shared by all instances and is never reset here.
        if (requestCache == null || requestCache.expireMs < Calendar.getInstance().timeInMillis || forceUpdate)
        {
            synchronized(LOCK_REQUEST_ID_MAP) {

                REQUEST_ID_MAP[REQUEST_TAG_SONGS] = REQUEST_ID_MAP[REQUEST_TAG_SONGS]!! + 1L
                val l = REQUEST_ID_MAP[REQUEST_TAG_SONGS]!!
                uniHandler =
                    OkHttpHelper.UniHandler(
                        wrapper,
                        l,
                        OkHttpHelper.instance!!.client,
                        REQUEST_TAG_SONGS,
                        responseStringCallback
                    )
                        .apply { execute() }

            }

        }
        else
        {

            println("FragmentSongsList -> updateSongs, ERROR in getRequestChildrenGet")
            println("FragmentSongsList -> updateSongs -> UPDATE NEXT ??? --->>>")

            binding.progressBar.visibility = View.GONE

        }

    }

    // Sends a token refresh built from the stored user's refreshToken, which expects a stored
    // user; if no request can be built, the user is logged out through MainActivity.
    internal fun updateTokens()
    {

        println("FragmentSongsList -> updateTokens")

        if (!checkConnection(binding.progressBar, binding.imageView)) {

            launch {
                songsTokensRefresh(this@FragmentSongsList)
            }

            return

        }

        val u = dbHelper!!.user

        val uh: UniHandler? = uniHandler
        uh?.recycle()

        val r = OkHttpHelper
            .getRequestAuthRefresh(u!!.refreshToken)
        if (r != null)
        {
            synchronized(LOCK_REQUEST_ID_MAP) {

                REQUEST_ID_MAP[REQUEST_TAG_AUTH_REFRESH] = REQUEST_ID_MAP[REQUEST_TAG_AUTH_REFRESH]!! + 1L
                val l = REQUEST_ID_MAP[REQUEST_TAG_AUTH_REFRESH]!!
                uniHandler =
                    OkHttpHelper.UniHandler(
                        r,
                        l,
                        OkHttpHelper.instance!!.client,
                        REQUEST_TAG_AUTH_REFRESH,
                        responseStringCallback
                    )
                        .apply { execute() }

            }
        }
        else
        {
            (activity as MainActivity).logout()
        }

    }

    // Entry point of the chain, called from updateOnResume and from updateSongs when no songs
    // request can be built.
    internal fun updateUser()
    {

        println("FragmentSongsList -> updateUser")

        if (!checkConnection(binding.progressBar, binding.imageView)) {

            launch {
                songsUserRefresh(this@FragmentSongsList)
            }

            return

        }

        val u = dbHelper!!.user

        val uh: UniHandler? = uniHandler
        uh?.recycle()

        // Without a stored user nothing can be requested, so the activity logs out.
        if (u == null)
        {

            println("FragmentSongsList -> updateUser, user == null -> finish()")

            (activity as MainActivity).logout()

        }
        else
        {

            val dif = Calendar.getInstance().timeInMillis - u.validation_ms
            println("FragmentSongsList -> updateUser, user age (s)= " + dif/1000)

            // Same five-minute rule as for the child: an older validation re-fetches the user, a
            // newer one goes on to updateChildren.
            if (dif > TIME_MS_USER_VALIDITY)
            {

                val r  = OkHttpHelper
                    .getRequestUserGet(u.accessToken)
                if (r != null)
                {
                    synchronized(LOCK_REQUEST_ID_MAP) {

                        REQUEST_ID_MAP[REQUEST_TAG_USER_GET] = REQUEST_ID_MAP[REQUEST_TAG_USER_GET]!! + 1L
                        val l = REQUEST_ID_MAP[REQUEST_TAG_USER_GET]!!
                        uniHandler = OkHttpHelper.UniHandler(r, l, OkHttpHelper.instance!!.client, REQUEST_TAG_USER_GET, responseStringCallback).apply {
                            execute()
                        }

                    }
                }
                else
                {
                    // When the user request cannot be built, the chain goes on with the stored
                    // user instead of stopping.
                    println("FragmentSongsList -> updateUser, ERROR in getRequestUserGet")
                    updateChildren()
                }
            }
            else
            {
                updateChildren()
            }

        }

    }

    // Every launch in this class runs on the main thread and is cancelled together with job.
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    // Sets up the grid spacing and starts with both page buttons hidden and disabled until a
    // paginator is known; when offline it only shows an alert here.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dbHelper = DBHelper.getInstance(requireContext())
        recyclerView = binding.recyclerView
        val gridLayoutManager: AutofitRecyclerViewVertical = binding.recyclerView
        // The span count of the autofit view sizes the spacing decoration so the gaps match the
        // number of columns.
        val spanCount = gridLayoutManager.getSpanCount()
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount,
                0,
                resources.getDimensionPixelSize(R.dimen.grid_spacing_small),
                true
            )
        )
        binding.imageView.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.messageText.text = ""
        binding.secondaryButton.visibility = View.INVISIBLE
        binding.secondaryButton.isEnabled = false
        binding.primaryButton.visibility = View.INVISIBLE
        binding.primaryButton.isEnabled = false
        binding.primaryButton.setOnClickListener(this)
        binding.secondaryButton.setOnClickListener(this)
        if (!checkConnection(binding.progressBar, binding.imageView)) {
            val imageMessage = getString(R.string.connect_to_internet_message)
            basicErrorAlert("", imageMessage, R.string.yo_msg_try_again)
        }
    }

    // Moves the page, then shows the cached copy of the new page before updateOnResume invalidates
    // older requests and revalidates everything down to the songs request.
    override fun onClick(v: View) {
        println("FragmentSongsList -> onClick")
        val id = v.id
        // Primary button goes to the next page, secondary to the previous one
        if (id == binding.primaryButton.id)
        {
            currentPage++
            updatePagesControls()
            updateContentUI()
            updateOnResume()
        }
        else if (id == binding.secondaryButton.id)
        {
            currentPage--
            updatePagesControls()
            updateContentUI()
            updateOnResume()
        }
    }

    // Only exit transitions with an animation resource get the listener; all other cases keep the
    // default behaviour.
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {

        // Release the list once the exit animation is over
        if (nextAnim != 0 && !enter) {

            val anim = AnimationUtils.loadAnimation(activity, nextAnim)
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    recyclerView?.setAdapter(null)
                    recyclerView = null

                }
            })

            return anim

        } else return super.onCreateAnimation(transit, enter, nextAnim)
    }

    // A fresh Job and callback are needed because onDestroyView cancels the previous job and
    // clears the callback.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PracticeLayoutBinding.inflate(inflater, container)
        println("FragmentSongsList -> onCreateView")
        val view = binding.rootView
        job = Job()
        responseStringCallback = ::onResponseReceived

        return view
    }

    // The request is recycled and the scope cancelled before the view goes away. Handlers created
    // before the view is recreated get a null callback.
    override fun onDestroyView() {
        // Recycling first keeps an in-flight response from reaching a view that is going away.
        uniHandler?.let { it.recycle() }
        job.cancel()
        responseStringCallback = null
        super.onDestroyView()
    }

    // Drops the adapter and scroll listeners so the list holds no references once the fragment
    // leaves its activity.
    override fun onDetach() {
        println("FragmentSongsList -> onDetach")
        recyclerView?.adapter = null
        recyclerView?.clearOnScrollListeners()
        recyclerView = null
        super.onDetach()
    }

    // Skips all work while MainActivity.LOG_OUT_COMMAND is positive; the cached page is drawn only
    // when the list has no adapter, so a list already filled stays while the chain revalidates.
    override fun onResume() {
        println("FragmentSongsList -> onResume")
        super.onResume()
        if (MainActivity.LOG_OUT_COMMAND > 0) return
        if (binding.recyclerView.adapter == null)
        {
            updateContentUI()
        }
        updateOnResume()
    }

    override fun onStart() {
        super.onStart()
    }

    // Shows the song name as a toast, then opens VideoActivity with the song id and url as extras,
    // swapping in the static animation.
    override fun onStoryClicked(
        id: Int,
        url: String?,
        name: String?,
        adapterType: String,
        position: Int
    ) {
        println("FragmentSongsList -> onStoryClicked")
        Toast.makeText(requireContext(), name, Toast.LENGTH_SHORT).show()
        val intent = Intent(requireActivity(), VideoActivity::class.java)
        intent.putExtra("start_tag_song_id", id)
        intent.putExtra("start_tag_url", url)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        activity?.overridePendingTransition(R.anim.static_anim, 0)
    }

    companion object {

        val TAG = "fragment_songs_list"
        /**
         * 300,000 ms, five minutes; updateUser compares the user's validation age against it.
         */
        const val TIME_MS_USER_VALIDITY: Long = 60 * 1000 * 5
        /**
         * Also 300,000 ms; updateChildren compares the child's validation age against it.
         */
        const val TIME_MS_CHILD_VALIDITY: Long = 60 * 1000 * 5
        const val TIME_MS_CACHED_REQUEST_EXPIRE: Long = 60 * 1000 * 15
        const val TIME_MS_CACHED_REQUEST_REMOVE: Long = 60 * 1000 * 24 * 7
        const val TIME_MS_DELAY_RETRY_ON_NO_CONNECTION: Long = 1000 * 5
        const val TIME_MS_DELAY_BEFORE_RETRY_VALIDATE: Long = (1000 * 5).toLong()
        /**
         * When true, updateSongs requests the songs even if a valid cache entry exists.
         */
        var forceUpdate = false
        // Latest request id per tag; a response is handled only while its id is still the current one
        private val REQUEST_ID_MAP = mutableMapOf(
            REQUEST_TAG_USER_GET to 0L,
            REQUEST_TAG_CHILDREN_GET to 0L,
            REQUEST_TAG_AUTH_REFRESH to 0L,
            REQUEST_TAG_SONGS to 0L,
        )
        /**
         * Guards every read and write of REQUEST_ID_MAP, since handlers may check freshness from
         * other threads.
         */
        private val LOCK_REQUEST_ID_MAP = Any()
        private const val REQUEST_TAG_USER_GET = "user/get"
        private const val REQUEST_TAG_CHILDREN_GET = "subuser/get"
        private const val REQUEST_TAG_AUTH_REFRESH = "auth/refresh"
        private const val REQUEST_TAG_SONGS = "get/songs"

        /**
         * An unknown tag has no entry and therefore returns false; for a known tag only an exact
         * match with the latest id returns true.
         */
        internal fun isRequestFresh(requestTag: String, requestId: Long): Boolean {
            synchronized(LOCK_REQUEST_ID_MAP) {
                val currentId = REQUEST_ID_MAP[requestTag]
                if (currentId != null && currentId == requestId) return true
                else return false
            }
        }

    }

}
