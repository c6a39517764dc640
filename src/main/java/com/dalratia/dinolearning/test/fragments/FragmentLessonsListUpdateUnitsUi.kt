/*
 * Lays out one run of lessons on the course map. Each regular background tile takes the next
 * lesson and gets a reused or newly created unit view, and its lock state, badges, icon and
 * position are worked out from Realm records for the displayed child and course. The lessonIndex
 * counter is advanced in place once per regular tile, so a caller passing the same Ref sees where
 * this run stopped. isSubscribed is only ever raised to true here. After the tiles, a trailing
 * unit-test lesson drives the separate test view and may take the map pointer, then leftover unit
 * views are hidden.
 */
package com.dalratia.dinolearning.test.fragments

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.helpers.mapthemes.BgModel
import com.dalratia.dinolearning.test.realm.models.ActualSubscriptions
import com.dalratia.dinolearning.test.realm.models.Child
import com.dalratia.dinolearning.test.realm.models.ChildCourseOption
import com.dalratia.dinolearning.test.realm.models.Lesson
import com.dalratia.dinolearning.test.realm.models.LessonCompleted
import com.dalratia.dinolearning.test.realm.models.LessonType
import com.dalratia.dinolearning.test.views.UnitView_cc
import io.realm.Realm
import kotlin.jvm.internal.Ref

/**
 * The lesson list, the running index and the subscription flag are Refs that are read and written
 * in place. isUnitFirst decides what happens when this run's list does not contain the current
 * lesson.
 */
