/*
 * Bridges from a plain Runnable to a coroutine. When it runs, it launches UnitsUpdateBlock on the
 * main dispatcher and passes along every lesson, index, subscription and sizing value it was
 * given.
 */
package com.dalratia.dinolearning.test.fragments

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Argument order differs from AssignmentsLoadCoroutine: lessons comes first, then the fragment,
 * then lessonIndex.
 */
class UnitsUiUpdateRunnable(
    private val lessons: Ref.ObjectRef<*>, private val lessonsFragment: FragmentLessonsList, private val lessonIndex: Ref.IntRef,
    private val isUnitFirst: Boolean, private val tileWidth: Int, private val tileHeight: Int,
    private val unitHeight: Int, private val isSubscribed: Ref.BooleanRef, private val unitWidth: Int,
    private val unitTestImageWidth: Int, private val unitImageWidth: Int, private val unitTestImageHeight: Int,
    private val unitImageHeight: Int, private val unitTextSize: Float, private val unitTextMargin: Int,
    private val unitCoupImageHeight: Int, private val unitStarImageHeight: Int, private val unitLockImageHeight: Int,
    private val unitTopImageMargin: Int, private val unitTopTextSize: Float, private val unitIconImageHeight: Int,
    private val unitBottomImageMargin: Int
) :Runnable {
    override fun run() {

        // A new scope is created on each run. launch returns at once, so run() finishes before the
        // block does, and the block then executes on the main thread.
        CoroutineScope(Dispatchers.Main).launch(
            block = UnitsUpdateBlock(
                lessons, lessonsFragment, lessonIndex, isUnitFirst, tileWidth, tileHeight, unitHeight, isSubscribed, unitWidth,
                unitTestImageWidth, unitImageWidth, unitTestImageHeight, unitImageHeight, unitTextSize, unitTextMargin,
                unitCoupImageHeight, unitStarImageHeight, unitLockImageHeight, unitTopImageMargin, unitTopTextSize, unitIconImageHeight,
                unitBottomImageMargin
            )
        )
    }
}
