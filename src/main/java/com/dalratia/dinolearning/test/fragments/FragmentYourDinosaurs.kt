/*
 * Shows the current sub-user's dinosaurs in a list, with completed ones first, and a details panel
 * that slides in when one is tapped. On start, setupUI builds the list from Realm right away and
 * updateDinos asks DinosaursWorker for fresh data. When the worker reports onDone, setupUI runs
 * again on the main thread and merges the new list into the existing adapter with per-item
 * notifications. The binding and job are set in onCreateView, and every later lifecycle method and
 * callback relies on that having happened first.
 */
package com.dalratia.dinolearning.test.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.databinding.FragmentYourDinosaursBinding

import com.airbnb.lottie.LottieAnimationView
import com.dalratia.dinolearning.test.MainActivity
import com.dalratia.dinolearning.test.MyApp
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.adapters.AdapterYourDinosaurs
import com.dalratia.dinolearning.test.adapters.SimpleItemDecoration
import com.dalratia.dinolearning.test.helpers.DinosoursStats
import com.dalratia.dinolearning.test.helpers.basicErrorAlert
import com.dalratia.dinolearning.test.helpers.web.workers.BaseWorker
import com.dalratia.dinolearning.test.helpers.web.workers.DinosaursWorker
import com.dalratia.dinolearning.test.realm.models.Dinosaur
import com.dalratia.dinolearning.test.realm.models.DinosaurCompleted
import com.dalratia.dinolearning.test.realm.models.User
import com.dalratia.dinolearning.test.views.AutofitRecyclerViewVertical
import com.google.android.material.button.MaterialButton