internal fun FragmentLessonsList.updateUnitsUiLessons(
    lessons: Ref.ObjectRef<List<Lesson?>?>,
    tileWidth: Int,
    tileHeight: Int,
    unitHeight: Int,
    unitWidth: Int,
    unitTestImageWidth: Int,
    unitImageWidth: Int,
    unitTestImageHeight: Int,
    unitImageHeight: Int,
    unitTextSize: Float,
    unitTextMargin: Int,
    unitCoupImageHeight: Int,
    unitStarImageHeight: Int,
    unitLockImageHeight: Int,
    unitTopImageMargin: Int,
    unitTopTextSize: Float,
    unitIconImageHeight: Int,
    unitBottomImageMargin: Int,
    isSubscribed: Ref.BooleanRef,
    lessonIndex: Ref.IntRef,
    isUnitFirst: Boolean
) {
    if (lessons.element != null && lessons.element!!.size > 0) {


        if (lessons.element != null) {
            // One Realm instance serves every query below and is closed after the unit-test part;
            // it is never opened for a null or empty list.
            val realm = Realm.getDefaultInstance()
            var currentLessonIndex: Int? = null
            // Both the child id and the course id must match, so an option stored for another
            // course gives null and leaves currentLessonIndex unset.
            val childCourseOption = realm.where(ChildCourseOption::class.java).apply {
                equalTo("subuserId", childIdToDisplay)
                and()
                equalTo("courseId", courseIdToDisplay)
            }.findFirst()
            val child = realm.where(Child::class.java)
                .apply {
                    equalTo("id", childIdToDisplay)
                }.findFirst()
            // Null when no Child row matches; later checks treat only an explicit true as the
            // open-all mode.
            val lessonMode = child?.lessonMode

            if (childCourseOption?.currentLessonId != null) {
                // Linear scan by id; the result is an index into this run's list, not into the
                // running lessonIndex.
                for (lessonIndex in 0 until lessons.element!!.size) {
                    val lesson = lessons.element!![lessonIndex]
                    if (lesson?.id == childCourseOption.currentLessonId) {
                        currentLessonIndex = lessonIndex
                        break
                    }
                }
            }

            println("FragmentLessonsList -> updateUnitsUI, currentLessonIndex= $currentLessonIndex")

            if (currentLessonIndex == null) {

                // For the first unit a missing current lesson falls back to index 0, so the
                // pointer marks the first lesson; otherwise the pointer is hidden.
                if (isUnitFirst) {
                    currentLessonIndex = 0
                } else {
                    mapPointerReflection.reflectVisibility(binding.p, View.GONE)
                }
            }

            var isPointerReflected = false
            var isUnitTestCompleted = false

            // Only BG_REGULAR tiles host a lesson, but every tile still counts in j, which sets
            // the horizontal position.
            for (j in 0 until bgModel.bgCount) {
                if (bgModel.bgModel[j] == BgModel.BgType.BG_REGULAR) {
                    // When tiles outnumber lessons the id is null; the tile still gets a unit
                    // view, later labelled "Lesson".
                    val lessonId = if ((lessons.element?.size ?: 0) > lessonIndex.element) {
                        lessons.element!![lessonIndex.element]?.id
                    } else {
                        null
                    }

                    // Pointer sizing example: tileWidth 200 and pointerRelativeWidth 0.5 give
                    // width 100; aspect 0.8 gives height 125; margin is (200-100)/2 = 50, so at
                    // j=2 the left edge is 200*3+50 = 650.
                    if (currentLessonIndex != null && lessonIndex.element == currentLessonIndex) {
                        val pointerWidth =
                            (tileWidth * mapTheme.pointerRelativeWidth).toInt()
                        val scaleFactor = mapTheme.pointerAspect
                        val pointerHeight = (pointerWidth / scaleFactor).toInt()
                        val tileMargin = (tileWidth - pointerWidth) / 2
                        val l = tileWidth * (j + 1) + tileMargin
                        // The tile's vertical offset is looked up by bgModelIndex wrapped modulo
                        // the theme's offset list and scaled by tileHeight; subtracting
                        // pointerHeight puts the pointer's bottom edge at that point.
                        val k =
                            (tileHeight + unitHeight) / 2 - (mapTheme.verticalOffset[bgModel.bgModelIndex[j] % mapTheme.verticalOffset.size] * tileHeight)
                                .toInt() - pointerHeight
                        mapPointerReflection.reflectUI(
                            mapTheme.pointerImageId,
                            pointerWidth,
                            pointerHeight,
                            l,
                            k,
                            0
                        )
                        isPointerReflected = true
                    }

                    // Views are created on first use and kept in unitViews. A slot is filled only
                    // while context is non-null, otherwise it stays null and the ?. calls below do
                    // nothing for this tile.
                    if (unitViews[lessonIndex.element] == null) {
                        context?.let {
                            // Create a new UnitView
                            println("FragmentLessonsList -> updateUnitsUI -> UnitView_cc(), lessonIndex= ${lessonIndex.element}")

                            unitViews[lessonIndex.element] = UnitView_cc(mContext as Activity).apply {
                                // The fragment itself is the click listener for every unit view.
                                setOnClickListener(this@updateUnitsUiLessons)
                            }

                            binding.o.addView(unitViews[lessonIndex.element])
                        }
                    } else {
                        println("FragmentLessonsList -> updateUnitsUI -> visibility = View.VISIBLE, lessonIndex= ${lessonIndex.element}")
                        unitViews[lessonIndex.element]?.visibility = View.VISIBLE
                    }

                    // The isLessonFree query below reads this id back from the view.
                    unitViews[lessonIndex.element]?.lessonId = lessonId

                    val lessonCompletedRealm = realm.where(LessonCompleted::class.java).apply {
                        equalTo("subuserId", childIdToDisplay)
                        and()
                        equalTo("lessonId", lessonId)
                    }.findFirst()
                    val lessonCompleted = lessonCompletedRealm != null
                    val repeatCount = lessonCompletedRealm?.repeat

                    // Checked on every tile: any subscription whose status is active or trialing,
                    // in any letter case, sets the flag; nothing here sets it back to false.
                    realm.where(ActualSubscriptions::class.java)
                        .findAll().forEach {
                            if (it.status?.lowercase() == "active" || it.status?.lowercase() == "trialing") {
                                isSubscribed.element = true
                            }
                        }

                    // Unlocked when the lesson is completed, when lessonMode is true, or when it
                    // is the current lesson.
                    var unlocked = false
                    if (lessonCompleted || lessonMode == true) {
                        unlocked = true
                    }
                    if (!lessonCompleted && currentLessonIndex != null) {
                        if (lessonIndex.element == currentLessonIndex) {
                            unlocked = true
                        }
                    }

                    // A non-empty assignments list overrides the rules above for uncompleted
                    // lessons: only assigned ids stay unlocked, even the current lesson.
                    if (!lessonCompleted && assignments.size > 0) {
                        unlocked = assignments.contains(lessonId)
                    }

                    unitViews[lessonIndex.element]?.setAvailable(unlocked)

                    // True only for mini tests; they use the test image sizes and a coup image
                    // where other lessons use a star.
                    val isLockedType =
                        if (lessonId != null) lessons.element!![lessonIndex.element]?.typeId == LessonType.ID.MINI_TEST.value else false
                    // Overwritten on each tile, so after the loop it holds the last regular tile's
                    // completion, which the unit-test unlock below uses.
                    isUnitTestCompleted = lessonCompleted

                    // The horizontal offset reduces to (tileWidth-unitWidth)/4 + j*tileWidth; for
                    // tileWidth 200, unitWidth 120 and j=2 that is 20+400 = 420.
                    unitViews[lessonIndex.element]?.reflectLayout(
                        unitWidth,
                        unitHeight,
                        (tileWidth - unitWidth) / 4 + (j + 1) * tileWidth - tileWidth,
                        (binding.o.height - unitHeight) / 2 - (mapTheme.verticalOffset[bgModel.bgModelIndex[j] % mapTheme.verticalOffset.size]
                                * binding.o.height).toInt(),
                        if (isLockedType) unitTestImageWidth else unitImageWidth,
                        if (isLockedType) unitTestImageHeight else unitImageHeight,
                        unitTextSize,
                        unitTextMargin,
                        if (unlocked) {
                            if (isLockedType) unitCoupImageHeight else unitStarImageHeight
                        } else {
                            unitLockImageHeight
                        },
                        unitTopImageMargin,
                        unitTopTextSize,
                        unitIconImageHeight,
                        unitBottomImageMargin
                    )

                    // Unit image colour: 0 without a subscription, otherwise 2 for completed, 1
                    // for unlocked and 0 for locked.
                    val coupColorIndex =
                        if (isSubscribed.element.not()) 0 else if (lessonCompleted) 2 else if (unlocked) 1 else 0
                    // Elvis binds tighter than >, so this reads (repeatCount ?: 0) > 0; a missing
                    // record counts as not repeated.
                    val isRepeated = repeatCount ?: 0 > 0
                    // Repeated lessons pick the coup by their progress
                    val nCoupColorIndex = if (isRepeated) {
                        // Plain let, not ?.let, so a null progress reaches the else branch.
                        // Progress 90 or 95 gives 3, 100 gives 2, and 80, 85 or any other value
                        // gives 4.
                        lessonCompletedRealm?.progress.let {
                            if (it == 80 || it == 85) {
                                4
                            } else if (it == 90 || it == 95) {
                                3
                            } else if (it == 100) {
                                2
                            } else {
                                4
                            }
                        }
                    } else {
                        0
                    }

                    // Lesson typeId shifted to a zero-based icon slot: typeId 3 gives 2, while 0
                    // or a missing type gives 0.
                    var iconIndex =
                        if (lessonId != null && lessons.element!![lessonIndex.element]?.typeId != null) lessons.element!![lessonIndex.element]!!.typeId!! else 0
                    if (iconIndex > 0) {
                        iconIndex--
                    }

                    val nameIn =
                        if (lessonId != null) if (lessons.element!![lessonIndex.element]?.name != null) lessons.element!![lessonIndex.element]?.name else "Lesson" else "Lesson"

                    // Looks the lesson up by the id stored on the view, or by unitTestLessonId
                    // when the slot is null.
                    val isLessonFree =
                        realm.where(Lesson::class.java).apply {
                            equalTo(
                                "id",
                                if (unitViews[lessonIndex.element] == null) unitTestLessonId else unitViews[lessonIndex.element]?.lessonId
                            )
                        }.findFirst().let {
                            // A non-zero isFree always shows the open badge. Otherwise a lesson
                            // that is not completed, not in lessonMode and not current stays
                            // locked. All remaining lessons follow the subscription flag.
                            if (it?.isFree != null && it?.isFree != 0) {
                                true
                            } else {
                                if ((lessonCompleted == false && lessonMode != true)
                                    && !(currentLessonIndex != null && lessonIndex.element == currentLessonIndex)
                                ) {
                                    false
                                } else {
                                    isSubscribed.element
                                }
                            }
                        }

                    // The badge is the lock image unless the lesson counts as free. Mini tests
                    // then pick a coup by progress, and other lessons pick the second star when
                    // repeated. The icon set is chosen by unlocked, and the top text shows the
                    // repeat count only for lessons that are not mini tests.
                    unitViews[lessonIndex.element]?.reflectContent(
                        if (isLockedType) mapTheme.unitTest.unitImageIds[coupColorIndex] else mapTheme.unit.unitImageIds[coupColorIndex],
                        if (isLessonFree) if (isLockedType) mapTheme.uiElements.coupImageIds[nCoupColorIndex] else mapTheme.uiElements.starImageIds[if (isRepeated) 1 else 0] else mapTheme.uiElements.lockImageId,
                        true,
                        mapTheme.uiElements.iconIds[when (unlocked) {
                            true -> 1
                            false -> 0
                        }][iconIndex],
                        true,
                        nameIn,
                        mapTheme.uiElements.nameTextColorOpenedId,
                        mapTheme.uiElements.topTextColorId,
                        if (repeatCount != null && !isLockedType) repeatCount.toString() else ""
                    )


                    // Advanced only for regular tiles, so the next tile or the next run continues
                    // with the following lesson.
                    lessonIndex.element = lessonIndex.element + 1
                }
            }

            // A trailing UNIT_TEST lesson is not placed on a tile here; its id is kept for later
            // lookups and the test view is shown.
            if (lessons.element!!.lastOrNull()?.typeId == LessonType.ID.UNIT_TEST.value) {
                unitTestLessonId = lessons.element!!.lastOrNull()?.id
                binding.t.visibility = View.VISIBLE

                // A null id is replaced by 0 for the query.
                val lessonCompletedRealm = realm.where(LessonCompleted::class.java)
                    .apply {
                        equalTo("subuserId", childIdToDisplay)
                        and()
                    }.apply {
                        equalTo(
                            "lessonId",
                            lessons.element!!.lastOrNull()?.id ?: 0
                        )
                    }.findFirst()
                val lessonCompleted = lessonCompletedRealm != null

                var unlocked = false
                // Besides its own completion, lessonMode or being current, the unit test also
                // opens when the last regular tile's lesson was completed.
                if (lessonCompleted || isUnitTestCompleted || lessonMode == true) {
                    unlocked = true
                }
                if (!lessonCompleted && currentLessonIndex != null) {
                    if (lessonIndex.element == currentLessonIndex) {
                        unlocked = true
                    }
                }

                // The test view is labelled with the lesson's order, or with "unit Test" when
                // there is none.
                val unitIconIndex =
                    lessons.element!!.lastOrNull()?.order ?: "unit Test"

                var nCoupColorIndex = 0

                // Same progress-to-coup mapping as for repeated lessons; a null progress gives 4.
                val result = lessonCompletedRealm?.progress.let {
                    if (it == 80 || it == 85) {
                        4
                    } else if (it == 90 || it == 95) {
                        3
                    } else if (it == 100) {
                        2
                    } else {
                        4
                    }
                }

                nCoupColorIndex = result

                val nestedMethodResult = lessonCompletedRealm?.repeat

                // A repeated unit test shows its coup, a locked one shows the lock image, and an
                // open one with no repeats gets no badge (null).
                val nestedIfStatementResult =
                    if (lessonCompletedRealm != null && nestedMethodResult != null && nestedMethodResult > 0) {
                        mapTheme.uiElements.coupImageIds[nCoupColorIndex]
                    } else if (!unlocked) {
                        mapTheme.uiElements.lockImageId
                    } else {
                        null
                    }

                // Stored on the fragment so other code can read the test's lock state.
                unitTestAvailable = unlocked
                // The callbacks set the accessibility name, reveal the image view and set its
                // image, with a null id passed on as 0.
                unitTestReflection.reflectUI(
                    unitIconIndex.toString(),
                    R.id.unit_image,
                    nestedIfStatementResult,
                    { name -> binding.t.contentDescription = name },
                    { imageViewId -> binding.t.findViewById<ImageView>(imageViewId)?.visibility = View.VISIBLE },
                    { imageId -> binding.t.findViewById<ImageView>(R.id.unit_image)?.setImageResource(imageId ?: 0) }
                )

                //check if pointer reflected
                if (!isPointerReflected && lessonIndex.element == lessons.element!!.size - 1) {
                    // Fallback pointer used when no regular tile held the current lesson and
                    // exactly the last lesson remains unplaced. With bgCount 4, tileWidth 200 and
                    // margin 50, x = 5.5*200+50 = 1150 and y = (400+tileHeight)/2.
                    val pointerWidth = (tileWidth * mapTheme.pointerRelativeWidth).toInt()
                    val scaleFactor = mapTheme.pointerAspect
                    val pointerHeight = (pointerWidth / scaleFactor).toInt()
                    val tileMargin = (tileWidth - pointerWidth) / 2
                    val l = (bgModel.bgCount + 1.5f) * tileWidth + tileMargin
                    val k =
                        (tileWidth * 2 + tileHeight) / 2
                    mapPointerReflection.reflectUI(
                        mapTheme.pointerImageId,
                        pointerWidth,
                        pointerHeight,
                        l.toInt(),
                        k,
                        0
                    )
                }
            } else {
                binding.t.visibility = View.GONE
            }

            // Closed only after the last query of this run.
            realm.close()
        }
    } else {
        // A null or empty list hides both the pointer and the unit-test view.
        mapPointerReflection.reflectVisibility(binding.p, View.GONE)
        binding.t.visibility = View.GONE
    }

    // Hides views from the first slot this run did not use, stopping at the first null slot, since
    // views are only ever created at the current index.
    for (i in lessonIndex.element..unitViews.lastIndex) {
        if (unitViews[i] != null) {
            println("FragmentLessonsList -> updateUnitsUI -> visibility = View.GONE, lessonIndex= ${lessonIndex.element}")
            unitViews[i]?.visibility = View.GONE
        } else {
            break
        }
    }

    // An empty list arriving while cameFromOnDone is set calls start(); any other outcome,
    // including a null list, clears the flag.
    if (lessons.element != null && lessons.element!!.isEmpty() && cameFromOnDone) {
        start()
    } else {
        cameFromOnDone = false
    }
}
