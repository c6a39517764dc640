/*
 * Shows the user's achievements as a list in which completed ones come first, built from the local
 * Realm database. On each start the list is drawn at once from stored data. A worker is then
 * started for the current child while a progress bar is shown, and when the worker finishes the
 * list is rebuilt on the main thread. A Realm instance stays open in uiRealm while the adapter
 * shows its objects, and the coroutine job is created in onCreateView and cancelled in
 * onDestroyView. Pressing the close button reports "close" to the hosting activity when it
 * implements IFragmentResultListener.
 */
package com.dalratia.dinolearning.test.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.dalratia.dinolearning.test.MainActivity
import com.dalratia.dinolearning.test.MyApp
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.adapters.AdapterYourAchievements
import com.dalratia.dinolearning.test.adapters.SimpleItemDecoration
import com.dalratia.dinolearning.test.helpers.web.workers.AchievementsWorker
import com.dalratia.dinolearning.test.helpers.web.workers.BaseWorker
import com.dalratia.dinolearning.test.realm.models.Achievement
import com.dalratia.dinolearning.test.realm.models.Child
import com.dalratia.dinolearning.test.realm.models.ChildAchievementCompleted
import com.dalratia.dinolearning.test.realm.models.User
import com.dalratia.dinolearning.test.realm.models.UserAchievementCompleted
import com.dalratia.dinolearning.test.ui.BaseFragment
import com.dalratia.dinolearning.test.views.AutofitRecyclerViewVertical
import com.google.android.material.button.MaterialButton
import app.databinding.FragmentYourAchievementsBinding
import io.realm.Realm
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * rootView is used only to hide it when the exit animation ends, and it is cleared in onDetach.
 */
