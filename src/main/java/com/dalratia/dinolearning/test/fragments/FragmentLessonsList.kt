/*
 * Shows one course unit as a horizontal map: background tiles from the current MapTheme, one
 * UnitView_cc per lesson, and a header with the unit's level, name, cover image and arrow panels.
 * refreshEntitiesToDisplay resolves from Realm which child, course and unit to show, and start()
 * hands those ids to UnitWorker. The worker's onDone callback reports the paginated unit position,
 * updates the seek bar and reruns refreshEntitiesToDisplay followed by setupUI. setupUI hides the
 * map, then updates background, lesson views and header in that order, posting view changes to the
 * main thread. Arrow clicks and horizontal flings store the neighbouring unit id and restart
 * UnitWorker, while lesson clicks check availability and subscription before opening a lesson
 * activity or the paywall.
 */
package com.dalratia.dinolearning.test.fragments

import android.app.Activity
import com.dalratia.dinolearning.test.ui.BaseFragment
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.databinding.SeekBarPanelBinding
import app.ratus.RateUsHolder

import com.bumptech.glide.Glide
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.presentation.features.rateus.RateUsHost
import com.dalratia.dinolearning.presentation.features.rateus.RateUsHostDelegate
import com.dalratia.dinolearning.presentation.features.subscription.SubscriptionPaywallActivity
import com.dalratia.dinolearning.test.BookActivity
import com.dalratia.dinolearning.test.MainActivity
import com.dalratia.dinolearning.test.MyApp
import com.dalratia.dinolearning.test.helpers.basicErrorAlert
import com.dalratia.dinolearning.test.helpers.basicPositiveNegativeDialog
import com.dalratia.dinolearning.test.helpers.hideSystemBars
import com.dalratia.dinolearning.test.helpers.mapthemes.BgModel
import com.dalratia.dinolearning.test.helpers.mapthemes.GreenGrassTheme
import com.dalratia.dinolearning.test.helpers.mapthemes.MapTheme
import com.dalratia.dinolearning.test.helpers.web.workers.BaseWorker
import com.dalratia.dinolearning.test.helpers.web.workers.ICancelRecycle
import com.dalratia.dinolearning.test.helpers.web.workers.IStart
import com.dalratia.dinolearning.test.helpers.web.workers.UnitWorker
import com.dalratia.dinolearning.test.realm.models.ActualSubscriptions
import com.dalratia.dinolearning.test.realm.models.Child
import com.dalratia.dinolearning.test.realm.models.ChildCourseOption
import com.dalratia.dinolearning.test.realm.models.CourseWithUnitParser
import com.dalratia.dinolearning.test.realm.models.Lesson
import com.dalratia.dinolearning.test.realm.models.LessonType
import com.dalratia.dinolearning.test.realm.models.Unit
import com.dalratia.dinolearning.test.realm.models.User
import com.dalratia.dinolearning.test.ui.games.GamesActivity
import com.dalratia.dinolearning.test.ui.video.VideoActivity
import com.dalratia.dinolearning.test.ui.widgets.CustomSeekBar
import com.dalratia.dinolearning.test.uireflection.MapPointerReflection
import com.dalratia.dinolearning.test.uireflection.ValueUIReflectionX3
import com.dalratia.dinolearning.test.views.UnitView
import com.dalratia.dinolearning.test.views.UnitView_cc
import com.google.gson.GsonBuilder

import dagger.hilt.android.AndroidEntryPoint

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults
import io.realm.Sort

import java.util.concurrent.locks.ReentrantLock

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext
import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.Request