import io.realm.Realm

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FragmentYourDinosaurs : Fragment(), AdapterYourDinosaurs.IAdapterYourDinosaursListener, CoroutineScope,
        View.OnClickListener, BaseWorker.IBaseWorkerCallbackHandler{


    /**
     * rootView is shared by all instances. getInstance stores the given view before creating the
     * fragment, and each instance copies it in onCreate. A second getInstance call before that
     * onCreate replaces the view the first instance will pick up.
     */
    companion object{

        val TAG = "fragment_your_dinosaurs"
        var rootView: View? = null

        fun getInstance(root: View?): FragmentYourDinosaurs {
            rootView = root
            return FragmentYourDinosaurs()
        }
    }

    /**
     * Set to binding.dinosaursList in onStart and set back to null when the exit animation ends or
     * on detach. While it is null, setupUI's null-safe calls leave the list untouched.
     */
    private var recyclerView: RecyclerView? = null
    var yourDinoRootView: View? = null

    /**
     * Set true when a dinosaur is opened and false only when the close animation finishes. Taps
     * made while the panel is open or still sliding out are therefore ignored.
     */
    var isDetailsOpened = false

    lateinit var binding: FragmentYourDinosaursBinding

    /**
     * Created anew in each onCreateView and cancelled in onDestroyView; coroutineContext pairs it
     * with the main dispatcher.
     */
    private lateinit var job: Job

    /**
     * Slides the panel left by the content width over 400 ms; with a width of 1080 px it ends at
     * translationX -1080. It is hidden and the flag cleared only once the animation ends.
     */
    private fun animateCloseDetails(){
        val displayWidth: Int = binding.contentLayout.width

        binding.detailsLayout.animate().translationX(-displayWidth.toFloat()).setDuration(400).setListener(object: AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.detailsLayout.visibility = View.GONE
                isDetailsOpened = false
            }
        })
    }

    private fun animateOpenDetails(){
        val displayWidth: Int = binding.contentLayout.width

        // The panel is placed off-screen at the negative width before it is made visible, so it
        // slides in from the left instead of appearing at its final position first.
        binding.detailsLayout.translationX = -displayWidth.toFloat()
        binding.detailsLayout.visibility = View.VISIBLE

        binding.detailsLayout.animate().translationX(0f).setDuration(400).setListener(object: AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {

            }
        })
    }


    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job


    /**
     * The view id is matched against the bound buttons. The close button reports "close" under TAG
     * to the activity only if the activity implements IFragmentResultListener; otherwise the click
     * does nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            binding.detailsCloseButton.id ->{
                animateCloseDetails()
            }
            binding.closeButton.id ->{

                (activity as? IFragmentResultListener)?.onFragmentResult(TAG, "close", null)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        yourDinoRootView = rootView
    }

    /**
     * Entering transitions, and exits without an animation resource, use the default behaviour. An
     * exit animation is loaded here so that, once it ends, the shared root view is hidden and the
     * adapter is detached.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return if (nextAnim == 0 || enter) {
            super.onCreateAnimation(transit, enter, nextAnim)
        } else {
            val anim = AnimationUtils.loadAnimation(activity, nextAnim)
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {

                    rootView?.visibility = View.GONE
                    recyclerView?.adapter = null
                    recyclerView = null
                }
            })
            anim
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_your_dinosaurs, container, false)

        // Binds the layout's views; the id of the first missing view ends up in the error below
        val missingId = run {
            val dinoDescription = ViewBindings.findChildViewById<View>(view, R.id.dino_description) as TextView?
                ?: return@run R.id.dino_description
            val closeButton = ViewBindings.findChildViewById<View>(view, R.id.close_button) as MaterialButton?
                ?: return@run R.id.close_button
            val progressBar = ViewBindings.findChildViewById<View>(view, R.id.progress_bar) as ProgressBar?
                ?: return@run R.id.progress_bar
            val detailsCloseButton = ViewBindings.findChildViewById<View>(view, R.id.details_close_button) as MaterialButton?
                ?: return@run R.id.details_close_button
            val detailsLayout = ViewBindings.findChildViewById<View>(view, R.id.details_layout) as RelativeLayout?
                ?: return@run R.id.details_layout
            val dinoAnimation = ViewBindings.findChildViewById<View>(view, R.id.dino_animation) as LottieAnimationView?
                ?: return@run R.id.dino_animation
            val contentLayout = ViewBindings.findChildViewById<View>(view, R.id.content_layout) as LinearLayout?
                ?: return@run R.id.content_layout
            val dinosaursList = ViewBindings.findChildViewById<View>(view, R.id.dinosaurs_list) as AutofitRecyclerViewVertical?
                ?: return@run R.id.dinosaurs_list
            val dinoName = ViewBindings.findChildViewById<View>(view, R.id.dino_name) as AppCompatTextView?
                ?: return@run R.id.dino_name
            val statsText = ViewBindings.findChildViewById<View>(view, R.id.stats_text) as TextView?
                ?: return@run R.id.stats_text

            // The binding is built by hand from the views found above. The layout root must be a
            // ConstraintLayout, or the cast throws.
            binding = FragmentYourDinosaursBinding(
                view as ConstraintLayout, dinoDescription, closeButton, progressBar,
                detailsCloseButton, detailsLayout, dinoAnimation, contentLayout, dinosaursList, dinoName, statsText
            )

            System.out.println("FragmentYourDinosaurs -> onCreateView")

            job = Job()

            return binding.root
        }

        // Reached only when the run block returned the id of a missing view; getResourceName turns
        // that id into its name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Work tied to this view is stopped before super: the coroutine job and the fragment's worker.
     */
    override fun onDestroyView() {

        job.cancel()

        dinosaursWorker.recycle()

        super.onDestroyView()
    }

    override fun onDetach() {
        System.out.println("FragmentYourDinosaurs -> onDetach")
        rootView = null
        recyclerView?.adapter = null
        recyclerView = null
        super.onDetach()
    }

    /**
     * A null file name shows an alert and returns before the open-state check. Otherwise the name
     * is used as the Lottie animation URL. Any exception while setting the animation is swallowed,
     * so the panel still opens with the name and the description taken from DinosoursStats for
     * dinoId.
     */
    override fun onDinosaurClicked(jsonFileName: String?, name: String?, dinoId: Int?) {

        System.out.println("FragmentYourDinosaurs -> onDinosaurClicked, jsonFileName= $jsonFileName")

        if (jsonFileName == null) {
            val errMessage = getString(R.string.pick_your_dinosaur_errmessage)
            basicErrorAlert("", errMessage, R.string.ok)
            return
        }

        if (isDetailsOpened) return
        isDetailsOpened = true

        binding.dinoName.text = name
        try{
            binding.dinoAnimation.setAnimationFromUrl(jsonFileName)

            binding.dinoAnimation.setFailureListener{
                Log.d("MainActivity3","test")
            }
        } catch (ex: Exception){

        }


        val description = DinosoursStats.getDescription(dinoId, this.context)
        binding.dinoDescription.text = description


        animateOpenDetails()
    }


    /**
     * One worker per fragment instance, with this fragment as its callback handler; start,
     * recycle, onDone and onError all go through it.
     */
    private val dinosaursWorker = DinosaursWorker(this, 0L)

    /**
     * Returns quietly when there is no user or the subuserId is null or negative; updateDinos
     * handles those same cases with a logout or an alert.
     */
    private fun setupUI() {

        val realm = Realm.getDefaultInstance()

        val user = realm.where(User::class.java).findFirst()
            ?: run {
                realm.close()
                return
            }

        if (user.subuserId == null ||
            user.subuserId!! < 0) {

            realm.close()
            return
        }

        // Completed ids for this sub-user go into an insertion-ordered set. Null dinosaurId values
        // are skipped, and the rest are converted with toInt() to compare against Dinosaur.id.
        val ids = realm.where(DinosaurCompleted::class.java).equalTo("subuserId", user.subuserId).findAll()
            .mapNotNullTo(LinkedHashSet()) { it.dinosaurId?.toInt() }


        // Completed dinosaurs come first, the rest after them
        val allDinosaurs = realm.copyFromRealm(realm.where(Dinosaur::class.java).findAll())
        // The dinosaurs were copied out of Realm above, so the list stays usable after the
        // instance is closed here.
        realm.close()
        val dinosaurs = ArrayList<Dinosaur>()
        // Two passes keep the original order within each group. For example, completed ids {3} and
        // dinosaurs [1, 2, 3] give [3, 1, 2].
        allDinosaurs.filterTo(dinosaurs) { ids.contains(it.id) }
        allDinosaurs.filterTo(dinosaurs) { !ids.contains(it.id) }

        // The first number is the count of distinct completed ids for the sub-user, and the second
        // is the size of the merged list.
        binding.statsText.text = getString(
            R.string.fragment_shop_footer_stats,
            ids.size.toString(),
            dinosaurs.size.toString()
        )

        if (dinosaurs.isNotEmpty()) {

            // The first run creates the adapter. Later runs keep it and update its data in place,
            // so only changed rows are rebound.
            if (recyclerView?.adapter == null) recyclerView?.adapter =
                AdapterYourDinosaurs(
                    dinosaurs, ids, this@FragmentYourDinosaurs,
                    3
                )
            else {
                val adapter = (recyclerView?.adapter as AdapterYourDinosaurs)

                val updated = mutableSetOf<Int>()

                // Only positions present in both lists are compared. A row is marked changed when
                // its completion state or its name differs. If it is completed in both lists, the
                // picture strings are also compared up to "?AWSAccessKey", so differences after
                // that marker alone do not mark the row.
                val count = minOf(adapter.dinosaurs.size, dinosaurs.size)
                for (i in 0 until count) {
                    val isOldComplete = adapter.completedIds.contains(adapter.dinosaurs[i].id)
                    val isNewComplete = ids.contains(dinosaurs[i].id)

                    var isSameName = adapter.dinosaurs[i].name ==
                            dinosaurs[i].name

                    if (isOldComplete != isNewComplete || !isSameName )
                        updated.add(i)
                    else if (isOldComplete && isNewComplete){
                        isSameName =
                            adapter.dinosaurs[i].picture?.let { it.substringBefore("?AWSAccessKey", adapter.dinosaurs[i].picture ?: "") } ==
                                    dinosaurs[i].picture?.let { it.substringBefore("?AWSAccessKey", dinosaurs[i].picture ?: "") }
                        if (!isSameName ) updated.add(i)
                    }


                }

                // The sizes are read before the adapter's lists are cleared. With 10 old and 7 new
                // items, deleted is 3 and remIndex is 7, and added is -3. With 5 old and 8 new
                // items, added is 3 at addIndex 5.
                val deleted = adapter.dinosaurs.size - dinosaurs.size
                val remIndex = adapter.dinosaurs.size - deleted
                val added = dinosaurs.size - adapter.dinosaurs.size
                val addIndex = adapter.dinosaurs.size

                // The adapter's own collections are refilled before any notify call, so rows that
                // rebind read the new data.
                adapter.dinosaurs.clear()
                adapter.completedIds.clear()
                adapter.dinosaurs.addAll(dinosaurs)
                adapter.completedIds.addAll(ids)

                for (i in updated) {
                    recyclerView?.adapter?.notifyItemChanged(i)
                }

                if (deleted > 0) {
                    recyclerView?.adapter?.notifyItemRangeRemoved(remIndex, deleted)
                } else if (added > 0) {
                    recyclerView?.adapter?.notifyItemRangeInserted(addIndex, added)
                }
            }
        }

    }

    /**
     * The item decoration is added only while none exists, so repeated starts do not stack
     * spacing. Local data is shown at once, and then a network refresh is requested.
     */
    override fun onStart() {
        System.out.println("FragmentYourDinosaurs -> onStart")

        super.onStart()

        binding.closeButton.setOnClickListener(this@FragmentYourDinosaurs)

        recyclerView = binding.dinosaursList

        if (binding.dinosaursList.itemDecorationCount == 0)
            binding.dinosaursList.addItemDecoration(SimpleItemDecoration(resources.getDimensionPixelSize(R.dimen.dp8)))

        setupUI()
        // The progress bar is hidden after the local list is built; updateDinos shows it again
        // when it starts the worker.
        binding.progressBar.visibility = View.GONE

        binding.detailsCloseButton.setOnClickListener(this@FragmentYourDinosaurs)

        updateDinos()
    }

    private fun logout() {

        System.out.println("FragmentYourDinosaurs -> logout")

        (MyApp.mFTActivityLifecycleCallbacks.currentActivity as? MainActivity)?.logout()
    }

    private fun noChildAlert() {

        System.out.println("FragmentYourDinosaurs -> noChildAlert")

        (MyApp.mFTActivityLifecycleCallbacks.currentActivity as? MainActivity)?.alertErrorHaveNoChildren()
    }

    /**
     * With no user stored, the current activity is asked to log out if it is a MainActivity. A
     * null or negative subuserId triggers the no-children alert instead. Otherwise the worker
     * starts for that sub-user and reports back through onDone or onError.
     */
    private fun updateDinos() {

        System.out.println("FragmentYourDinosaurs -> updateDinos")

        val realm = Realm.getDefaultInstance()

        val user = realm.where(User::class.java).findFirst()
            ?: run{
                realm.close()
                logout()
                return
            }

        if (user.subuserId == null ||
            user.subuserId!! < 0) {

            realm.close()
            noChildAlert()
            return
        }

        binding.progressBar.visibility = View.VISIBLE

        dinosaursWorker.start(user.subuserId!!)
        realm.close()
        return
    }

    /**
     * The view change is launched on the main dispatcher so that views are touched on the main
     * thread, whichever thread the worker calls from. The launch uses a new scope, not this
     * fragment's job.
     */
    override fun onError(tag: String, error: String?, action: BaseWorker.ErrorAction) {
        System.out.println("FragmentYourAchievements -> onError")


        CoroutineScope(Dispatchers.Main).launch {
            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * The worker's completion triggers a fresh read from Realm. The result is merged into the
     * existing adapter, and then the progress bar is hidden.
     */
    override fun onDone(tag: String, request: okhttp3.Request?) {

        CoroutineScope(Dispatchers.Main).launch {
            setupUI()
            binding.progressBar.visibility = View.GONE
        }
    }
}
