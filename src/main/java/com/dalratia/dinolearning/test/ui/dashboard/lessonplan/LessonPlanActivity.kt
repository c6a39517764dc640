/*
 * Shows a child's lesson plan as an expandable list with a statistics, avatar and course header,
 * and opens the lesson a user taps. onCreate builds the binding and attaches the view model. It
 * then fills the header from Realm, subscribes to the view model's LiveData streams, and asks the
 * view model to load user data, statistics and the plan. Each plan that arrives rebuilds the list
 * and wires a search box and a type spinner, and both swap in new adapters built from that plan.
 * Taps in the list come back through handleOnGameView, which checks Realm for a live subscription
 * and then routes by lesson type, while the ApiResListener callbacks show and hide the loading
 * layout.
 */
package com.dalratia.dinolearning.test.ui.dashboard.lessonplan

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalratia.dinolearning.presentation.features.subscription.SubscriptionPaywallActivity
import com.dalratia.dinolearning.test.BookActivity
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.helpers.ApiResListener
import com.dalratia.dinolearning.test.helpers.CourseMetadataHelper
import com.dalratia.dinolearning.test.helpers.basicPositiveNegativeDialog
import com.dalratia.dinolearning.test.helpers.hideSystemBars
import com.dalratia.dinolearning.test.realm.models.ActualSubscriptions
import com.dalratia.dinolearning.test.realm.models.Child
import com.dalratia.dinolearning.test.realm.models.LessonType
import com.dalratia.dinolearning.test.realm.models.User
import com.dalratia.dinolearning.test.ui.games.GamesActivity
import com.dalratia.dinolearning.test.ui.video.VideoActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityLessonPlanBinding
import io.realm.Realm

@AndroidEntryPoint(AppCompatActivity::class)
class LessonPlanActivity : Hilt_LessonPlanActivity(), ApiResListener{
    internal lateinit var binding: ActivityLessonPlanBinding

    internal lateinit var lessonPlanViewModel: LessonPlanViewModel
    /**
     * Set in setupUI from the first User's subuserId, or 0 when there is none, and passed to every
     * launched lesson screen as the child id.
     */
    private var childIdToDisplay: Int = 0

    private fun fetchInitialData() {
        val realm = Realm.getDefaultInstance()

        // userId falls back to 0 when no User is stored. courseId stays null when no Child has
        // that id, and both are handed to the view model as they are.
        val userId = realm.where(User::class.java).findFirst()?.subuserId ?: 0
        val courseId = realm.where(Child::class.java).equalTo("id", userId).findFirst()?.courseId

        lessonPlanViewModel.apply {
            getUserData()
            getPersonalStatistics(userId, courseId)
            getLessonPlan(userId, courseId)
        }
        realm.close()
    }

    fun handleOnGameView(lessonUnitId: Int?, lessonId: Int?, lessonTypeId: Int?) {
        val realmForCheck = Realm.getDefaultInstance()
        // A subscription counts when any stored status, lower-cased, is active or trialing. A null
        // status never matches, so an empty table means no access.
        val hasActiveSubscription = realmForCheck
            .where(ActualSubscriptions::class.java)
            .findAll()
            .any { it.status?.lowercase() in listOf("active", "trialing") }
        realmForCheck.close()

        if (!hasActiveSubscription) {
            // Without access nothing launches. The positive button opens the paywall, and the
            // negative one only hides the system bars again.
            basicPositiveNegativeDialog(
                "",
                getString(R.string.you_need_subscription_msg),
                R.string.subscribe,
                R.string.no,
                { _, _ ->
                    startActivity(Intent(this, SubscriptionPaywallActivity::class.java))
                },
                { _, _ -> hideSystemBars() }
            )
            return
        }

        val intent: Intent
        // Maps the tapped item's lesson type to a screen. A null or unlisted type falls to the
        // else branch.
        when (lessonTypeId) {
            LessonType.ID.VIDEO.value,
            LessonType.ID.VIDEO_SONG.value -> intent = Intent(this, VideoActivity::class.java)
            LessonType.ID.GAME.value,
            LessonType.ID.MINI_TEST.value,
            LessonType.ID.UNIT_TEST.value -> intent = Intent(this, GamesActivity::class.java)
            LessonType.ID.BOOK.value -> intent = Intent(this, BookActivity::class.java)
            else -> {
                // Other types open no screen here. A null lessonId is sent as 0, and the
                // lessonData observer offers a PDF from whatever lesson data arrives.
                lessonPlanViewModel.getLesson(lessonId ?: 0)
                return
            }
        }
        // The launched screen gets these three keys. childIdToDisplay is already set, because
        // setupUI runs in onCreate before any list exists.
        intent.putExtra("start_tag_lesson_id", lessonId)
        intent.putExtra("start_tag_child_id", childIdToDisplay)
        intent.putExtra("start_tag_type_id", lessonTypeId)

        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, 0)