@AndroidEntryPoint(BaseFragment::class)
class FragmentLessonsList : Hilt_FragmentLessonsList(), IStart, ICancelRecycle,
    BaseWorker.IBaseWorkerCallbackHandler, CoroutineScope, GestureDetector.OnGestureListener,
    View.OnClickListener {
    /**
     * Inflated in onCreateView; every method that touches a view reads it from here, so none of
     * them may run before onCreateView, or the lateinit access throws.
     */
    lateinit var binding: SeekBarPanelBinding
    /**
     * Fed by the touch listener on controlsLayout; of its callbacks only onFling acts on the
     * events.
     */
    private lateinit var gestureDetector: GestureDetector
    /**
     * Created fresh in onCreateView and cancelled in onDestroyView, so coroutines started with
     * this fragment's launch live only as long as its view.
     */
    private lateinit var job: Job
    /**
     * The same widget as binding.seekBar; onDone sets its checkpoint count and current position
     * from the worker's pagination data.
     */
    private lateinit var customSeekBar: CustomSeekBar

    @Inject
    lateinit var pendingRateUsRequests: RateUsHolder

    @Inject
    lateinit var rateUsHostDelegate: RateUsHostDelegate

    /**
     * Derives map sizes from the full display height minus the bottom bar, scaling the reference
     * widths by height / backgroundHeightBase. Example: a 2000 px display and a 160 px bar give
     * height 1840 and scale 1.15, so baseStepX is 384, bgElementWidth 388, and UnitView.initSizes
     * receives 1840 and 576.
     */
    private fun initDimentions() {
        // Throws if the fragment is not attached, since a null context cannot be cast to the
        // non-null WindowManager type.
        val display = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()

        // getRealMetrics includes the system bar areas, so the height is that of the whole
        // display, not of the app window.
        display.defaultDisplay.getRealMetrics(metrics)

        height =
            (metrics.heightPixels - resources.getDimension(com.dalratia.dinolearning.test.R.dimen.bottom_bar_height)).toInt()

        baseStepX = ((height.toFloat() / backgroundHeightBase) * stepX).toInt()
        bgElementWidth = ((height.toFloat() / backgroundHeightBase) * backgroundWidthBase).toInt()

        UnitView.initSizes(height, baseStepX + baseStepX / 2)
    }

    private fun checkAfterRequest(tag: String, isError: Boolean, error: String?,
                                  action: BaseWorker.ErrorAction?) {

    }

    //REFRESH
    private var childIdToDisplay: Int? = null
    /**
     * Each ...ToDisplay id is the target resolved by refreshEntitiesToDisplay; the matching
     * ...DidDisplay id is copied from it only after setupUI has run its three update steps.
     */
    private var childIdDidDisplay: Int? = null

    private var courseIdToDisplay: Int? = null
    private var courseIdDidDisplay: Int? = null

    /**
     * onDone also writes unitIdToDisplay, but the refresh that follows it replaces the value with
     * the stored navigationUnitId.
     */
    private var unitIdToDisplay: Int? = null
    private var unitIdDidDisplay: Int? = null


    private var lessonIndexDidDisplay: Int? = null

    /**
     * Both come from the worker's unitsPaginate data in onDone and drive the seek bar and its
     * n/total label.
     */
    private var totalUnits: Int? = null
    private var currentUnitIndex: Int? = null

    /**
     * Used by onClick when the tapped view is the frame instead of a lesson view: availability and
     * lesson id then come from these two fields.
     */
    private var unitTestAvailable = false
    private var unitTestLessonId: Int? = null

    /**
     * Set back to true in onResume, unless a logout is pending.
     */
    private var isLessonClickable = true

    //CONTROL
    private val uiLock = ReentrantLock()

    //DATA PROCESSING
    var assignments = arrayListOf<Int>()

    //UI REFLECTION
    private var controlsReflection = ValueUIReflectionX3<String, Boolean, Boolean>()
    private var mapPointerReflection = MapPointerReflection()
    private var unitTestReflection = ValueUIReflectionX3<String, Int, Int?>()

    //BACKGROUND - UNITS
    var bgModel = BgModel(50)


    /**
     * Neighbour unit ids from onDone. The right arrow and a rightward fling use previousUnitID,
     * the left arrow and a leftward fling use nextUnitId; a null id makes saveNavigationUnitId do
     * nothing.
     */
    var previousUnitID: Int? = null
    var nextUnitId: Int? = null

    /**
     * This fragment is passed in as the callback handler, so the worker's results arrive in onDone
     * and onError.
     */
    val unitWorker: UnitWorker = UnitWorker(this, 0L)

    /**
     * Reference size of one background tile; initDimentions scales stepX and the reference width
     * by the real map height divided by backgroundHeightBase.
     */
    private val backgroundHeightBase = 1600f
    private val backgroundWidthBase = 338f

    private val stepX = 334f                //падение по оси Х

    //UI
    var height = 1
    /**
     * baseStepX and bgElementWidth, like height, hold 1 until initDimentions runs in onStart.
     */
    var baseStepX = 1
    var bgElementWidth = 1

    /**
     * Number of background slots whose ImageView creation has been started. It rises at once,
     * while the view itself is added later on the main thread, and it keeps slots beyond bgCount
     * inside the loop range so they can be set to GONE.
     */
    private var bgImagesCount = 0
    /**
     * These arrays have 50 slots, the same count BgModel is built with. Background index i uses
     * slot i of bgImageViews and bgImageViewsIds, lesson index i uses slot i of unitViews, so
     * neither tiles nor a unit's shown lessons may number more than 50.
     */
    internal val bgImageViews = arrayOfNulls<ImageView>(50)
    internal val bgImageViewsIds = arrayOfNulls<Int>(50)
    internal val unitViews = arrayOfNulls<UnitView_cc>(50)
    /**
     * Supplies the tile aspect ratio, the tile drawables and the unit and icon size factors for
     * both background and lesson layout.
     */
    internal var mapTheme: MapTheme = GreenGrassTheme().theme



    /**
     * Reruns the whole setupUI on the main thread, so header texts and lesson views are rebuilt
     * with the current resources.
     */
    fun updateUiAfterLanguageChange() {
        launch { setupUI() }
    }


    /**
     * Brings the screen in line with the ...ToDisplay ids: processes the background model for
     * unitIdToDisplay, hides the map, updates background, lesson views and header, then records
     * the ids as displayed. When mContext is not an Activity, or any step throws
     * IllegalStateException, it calls onDestroyView instead.
     */
    internal fun setupUI() {
        println("FragmentLessonsList -> setupUI, unitIdToDisplay= $unitIdToDisplay, unitIdDidDisplay= $unitIdDidDisplay")

        // Runs before any view update, because updateBackGroundUI reads bgCount, bgModel and
        // bgModelIndex from it.
        bgModel.processModel(unitIdToDisplay, mapTheme)

        try {
            if (mContext is Activity) {
                (mContext as Activity).runOnUiThread {
                    binding.lessonsRootHorizontalLayout.visibility = View.INVISIBLE
                }
                updateBackGroundUI()
                updateUnitsUI()
                updateControlsUI()

                // Recorded after all three update calls, so the ...DidDisplay ids name the ids
                // setupUI last ran with; onClick passes childIdDidDisplay on to the lesson
                // activities.
                childIdDidDisplay = childIdToDisplay
                courseIdDidDisplay = courseIdToDisplay
                unitIdDidDisplay = unitIdToDisplay
            } else {
                // Without an Activity there is nothing to draw into, so the view teardown runs:
                // the job is cancelled and the worker recycled.
                onDestroyView()
            }
        } catch (exc: IllegalStateException) {
            onDestroyView()
        }
    }

    /**
     * Sizes, places and fills the background tiles for the current bgModel. It walks
     * max(bgModel.bgCount, bgImagesCount) slots: empty slots get a new ImageView, slots below
     * bgCount are shown, resized and given their drawable, and the rest are set to GONE. When the
     * layout has no valid size yet, the same pass runs once from a one-shot layout listener.
     */
    private fun updateBackGroundUI() {
        println("FragmentLessonsList -> updateBackGroundUI")

        // Example: bgCount 3 with 5 tiles already started gives 5, so slots 3 and 4 are visited
        // and hidden; bgCount 6 with 5 started gives 6, and slot 5 gets a new view.
        val bgsToProcess = when (bgModel.bgCount > bgImagesCount) {
            true -> {
                bgModel.bgCount
            }

            false -> {
                bgImagesCount
            }
        }

        val layout = binding.lessonsRootHorizontalLayout

        // Tile size depends on the measured layout height, so the pass runs now only when layout
        // is done and no new layout is pending.
        if (layout.isLaidOut && !layout.isLayoutRequested) {
            try {
                val height = layout.height
                // Example: height 1000 and tileAspectRatio 0.3 give 300 px wide tiles, with tile i
                // at leftMargin 300 * i, so the tiles sit edge to edge.
                val width = (height * mapTheme.tileAspectRatio).toInt()

                println("FragmentLessonsList -> updateUnitsUI=${bgsToProcess}")
                for (index in 0 until bgsToProcess) {
                    println("FragmentLessonsList -> updateUnitsUI")
                    // A new ImageView is only created and placed here; its drawable is set on a
                    // later pass, once the slot is no longer null.
                    if (bgImageViews[index] == null) {
                        bgImagesCount += 1
                        // Every view change in this method is posted to Dispatchers.Main, because
                        // views may only be touched from the main thread.
                        CoroutineScope(Dispatchers.Main).launch {
                            val imageView = ImageView(mContext).apply {
                                id = View.generateViewId()
                                scaleType = ImageView.ScaleType.FIT_CENTER
                                layoutParams = RelativeLayout.LayoutParams(width, height).apply { leftMargin = index * width }
                            }
                            bgImageViews[index] = imageView
                            binding.lessonsRootHorizontalLayout.addView(bgImageViews[index])
                        }
                    } else if (index < bgModel.bgCount) {
                        CoroutineScope(Dispatchers.Main).launch {
                            bgImageViews[index]?.visibility = View.VISIBLE
                        }

                        // Layout params are replaced only when the view's size differs from the
                        // computed one, for example after the map height changed.
                        if (bgImageViews[index]?.width != width || bgImageViews[index]?.height != height) {
                            val layoutParams =
                                bgImageViews[index]?.layoutParams as RelativeLayout.LayoutParams
                            layoutParams.width = width
                            layoutParams.height = height
                            layoutParams.leftMargin = index * width
                            CoroutineScope(Dispatchers.Main).launch {
                                bgImageViews[index]?.layoutParams = layoutParams
                            }
                        }

                        // The first index into tileImageIds comes from
                        // bgModel.bgModel[index].value, the second from bgModelIndex[index]; both
                        // must lie within the theme's arrays.
                        val imageId =
                            mapTheme.tileImageIds[bgModel.bgModel[index].value][bgModel.bgModelIndex[index]]

                        // The drawable is reloaded only when the resource id for this slot
                        // changed, so unchanged tiles keep their image.
                        if (bgImageViewsIds[index] == null || bgImageViewsIds[index] != imageId) {
                            bgImageViewsIds[index] = imageId
                            CoroutineScope(Dispatchers.Main).launch {
                                bgImageViews[index]?.setImageDrawable(
                                    AppCompatResources.getDrawable(
                                        mContext as Activity, imageId))
                            }
                        }
                    } else {
                        // Slots past bgCount keep their view but are hidden, so a later unit with
                        // more tiles can reuse them.
                        CoroutineScope(Dispatchers.Main).launch {
                            bgImageViews[index]?.visibility = View.GONE
                        }
                    }
                }
            } catch (e: Exception) {
                println("FragmentLessonsList -> updateUnitsUI*e${e}")
            }
        } else {
            // The listener removes itself on its first call, so this deferred pass runs once, with
            // the view's height at that moment.
            layout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                            oldLeft: Int, oldTop: Int, oldRight: Int,
                                            oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    try {
                        // Same steps as the immediate branch above, with v.height as the map
                        // height.
                        val height = v.height
                        val width = (height * mapTheme.tileAspectRatio).toInt()

                        println("FragmentLessonsList -> updateUnitsUI=${bgsToProcess}")
                        for (index in 0 until bgsToProcess) {
                            println("FragmentLessonsList -> updateUnitsUI")
                            if (bgImageViews[index] == null) {
                                bgImagesCount += 1
                                CoroutineScope(Dispatchers.Main).launch {
                                    val imageView = ImageView(mContext).apply {
                                        id = View.generateViewId()
                                        scaleType = ImageView.ScaleType.FIT_CENTER
                                        layoutParams = RelativeLayout.LayoutParams(width, height).apply { leftMargin = index * width }
                                    }
                                    bgImageViews[index] = imageView
                                    binding.lessonsRootHorizontalLayout.addView(bgImageViews[index])
                                }
                            } else if (index < bgModel.bgCount) {
                                CoroutineScope(Dispatchers.Main).launch {
                                    bgImageViews[index]?.visibility = View.VISIBLE
                                }

                                if (bgImageViews[index]?.width != width || bgImageViews[index]?.height != height) {
                                    val layoutParams =
                                        bgImageViews[index]?.layoutParams as RelativeLayout.LayoutParams
                                    layoutParams.width = width
                                    layoutParams.height = height
                                    layoutParams.leftMargin = index * width
                                    CoroutineScope(Dispatchers.Main).launch {
                                        bgImageViews[index]?.layoutParams = layoutParams
                                    }
                                }

                                val imageId =
                                    mapTheme.tileImageIds[bgModel.bgModel[index].value][bgModel.bgModelIndex[index]]

                                if (bgImageViewsIds[index] == null || bgImageViewsIds[index] != imageId) {
                                    bgImageViewsIds[index] = imageId
                                    CoroutineScope(Dispatchers.Main).launch {
                                        bgImageViews[index]?.setImageDrawable(
                                            AppCompatResources.getDrawable(
                                                mContext as Activity, imageId))
                                    }
                                }
                            } else {
                                CoroutineScope(Dispatchers.Main).launch {
                                    bgImageViews[index]?.visibility = View.GONE
                                }
                            }
                        }
                    } catch (e: Exception) {
                        println("FragmentLessonsList -> updateUnitsUI*e${e}")
                    }
                }
            })
        }
    }

    /**
     * Fills the header from the unit with id unitIdToDisplay: level and name texts, cover image
     * through Glide, and visibility of the two arrow panels. controlsReflection remembers what was
     * last applied, so after the first call only changed parts are posted to the main thread
     * again. A missing unit gives empty texts and both panels hidden.
     */
    private fun updateControlsUI() {
        println("FragmentLessonsList -> updateControlsUI")
        val realm = Realm.getDefaultInstance()

        val unit: Unit? = realm.where(Unit::class.java).equalTo("id", unitIdToDisplay).findFirst()

        // Values are copied out of the managed object before realm.close(), after which it may no
        // longer be read.
        val unitName = unit?.name ?: ""
        val unitCoverImg = unit?.thumbnail ?: ""
        val unitLvlName = "${unit?.level ?: ""}"

        // A unit has a previous or next neighbour exactly when the matching id is non-null.
        val hasPreviousUnit = (unit?.prevUnitId != null)
        val hasNextUnit = (unit?.nextUnitId != null)

        realm.close()

        println("FragmentLessonsList -> updateControlsUI, unit level-name= $unitLvlName - $unitName, hasPreviousUnit= $hasPreviousUnit, hasNextUnit= $hasNextUnit")

        // Held around the compare-and-record steps on controlsReflection and released at the end,
        // whichever branch ran.
        controlsReflection.lock.lock()
        // On the first call everything is applied, and v1 gets the combined label, v2
        // hasPreviousUnit and v3 hasNextUnit; later calls compare against these.
        if (controlsReflection.notReflected) {
            CoroutineScope(Dispatchers.Main).launch {
                binding.levelTextView.text = unitLvlName
                binding.titleTextView.text = unitName

                Glide.with(mContext as Activity)
                    .load(unitCoverImg)
                    .placeholder(R.drawable.red_loading_gradient)
                    .error(R.drawable.red_error_gradient)
                    .into(binding.bannerImageView)

                // The right panel steps back to the previous unit and the left panel forward to
                // the next, matching onClick and onFling.
                if (hasPreviousUnit) {
                    binding.rightPanel.visibility = View.VISIBLE
                } else {
                    binding.rightPanel.visibility = View.INVISIBLE
                }

                if (hasNextUnit) {
                    binding.leftPanel.visibility = View.VISIBLE
                } else {
                    binding.leftPanel.visibility = View.INVISIBLE
                }
            }

            controlsReflection.notReflected = false
            controlsReflection.v1 = unitLvlName + " - " + unitName
            controlsReflection.v2 = hasPreviousUnit
            controlsReflection.v3 = hasNextUnit
        } else {
            // Example: level 2 and name Jungle give 2 - Jungle; texts and cover are set again only
            // when this string differs from v1.
            if (controlsReflection.v1 != unitLvlName + " - " + unitName) {
                CoroutineScope(Dispatchers.Main).launch {
                    binding.levelTextView.text = unitLvlName
                    binding.titleTextView.text = unitName

                    Glide.with(mContext as Activity)
                        .load(unitCoverImg)
                        .placeholder(R.drawable.red_loading_gradient)
                        .error(R.drawable.red_error_gradient)
                        .into(binding.bannerImageView)
                }

                controlsReflection.v1 = unitLvlName + " - " + unitName
            }

            if (controlsReflection.v2 != hasPreviousUnit) {
                CoroutineScope(Dispatchers.Main).launch {
                    if (hasPreviousUnit) {
                        binding.rightPanel.visibility = View.VISIBLE
                    } else {
                        binding.rightPanel.visibility = View.INVISIBLE
                    }
                }

                controlsReflection.v2 = hasPreviousUnit
            }

            if (controlsReflection.v3 != hasNextUnit) {
                CoroutineScope(Dispatchers.Main).launch {
                    if (hasNextUnit) {
                        binding.leftPanel.visibility = View.VISIBLE
                    } else {
                        binding.leftPanel.visibility = View.INVISIBLE
                    }
                }

                controlsReflection.v3 = hasNextUnit
            }
        }
        controlsReflection.lock.unlock()
    }

    /**
     * Rebuilds the lesson views for the unit with id unitIdToDisplay. It derives all sizes from
     * the map height and mapTheme, reads the unit's lessons sorted by order and filters them by
     * the stored app mode. It then removes the old lesson views, checks subscriptions on an IO
     * thread and adds one UnitView_cc per lesson on the main thread. A map without a valid size
     * defers all of this to a one-shot layout listener.
     */
    private fun updateUnitsUI() {
        // Written in the IO coroutine below and read after it, when the lesson views are built on
        // the main thread.
        var isSubscribed = false
        println("FragmentLessonsList -> updateUnitsUI")

        //MAP DIMENTIONS
        val layout = binding.lessonsRootHorizontalLayout

        if (layout.isLaidOut && !layout.isLayoutRequested) {
            val mapHeight = layout.height
            // Example: map height 1000 and tileAspectRatio 0.3 give tileWidth 300; with
            // unitRelativeWidth 0.25 and unitAspect 1.5, unitHeightBase and unitOriginHeight are
            // 75, unitWidthBase and unitOriginWidth 200, and nextUnitImageViewViewHeight 600.
            val tileWidth = (mapHeight * mapTheme.tileAspectRatio).toInt()

            val unitHeightBase = (tileWidth * mapTheme.unit.unitRelativeWidth).toInt()
            val unitWidthBase = (tileWidth / mapTheme.unit.unitAspect).toInt()

            val unitOriginHeight = (tileWidth * mapTheme.unit.unitRelativeWidth).toInt()
            val unitOriginWidth = (tileWidth / mapTheme.unit.unitAspect).toInt()
            val nextUnitImageViewViewHeight = (unitOriginWidth * 3)

            val unitSizeBase = unitHeightBase.toFloat()
            val starRelativeHeightBase = (tileWidth * mapTheme.uiElements.starSizeFactor).toInt()
            val lockRelativeHeightBase = (tileWidth * mapTheme.uiElements.lockSizeFactor).toInt()
            val isCoupRelativeHeightBase = (tileWidth * mapTheme.uiElements.coupSizeFactor).toInt()

            val iconRelativeHeightBase = (tileWidth * mapTheme.uiElements.iconSizeFactor).toInt()

            // With unitSizeBase 75 the left text margin is 11.25 and the right one 3, since 3.75
            // is truncated by toInt.
            val leftTextViewLayoutMarginTop = unitSizeBase * 0.15f
            val rightTextViewLayoutMarginTop = (unitSizeBase * 0.05f).toInt()


            // Example with tileWidth 300 and starSizeFactor 0.1: star size 30,
            // coupLayoutMarginTopStart -12 and coupLayoutMarginLeft 12.0; iconSizeFactor 0.2 gives
            // icon size 60 and labelIconTopMargin -30.
            val coupLayoutMarginTopStart = -(starRelativeHeightBase * 0.4).toInt()
            val coupLayoutMarginLeft = starRelativeHeightBase * 0.4f
            val labelIconTopMargin = -(iconRelativeHeightBase * 0.5f).toInt()

            val realm = Realm.getDefaultInstance()

            val unit: Unit? =
                realm.where(Unit::class.java).equalTo("id", unitIdToDisplay).findFirst()

            val isFirst = unit?.isFirst ?: false
            val lessons: RealmList<Lesson>? = unit?.lessons
            val sortedLessons: RealmResults<Lesson>? =
                lessons?.sort("order", Sort.ASCENDING)

            // copyFromRealm detaches the lessons, so they stay readable after realm.close() and
            // can be handed to the main-thread coroutine.
            var detachedLessons: List<Lesson> = realm.copyFromRealm(sortedLessons)

            println(detachedLessons)

            // keeps only the lesson types shown in the current app mode
            when (MyApp.applicationContext().getSharedPreferences(
                MyApp.applicationContext().getString(R.string.app_mode_preference_key),
                Context.MODE_PRIVATE).getInt(
                MainActivity.MODE_TYPE,
                1)) {
                // Mode 1, which is also the default when no mode is stored, keeps only video, book
                // and video-song lessons.
                1 -> {
                    detachedLessons = detachedLessons.filter {
                        it.typeId == LessonType.ID.VIDEO.value || it.typeId == LessonType.ID.BOOK.value || it.typeId == LessonType.ID.VIDEO_SONG.value
                    }
                }

                // Mode 3 keeps game, mini-test, unit-test and book lessons; any other mode value
                // keeps all lessons.
                3 -> {
                    detachedLessons = detachedLessons.filter {
                        it.typeId != LessonType.ID.VIDEO.value && it.typeId != LessonType.ID.VIDEO_SONG.value &&
                            (it.typeId == LessonType.ID.GAME.value || it.typeId == LessonType.ID.MINI_TEST.value || it.typeId == LessonType.ID.UNIT_TEST.value || it.typeId == LessonType.ID.BOOK.value)
                    }
                }
            }

            realm.close()

            (mContext as Activity).runOnUiThread {
                // Called on the main thread, as every caller of setupUI here is, runOnUiThread
                // runs this block at once, so the old lesson views are gone before new ones are
                // built.
                unitViews.forEach {
                    binding.lessonsRootHorizontalLayout.removeView(it)
                }

                // All 50 slots are cleared, so the null check below lets every lesson index
                // through.
                for (index in 0 until 50) {
                    unitViews[index] = null
                }
            }

            // A Realm instance is bound to the thread that opened it, so the subscription query
            // opens and closes its own instance on this IO thread.
            CoroutineScope(Dispatchers.IO).launch {
                val subscriptionsRealm = Realm.getDefaultInstance()
                for (subscription in subscriptionsRealm.where(ActualSubscriptions::class.java).findAll()) {
                    // Status is compared case-insensitively; one active or trialing subscription
                    // is enough.
                    if (subscription.status?.lowercase() == "active" || subscription.status?.lowercase() == "trialing") {
                        isSubscribed = true
                    }
                }
                subscriptionsRealm.close()

                withContext(Dispatchers.Main) {
                    for (index in detachedLessons.indices) {
                        if (unitViews[index] == null) {
                            // index is the lesson's position after sorting and filtering; only
                            // index 0 of a unit whose isFirst is true gets the first flag.
                            val unitView = UnitView_cc(
                                mContext as Activity,
                                mapTheme,
                                detachedLessons[index],
                                index,
                                isFirst && index == 0,
                                isSubscribed,
                                tileWidth,
                                mapHeight,
                                nextUnitImageViewViewHeight,
                                unitOriginHeight,
                                unitHeightBase,
                                unitOriginWidth,
                                unitWidthBase,
                                leftTextViewLayoutMarginTop,
                                rightTextViewLayoutMarginTop,
                                isCoupRelativeHeightBase,
                                starRelativeHeightBase,
                                lockRelativeHeightBase,
                                coupLayoutMarginTopStart,
                                coupLayoutMarginLeft,
                                iconRelativeHeightBase,
                                labelIconTopMargin
                            )
                            // Clicks on lesson views reach onClick, which reads lessonId and
                            // isAvailable from the view.
                            unitView.setOnClickListener(this@FragmentLessonsList)

                            unitViews[index] = unitView
                            binding.lessonsRootHorizontalLayout.addView(unitViews[index])
                        }
                    }
                    // setupUI hid the map; it shows again once this unit's lessons are placed.
                    binding.lessonsRootHorizontalLayout.visibility = if (detachedLessons.isEmpty()) View.INVISIBLE else View.VISIBLE
                }
            }
        } else {
            // Same steps as the branch above, run once when the layout first reports its size.
            layout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                            oldLeft: Int, oldTop: Int, oldRight: Int,
                                            oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    val mapHeight = v.height
                    val tileWidth = (mapHeight * mapTheme.tileAspectRatio).toInt()

                    val unitHeightBase = (tileWidth * mapTheme.unit.unitRelativeWidth).toInt()
                    val unitWidthBase = (tileWidth / mapTheme.unit.unitAspect).toInt()

                    val unitOriginHeight = (tileWidth * mapTheme.unit.unitRelativeWidth).toInt()
                    val unitOriginWidth = (tileWidth / mapTheme.unit.unitAspect).toInt()
                    val nextUnitImageViewViewHeight = (unitOriginWidth * 3)

                    val unitSizeBase = unitHeightBase.toFloat()
                    val leftTextViewLayoutMarginTop = unitSizeBase * 0.15f
                    val rightTextViewLayoutMarginTop = (unitSizeBase * 0.05f).toInt()

                    val starRelativeHeightBase = (tileWidth * mapTheme.uiElements.starSizeFactor).toInt()
                    val lockRelativeHeightBase = (tileWidth * mapTheme.uiElements.lockSizeFactor).toInt()
                    val isCoupRelativeHeightBase = (tileWidth * mapTheme.uiElements.coupSizeFactor).toInt()

                    val iconRelativeHeightBase = (tileWidth * mapTheme.uiElements.iconSizeFactor).toInt()

                    val coupLayoutMarginLeft = starRelativeHeightBase * 0.4f
                    val labelIconTopMargin = -(iconRelativeHeightBase * 0.5f).toInt()

                    val realm = Realm.getDefaultInstance()

                    val coupLayoutMarginTopStart = -(starRelativeHeightBase * 0.4).toInt()

                    val unit: Unit? =
                        realm.where(Unit::class.java).equalTo("id", unitIdToDisplay).findFirst()

                    val isFirst = unit?.isFirst ?: false
                    val lessons: RealmList<Lesson>? = unit?.lessons
                    val sortedLessons: RealmResults<Lesson>? =
                        lessons?.sort("order", Sort.ASCENDING)

                    var detachedLessons: List<Lesson> = realm.copyFromRealm(sortedLessons)

                    println(detachedLessons)

                    // keeps only the lesson types shown in the current app mode
                    when (MyApp.applicationContext().getSharedPreferences(
                        MyApp.applicationContext().getString(R.string.app_mode_preference_key),
                        Context.MODE_PRIVATE).getInt(
                        MainActivity.MODE_TYPE,
                        1)) {
                        1 -> {
                            detachedLessons = detachedLessons.filter {
                                it.typeId == LessonType.ID.VIDEO.value || it.typeId == LessonType.ID.BOOK.value || it.typeId == LessonType.ID.VIDEO_SONG.value
                            }
                        }

                        3 -> {
                            detachedLessons = detachedLessons.filter {
                                it.typeId != LessonType.ID.VIDEO.value && it.typeId != LessonType.ID.VIDEO_SONG.value &&
                                    (it.typeId == LessonType.ID.GAME.value || it.typeId == LessonType.ID.MINI_TEST.value || it.typeId == LessonType.ID.UNIT_TEST.value || it.typeId == LessonType.ID.BOOK.value)
                            }
                        }
                    }

                    realm.close()

                    (mContext as Activity).runOnUiThread {
                        unitViews.forEach {
                            binding.lessonsRootHorizontalLayout.removeView(it)
                        }

                        for (index in 0 until 50) {
                            unitViews[index] = null
                        }
                    }

                    CoroutineScope(Dispatchers.IO).launch {
                        val subscriptionsRealm = Realm.getDefaultInstance()
                        for (subscription in subscriptionsRealm.where(ActualSubscriptions::class.java).findAll()) {
                            if (subscription.status?.lowercase() == "active" || subscription.status?.lowercase() == "trialing") {
                                isSubscribed = true
                            }
                        }
                        subscriptionsRealm.close()

                        withContext(Dispatchers.Main) {
                            for (index in detachedLessons.indices) {
                                if (unitViews[index] == null) {
                                    val unitView = UnitView_cc(
                                        mContext as Activity,
                                        mapTheme,
                                        detachedLessons[index],
                                        index,
                                        isFirst && index == 0,
                                        isSubscribed,
                                        tileWidth,
                                        mapHeight,
                                        nextUnitImageViewViewHeight,
                                        unitOriginHeight,
                                        unitHeightBase,
                                        unitOriginWidth,
                                        unitWidthBase,
                                        leftTextViewLayoutMarginTop,
                                        rightTextViewLayoutMarginTop,
                                        isCoupRelativeHeightBase,
                                        starRelativeHeightBase,
                                        lockRelativeHeightBase,
                                        coupLayoutMarginTopStart,
                                        coupLayoutMarginLeft,
                                        iconRelativeHeightBase,
                                        labelIconTopMargin
                                    )
                                    unitView.setOnClickListener(this@FragmentLessonsList)

                                    unitViews[index] = unitView
                                    binding.lessonsRootHorizontalLayout.addView(unitViews[index])
                                }
                            }
                            binding.lessonsRootHorizontalLayout.visibility = if (detachedLessons.isEmpty()) View.INVISIBLE else View.VISIBLE
                        }
                    }
                }
            })
        }
    }

    //BASE WORKER
    override fun start() {
        // Resolves the ids fresh, then asks UnitWorker for the course's unit, passing a null
        // unitIdToDisplay through as is. Without both a child and a course id nothing is requested
        // and only a message is printed.
        println("FragmentLessonsList -> startRequestWork")
        refreshEntitiesToDisplay()

        val error = when {
            childIdToDisplay == null || courseIdToDisplay == null -> {
                "childId == null || courseId == null"
            }

            else -> ""
        }

        if (error.isEmpty()) {
            // The !! cannot throw here: error is empty only when both ids are non-null.
            unitWorker.start(childIdToDisplay!!, courseIdToDisplay!!.toInt(), unitIdToDisplay)
        } else {
            println("FragmentLessonsList -> startRequestWork, error= $error")
        }
    }

    /**
     * Walks User, Child and ChildCourseOption to decide what to show: the first user's subuserId
     * picks the child, the child's courseId the course, and that course option's navigationUnitId
     * the unit. A missing user, child or course id nulls every id after it; a missing course
     * option leaves only the unit null. Example: subuserId 7, child 7 on course 3, option (7, 3)
     * with navigationUnitId 12 gives 7, 3, 12.
     */
    internal fun refreshEntitiesToDisplay() {
        println("FragmentLessonsList -> refreshEntitiesToDisplay, unitIdToDisplay= $unitIdToDisplay, unitIdDidDisplay= $unitIdDidDisplay")

        val realm = Realm.getDefaultInstance()
        val user: User? = realm.where(User::class.java).findFirst()

        if (user == null) {
            childIdToDisplay = null

            courseIdToDisplay = null
            unitIdToDisplay = null
        } else {
            childIdToDisplay = user.subuserId

            if (childIdToDisplay != null) {
                val child: Child? =
                    realm.where(Child::class.java).equalTo("id", childIdToDisplay).findFirst()

                if (child == null) {
                    childIdToDisplay = null

                    courseIdToDisplay = null
                    unitIdToDisplay = null
                } else {
                    courseIdToDisplay = child.courseId

                    // Cleared first, so a course without a stored option ends with no unit rather
                    // than the previous one.
                    unitIdToDisplay = null
                    if (courseIdToDisplay != null) {
                        val careerState: ChildCourseOption? =
                            realm.where(ChildCourseOption::class.java)
                                .equalTo("subuserId", childIdToDisplay)
                                .and()
                                .equalTo("courseId", courseIdToDisplay)
                                .findFirst()
                        if (careerState != null) {
                            unitIdToDisplay = careerState.navigationUnitId
                        }
                    }
                }
            } else {
                courseIdToDisplay = null
                unitIdToDisplay = null
            }
        }

        realm.close()

        println("FragmentLessonsList -> refreshEntitiesToDisplay, unitIdToDisplay= $unitIdToDisplay, unitIdDidDisplay= $unitIdDidDisplay")
    }

    /**
     * Points the shown child's course option at the unit an arrow asks for, so that
     * refreshEntitiesToDisplay reads it back once UnitWorker has stored that unit.
     */
    private fun saveNavigationUnitId(unitId: Int?) {
        // A missing neighbour id leaves the stored option unchanged.
        if (unitId == null) return
        val realm = Realm.getDefaultInstance()
        // Written inside a transaction as Realm requires; when no option row matches the child and
        // course, the ?. call skips the write.
        realm.executeTransaction {
            realm.where(ChildCourseOption::class.java).equalTo("subuserId", childIdToDisplay).and()
                .equalTo("courseId", courseIdToDisplay).findFirst()?.navigationUnitId = unitId
        }
        realm.close()
    }

    /**
     * Called from onDestroyView after the job has been cancelled.
     */
    override fun recycle() {
        println("FragmentLessonsList -> recycleRequestWork")
        unitWorker.recycle()
    }

    /**
     * Called from onPause, so requests stop while the fragment is not in front.
     */
    override fun cancel() {
        println("FragmentLessonsList -> cancelRequestWork")
        unitWorker.cancel()
    }

    //GESTURE DETECTOR
    override fun onDown(e: MotionEvent): Boolean {
        // Returning true claims the gesture from its first event; the controlsLayout touch
        // listener returns this result, so the later move and up events reach the detector and
        // onFling can fire.
        return true
    }

    override fun onShowPress(e: MotionEvent) {

    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return true
    }

    override fun onScroll(
        e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float,
    ): Boolean {
        return true
    }

    override fun onLongPress(e: MotionEvent) {

    }

    /**
     * Turns a mostly horizontal fling into an arrow click: the distance along x must exceed 100 px
     * and the x speed 100 px per second. Example: from x 500 to x 300 at -800 px/s gives diffX
     * -200, so the left panel and the next unit are chosen; a rightward fling picks the previous
     * unit. Flings without a start event or too short return false.
     */
    override fun onFling(
        e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float,
    ): Boolean {
        if (e1 != null) {
            val diffX = e2.x - e1.x
            val diffY = e2.y - e1.y
            if (abs(diffX) > abs(diffY)) {
                if (abs(diffX) > 100 && abs(velocityX) > 100) {
                    if (diffX > 0) {
                        onClick(binding.rightPanel)
                    } else {
                        onClick(binding.leftPanel)
                    }
                    return true
                }
            }
        }

        return false
    }

    /**
     * Every launch in this fragment runs on the main thread under job; as a SupervisorJob, one
     * failing child does not cancel its siblings.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        println("FragmentLessonsList -> onCreate")
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lessons_list, container, false)
        // A new job per view, since onDestroyView cancelled the last one and coroutines launched
        // in a cancelled job are cancelled at once.
        job = SupervisorJob()

        customSeekBar = binding.seekBar

        gestureDetector = GestureDetector(mContext, this)

        // Touches on the header area go to the gesture detector, whose result decides whether the
        // touch is consumed.
        binding.controlsLayout.setOnTouchListener(m@ { _, event ->
            return@m gestureDetector.onTouchEvent(event)
        })

        return binding.root
    }

    override fun onStart() {
        println("FragmentLessonsList -> onStart")
        super.onStart()

        // Sizes are recomputed from the display on each start, before onResume's setupUI builds
        // the map.
        initDimentions()

        binding.leftPanel.setOnClickListener(this)
        binding.rightPanel.setOnClickListener(this)
        binding.frame.setOnClickListener(this)

        // Asks the delegate to show the rating prompt, then checks pendingRateUsRequests for a
        // request that is still waiting.
        rateUsHostDelegate.showRateUs()
        viewLifecycleOwner.lifecycleScope.launch {
            fun onPendingRequestChanged() {
                // A null result means no request is pending, and nothing more is shown.
                val pendingRequest = pendingRateUsRequests.getAndClear()
                if (pendingRequest == null) return
                // Main.immediate runs without a new dispatch when already on the main thread; the
                // host is asked only if it implements RateUsHost.
                launch(Dispatchers.Main.immediate) {
                    val hostActivity = this@FragmentLessonsList.requireActivity()
                    if (hostActivity !is RateUsHost) return@launch
                    hostActivity.showRateUs()
                }
            }

            // Called once per onStart.
            onPendingRequestChanged()
        }
    }

    /**
     * The job is cancelled first, so coroutines started with launch stop before the view goes
     * away; the worker is recycled last.
     */
    override fun onDestroyView() {
        job.cancel()
        super.onDestroyView()

        recycle()
    }

    /**
     * Tells the host activity this fragment is in front, then, unless a logout is pending,
     * re-enables lesson clicks and redraws the map for the current ids.
     */
    override fun onResume() {
        println("MainActivity -> FragmentLessonsList -> onResume")
        super.onResume()
        (activity as IFragmentResumeListener?)?.onFragmentResumed(FragmentLessonsList.TAG)

        // With a logout pending, the click reset and the redraw are both skipped.
        if (MainActivity.LOG_OUT_COMMAND > 0) return

        isLessonClickable = true

        launch {
            setupUI()
        }
    }

    override fun onPause() {
        super.onPause()
        cancel()
    }

    /**
     * UnitWorker reports success with tag holding JSON for CourseWithUnitParser; only its
     * unitsPaginate part is read, and missing pagination leaves all five fields null.
     */
    override fun onDone(tag: String, request: Request?) {
        println("FragmentLessonsList -> onDone, tag= $tag")

        // fromJson throws when the tag is not valid JSON for this model.
        val data = GsonBuilder().create().fromJson(tag, CourseWithUnitParser::class.java)

        unitIdToDisplay = data.unitsPaginate?.currentUnitId
        previousUnitID = data.unitsPaginate?.prevUnitId
        nextUnitId = data.unitsPaginate?.nextUnitId
        totalUnits = data.unitsPaginate?.totalUnits
        currentUnitIndex = data.unitsPaginate?.currentUnitIndex

        // Workers report on a background thread; the seek bar and its label change on the main thread.
        launch {
            totalUnits?.let {
                // checkpointCount is reassigned only when the unit count changed.
                if (customSeekBar.checkpointCount != it) {
                    customSeekBar.checkpointCount = it
                }
            }

            currentUnitIndex?.let {
                customSeekBar.setCurrent(it)
                // Example: currentUnitIndex 2 with totalUnits 7 shows 3/7, as the index counts
                // from 0.
                binding.label.text = "${it + 1}/${totalUnits}"
            }
        }

        launch {
            // After a 100 ms pause the ids are read again from Realm and the screen is rebuilt;
            // refreshEntitiesToDisplay replaces the unitIdToDisplay set above with the stored
            // navigationUnitId.
            delay(100)
            cameFromOnDone = true
            refreshEntitiesToDisplay()
            setupUI()
        }
    }

    override fun onError(tag: String, error: String?, action: BaseWorker.ErrorAction) {
        println("FragmentLessonsList -> onError, tag= $tag, error= $error")
        // Forwards the worker's error to checkAfterRequest with isError set to true.
        checkAfterRequest(tag, true, error, action)
    }

    //BOTTOM CLICK

    var cameFromOnDone = false

    /**
     * Handles three kinds of views: the two arrow panels switch units, while a UnitView_cc or the
     * frame opens a lesson. A null view falls into the arrow branch, matches neither arrow and
     * returns.
     */
    override fun onClick(v: View?) {
        println("FragmentLessonsList -> onClick")

        val unitView = v as? UnitView_cc

        // arrow buttons switch between units; everything else except the frame opens a lesson
        if (unitView == null && v?.id != binding.frame.id) {
            val id = v?.id
            if (id == binding.leftPanel.id) {
                // Runs off the main thread: the neighbour id is stored first so the refresh after
                // onDone shows that unit, then the worker starts; a null child or course id ends
                // the coroutine before any request.
                CoroutineScope(Dispatchers.Default).launch {
                    saveNavigationUnitId(nextUnitId)
                    unitWorker.start(childIdToDisplay ?: return@launch,
                        courseIdToDisplay ?: return@launch, nextUnitId)
                }
            } else if (id == binding.rightPanel.id) {
                println("FragmentLessonList -> prevArrBtn $childIdToDisplay $courseIdToDisplay $unitIdToDisplay")
                CoroutineScope(Dispatchers.Default).launch {
                    saveNavigationUnitId(previousUnitID)
                    unitWorker.start(childIdToDisplay ?: return@launch,
                        courseIdToDisplay ?: return@launch, previousUnitID)
                }
            }
            return
        }

        // The frame has no lesson of its own, so availability and lesson id then come from
        // unitTestAvailable and unitTestLessonId.
        val isAvailable = if (unitView == null) unitTestAvailable else unitView.isAvailable

        val realm = Realm.getDefaultInstance()

        val lesson: Lesson? = realm.where(Lesson::class.java)
            .equalTo("id", if ((unitView == null)) unitTestLessonId else unitView.lessonId)
            .findFirst()

        // An unknown lesson id does nothing beyond closing Realm.
        if (lesson != null) {
            val hasFree = lesson.isFree
            val subscriptions = realm.where(
                ActualSubscriptions::class.java)
                .findAll()

            var hasSubscription = false
            for (subscription in subscriptions) {
                if (subscription.status?.lowercase() == "active" || subscription.status?.lowercase() == "trialing") {
                    hasSubscription = true
                }
            }

            // A lesson opens when isFree is non-null and non-zero or any subscription is active or
            // trialing; otherwise the paywall opens. Example: isFree 0 and a single canceled
            // subscription lead to the paywall.
            val isSubscriptionValid = ((hasFree != null && hasFree != 0) || hasSubscription)

            if (isSubscriptionValid) {
                if (isAvailable) {
                    when {
                        // Every lesson screen gets the same three extras: lesson id, displayed
                        // child id and lesson type; mini tests and unit tests open GamesActivity
                        // just as games do.
                        lesson.typeId == LessonType.ID.VIDEO.value || lesson.typeId == LessonType.ID.VIDEO_SONG.value -> {
                            val intent = Intent(mContext, VideoActivity::class.java).apply {
                                putExtra("start_tag_lesson_id", lesson.id)
                                putExtra("start_tag_child_id", childIdDidDisplay)
                                putExtra("start_tag_type_id", lesson.typeId)
                                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                            }

                            startActivity(intent)
                            activity?.overridePendingTransition(R.anim.open_animation, 0)
                        }

                        lesson.typeId == LessonType.ID.GAME.value -> {
                            val intent = Intent(mContext, GamesActivity::class.java).apply {
                                putExtra("start_tag_lesson_id", lesson.id)
                                putExtra("start_tag_child_id", childIdDidDisplay)
                                putExtra("start_tag_type_id", lesson.typeId)
                                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                            }

                            startActivity(intent)
                            activity?.overridePendingTransition(R.anim.open_animation, 0)
                        }

                        lesson.typeId == LessonType.ID.BOOK.value -> {
                            val intent = Intent(mContext, BookActivity::class.java).apply {
                                putExtra("start_tag_lesson_id", lesson.id)
                                putExtra("start_tag_child_id", childIdDidDisplay)
                                putExtra("start_tag_type_id", lesson.typeId)
                                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                            }

                            startActivity(intent)
                            activity?.overridePendingTransition(R.anim.open_animation, 0)
                        }

                        lesson.typeId == LessonType.ID.MINI_TEST.value || lesson.typeId == LessonType.ID.UNIT_TEST.value -> {
                            val intent = Intent(mContext, GamesActivity::class.java).apply {
                                putExtra("start_tag_lesson_id", lesson.id)
                                putExtra("start_tag_child_id", childIdDidDisplay)
                                putExtra("start_tag_type_id", lesson.typeId)
                                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                            }

                            startActivity(intent)
                            activity?.overridePendingTransition(R.anim.open_animation, 0)
                        }

                        else -> {
                            // Unknown lesson types show a dialog; its negative button hides the
                            // system bars again.
                            basicPositiveNegativeDialog("",
                                getString(R.string.summary_not_implemented_yet),
                                R.string.update,
                                R.string.cancel,
                                positiveListener = { _, _ ->
                                    println("FragmentLessonsList -> update app")
                                    TODO("Go to app store")
                                },
                                neutralListener = null, negativeListener = { _, _ -> activity?.hideSystemBars() })
                        }
                    }
                } else {
                    // Reached when the lesson is free or subscribed but its view reports it as not
                    // yet available.
                    basicErrorAlert(title = "",
                        message = getString(R.string.first_complete_the_previous_units),
                        positiveStringId = R.string.okay)
                }
            } else {
                val intent = Intent(mContext, SubscriptionPaywallActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                }

                startActivity(intent);
            }
        }

        // Closed on every path through the lesson branch, after the intents have been built from
        // the managed lesson.
        realm.close()
    }

    companion object {
        /**
         * Passed to onFragmentResumed in onResume to identify this fragment to the host activity.
         */
        val TAG = "fragment_lessons_list"
    }
}
