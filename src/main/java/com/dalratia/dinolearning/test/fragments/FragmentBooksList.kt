/*
 * Shows a paged, filterable grid of books for the current child, drawing it first from cached
 * responses and then refreshing it from the server. Each page, filter or search change, and each
 * resume, redraws the grid from the cache entry keyed by the books request URL. It then starts a
 * chain that runs updateUser, then updateChildren, then updateBooks, and each step asks the server
 * only when its stored data is older than its validity window. Requests run one at a time through
 * uniHandler, and their replies come back through responseStringCallback into a main-thread
 * coroutine that hands them to FragmentBooksListResponseCoroutine. The companion REQUEST_ID_MAP,
 * guarded by LOCK_REQUEST_ID_MAP, holds the latest id for each request tag, so isRequestFresh can
 * tell a current reply from an outdated one.
 */
package com.dalratia.dinolearning.test.fragments

import app.databinding.FragmentBooksBinding
import okhttp3.Request

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.Spinner

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dalratia.dinolearning.test.BookActivity
import com.dalratia.dinolearning.test.MainActivity
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.adapters.AdapterBooks
import com.dalratia.dinolearning.test.adapters.AdapterSongsStories
import com.dalratia.dinolearning.test.adapters.GridSpacingItemDecoration
import com.dalratia.dinolearning.test.adapters.SpinnerSimpleTextAdapter
import com.dalratia.dinolearning.test.data.api.models.response.BookResponse
import com.dalratia.dinolearning.test.data.api.models.response.BooksResponse
import com.dalratia.dinolearning.test.data.api.models.response.PaginatorResponse
import com.dalratia.dinolearning.test.data.gson.ChildData
import com.dalratia.dinolearning.test.data.gson.DBRequestCacheData
import com.dalratia.dinolearning.test.data.gson.UserData
import com.dalratia.dinolearning.test.helpers.Constants
import com.dalratia.dinolearning.test.helpers.DBHelper
import com.dalratia.dinolearning.test.helpers.basicErrorAlert
import com.dalratia.dinolearning.test.helpers.checkConnection
import com.dalratia.dinolearning.test.helpers.web.OkHttpHelper
import com.dalratia.dinolearning.test.helpers.web.ResponseData
import com.google.gson.Gson

import java.util.Calendar

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient

import org.json.JSONArray

/**
 * Acts as the click listener for the page buttons and the search cancel button, as the book click
 * listener given to AdapterBooks, and as the coroutine scope for reply handling.
 */
