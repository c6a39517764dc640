/*
 * Shows a child's course progress: on start it sets the progress view from the short report stored
 * through the DB helper, then requests fresh child statistics over HTTP. Requests run through a
 * single UniHandler slot, which is recycled before each new request. Responses come back through
 * responseStringCallback, which launches yourProgressResponseCallback on the fragment's
 * main-thread scope. The job behind that scope is created in onCreateView and cancelled in
 * onDestroyView, so requests and their callbacks belong between those two calls. Without a
 * connection, no request is sent; a delayed update is launched instead.
 */
package com.dalratia.dinolearning.test.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import app.databinding.FragmentYourProgressBinding
import com.dalratia.dinolearning.test.MainActivity
import com.dalratia.dinolearning.test.MyApp
import com.dalratia.dinolearning.test.data.api.models.response.StatisticsShortResponse
import com.dalratia.dinolearning.test.helpers.DBHelper
import com.dalratia.dinolearning.test.helpers.checkConnection
import com.dalratia.dinolearning.test.helpers.web.OkHttpHelper
import com.dalratia.dinolearning.test.helpers.web.ResponseData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FragmentYourProgress(rootView: View? = null) : Fragment(), CoroutineScope
{
    companion object {
        val TAG = "fragment_your_progress"
        private const val REQUEST_TAG_AUTH_REFRESH = "auth/refresh"
        private const val REQUEST_TAG_CHILD_STATS = "child/short/stats"
        private const val TIME_MS_DELAY_RETRY_ON_NO_CONNECTION: Long = 5000
        private const val TIME_MS_DELAY_BEFORE_RETRY: Long = 3000
    }

    lateinit var binding: FragmentYourProgressBinding
    // View handed in by whoever builds the fragment, not the inflated binding root; the exit
    // animation hides it and onDetach drops the reference.
    var rootView: View? = null
    // Holds the one request in flight; the previous handler is recycled before a new one is
    // stored, and onDestroyView recycles the last one.
    private var uniHandler: OkHttpHelper.UniHandler? = null
    lateinit var dbHelper: DBHelper
    // Main dispatcher plus the current job, so launched coroutines run on the UI thread and are
    // all cancelled when onDestroyView cancels job. Reading this before onCreateView assigns job
    // throws, because job is lateinit.
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private lateinit var job: Job

    init {
        this.rootView = rootView
    }

    // Bridges HTTP responses to the UI: each ResponseData is passed to
    // yourProgressResponseCallback inside a coroutine on this fragment's scope, so it runs on the
    // main thread.
    private var responseStringCallback: ((responseData: ResponseData) -> Unit)? = {
        this@FragmentYourProgress.launch {
            yourProgressResponseCallback(this, it)
        }
    }

    // Only an exit transition with an animation resource (nextAnim not 0) is loaded here, and it
    // hides rootView when it ends; enter transitions and nextAnim == 0 use the default behaviour.
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return if (nextAnim != 0) {
            if (!enter) {
                val anim = AnimationUtils.loadAnimation(activity, nextAnim)
                anim.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        rootView?.visibility = View.GONE
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })
                anim
            } else {
                super.onCreateAnimation(transit, enter, nextAnim)
            }
        } else {
            super.onCreateAnimation(transit, enter, nextAnim)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentYourProgressBinding.inflate(inflater, container, false)
        println("FragmentYourProgress -> onCreateView")

        // A new Job for each view, because onDestroyView cancelled the old one and a cancelled job
        // starts no new coroutines.
        job = Job()
        // Rebuilt so that it launches into the job just created; onDestroyView clears it again.
        responseStringCallback = {
            this@FragmentYourProgress.launch {
                yourProgressResponseCallback(this, it)
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Recycles the pending request and cancels the job before the view is torn down, so a
        // response that arrives later launches into a cancelled job and its body does not run.
        uniHandler?.recycle()

        job.cancel()
        responseStringCallback = null

        super.onDestroyView()
    }

    override fun onDetach() {
        println("FragmentYourProgress -> onDetach")
        // Drops the outer view reference so the fragment no longer holds it after leaving the
        // activity.
        rootView = null
        super.onDetach()
    }

    override fun onStart() {
        // Fetched first because both refreshProgress and updateChildStats read dbHelper.
        dbHelper = DBHelper.getInstance(this.requireContext())

        // Runs on every start: it shows the cached progress, hides the retry layout and the
        // spinner, and then asks for fresh stats.
        refreshProgress()

        binding.lnrlRetry.visibility = View.GONE
        binding.spbProgress.visibility = View.GONE

        updateChildStats()

        super.onStart()
    }

    // Delegates only when the current activity is a MainActivity; otherwise nothing happens.
    fun logout() {
        println("FragmentYourProgress -> logout")

        (MyApp.mFTActivityLifecycleCallbacks.currentActivity as? MainActivity)?.logout()
    }

    private fun noChildAlert() {
        println("FragmentYourProgress -> noChildAlert")

        (MyApp.mFTActivityLifecycleCallbacks.currentActivity as? MainActivity)?.alertErrorHaveNoChildren()
    }



    // Walks user, then child, then course in the local DB. A missing link or a missing short
    // report leaves the progress view unchanged.
    fun refreshProgress() {
        var shortRep: StatisticsShortResponse? = null

        val user = dbHelper.getUser()
        if(user?.child_id != null) {
            val child = dbHelper.getChild(user.child_id!!)
            if(child?.lang_id != null) {
                val course = dbHelper.getCourse(user.child_id!!, child.lang_id!!)
                if(course != null) {
                    shortRep = course.shortReport
                }
            }
        }

        if(shortRep == null)
            return

        // Divides by 100 to get the fraction the view takes: progress 75 becomes 0.75f, and a null
        // progress becomes 0f.
        val progress = (if (shortRep.progress == null) 0 else shortRep.progress!!).toFloat() / 100.0f
        binding.pvProgress.setProgress(progress)
    }

    fun updateChildStats() {
        println("FragmentYourProgress -> updateChildStats")

        // With no connection, delayedChildStatsUpdate is launched on this scope and nothing is
        // sent now; checkConnection is given the spinner and the retry layout.
        if (!checkConnection(binding.spbProgress, binding.lnrlRetry)) {
            this@FragmentYourProgress.launch {
                delayedChildStatsUpdate(this)
            }
            return
        }

        val user = dbHelper.getUser()

        // The previous request is recycled even when the check below then returns early.
        uniHandler?.recycle()

        val child = user?.child_id?.let { dbHelper.getChild(it) }

        // If no child is selected, the child is unknown or the child has no language, the method
        // returns without a request and nothing changes on screen.
        if(user?.child_id == null || child == null || child.lang_id == null)
            return

        val request = OkHttpHelper.getRequestChildStatistics(child.id, child.lang_id!!, user.accessToken)
        if (request != null) {
            // The handler is stored before it runs so that a later call or onDestroyView can
            // recycle it; it is tagged REQUEST_TAG_CHILD_STATS.
            uniHandler = OkHttpHelper.UniHandler(
                request,
                0,
                OkHttpHelper.getInstance()!!.client,
                REQUEST_TAG_CHILD_STATS,
                responseStringCallback
            ).also { it.execute() }
        }
        else {
            println("FragmentYourProgress -> updateChildren, ERROR in getRequestChildStatistics")
            // If no request can be built, the spinner is hidden so the screen does not keep
            // loading.
            binding.spbProgress.visibility = View.GONE
        }
    }

    // Refreshes auth tokens with the stored refresh token; like updateChildStats, it launches
    // delayedTokensUpdateProgress instead when offline.
    fun updateTokens() {
        println("FragmentYourProgress -> updateTokens")

        if (!checkConnection(binding.spbProgress, binding.lnrlRetry)) {
            this@FragmentYourProgress.launch {
                delayedTokensUpdateProgress(this)
            }
            return
        }

        binding.spbProgress.visibility = View.VISIBLE

        val db = dbHelper.getUser()
        // With no stored user there is no refresh token, so the session ends through logout.
        if (db == null) {
            logout()
            return
        }

        uniHandler?.recycle()

        val request = OkHttpHelper.getRequestAuthRefresh(db.refreshToken)
        if (request != null) {
            uniHandler = OkHttpHelper.UniHandler(
                request,
                0,
                OkHttpHelper.getInstance()!!.client,
                REQUEST_TAG_AUTH_REFRESH,
                responseStringCallback
            ).also { it.execute() }
        }
        else {
            println("FragmentYourProgress -> updateTokens, ERROR in getRequestAuthRefresh")
            // A request that cannot be built also ends in logout, not a retry.
            logout()
        }
    }
}
