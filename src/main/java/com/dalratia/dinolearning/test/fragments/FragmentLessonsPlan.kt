/*
 * Shows a course's units and their lessons in a list. The user can narrow the list by a
 * case-insensitive unit-name keyword and by lesson type, and a lesson opens only for a subscribed
 * user. Unit data arrives through the view model's LiveData observer or the worker callback
 * onDone, and each stores the full array in allUnits and pushes it to the adapter. Search and
 * spinner events start from allUnits and run searchActivity and filterOnLessonType in turn, each
 * overwriting filteredUnits and totalLessons, and updatedList then hands filteredUnits to the
 * adapter. onCreateView must run before coroutineContext is read, because it creates job, which
 * onDestroyView cancels.
 */
package com.dalratia.dinolearning.test.fragments

import android.app.Activity
import com.dalratia.dinolearning.test.ui.BaseFragment
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalratia.dinolearning.R
import com.dalratia.dinolearning.presentation.features.subscription.SubscriptionPaywallActivity
import com.dalratia.dinolearning.test.BookActivity
import com.dalratia.dinolearning.test.MainActivity
import com.dalratia.dinolearning.test.MyApp
import com.dalratia.dinolearning.test.adapters.AdapterLessonPlanUnit
import com.dalratia.dinolearning.test.helpers.ApiResListener
import com.dalratia.dinolearning.test.helpers.Constants
import com.dalratia.dinolearning.test.helpers.Utils
import com.dalratia.dinolearning.test.helpers.basicPositiveNegativeDialog
import com.dalratia.dinolearning.test.helpers.hideSystemBars
import com.dalratia.dinolearning.test.helpers.web.workers.AllUnitsWorker
import com.dalratia.dinolearning.test.helpers.web.workers.BaseWorker
import com.dalratia.dinolearning.test.helpers.web.workers.ICancelRecycle
import com.dalratia.dinolearning.test.helpers.web.workers.IStart
import com.dalratia.dinolearning.test.realm.models.ActualSubscriptions
import com.dalratia.dinolearning.test.realm.models.Lesson
import com.dalratia.dinolearning.test.realm.models.LessonPlanCourseWithUnitData
import com.dalratia.dinolearning.test.realm.models.LessonType
import com.dalratia.dinolearning.test.realm.models.LessonsPlaneUnitResponse
import com.dalratia.dinolearning.test.ui.games.GamesActivity
import com.dalratia.dinolearning.test.ui.video.VideoActivity
import com.dalratia.dinolearning.test.viewmodels.LessonViewModel
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SearchFormBinding
import io.realm.Realm
import io.realm.RealmResults
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Hilt's annotation form with an explicit base: the generated Hilt_FragmentLessonsPlan class
 * extends BaseFragment, so this class extends the generated one rather than BaseFragment.
 */
