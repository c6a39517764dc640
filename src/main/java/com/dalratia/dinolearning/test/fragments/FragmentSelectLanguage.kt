/*
 * Shows a course-selection screen that reads the stored user and that user's child from Realm. It
 * fills a header with the current course's image, name and course count, and fills a list with all
 * the child's courses. Worker callbacks run on a main-thread scope whose Job is created in
 * onCreateView and cancelled in onDestroyView. The Realm instance lives from construction until
 * onDestroy. Results from other fragments start a background save, and the start button forwards a
 * result to the hosting activity.
 */
package com.dalratia.dinolearning.test.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.adapters.ChooseCourseAdapter
import com.dalratia.dinolearning.test.helpers.CourseMetadataHelper
import com.dalratia.dinolearning.test.helpers.web.workers.BaseWorker
import com.dalratia.dinolearning.test.helpers.web.workers.CoursesDataWorker
import com.dalratia.dinolearning.test.realm.models.Child
import com.dalratia.dinolearning.test.realm.models.User
import com.dalratia.dinolearning.test.views.CircularFrameView
import com.google.android.material.button.MaterialButton
import app.databinding.SelectLanguageBinding
import kotlinx.coroutines.Dispatchers
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.Request
import kotlin.coroutines.CoroutineContext

/**
 * The childId constructor value is not read by setOnStart, which declares its own childId from the
 * stored user.
 */