class FragmentBooksList : Fragment(), AdapterSongsStories.IAdapterSongsStoriesListener, CoroutineScope,
    View.OnClickListener {

    /**
     * Assigned in onActivityCreated and used by getRequest and every update method for the user,
     * the child and the request cache, so none of them may run before onActivityCreated.
     */
    lateinit var dbHelper: DBHelper

    /**
     * One-based page sent in the books request. Filter changes and search cancel set it back to 1,
     * and Next and Previous move it by one. updatePagesControls disables the button at each end,
     * which keeps it within 1..totalPages once a paginator is known.
     */
    private var currentPage: Int = 1

    /**
     * Raw position of the difficulty spinner, passed unchanged to getRequestBooks.
     */
    private var difficulty: Int = 0
    /**
     * Loaded in setupSpinners and used to fill the difficulty spinner.
     */
    private lateinit var difficultyStrings: Array<String>
    /**
     * Indexed by order in getRequest to pick the sort key sent to the server; being lateinit, it
     * must be loaded by setupSpinners before getRequest runs.
     */
    private lateinit var orderKeyStrings: Array<String>
    /**
     * Display labels for the order spinner.
     */
    private lateinit var orderStrings: Array<String>

    /**
     * Assigned in onCreateView; every UI method reads views through it.
     */
    lateinit var binding: FragmentBooksBinding

    /**
     * A new Job is created for each view in onCreateView and cancelled in onDestroyView.
     */
    private lateinit var job: Job
    /**
     * Joining the main dispatcher with the view's job makes every launch here run on the main
     * thread and stop when the view is destroyed.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Set from a cached BooksResponse in updateContentUI; while it is null, updatePagesControls
     * leaves the page controls unchanged.
     */
    var paginatorResponse: PaginatorResponse? = null

    private var order: Int = 0

    /**
     * A second reference to the binding's list, dropped after an exit animation ends and in
     * onDetach.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Given to every UniHandler_x2, each reply launches a coroutine in this fragment's scope that
     * passes the data and the fragment to the response handler. A handler keeps the reference it
     * was built with, so nulling this field affects only handlers created later.
     */
    private var responseStringCallback: ((ResponseData) -> Unit)? = { responseData ->

        launch {
            // Passes the coroutine's own scope to respond.
            FragmentBooksListResponseCoroutine(responseData, this@FragmentBooksList).respond(this)
        }
    }

    private var spinnerDifficulty: Spinner? = null

    private var spinnerOrder: Spinner? = null

    var tokenExpiredAt: String? = null

    /**
     * The single request in flight. Every update method recycles the previous handler before
     * creating a new one, and onDestroyView recycles it too.
     */
    private var uniHandler: OkHttpHelper.UniHandler? = null

    /**
     * Sets up the list, spinners and page controls once the view exists. The spinners get their
     * adapters and setSelection(0) before any listener is attached, and only then are the
     * listeners set.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        println("FragmentBooksList -> onActivityCreated")

        // Every later database read in this fragment goes through this instance.
        dbHelper = DBHelper.getInstance(requireContext())

        recyclerView = binding.fragmentBooksAutofitRecyclerView;

        setupSpinners()

        // Attach Grid Columns Spacing
        val columns = binding.fragmentBooksAutofitRecyclerView.getSpanCount()
        // The column count is read once here, so the spacing is based on the span count at this
        // moment.
        binding.fragmentBooksAutofitRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                columns,
                0,
                resources.getDimensionPixelSize(R.dimen.books_card_spacing),
                true))

        setRecyclerViewScrollListener()

        // Overlays, the search bar and the page controls start hidden until a paginator is loaded.
        binding.fragmentBooksLoadingOverlay.visibility = View.GONE
        binding.fragmentBooksRefreshProgress.visibility = View.GONE
        binding.fragmentBooksSearchbarLayout.visibility = View.GONE

        binding.fragmentBooksPagesTv.setText("")
        binding.fragmentBooksBottomPreviousButton.visibility = View.INVISIBLE
        binding.fragmentBooksBottomPreviousButton.isEnabled = false
        binding.fragmentBooksBottomNextButton.visibility = View.INVISIBLE
        binding.fragmentBooksBottomNextButton.isEnabled = false

        binding.fragmentBooksBottomNextButton.setOnClickListener(this)
        binding.fragmentBooksBottomPreviousButton.setOnClickListener(this)
        binding.fragmentBooksSearchCancelButton.setOnClickListener(this)

        setupSpinnersListeners()

        // When checkConnection reports no connection, an alert with an empty title is shown; the
        // resume chain still runs its own connection checks.
        if(!checkConnection(binding.fragmentBooksRefreshProgress, binding.fragmentBooksLoadingOverlay)) {
            basicErrorAlert("", getString(R.string.dialog_no_internet_connection), R.string.btn_OK)
        }
    }

    override fun onAttach(context: Context) {

        super.onAttach(context)

        println("FragmentBooksList -> onAttach");
    }

    /**
     * All three buttons end the same way: refresh the page controls, redraw the grid from the
     * cache entry for the new request URL, then restart the refresh chain. For example, with
     * totalPages 3 on page 2, Next sets the page to 3, which enables Previous and disables Next.
     */
    override fun onClick(v: View) {

        println("FragmentBooksList -> onClick")

        val id = v.id
        if(id == binding.fragmentBooksBottomNextButton.id) {

            currentPage += 1

            updatePagesControls()
            updateContentUI()
            updateOnResume()

        } else
            if(id == binding.fragmentBooksBottomPreviousButton.id) {

                currentPage -= 1

                updatePagesControls()
                updateContentUI()
                updateOnResume()

            } else
                if(id == binding.fragmentBooksSearchCancelButton.id) {

                    // Cancelling the search hides the bar and returns to the first page; the
                    // activity's search button is shown again.
                    currentPage = 1

                    binding.fragmentBooksSearchbarLayout.visibility = View.GONE

                    (activity as? MainActivity)?.showSearchButton(View.VISIBLE)

                    updatePagesControls()
                    updateContentUI()
                    updateOnResume()

                }

    }

    /**
     * Only exit transitions that have an animation resource are handled here. When such an
     * animation ends, the list's adapter and the stored reference are dropped; enter transitions
     * and a nextAnim of 0 use the default.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {

        if (nextAnim != 0 && !enter) {

            val animation = AnimationUtils.loadAnimation(activity, nextAnim)

            animation.setAnimationListener(object : Animation.AnimationListener {

                override fun onAnimationStart(p0: Animation?) {}

                override fun onAnimationRepeat(p0: Animation?) {}

                override fun onAnimationEnd(p0: Animation?) {

                    recyclerView?.adapter = null
                    recyclerView = null
                }

            })

            return animation

        } else {

            return super.onCreateAnimation(transit, enter, nextAnim)
        }
    }

    /**
     * Binds the inflated layout and creates a fresh job, so coroutines for this view do not use
     * the job cancelled with the previous view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        System.out.println("FragmentBooksList -> onCreateView")

        val viewInflate: View = inflater.inflate(R.layout.fragment_books, container, false)

        binding = FragmentBooksBinding.bind(viewInflate)
        val view: View = binding.getRoot()

        job = Job()

        // The callback is cleared in onDestroyView, so it is set again for the new view.
        responseStringCallback = { responseData ->

            launch {
                FragmentBooksListResponseCoroutine(responseData, this@FragmentBooksList).respond(this)
            }
        }

        return view
    }

    /**
     * Stops the running request, cancels every coroutine launched for this view, and drops the
     * reply callback, in that order, before the view is torn down.
     */
    override fun onDestroyView() {

        uniHandler?.recycle()

        // Cancel any not finished coroutine tasks
        job.cancel()

        // Reset the callbacks
        responseStringCallback = null

        super.onDestroyView()
    }

    /**
     * Detaches adapters, scroll listeners and spinner listeners, and clears the stored view
     * references.
     */
    override fun onDetach() {

        println("FragmentBooksList -> onDetach")

        recyclerView?.adapter = null
        recyclerView?.clearOnScrollListeners()
        recyclerView = null

        spinnerDifficulty?.adapter = null
        spinnerDifficulty?.onItemSelectedListener = null
        spinnerDifficulty = null

        spinnerOrder?.adapter = null
        spinnerOrder?.onItemSelectedListener = null
        spinnerOrder = null

        super.onDetach()
    }

    /**
     * Redraws from cache only when the grid has no adapter, so a grid that is already shown is
     * kept. The refresh chain then runs each time, unless a logout is pending.
     */
    override fun onResume() {

        println("FragmentBooksList -> onResume")

        super.onResume()

        // Stop the update and logout
        if(MainActivity.LOG_OUT_COMMAND > 0) {
            return
        }

        // Show the cached content if the list is empty, then update the data
        if(binding.fragmentBooksAutofitRecyclerView.adapter == null) {
            updateContentUI()
        }
        updateOnResume()
    }

    override fun onStart() {
        super.onStart()

        println("FragmentBooksList -> onStart")
    }

    /**
     * Opens BookActivity for the tapped book, passing only its id under the key start_tag_book_id;
     * setFlags replaces any flags already on the intent.
     */
    override fun onStoryClicked(id: Int, url: String?, name: String?, adapterType: String, position: Int) {

        println("FragmentBooksList -> onBookClicked")

        val intent = Intent(requireActivity(), BookActivity::class.java)

        intent.putExtra("start_tag_book_id", id)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent)
        activity?.overridePendingTransition(R.anim.scale_forward_show, 0)
    }

    /**
     * Raises the id of all four request tags under the lock before starting the chain. A reply
     * already on its way then fails isRequestFresh: for example, a books request sent with id 4
     * returns after the id became 5, and 4 == 5 is false.
     */
    private fun updateOnResume() {

        synchronized(LOCK_REQUEST_ID_MAP) {

            // Increase the id of 'user' request
            REQUEST_ID_MAP[REQUEST_TAG_USER_GET] = REQUEST_ID_MAP[REQUEST_TAG_USER_GET]!!.inc()
            // Increase the id of 'children' request
            REQUEST_ID_MAP[REQUEST_TAG_CHILDREN_GET] = REQUEST_ID_MAP[REQUEST_TAG_CHILDREN_GET]!!.inc()
            // Increase the id of 'auth/refresh' request
            REQUEST_ID_MAP[REQUEST_TAG_AUTH_REFRESH] = REQUEST_ID_MAP[REQUEST_TAG_AUTH_REFRESH]!!.inc()
            // Increase the id of 'books' request
            REQUEST_ID_MAP[REQUEST_TAG_BOOKS] = REQUEST_ID_MAP[REQUEST_TAG_BOOKS]!!.inc()

        }
        updateUser();
    }

    /**
     * Returns null when there is no stored user, the user has no child_id, that child is not in
     * the database, or the child has no lang_id. Otherwise it builds the books request from the
     * language, child id, page, access token, difficulty, order key and search text. Its URL is
     * also the cache key, so each combination of these values has its own cache entry.
     */
    private fun getRequest(): Request? {

        return dbHelper.run {

            user?.let {

                if(it.child_id != null) {

                    getChild(it.child_id!!)?.let { child ->

                        if (child.lang_id != null) {

                            OkHttpHelper.getRequestBooks(
                                child.lang_id!!,
                                child.id,
                                currentPage,
                                it.accessToken,
                                difficulty,
                                orderKeyStrings[order],
                                binding.fragmentBooksSearchbarEt.text.toString()
                            )

                        } else {
                            null
                        }
                    }
                } else {
                    null
                }
            }
        }
    }

    /**
     * Third step of the chain. It sends a books request only when the cache entry for the current
     * URL is missing or expired, or when forceUpdate is set.
     */
    fun updateBooks() {
        System.out.println("FragmentBooksList -> updateBooks");
        val connectionEnabled: Boolean = checkConnection(binding.fragmentBooksRefreshProgress, binding.fragmentBooksLoadingOverlay);
        if (connectionEnabled) {
            uniHandler?.recycle();

            val requestWrapper: Request? = getRequest();
            // With no buildable request, the chain starts again from updateUser.
            if (requestWrapper == null) {
                // Books can't be updated due to irresolvable reason -> update the user
                updateUser();
                return;
            }

            // Try to read the books data from the cache
            val requestCacheData: DBRequestCacheData? =
                dbHelper.getRequestCache(requestWrapper.url.toString());
            // An entry counts as fresh while expireMs is at or after now. For example, an entry
            // expiring 60000 ms from now skips the network and only hides the progress view.
            if ((requestCacheData != null) &&
                (requestCacheData.expireMs >= Calendar.getInstance().timeInMillis) &&
                !forceUpdate) {
                System.out.println("FragmentBooksList -> updateBooks, ERROR in getRequestChildrenGet");
                System.out.println("FragmentBooksList -> updateBooks -> UPDATE NEXT ??? --->>>");
                binding.fragmentBooksRefreshProgress.visibility = View.GONE
            } else {
                // Raising the id and creating the handler inside one lock means isRequestFresh
                // sees the new id before the request can reply.
                synchronized(LOCK_REQUEST_ID_MAP) {

                    // Increase id of 'books' request
                    var requestId: Long = REQUEST_ID_MAP[REQUEST_TAG_BOOKS]!!
                    ++requestId
                    REQUEST_ID_MAP[REQUEST_TAG_BOOKS] = requestId

                    val requestClient = OkHttpHelper.instance!!.client
                    uniHandler = OkHttpHelper.UniHandler_x2(
                        requestWrapper,
                        requestId,
                        requestClient,
                        REQUEST_TAG_BOOKS,
                        responseStringCallback
                    );

                    uniHandler?.execute();
                }

            }

        } else {

            // The connection is invalid now, refresh is no needed, will be done after restoration of the connection state
            launch {
                println("FragmentBooksList -> updateBooks, no connection, delayed update will be launched");
            }
        }
    }
    /**
     * Second step of the chain. It reloads children when the stored child is older than
     * TIME_MS_CHILD_VALIDITY, and otherwise moves on to updateBooks. It dereferences dbHelper.user
     * with !!, so a stored user is required.
     */
    fun updateChildren() {

        println("FragmentBooksList -> updateChildren")

        // Without a connection, nothing is requested and the launched coroutine only logs.
        val connectionEnabled = checkConnection(binding.fragmentBooksRefreshProgress, binding.fragmentBooksLoadingOverlay)

        if(connectionEnabled) {

            // Get the current base config
            val user: UserData? = dbHelper.user

            // Stop the previous task
            uniHandler?.recycle()

            // Check update time
            // Update once per TIME_MS_CHILD_VALIDITY milliseconds
            val childMsInvalid = Calendar.getInstance().timeInMillis -

                    if(user!!.child_id == null || user.child_id == -1) {
                        // With no child id, or an id of -1, the age is now minus 0, which is
                        // always above the validity window, so children are requested.
                        0L
                    } else {

                        // A child missing from the database also gives 0, which forces a request.
                        // For example, validation_ms 400000 ms in the past gives an age of 400 s,
                        // which is above 300 s, so children are requested.
                        dbHelper.getChild(user.child_id!!)?.validation_ms ?: 0L
                    }
            println("FragmentBooksList -> updateChildren, child age (s)= " + childMsInvalid/1000)
            if(childMsInvalid > TIME_MS_CHILD_VALIDITY) {

                // Create a request to the server
                val requestWrapper = OkHttpHelper.getRequestChildrenGet(user.accessToken)
                // If no children request can be built, the progress view is hidden and the chain
                // stops here.
                if(requestWrapper == null) {

                    println("FragmentBooksList -> updateChildren, ERROR in getRequestChildrenGet")

                    // Children can't be updated due to irresolvable reason -> STOP any updates
                    println("FragmentBooksList -> updateChildren -> UPDATE NEXT ??? --->>>")

                    binding.fragmentBooksRefreshProgress.setVisibility(View.GONE)

                } else {

                    synchronized(LOCK_REQUEST_ID_MAP) {

                        // Increase id of 'children' request
                        var requestId: Long = REQUEST_ID_MAP[REQUEST_TAG_CHILDREN_GET]!!;
                        ++requestId
                        REQUEST_ID_MAP[REQUEST_TAG_CHILDREN_GET] = requestId

                        val requestClient: OkHttpClient = OkHttpHelper.instance!!.client;
                        uniHandler = OkHttpHelper.UniHandler_x2(
                            requestWrapper,
                            requestId,
                            requestClient,
                            REQUEST_TAG_CHILDREN_GET,
                            responseStringCallback);

                        uniHandler?.execute();
                    }

                }

            } else {

                // Child data is still fresh, so the chain goes on to the books request.
                println("FragmentBooksList -> updateChildren -> UPDATE NEXT ??? --->>>")

                // Start books update
                updateBooks();
            }

        } else {

            // The connection is invalid now, refresh is no needed, will be done after restoration of the connection state
            launch {
                println("FragmentBooksList -> updateChildren, no connection, delayed update will be launched")

            }

        }
    }

    /**
     * Draws only from the cache and never uses the network. It ignores expireMs, so an expired
     * entry is still shown until a new reply replaces it.
     */
    private fun updateContentUI() {

         System.out.println("FragmentBooksList -> updateContentUI")

         // Look if there is already a valid request to backend that may be used for displaying of the books
         val requestWrapper = getRequest() ?: return

         // The adapter is cleared first, so the grid stays empty when there is no usable cache
         // entry for the URL.
         binding.fragmentBooksAutofitRecyclerView.adapter = null

         // Check for data in the cache for this request
         val requestCache = dbHelper.getRequestCache(requestWrapper.url.toString())

         System.out.println("FragmentBooksList -> updateContentUI, check if have in the cache, url=" + requestWrapper.url + ", requestCache= " + requestCache)

         if(requestCache != null) {

             // Null or empty cache values are skipped, leaving the grid empty.
             if (requestCache.value?.isNotEmpty() == true) {

                 try {

                     val filterResponse = Gson().fromJson(requestCache.value, BooksResponse::class.java)

                     if (filterResponse != null) {

                         // The paginator is replaced only when the cached page has books, so an
                         // empty page keeps the previous paginator and page controls.
                         if (filterResponse.books?.isNotEmpty() == true) {
                             updateListAdapter(filterResponse.books)

                             // Fill pages
                             paginatorResponse = filterResponse.paginator

                             updatePagesControls()
                         }
                     }

                 } catch (ex: Exception) {
                 }
             }
         }

    }

    /**
     * Builds a new adapter for each call; the fragment receives book taps through onStoryClicked.
     */
    fun updateListAdapter(bookResponseArr : ArrayList<BookResponse>) {

        System.out.println("FragmentBooksList -> updateListAdapter");

        val adapter = AdapterBooks(bookResponseArr, this);
        binding.fragmentBooksAutofitRecyclerView.adapter = adapter
    }

    /**
     * With a single page, the label and both buttons are hidden. Otherwise the buttons are shown
     * and enabled by position: with totalPages 5, page 1 enables only Next, page 5 only Previous,
     * and page 3 both. A totalPages of 0 takes the multi-page branch, and on page 1 it enables
     * Next.
     */
    fun updatePagesControls() {

        System.out.println("FragmentBooksList -> updatePagesControls")

        paginatorResponse?.let {

            if(it.totalPages == 1) {

                binding.fragmentBooksPagesTv.text = ""

                binding.fragmentBooksBottomPreviousButton.visibility = View.INVISIBLE
                binding.fragmentBooksBottomPreviousButton.isEnabled = false
                binding.fragmentBooksBottomNextButton.visibility = View.INVISIBLE
                binding.fragmentBooksBottomNextButton.isEnabled = false

            } else {

                binding.fragmentBooksPagesTv.text = "x_of_y_mask"

                binding.fragmentBooksBottomPreviousButton.visibility = View.VISIBLE
                binding.fragmentBooksBottomNextButton.visibility = View.VISIBLE

                if(currentPage == 1) {

                    binding.fragmentBooksBottomPreviousButton.isEnabled = false
                    binding.fragmentBooksBottomNextButton.isEnabled = true

                } else

                    if(currentPage >= it.totalPages) {

                        binding.fragmentBooksBottomPreviousButton.isEnabled = true
                        binding.fragmentBooksBottomNextButton.isEnabled = false

                    } else {

                        binding.fragmentBooksBottomPreviousButton.isEnabled = true
                        binding.fragmentBooksBottomNextButton.isEnabled = true
                    }
            }

        }

    }

    /**
     * Requests new tokens with the stored refresh token under the auth/refresh tag. If that
     * request cannot be built, it logs out through the activity, which must be a MainActivity for
     * the cast to succeed. It dereferences dbHelper.user with !!, so a stored user is required.
     */
    fun updateTokens() {

        println("FragmentBooksList -> updateTokens")

        // Check connection
        val connectionEnabled = checkConnection(binding.fragmentBooksRefreshProgress, binding.fragmentBooksLoadingOverlay)

        if(connectionEnabled) {

            val user: UserData? = dbHelper.user

            // Stop the previous task
            uniHandler?.recycle()

            // Create a request to the server
            val requestWrapper = OkHttpHelper.getRequestAuthRefresh(user!!.refreshToken)
            if(requestWrapper == null) {

                (activity as MainActivity).logout()

            } else {

                synchronized(LOCK_REQUEST_ID_MAP) {

                    // Increase id of 'auth/refresh' request
                    var requestId: Long = REQUEST_ID_MAP[REQUEST_TAG_AUTH_REFRESH]!!;
                    ++requestId
                    REQUEST_ID_MAP[REQUEST_TAG_AUTH_REFRESH] = requestId

                    val requestClient: OkHttpClient = OkHttpHelper.instance!!.client;
                    uniHandler = OkHttpHelper.UniHandler_x2(
                        requestWrapper,
                        requestId,
                        requestClient,
                        REQUEST_TAG_AUTH_REFRESH,
                        responseStringCallback);

                    uniHandler?.execute();
                }

            }
        } else {
            // The connection is invalid now, refresh is no needed, will be done after restoration of the connection state
            launch {

                println("FragmentBooksList -> updateTokens, no connection, delayed update will be launched")
            }
        }
    }

    /**
     * First step of the chain. With no stored user it logs out and stops. A user older than
     * TIME_MS_USER_VALIDITY is reloaded from the server; otherwise, or when no request can be
     * built, it moves on to updateChildren.
     */
    fun updateUser() {

        System.out.println("FragmentBooksList -> updateUser")

        // Check connection
        val connectionEnabled = checkConnection(binding.fragmentBooksRefreshProgress, binding.fragmentBooksLoadingOverlay)

        if(connectionEnabled) {

            // Get the current user config
            val user: UserData? = dbHelper.user

            // Stop the previous task
            uniHandler?.recycle()

            if(user == null) {

                System.out.println("FragmentBooksList -> updateUser, user == null -> finish()")
                (activity as MainActivity).logout()
                return
            }

            // Check update time
            // Update once per TIME_MS_USER_VALIDITY milliseconds
            val userMsInvalid = Calendar.getInstance().timeInMillis - user.validation_ms
            println("FragmentBooksList -> updateUser, user age (s)= " + userMsInvalid/1000)
            if(userMsInvalid > TIME_MS_USER_VALIDITY) {

                // Create a request to the server
                val requestWrapper = OkHttpHelper.getRequestUserGet(user.accessToken)
                if(requestWrapper == null) {

                    System.out.println("FragmentBooksList -> updateUser, ERROR in getRequestUserGet")

                    // User can't be updated due to irresolvable reason -> proceed with child update
                    updateChildren()

                } else {

                    synchronized(LOCK_REQUEST_ID_MAP) {

                        // Increase id of 'user' request
                        var requestId: Long = REQUEST_ID_MAP[REQUEST_TAG_USER_GET]!!;
                        ++requestId
                        REQUEST_ID_MAP[REQUEST_TAG_USER_GET] = requestId

                        val requestClient: OkHttpClient = OkHttpHelper.instance!!.client;
                        uniHandler = OkHttpHelper.UniHandler_x2(
                            requestWrapper,
                            requestId,
                            requestClient,
                            REQUEST_TAG_USER_GET,
                            responseStringCallback);

                        uniHandler?.execute();
                    }

                }

            } else {

                // Start children update
                updateChildren();

            }

        } else {

            // The connection is invalid now, refresh is no needed, will be done after restoration of the connection state
            launch {
                println("FragmentBooksList -> updateUser, no connection, delayed update will be launched")
            }
        }
    }

    /**
     * The bar is hidden again by the cancel button or by the scroll listener once the list scrolls
     * past it.
     */
    fun showSearchBar() {

        binding.fragmentBooksSearchbarLayout.visibility = View.VISIBLE

    }

    /**
     * Both order arrays come from the same resource, so the sort key sent for a position is the
     * same string that position shows in the spinner.
     */
    private fun setupSpinners() {

        spinnerDifficulty?.adapter = null
        spinnerOrder?.adapter = null

        // Setup spinners
        spinnerDifficulty = binding.fragmentBooksDifficultySpinner
        spinnerOrder = binding.fragmentBooksOrderSpinner

        // Difficulty and order lists
        difficultyStrings = requireContext().resources.getStringArray(R.array.story_difficulty_array)
        orderKeyStrings = requireContext().resources.getStringArray(R.array.stories_order_array)
        orderStrings = requireContext().resources.getStringArray(R.array.stories_order_array)
        binding.fragmentBooksDifficultySpinner.adapter = SpinnerSimpleTextAdapter(difficultyStrings)
        binding.fragmentBooksOrderSpinner.adapter = SpinnerSimpleTextAdapter(orderStrings)

        binding.fragmentBooksDifficultySpinner.setSelection(0)
        binding.fragmentBooksOrderSpinner.setSelection(0)
    }

    /**
     * Any selection sets the chosen value, returns to page 1, and runs the same refresh sequence
     * as the page buttons.
     */
    private fun setupSpinnersListeners() {

        binding.fragmentBooksDifficultySpinner.onItemSelectedListener = object :

            AdapterView.OnItemSelectedListener {

            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {

                System.out.println("FragmentBooksList -> fragmentBooksDifficultySpinner -> position= $i")

                difficulty = i
                currentPage = 1
                updatePagesControls()
                updateContentUI()
                updateOnResume()

            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                System.out.println("FragmentBooksList -> fragmentBooksDifficultySpinner -> onNothingSelected")
            }

        }

        binding.fragmentBooksOrderSpinner.onItemSelectedListener = object :

            AdapterView.OnItemSelectedListener {

            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {

                System.out.println("FragmentBooksList -> fragmentBooksOrderSpinner -> position= $i")

                order = i
                currentPage = 1
                updatePagesControls()
                updateContentUI()
                updateOnResume()
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                System.out.println("FragmentBooksList -> fragmentBooksOrderSpinner -> onNothingSelected")
            }

        }

    }

    private fun setRecyclerViewScrollListener() {

        binding.fragmentBooksAutofitRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            }

            // Hide the search bar once the list is scrolled past it
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // The bar is hidden once the vertical offset exceeds 1.5 times this dimension; for
                // example, a margin of 40 px gives a threshold of 60 px, so an offset of 61 hides
                // it.
                val searchTextBarMargin = resources.getDimension(R.dimen.books_search_text_bar_margin)
                val state = recyclerView.computeVerticalScrollOffset()

                if(binding.fragmentBooksSearchbarLayout.visibility == View.VISIBLE && (state > searchTextBarMargin*3/2)) {

                    binding.fragmentBooksSearchbarLayout.visibility = View.GONE

                    val parent = activity
                    (parent as? MainActivity)?.showSearchButton(View.VISIBLE)
                }


            }
        })
    }

    /**
     * Companion state is shared by every instance of this fragment in the process.
     */
    companion object {

        /**
         * 15 × 60 × 1000 = 900000 ms.
         */
        const val TIME_MS_CACHED_REQUEST_EXPIRE: Long = 15 * 60 * 1000          // 15 minutes
        const val TIME_MS_CACHED_REQUEST_REMOVE: Long = 7 * 24 * 60 * 1000

        const val TIME_MS_DELAY_BEFORE_RETRY_VALIDATE: Long = 5 * 1000 // 5 seconds

        const val TIME_MS_DELAY_RETRY_ON_NO_CONNECTION: Long = 5 * 1000              // 5 seconds

        /**
         * 5 × 60 × 1000 = 300000 ms. updateUser compares it with a strict >, so an age of exactly
         * 300000 ms still counts as fresh.
         */
        const val TIME_MS_USER_VALIDITY: Long = 5 * 60 * 1000     // 5 minutes

        /**
         * Same 300000 ms window, used by updateChildren for the stored child.
         */
        const val TIME_MS_CHILD_VALIDITY: Long = 5 * 60 * 1000     // 5 minutes

        // Id of the latest request of each kind, responses of older requests are skipped
        private val REQUEST_ID_MAP = hashMapOf(
            REQUEST_TAG_USER_GET to 0L,
            REQUEST_TAG_CHILDREN_GET to 0L,
            REQUEST_TAG_AUTH_REFRESH to 0L,
            REQUEST_TAG_BOOKS to 0L
        )
        /**
         * HashMap has no synchronization of its own; every read and write of REQUEST_ID_MAP in
         * this file happens inside a synchronized block on this object.
         */
        private val LOCK_REQUEST_ID_MAP = Object()

        val TAG = "fragment_books_list"
        /**
         * These tags are also the map keys, and the !! lookups rely on all four being present.
         * They can be used in the map's initializer above because const values are inlined at
         * compile time.
         */
        private const val REQUEST_TAG_USER_GET = "user/get"
        private const val REQUEST_TAG_CHILDREN_GET = "subuser/get"
        private const val REQUEST_TAG_AUTH_REFRESH = "auth/refresh"
        private const val REQUEST_TAG_BOOKS = "get/books"

        /**
         * Shared by all instances; while true, updateBooks requests books even when the cache
         * entry is fresh, and nothing in this file resets it.
         */
        var forceUpdate = false

        /**
         * Returns true only when the tag is known and the id equals the latest one stored, and
         * false for an unknown tag. For example, with the latest books id at 7, a reply carrying 6
         * gives false.
         */
        fun isRequestFresh(requestTag: String, requestId: Long) : Boolean  {

            var result = false
            synchronized(LOCK_REQUEST_ID_MAP) {

                REQUEST_ID_MAP[requestTag]?.let {
                    result = (it == requestId)
                }
            }
            return result
        }

    }

}