@AndroidEntryPoint(BaseFragment::class)
class FragmentLessonsPlan : Hilt_FragmentLessonsPlan(), IStart, ICancelRecycle,
    BaseWorker.IBaseWorkerCallbackHandler, CoroutineScope, View.OnClickListener, ApiResListener {


    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var lessonViewModel: LessonViewModel
    private lateinit var job: Job
    /**
     * Coroutines launched with this fragment as scope run on the main thread and end when job is
     * cancelled in onDestroyView; the separate CoroutineScope(...) launches in this class are not
     * tied to job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job


    lateinit var binding: SearchFormBinding

    /**
     * The full, unfiltered units as last received; null until data arrives, and search and spinner
     * events do nothing while it is null.
     */
    var allUnits: Array<LessonsPlaneUnitResponse>? = null
    /**
     * Output of the latest search or filter pass and what updatedList shows; with an empty keyword
     * it is the same array object that was passed in.
     */
    var filteredUnits: Array<LessonsPlaneUnitResponse>? = null


    /**
     * Built with the fragment itself and recycled in onDestroyView.
     */
    private val allUnitWorker: AllUnitsWorker = AllUnitsWorker(this, 0L)

    /**
     * Shared count shown in v; each search or filter pass resets it and recounts from its own
     * output.
     */
    var totalLessons: Int = 0
    var adapterLessonPlanUnit: AdapterLessonPlanUnit? = null

    var childIdToDisplay: Int = 0

    var courseIdToDisplay: Int = 0

    /**
     * Holds a lesson type id, not a spinner position: position 3 stores 8. The value 0 means no
     * type filter.
     */
    var selectedFilter: Int = 0

    /**
     * Last keyword submitted with the search button; the spinner reapplies it, so text typed but
     * not submitted has no effect there.
     */
    var typedSearchKeyword: String = ""

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {

        binding = SearchFormBinding.inflate(
            layoutInflater,
            viewGroup,
            false
        )


        // A new job comes with each new view, so one cancelled in an earlier onDestroyView is not
        // reused.
        job = Job()
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        lessonViewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[LessonViewModel::class]
        lessonViewModel.apiResListener = this

        // r stays visible until a data or error callback sets it to GONE.
        binding.r.visibility = View.VISIBLE


        setObserver()

        clickEvent()

        // The adapter must exist before data arrives, because both data handlers reach
        // adapterLessonPlanUnit through ?. and would otherwise skip the list update.
        setupViews()

        // The child and course are read off the main thread; loadChildCourse then asks the view model for the units.
        CoroutineScope(Dispatchers.Default).launch {
            loadChildCourse(this@FragmentLessonsPlan)
        }

    }


    override fun onDone(result: String, request: okhttp3.Request?) {
        // Parses the raw response into the same model that the LiveData path delivers.
        val worker: LessonPlanCourseWithUnitData = GsonBuilder().create()
            .fromJson(
                result,
                LessonPlanCourseWithUnitData::class.java
            )

        // Lessons are counted on the calling thread; views are only touched inside the Main launch
        // below.
        worker.units?.let {
            for (i in it.indices) {
                if (!it[i].lessons.isNullOrEmpty()) {
                    val lessons = it[i].lessons!!
                    totalLessons += lessons.size
                }
            }
        }

        CoroutineScope(Dispatchers.Main).launch {
            binding.u.isEnabled = true
            binding.r.visibility = View.GONE
            binding.v.text = ("Total activities " + totalLessons)
            // The new units replace allUnits, but the current keyword and type filter are not
            // reapplied until the next search or spinner event.
            allUnits = worker.units
            worker.units?.let { adapterLessonPlanUnit?.updateList(it) }
        }
    }

    override fun onError(errorCode: String, errorString: String?, errorAction: BaseWorker.ErrorAction) {
        CoroutineScope(Dispatchers.Main).launch {
            binding.r.visibility = View.GONE
        }
    }

    override fun onFailure(message: String, e: Exception?) {
        // Unlike onError, this writes the view on whichever thread calls it.
        binding.r.visibility = View.GONE
            }

    override fun onSuccess(responseModel: Any?) {

    }

    override fun onStarted() {

    }

    override fun start() {
    }

    override fun cancel() {
    }

    override fun recycle() {
    }

    override fun onDestroyView() {
        println("FragmentYourAchievements -> onDestroyView")

        // Cancelling job stops coroutines launched in this fragment's own scope before the view
        // goes away.
        job.cancel()
        allUnitWorker.recycle()
        super.onDestroyView()
    }

    override fun onClick(v: View?) {

    }

    @Throws(CloneNotSupportedException::class)
    fun <T> copy(arr: Array<T>): Array<T> {
        return arr.clone()
    }

    private fun clickEvent() {
        binding.m.setOnClickListener(View.OnClickListener {

            clearSearchText(it)
        })

        binding.s.setOnClickListener(View.OnClickListener {
            onSearchClick(it)
        })


        binding.o?.setOnClickListener(View.OnClickListener {

            onCloseClick(it)
        })

    }

    private fun clearSearchText(view: View) {
        // Only clears the field; the list keeps its current results until the search button is
        // pressed again.
        binding.t.setText("")
    }

    private fun onSearchClick(view: View) {
       // mContext must be an Activity, or this cast throws.
       Utils.hideKeyboard(mContext as Activity)
        // The search runs before the type filter, so the filter works on the keyword's matches.
        // Both branches pass selectedFilter, which keeps the spinner choice. For example, "ani"
        // under filter 1 keeps the Animals unit and then only its type-1 lessons.
        if (binding.t.text != null && binding.t.text.toString().length > 0) {
            if (allUnits != null) {
                typedSearchKeyword = binding.t.text.toString()

                searchActivity(
                    typedSearchKeyword, allUnits!!
                )
                filterOnLessonType(selectedFilter, filteredUnits!!)

                updatedList()
            }
        } else {
            // An empty field clears the keyword and reruns both passes, which brings back all
            // units under the selected type.
            if (binding.t.text == null || binding.t.text.toString().isEmpty()) {
                if (allUnits != null) {
                    typedSearchKeyword = ""

                    searchActivity(
                        typedSearchKeyword, allUnits!!
                    )

                    filterOnLessonType(selectedFilter, filteredUnits!!)

                    updatedList()
                }
            }
        }

    }

    /**
     * Reports "close" under TAG only when the host implements IFragmentResultListener; otherwise
     * the click does nothing.
     */
    private fun onCloseClick(view: View) {
        (activity as? IFragmentResultListener)?.onFragmentResult(TAG, "close", null)
    }

    /**
     * Keeps every unit, but for a nonzero filterNumber keeps only the lessons whose typeId equals
     * it, so units left with no lessons stay in the array. Example: lesson typeIds [1, 2, 1] with
     * filter 1 leave 2 lessons and add 2 to totalLessons.
     */
    private fun filterOnLessonType(
        filterNumber: Int, array: Array<LessonsPlaneUnitResponse>
    ) {
        selectedFilter = filterNumber


        // Copy each unit so that filtering its lessons leaves the source array untouched
        val temp = array.map { it.copy() }.toTypedArray()
        totalLessons = 0

        for (i in temp.indices) {
            // Units with null or empty lessons are copied unchanged and add nothing to the count.
            if (!temp[i].lessons.isNullOrEmpty()) {
                when (filterNumber) {
                    0 -> {

                    }

                    else -> {
                        temp[i].lessons = temp[i].lessons?.filter {
                            it.typeId == filterNumber
                        }?.toTypedArray()

                    }
                }

                totalLessons += temp[i].lessons!!.size
            }
        }

        binding.v.text = ("Total activities " + totalLessons)



        filteredUnits = temp

    }



    /**
     * Keeps only units whose name contains the keyword, ignoring case, each with all its lessons;
     * lesson fields are never matched. Example: "ani" over "Animals" (3 lessons) and "Colors" (2)
     * leaves one unit and a total of 3.
     */
    private fun searchActivity(
        searchStr: String?,
        array: Array<LessonsPlaneUnitResponse>
    ) {

        val lessonsPlanUnits: ArrayList<LessonsPlaneUnitResponse> = arrayListOf()
        totalLessons = 0

        if (searchStr == null || searchStr.isEmpty()) {
            for (i in array.indices) {
                totalLessons += array[i].lessons?.size ?: 0
            }

            binding.v.text = ("Total activities " + totalLessons)

            // No copy is made here; filterOnLessonType copies the units before it changes any
            // lessons.
            filteredUnits = array

        } else {

            for (i in array.indices) {
                val matchedLessons = arrayListOf<Lesson.LessonDataFull>()

                // A unit with a null name or null lessons never matches.
                if (array[i].lessons != null && array[i].name?.contains(searchStr, true) == true) {
                    for (j in array[i].lessons!!.indices) {
                        totalLessons++
                        matchedLessons.add(array[i].lessons!![j])
                    }
                }

                // A matching unit with an empty lessons array is dropped, since only units that
                // added a lesson are rebuilt.
                if (matchedLessons.size > 0) {
                    // A new unit object is built so the input unit's lessons array is never
                    // replaced.
                    lessonsPlanUnits.add(
                        LessonsPlaneUnitResponse(
                            array[i].id,
                            array[i].courseId,
                            array[i].name,
                            array[i].thumbnail,
                            array[i].slug,
                            array[i].order,
                            array[i].level,
                            matchedLessons.toTypedArray(),
                            array[i].prevUnitId,
                            array[i].nextUnitId,
                            array[i].isFirst
                        )
                    )
                }
            }

            binding.v.text = ("Total activities " + totalLessons)

            filteredUnits = lessonsPlanUnits.toTypedArray()

        }
    }


    private fun setObserver() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and are observed
        // again for a recreated view.
        lessonViewModel.lessonPlanCourseWithUnitData
            .observe(viewLifecycleOwner, Observer { activityTitleData ->
                handleLessonPlanData(activityTitleData)
            })


    }

    private fun handleLessonPlanData(activityTitleData: LessonPlanCourseWithUnitData?) {

        // The count is rebuilt from zero. A null value from LiveData throws here.
        totalLessons = 0
        activityTitleData!!.units?.let {
            for (i in it.indices) {
                if (!it[i].lessons.isNullOrEmpty()) {
                    totalLessons += it[i].lessons!!.size
                }
            }
        }

        // Type selection is allowed only from here on; setupViews leaves it disabled.
        binding.u.isEnabled = true

        binding.r.visibility = View.GONE

        binding.v.text = ("Total activities " + totalLessons)


        this.allUnits = activityTitleData.units
        // The adapter gets the full list even if a keyword or type filter is currently selected.
        activityTitleData.units?.let { adapterLessonPlanUnit?.updateList(it) }

    }

    private fun setupViews() {
        adapterLessonPlanUnit = AdapterLessonPlanUnit(mContext!!,
            object : IFragmentLessonPlanListListener {
                override fun onClickEvent(lesson: Lesson.LessonDataFull) {
                    // Each click opens its own Realm instance and closes it after the subscription
                    // check.
                    val realm = Realm.getDefaultInstance()!!
                    val x: RealmResults<ActualSubscriptions> = realm.where(
                        ActualSubscriptions::class.java
                    ).findAll()
                    // The unit id is saved before the subscription check, so it is stored even
                    // when the lesson does not open; lesson.unitId must be non-null or !! throws.
                    val delete = MyApp.applicationContext().getSharedPreferences(
                        MyApp.applicationContext().getString(R.string.UUID),
                        Context.MODE_PRIVATE
                    ).edit()


                    delete.putInt(MainActivity.CURRENT_UNIT_ID, lesson.unitId!!)
                    delete.apply()


                    var isUserSubscribed: Boolean = false
                    // The user counts as subscribed if any stored subscription has status "active"
                    // or "trialing" in any letter case; an empty table means not subscribed.
                    for (actualSubscription in x) {
                        if ((actualSubscription.status
                                ?.lowercase() == "active") ||
                            (actualSubscription.status
                                ?.lowercase() == "trialing")
                        ) {
                            isUserSubscribed = true
                        }
                    }
                    // Closed only after the loop, because RealmResults cannot be read once their
                    // Realm is closed.
                    realm.close()

                    if (isUserSubscribed) {
                        // Video and video-song lessons open VideoActivity, books open
                        // BookActivity, and games and both test types open GamesActivity; any
                        // other type goes to the host as a worksheet.
                        val cls: Class<*>? = when (lesson.typeId) {

                            LessonType.ID.VIDEO.value, LessonType.ID.VIDEO_SONG.value -> VideoActivity::class.java

                            LessonType.ID.BOOK.value -> BookActivity::class.java

                            LessonType.ID.GAME.value, LessonType.ID.UNIT_TEST.value, LessonType.ID.MINI_TEST.value -> GamesActivity::class.java

                            else -> null
                        }

                        if (cls == null) {
                            // The selected plan id is set only for lessons with questions;
                            // otherwise the host still gets TAG_WORKSHEET and Constants keeps its
                            // previous value.
                            if (lesson.questions?.isNotEmpty() == true) {
                                Constants.SELECTED_LESSONS_PLAN_ID =
                                    lesson.id!!
                            }

                            (activity as? IFragmentResultListener)?.onFragmentResult(FragmentLessonsPlan.TAG_WORKSHEET, "close", null)
                        } else {
                            Intent(context!!, cls).also {
                                // The target screen gets the lesson id, the displayed child id and
                                // the lesson type under these keys.
                                it.putExtra("start_tag_lesson_id", lesson.id)
                                it.putExtra("start_tag_child_id", childIdToDisplay)
                                it.putExtra("start_tag_type_id", lesson.typeId)
                                it.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(it)
                                activity?.overridePendingTransition(R.anim.stay, 0)
                            }
                        }

                    } else {
                        // For users without a subscription, the dialog's three listeners lead to
                        // the paywall, to restoring purchases or to hiding the system bars.
                        basicPositiveNegativeDialog(
                            "",
                            getString(R.string.you_dont_seem_to_have_an_active_subscription_please_see_article_subscribe_here_if_you_haven_t_yet_subscribed_lowercase),
                            negativeStringId = R.string.unsubscribed_msg,
                            positiveStringId = R.string.btn_subscribe,
                            neutralStringId = R.string.btn_restore,
                            positiveListener = { dialog, which -> onSubscribeClick(dialog, which) },
                            negativeListener = { dialog, which -> onHideBarsClick(dialog, which) },
                            neutralListener = { dialog, which -> onRestoreClick(dialog, which) },
                        )
                    }


                }

            }
        )

        val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.p?.layoutManager = layoutManager
        binding.p?.adapter = adapterLessonPlanUnit

        adapterLessonPlanUnit?.notifyDataSetChanged()

        val unitTypes = resources.getStringArray(R.array.unit_lesson_types)
        val arrayAdapter =
            ArrayAdapter(
                mContext!!, R.layout.spinner_item_row, unitTypes
            )

        binding.u.adapter = arrayAdapter
        // Stays disabled until a data callback enables it, so a type can't be picked before
        // allUnits is set.
        binding.u.isEnabled = false
        binding.u.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {

                override fun onNothingSelected(parent: AdapterView<*>) {

                }

                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {

                    if (allUnits != null) {
                        // Positions follow the order of unit_lesson_types and map to type ids 0→0
                        // (all), 1→1, 2→2, 3→8, 4→9, 5→3, 6→10.
                        when (position) {
                            0 -> {
                                filterOnLessonType(0, allUnits!!)

                            }

                            1 -> {
                                filterOnLessonType(1, allUnits!!)
                            }

                            2 -> {
                                filterOnLessonType(2, allUnits!!)

                            }

                            3 -> {
                                filterOnLessonType(8, allUnits!!)
                            }

                            4 -> {
                                filterOnLessonType(9, allUnits!!)
                            }

                            5 -> {
                                filterOnLessonType(3, allUnits!!)
                            }

                            6 -> {
                                filterOnLessonType(10, allUnits!!)
                            }
                        }



                        // Here the filter runs first and the keyword search second, over the
                        // filtered copy, so the final count and text come from searchActivity.
                        searchActivity(
                            typedSearchKeyword,
                            filteredUnits!!
                        )

                        updatedList()
                    }
                }


            }
    }

    private fun onSubscribeClick(dialogInterface: DialogInterface, id: Int) {
        println("FragmentLessonsList -> subscribe")
        val intentToSubscribe = Intent(
            mContext,
            SubscriptionPaywallActivity::class.java
        )
        startActivity(intentToSubscribe)
    }

    private fun onHideBarsClick(dialogInterface: DialogInterface, id: Int) {
        activity?.hideSystemBars()
    }

    private fun onRestoreClick(dialogInterface: DialogInterface, id: Int) {
        // Requires the host activity to be MainActivity; with any other host this cast throws.
        activity?.let {
            (it as MainActivity).restoreSubs()
        }
    }

    private fun updatedList() {
        // A search or filter pass must have set filteredUnits first, or !! throws.
        adapterLessonPlanUnit?.updateList(filteredUnits!!)
    }

    companion object {
        /**
         * Sent as the tag when the host is asked to close this fragment; TAG_WORKSHEET marks a
         * lesson type that has no screen of its own.
         */
        const val TAG = "fragment_lessons_plan"
        const val TAG_WORKSHEET = "fragment_lessons_plan_worksheet"
    }


}