class FragmentSelectLanguage(
    val childId: Int = -1,
    var rootView: View? = null
) : Fragment(), CoroutineScope, BaseWorker.IBaseWorkerCallbackHandler, IFragmentOnConnected, IFragmentResultListener {

    lateinit var binding: SelectLanguageBinding

    private lateinit var job: Job
    /**
     * Opened when the fragment object is constructed and closed only in onDestroy, so it outlives
     * any single view.
     */
    val realm = Realm.getDefaultInstance()
    /**
     * Receives this fragment, which implements the worker callback interface through onDone and
     * onError.
     */
    val coursesDataWorker = CoursesDataWorker(this)

    /**
     * Reads the lateinit job, so launching before onCreateView throws; after onDestroyView the
     * cancelled job stops new launches from running.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    companion object {
        val TAG = "fragment_select_language"
    }


    override fun onAttach(context: Context) {
        println("FragmentSelectLanguage -> onAttach")
        super.onAttach(context)
    }

    /**
     * Exit transitions that name an animation resource load it directly; enter transitions and a
     * zero resource use the default behaviour.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        if (nextAnim != 0 && !enter) {
            val animator = AnimationUtils.loadAnimation(activity, nextAnim)
            animator.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationStart(animation: Animation) {}
            })

            return animator
        }
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =  inflater.inflate(R.layout.select_language, container, false)
        // Each required child view is looked up in turn; the first missing one is reported
        var missingId = R.id.start_button
        val startButton = ViewBindings.findChildViewById<View>(view, R.id.start_button) as MaterialButton?
        if (startButton != null) {
            missingId = R.id.course_frame
            // course_frame must exist for inflation to succeed, but it is not passed into the
            // binding.
            if ((ViewBindings.findChildViewById<View>(view, R.id.course_frame) as FrameLayout?) != null) {
                missingId = R.id.course_name
                val courseName = ViewBindings.findChildViewById<View>(view, R.id.course_name) as TextView?
                if (courseName != null) {
                    missingId = R.id.course_count
                    val courseCount = ViewBindings.findChildViewById<View>(view, R.id.course_count) as TextView?
                    if (courseCount != null) {
                        missingId = R.id.progress_bar
                        val progressBar = ViewBindings.findChildViewById<View>(view, R.id.progress_bar) as ProgressBar?
                        if (progressBar != null) {
                            missingId = R.id.course_list
                            val courseList = ViewBindings.findChildViewById<View>(view, R.id.course_list) as RecyclerView?
                            if (courseList != null) {
                                missingId = R.id.course_image
                                val courseImage = ViewBindings.findChildViewById<View>(view, R.id.course_image) as CircularFrameView?
                                if (courseImage != null) {
                                    // The binding is built only after all seven lookups succeed,
                                    // so binding is set whenever onCreateView returns normally.
                                    binding = SelectLanguageBinding(
                                        view as ConstraintLayout, startButton, courseName, courseCount,
                                        progressBar, courseList, courseImage
                                    )
                                    println("FragmentSelectLanguage -> onCreate")
                                    // A new Job is made for each view, pairing with the cancel in
                                    // onDestroyView.
                                    job = Job()
                                    return binding.root as View
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:type/name" form, so the error names the exact
        // layout id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        realm.close()
        super.onDestroy()
    }

    override fun onDestroyView() {
        job.cancel()
        super.onDestroyView()
    }

    override fun onConnected(connected: Boolean) {
    }

    override fun onDone(tag: String, request: Request?) {
        println("FragmentSelectLanguage -> onDone, tag= $tag")
        // Runs on the main dispatcher under job, so it is dropped if the view was already
        // destroyed.
        this.launch { unblockUi(this@FragmentSelectLanguage) }
    }

    override fun onError(tag: String, error: String?, action: BaseWorker.ErrorAction) {
        println("FragmentSelectLanguage -> onError, tag= $tag, error= $error, action= $action")
        this.launch { checkConnection(this@FragmentSelectLanguage, error) }
    }


    override fun onFragmentResult(tag: String, resultString: String?, resultInt: Int?) {
        println("FragmentSelectLanguage -> onFragmentResult, tag= $tag, resultInt= $resultInt")
        // Uses its own Default-dispatcher scope, not job, so the save is not cancelled with the
        // view.
        CoroutineScope(Dispatchers.Default).launch { saveChildCourse(this@FragmentSelectLanguage, resultInt) }
    }

    fun blockUI(block: Boolean) {
        // GONE hides the bar and also removes its space from the layout.
        binding.progressBar.visibility = if (block) View.VISIBLE else View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnStart()
    }

    fun setOnStart() {
        // Skips list setup when the fragment is detached, but the start button listener below is
        // still set.
        if (context != null) {
            // For example, screenWidthDp 400 with a 48dp button_height gives 400 minus 96, which
            // is 304, and 304 / 110 = 2. The value is only logged.
            val spanCount = ((resources.configuration.screenWidthDp
                    - (resources.getDimension(R.dimen.button_height) / resources.displayMetrics.density * 2))
                    .toInt()) / 110
            println("FragmentSelectLanguage -> spanCount = $spanCount")
            binding.courseList.layoutManager = LinearLayoutManager(requireContext())

            val user = realm.where(User::class.java).findFirst()
            // This is null when no User is stored, and the Child query then finds no match.
            val childId = user?.subuserId

            val child = realm.where(Child::class.java).equalTo("id", childId).findFirst()
            // list stays null when there is no child or no course ids, so the header and adapter
            // are left untouched.
            val list = if (child != null && child.courseIds != null) ArrayList<Int?>(child.courseIds!!) else null
            // An empty id list becomes a single null entry, so the header lookup and the adapter
            // still get one position and the count shows 1.
            if (list != null && list.size == 0)
                list.add(null)
            val courseId = child?.courseId

            if (list != null && list.size > 0) {
                val range = list.indices
                // Ends as the last index whose id equals courseId, or 0 if none match. For
                // example, [3, 7, 3] with courseId 3 gives 2.
                var titlePosition = 0
                if (range.last >= 0) {
                    var foundCourseId = 0
                    for (i in range) {
                        if (courseId == list[i]) foundCourseId = i
                        if (i == range.last) {
                            titlePosition = foundCourseId
                            break
                        }
                    }
                }
                // The image and name ids come from the entry at titlePosition, which may be null
                // after the empty-list case.
                val imageId = CourseMetadataHelper.getImageResId(list[titlePosition])
                binding.courseImage?.foreground = if (imageId != null) this.requireActivity().getDrawable(imageId) else null

                val nameId = CourseMetadataHelper.getNameResId(list[titlePosition])
                binding.courseName?.text = if (nameId != null) this.requireActivity().resources?.getString(nameId) else null

                // For example, three courses show "3" followed by the course_count_suffix string.
                binding.courseCount.text = list.size.toString() + getString(R.string.course_count_suffix)
            }
            if (list != null && list.isNotEmpty()) {
                // The adapter gets the user's subuserId and this fragment, which is also the
                // IFragmentResultListener that receives its results.
                val adapter = ChooseCourseAdapter(childId, list, this)
                binding.courseList.adapter = adapter
                adapter.notifyDataSetChanged()
            }

        }

        // This sends TAG, an empty string and -1 to the activity. Nothing happens if the activity
        // does not implement IFragmentResultListener.
        binding.startButton.setOnClickListener {
            (activity as? IFragmentResultListener)?.onFragmentResult(TAG, "", -1)
        }
    }
}