class FragmentYourAchievements(var rootView : View? = null) : BaseFragment(), CoroutineScope,
    AdapterYourAchievements.IAdapterYourAchievementsListener, BaseWorker.IBaseWorkerCallbackHandler,
    View.OnClickListener {
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentYourAchievementsBinding
    /**
     * Holds binding.vertical from onStart until detach or the end of the exit animation, so its
     * adapter can be dropped at either point.
     */
    private var recyclerView : RecyclerView? = null

    companion object {
        const val TAG = "fragment_your_achievements"
    }

    private lateinit var job: Job
    /**
     * Joining the main dispatcher with job means coroutines started through launch in onDone are
     * cancelled together with the view.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * This fragment is the worker's callback handler, so results come back through onDone and
     * onError; the worker is recycled in onDestroyView.
     */
    private val achievementsWorker = AchievementsWorker(this, 0L)

    /**
     * Stays open because the adapter holds Achievement objects taken from its results; it is
     * replaced on each setupUI and closed in onDestroyView.
     */
    private var uiRealm: Realm? = null

    override fun onClick(v: View) {
        println("FragmentReward -> onClick")
        if (v.id == binding.button.id) {
            (activity as? IFragmentResultListener)?.onFragmentResult(TAG, "close", null)
        }
    }

    override fun onAchievementClicked(isOpened: Boolean) {
        println("FragmentYourAchievements -> onAchievementClicked")
        // A locked achievement gives a toast instead of any action.
        if (!isOpened) {
            Toast.makeText(requireContext(), getString(R.string.toast_message_error_less_toys), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDetach() {
        println("FragmentYourAchievements -> onDetach")
        rootView = null
        recyclerView?.adapter = null
        recyclerView = null
        super.onDetach()
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Only exit transitions that have an animation resource are handled here; enter
        // transitions and a zero nextAnim use the default.
        if (nextAnim != 0 && !enter) {
            val anim = AnimationUtils.loadAnimation(activity, nextAnim)
            anim.setAnimationListener(object: Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    rootView?.visibility = View.GONE
                    recyclerView?.adapter = null
                    recyclerView = null
                }
            })
            return anim
        }
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_your_achievements, container, false)
        // Each required child view is looked up in turn; a missing one is reported by its resource name
        var missingId = R.id.achievements_button
        val button = ViewBindings.findChildViewById<MaterialButton>(view, R.id.achievements_button)
        if (button != null) {
            missingId = R.id.bar
            val bar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.bar)
            if (bar != null) {
                missingId = R.id.achievements_panel
                if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.achievements_panel) != null) {
                    missingId = R.id.vertical
                    val vertical = ViewBindings.findChildViewById<AutofitRecyclerViewVertical>(view, R.id.vertical)
                    if (vertical != null) {
                        // The panel is checked for presence only and is not passed to the binding.
                        binding = FragmentYourAchievementsBinding(view as ConstraintLayout, button, bar, vertical)
                        println("FragmentYourAchievements -> onCreateView")
                        val root = binding.root
                        // A cancelled job cannot start new coroutines, so each new view gets a
                        // fresh one.
                        job = Job()
                        return root
                    }
                }
            }
        }
        // For example, if only R.id.bar is absent, missingId is R.id.bar at this point and its
        // resource name goes into the exception.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        println("FragmentYourAchievements -> onDestroyView")
        // The job is cancelled before the Realm is closed, so a pending setupUI from onDone cannot
        // run against a closed instance.
        job.cancel()
        achievementsWorker.recycle()
        uiRealm?.close()
        uiRealm = null

        super.onDestroyView()
    }

    override fun onStart() {
        println("FragmentYourAchievements -> onStart")
        super.onStart()
        binding.button.setOnClickListener(this)
        recyclerView = binding.vertical
        // onStart can run more than once for the same view, and this check stops a second spacing
        // decoration from stacking.
        if (binding.vertical.itemDecorationCount == 0) {
            binding.vertical.addItemDecoration(SimpleItemDecoration(resources.getDimensionPixelSize(R.dimen.content_pop_up_spacer)))
        }
        // The stored list is shown first; the bar is shown again only if updateAchievements starts
        // the worker.
        setupUI()
        binding.bar.visibility = View.GONE
        updateAchievements()
    }

    internal fun setupUI() {
        val realm = Realm.getDefaultInstance()
        // setupUI runs again after each worker result, so the previous instance is closed before
        // it is replaced.
        uiRealm?.close()
        uiRealm = realm
        val user = realm.where(User::class.java).findFirst() ?: return
        val subuserId = user.subuserId
        // A null or negative subuserId means no child is selected; the adapter already set is left
        // unchanged.
        if (subuserId == null || subuserId < 0) {
            return
        }
        val child = realm.where(Child::class.java).equalTo("id", user.subuserId).findFirst() ?: return
        val userCompleted = realm.where(UserAchievementCompleted::class.java)
            .equalTo("userId", user.id).findAll()
        val childCompleted = realm.where(ChildAchievementCompleted::class.java)
            .equalTo("subuserId", user.subuserId).findAll()

        // Ids from the user and child tables are merged into one set, so an id present in both
        // counts once.
        val completedIds = mutableSetOf<Int>()
        userCompleted.forEach {
            it.achievementId?.let { child ->
                completedIds.add(child.toInt())
            }
        }
        childCompleted.forEach {
            it.achievementId?.let { child ->
                completedIds.add(child.toInt())
            }
        }

        var allAchievements = realm.where(Achievement::class.java).findAll()

        // Completed achievements are listed first, followed by the rest
        val cachedAchievements = mutableListOf<Achievement>()
        // For example, achievements [1, 2, 3] with completed {3} become [3, 1, 2]; each group
        // keeps the order of the query result.
        for (achievement in allAchievements) {
            if (completedIds.contains(achievement.id)) {
                cachedAchievements.add(achievement)
            }
        }
        for (achievement in allAchievements) {
            if (!completedIds.contains(achievement.id)) {
                cachedAchievements.add(achievement)
            }
        }

        // With no achievements stored, no adapter is set and any earlier one stays.
        if (cachedAchievements.size > 0) {
            binding.vertical.adapter = AdapterYourAchievements(cachedAchievements, completedIds, this, requireContext())
        }
    }

    private fun updateAchievements() {
        println("FragmentYourAchievements -> updateAchievements")
        val realm = Realm.getDefaultInstance()
        // If no user is stored, the instance is closed and the app logs out without querying
        // anything further.
        val user = realm.where(User::class.java).findFirst() ?: run {
            realm.close()
            logout()
            return
        }
        val subuserId = user.subuserId
        // subuserId is read before close because a managed Realm object can no longer be read once
        // its instance is closed.
        realm.close()
        if (subuserId == null || subuserId < 0) {
            binding.bar.visibility = View.GONE
            noChildAlert()
        }
        else {
            binding.bar.visibility = View.VISIBLE
            // The result comes back through onDone, which rebuilds the list, or through onError,
            // which hides the bar.
            achievementsWorker.start(subuserId)
        }
    }

    /**
     * The worker may report back off the main thread, so the list rebuild and the progress bar
     * change are posted to the main dispatcher, on this view's job: a reply after the view is
     * gone (e.g. the activity was recreated) is dropped.
     */
    override fun onDone(tag: String, request: okhttp3.Request?) {
        launch {
            setupUI()
            binding.bar.visibility = View.GONE
        }
    }

    override fun onError(tag: String, error: String?, action: BaseWorker.ErrorAction) {
        println("FragmentYourAchievements -> onError")
        // This uses a separate main-thread scope rather than the fragment's own, so cancelling the
        // view's job does not stop it.
        CoroutineScope(Dispatchers.Main).launch {
            binding.bar.visibility = View.GONE
        }
    }

    /**
     * Goes through the activity that is currently tracked, and does nothing unless that activity
     * is a MainActivity.
     */
    private fun logout() {
        println("FragmentYourAchievements -> logout")
        (MyApp.mFTActivityLifecycleCallbacks.currentActivity as? MainActivity)?.logout()
    }

    /**
     * Like logout, this reaches the current MainActivity, which is the one that shows the
     * no-children alert.
     */
    private fun noChildAlert() {
        println("FragmentYourAchievements -> noChildAlert")
        (MyApp.mFTActivityLifecycleCallbacks.currentActivity as? MainActivity)?.alertErrorHaveNoChildren()
    }
}