        // Finishing removes this plan screen from the back stack once a lesson screen has started.
        finish()
    }


    private fun setListeners() {
        binding.backButton.setOnClickListener { finish() }
        // Closing only hides the card. Its recycler keeps the last word list until new words
        // arrive.
        binding.closeWordListButton.setOnClickListener { binding.wordListCard.visibility = View.GONE }
    }

    private fun setObservers() {
        lessonPlanViewModel.lessonData.observe(this) { lessonDataFull ->
            val pdfUrl = lessonDataFull.questions?.firstOrNull()?.src

            if (!pdfUrl.isNullOrEmpty()) {
                basicPositiveNegativeDialog(
                    getString(R.string.do_you_want_to_download_this_pdf),
                    getString(R.string.do_you_want_to_download_this_pdf_pop_up),
                    R.string.yes, R.string.no,
                    { _, _ ->
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(pdfUrl))
                        val manager = packageManager
                        // If no installed app can view the link, the yes button does nothing.
                        if (manager != null && intent.resolveActivity(manager) != null) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                        }
                    },
                    null
                )
            } else {
                Toast.makeText(this, "PDF URL not found", Toast.LENGTH_SHORT).show()
            }
        }

        lessonPlanViewModel.statistics.observe(this) { response ->
            response ?: return@observe

            // A null statistics response returns early, so the three counters keep their previous
            // text.
            binding.dinosaursText.text = response.dinosaurs.toString()
            binding.starsText.text = response.stars.toString()
            binding.achievementsText.text = response.achievements.toString()
        }

        lessonPlanViewModel.userData.observe(this) { response ->
            response ?: return@observe

            response.user.avatar?.src?.let { avatarUrl ->
                binding.avatarAnimation.apply {
                    setFailureListener { }
                    setAnimationFromUrl(avatarUrl)
                }
            }

            // This is set after the user's own avatar, so when both exist the subuser avatar is
            // the one loaded last. The empty failure listeners make a failed download do nothing.
            response.user.subuser?.avatar?.src?.let { avatarUrl ->
                binding.avatarAnimation.apply {
                    setFailureListener { }
                    setAnimationFromUrl(avatarUrl)
                }
            }

            binding.firstNameText.text = response.user.firstName
        }

        LessonPlanViewModel.lessonPlan.observe(this) { lessonPlan ->
            if (lessonPlan.isNullOrEmpty()) {
                binding.lessonPlanRecyclerView.visibility = View.GONE
                binding.emptyText.visibility = View.VISIBLE
                binding.loadingLayout.visibility = View.GONE
            } else {
                binding.lessonPlanRecyclerView.visibility = View.VISIBLE
                binding.emptyText.visibility = View.GONE
                setupLessonPlanRecyclerView(lessonPlan)
                binding.loadingLayout.visibility = View.GONE
            }
        }

        lessonPlanViewModel.contentWords.observe(this){ contentWords ->
            if (!contentWords.wordsList.isNullOrEmpty()){
                binding.loadingLayout.visibility = View.GONE
                setupWordListRecyclerView(contentWords.wordsList)
                binding.wordListCard.visibility = View.VISIBLE
            }
        }

    }

    private fun setupLessonPlanRecyclerView(lessonPlans: List<LessonPlanParentItem>) {
        // Counts come from the full plan and ignore later filters. For two parents holding 3
        // children and null children, the texts read 2 and 3.
        binding.lessonCountText.text = lessonPlans.size.toString()

        val childCount = lessonPlans.sumOf { it.childList?.size ?: 0 }
        binding.contentCountText.text = childCount.toString()
        val adapter = ExpandableListAdapter(
            this,
            lessonPlans,
            { wordListId -> lessonPlanViewModel.getWordList(wordListId) },
            { unitId, lessonId, typeId -> handleOnGameView(unitId, lessonId, typeId) }
        )
        binding.lessonPlanRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.lessonPlanRecyclerView.adapter = adapter

        // Search and filter are rewired for each new plan and always start from this list. A new
        // search therefore replaces a spinner filter, and a new spinner choice ignores the search
        // text.
        setupSearchAndFilter(adapter, lessonPlans)
    }

    private fun setupSearchAndFilter(adapter: ExpandableListAdapter, originalData: List<LessonPlanParentItem>) {
        binding.searchBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Matching ignores case and checks only the parent's lessonName. Typing "Ani"
                // becomes "ani" and keeps a lesson named "Animals" with all its children, while a
                // blank query restores the full plan.
                val query = s?.toString()?.lowercase().orEmpty()

                val filteredData = if (query.isBlank()) {
                    originalData
                } else {
                    originalData.filter { parent ->
                        parent.lessonName.lowercase().contains(query)
                    }
                }
                // Toggles the empty text against the list so an unmatched query never shows an
                // empty recycler.
                if (filteredData.isNotEmpty()) {
                    binding.emptyText.visibility = View.GONE
                    binding.lessonPlanRecyclerView.visibility = View.VISIBLE
                } else {
                    binding.emptyText.visibility = View.VISIBLE
                    binding.lessonPlanRecyclerView.visibility = View.GONE
                }
                binding.lessonPlanRecyclerView.adapter = ExpandableListAdapter(
                    this@LessonPlanActivity,
                    filteredData,
                    { wordListId -> lessonPlanViewModel.getWordList(wordListId) },
                    { unitId, lessonId, typeId -> handleOnGameView(unitId, lessonId, typeId) }
                )
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // Labels are tied to lesson types only by their position, through the when in
        // onItemSelected.
        val options = resources.getStringArray(R.array.lesson_type_labels)
        val spinnerAdapter = ArrayAdapter(this, R.layout.spinner_item, options)
        binding.filterSpinner.adapter = spinnerAdapter

        binding.filterSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                // Spinner position to lesson type id; -1 keeps every type
                val selectedType = when (position) {
                    1 -> 1
                    2 -> 2
                    3 -> 8
                    4 -> 9
                    5 -> 3
                    6 -> 10
                    else -> -1
                }

                // Each parent is copied with only the children of the chosen type, so originalData
                // is left unchanged, and parents left with no children are dropped. Position 3
                // keeps only type 8 children. Position 0 or any unmapped position gives -1, which
                // keeps every child but still drops parents with a null or empty list.
                val filteredData = originalData.map { parent ->
                    val filteredChildren = parent.childList?.filter { child ->
                        child?.type == selectedType || selectedType == -1
                    }
                    parent.copy(childList = filteredChildren)
                }.filter { !it.childList.isNullOrEmpty() }

                binding.lessonPlanRecyclerView.adapter = ExpandableListAdapter(
                    this@LessonPlanActivity,
                    filteredData,
                    { wordListId -> lessonPlanViewModel.getWordList(wordListId) },
                    { unitId, lessonId, typeId -> handleOnGameView(unitId, lessonId, typeId) }
                )
            }
            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }

    private fun setupUI() {
        hideSystemBars()

        val realm = Realm.getDefaultInstance()
        // Same lookup as fetchInitialData: the first User's subuserId, or 0.
        val userId = realm.where(User::class.java).findFirst()?.subuserId ?: 0
        childIdToDisplay = userId

        val courseId = realm.where(Child::class.java).equalTo("id", userId).findFirst()?.courseId
        // A null or unmapped courseId keeps the layout's image and shows no course name.
        CourseMetadataHelper.getImageResId(courseId)?.let { binding.courseImage.setImageDrawable(getDrawable(it)) }
        binding.courseNameText.text = CourseMetadataHelper.getNameResId(courseId)?.let { getString(it) } ?: ""

        realm.close()
    }

    private fun setupWordListRecyclerView(wordsList: List<String>) {
        binding.wordListRecyclerView.layoutManager = LinearLayoutManager(this)

        val adapter = object : RecyclerView.Adapter<SimpleViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
                val textView = TextView(parent.context).apply {
                    // Rows are built in code rather than inflated. The padding is in pixels and
                    // the text size in sp.
                    layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                    setPadding(32, 32, 32, 32)
                    textSize = 18f
                }
                return SimpleViewHolder(textView)
            }

            override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
                holder.bind(wordsList[position])
            }

            // The count follows the list captured here, so new words need a new adapter, and each
            // contentWords emission builds one through this method.
            override fun getItemCount() = wordsList.size
        }

        binding.wordListRecyclerView.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before setupUI and the observers write to its views.
        binding = ActivityLessonPlanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        lessonPlanViewModel = ViewModelProvider(this)[LessonPlanViewModel::class.java]
        // Set before fetchInitialData so the requests it starts can report to onStarted and
        // onFailure.
        lessonPlanViewModel.apiResListener = this
        setupUI()
        setObservers()
        setListeners()
        fetchInitialData()
    }

    override fun onStarted() {
        // onSuccess leaves the loading layout alone. The lessonPlan observer hides it once any
        // plan arrives, and the contentWords observer once non-empty words arrive.
        binding.loadingLayout.visibility = View.VISIBLE
    }

    override fun onSuccess(successData: Any?) {}

    override fun onFailure(message: String, exception: Exception?) {
        // Failure only hides the loading layout. The message and exception are not shown to the
        // user.
        binding.loadingLayout.visibility = View.GONE
    }

}
