/*
 * Fetches the current student's assignment lesson ids into the fragment, then hands the unit
 * layout work to the UI thread. load() reads the school, classroom and student ids from shared
 * preferences. It calls the assignments request only when a school id is stored and the fragment
 * holds no assignments yet. It then parses each JSON element into an AssignmentsModel and appends
 * its lessonId to the fragment's assignments. In every case it then posts a UnitsUiUpdateRunnable
 * to the fragment's activity, passing all sizing and state values through unchanged.
 */
package com.dalratia.dinolearning.test.fragments

import android.app.Activity
import android.content.Context
import com.dalratia.dinolearning.test.MainActivity
import com.dalratia.dinolearning.test.MyApp
import com.dalratia.dinolearning.test.helpers.web.workers.SuspendedRequest
import com.dalratia.dinolearning.test.realm.models.AssignmentsModel
import com.google.gson.GsonBuilder
import kotlin.jvm.internal.Ref
import org.json.JSONArray

/**
 * The Ref holders are shared objects, so later changes to lessons or isSubscribed are seen by the
 * code that created them.
 */
class AssignmentsLoadCoroutine(
    private val lessonsFragment: FragmentLessonsList, private val lessons: Ref.ObjectRef<*>, private val isUnitFirst: Boolean,
    private val tileWidth: Int, private val tileHeight: Int, private val unitHeight: Int,
    private val isSubscribed: Ref.BooleanRef, private val unitWidth: Int, private val unitTestImageWidth: Int,
    private val unitImageWidth: Int, private val unitTestImageHeight: Int, private val unitImageHeight: Int,
    private val unitTextSize: Float, private val unitTextMargin: Int, private val unitCoupImageHeight: Int,
    private val unitStarImageHeight: Int, private val unitLockImageHeight: Int, private val unitTopImageMargin: Int,
    private val unitTopTextSize: Float, private val unitIconImageHeight: Int, private val unitBottomImageMargin: Int
) {
    /**
     * Suspends only during the network call, and mContext must be an Activity or the cast before
     * posting throws.
     */
    suspend fun load() {
        // Starts at 0 and is only handed on to the runnable; this method never changes it.
        val lessonIndex = Ref.IntRef()
        val prefs = MyApp.applicationContext()
            .getSharedPreferences(
                MyApp.applicationContext().getString(2131952728),
                Context.MODE_PRIVATE
            )
        // The default 0 means no school has been chosen, and then the request is skipped entirely.
        val schoolId = prefs.getInt(MainActivity.CURRENT_SCHOOL_ID, 0)
        // A list that already has entries skips the network call, so repeated loads reuse the
        // earlier ids.
        if (schoolId != 0 && lessonsFragment.assignments.isNullOrEmpty()) {
            val gson = GsonBuilder().create()
            // Ids are turned into strings because the request takes string arguments; a missing
            // classroom or student id becomes "0".
            val schoolIdStr = prefs.getInt(MainActivity.CURRENT_SCHOOL_ID, 0).toString()
            val classroomId = prefs.getInt(MainActivity.CURRENT_CLASSROOM_ID, 0).toString()
            val studentId = prefs.getInt(MainActivity.CURRENT_STUDENT_ID, 0).toString()
            val result = SuspendedRequest.getAssignments(schoolIdStr, classroomId, studentId)
            // Any parse failure ends the loop silently. Ids added before the failure stay, and the
            // UI update below still runs.
            try {
                val jsonArray = JSONArray(result.b as String)
                for (i in 0 until jsonArray.length()) {
                    // Each element is turned back into text and decoded by Gson, and only its
                    // lessonId is kept.
                    val contact = gson.fromJson(
                        jsonArray.getJSONObject(i).toString(),
                        AssignmentsModel::class.java
                    )
                    lessonsFragment.assignments!!.add(contact.lessonId)
                }
            } catch (_: Exception) {
            }
        }
        (lessonsFragment.mContext as Activity).runOnUiThread(
            UnitsUiUpdateRunnable(
                lessons, lessonsFragment, lessonIndex, isUnitFirst, tileWidth, tileHeight,
                unitHeight, isSubscribed, unitWidth, unitTestImageWidth, unitImageWidth,
                unitTestImageHeight, unitImageHeight, unitTextSize, unitTextMargin, unitCoupImageHeight,
                unitStarImageHeight, unitLockImageHeight, unitTopImageMargin, unitTopTextSize,
                unitIconImageHeight, unitBottomImageMargin
            )
        )

    }
}
