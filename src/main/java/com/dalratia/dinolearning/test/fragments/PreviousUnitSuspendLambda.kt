/*
 * Moves the lessons list back one unit, following the same steps as the next-unit flow but using
 * previousUnitID. It posts runnable code 4 to the UI thread. When both the child and course ids
 * are set, it reads the ChildCourseOption through a default Realm instance, stores previousUnitID
 * as its navigation unit, refreshes entities and UI on the calling thread, and posts code 5. A
 * missing option or a null previousUnitID posts code 6 instead.
 */
package com.dalratia.dinolearning.test.fragments

import android.app.Activity
import com.dalratia.dinolearning.test.realm.models.ChildCourseOption
import com.dalratia.dinolearning.test.realm.models.Unit
import io.realm.Realm

/**
 * Moves the lessons list to the previous unit of the displayed child's course.
 */
class PreviousUnitSuspendLambda(private val fragment: FragmentLessonsList) {

    fun invoke() {
        (fragment.mContext as Activity).runOnUiThread(FragmentLessonsListRunnable(fragment, 4))

        if (fragment.childIdToDisplay != null && fragment.courseIdToDisplay != null) {
            val bgRealmDb = Realm.getDefaultInstance()

            // Fetch the current ChildCourseOption
            val cCOQ = bgRealmDb.where(ChildCourseOption::class.java)
                .apply {
                    a("subuserId", fragment.childIdToDisplay)
                    b.c()
                    a("courseId", fragment.courseIdToDisplay)
                }

            // The result of c() is cast to a nullable ChildCourseOption, so no match gives null
            // and leads to the code 6 branch.
            val childCourseOption = cCOQ.c() as ChildCourseOption?;

            val unitQuery = bgRealmDb.where(Unit::class.java).apply {
                this.a("id", fragment.unitIdToDisplay)
            }
            val currentUnit = unitQuery.c() as com.dalratia.dinolearning.test.realm.models.Unit?;

            if (childCourseOption == null || fragment.previousUnitID == null) {
                (fragment.mContext as Activity).runOnUiThread(FragmentLessonsListRunnable(fragment, 6))
            } else {
                // The write happens before unitIdToDisplay is read back from the option, so the
                // displayed unit follows the stored value.
                bgRealmDb.t {
                    childCourseOption.navigationUnitId = fragment.previousUnitID
                }

                fragment.unitIdToDisplay = childCourseOption.navigationUnitId

                // Both calls run on this thread, before the code 5 runnable is posted to the UI
                // thread.
                fragment.refreshEntitiesToDisplay()
                fragment.setupUI()

                (fragment.mContext as Activity).runOnUiThread(FragmentLessonsListRunnable(fragment, 5))
            }
            bgRealmDb.close()
        }
    }

    companion object {
        /**
         * Enables navigation buttons
         */
        fun enableNavigationButtons(fragment: FragmentLessonsList) {
            fragment.binding.nextArrBtn.setEnabled(true)
            fragment.binding.previousArrBtn.setEnabled(true)
        }

        /**
         * Disables navigation buttons
         */
        fun disableNavigationButtons(fragment: FragmentLessonsList) {
            fragment.binding.nextArrBtn.setEnabled(false)
            fragment.binding.previousArrBtn.setEnabled(false)
        }

        /**
         * Sets previous navigation unit ID in ChildCourseOption
         */
        fun setPreviousNavigationUnitId(childCourseOption: ChildCourseOption?, fragment: FragmentLessonsList, realm: Realm) {
            // Does nothing for a null option; previousUnitID is assigned as it is, even when it is
            // null.
            childCourseOption?.let {
                childCourseOption.navigationUnitId = fragment.previousUnitID
            }
        }

        /**
         * Starts the unit worker
         */
        fun startUnitWorker(fragment: FragmentLessonsList) {
            fragment.unitWorker.start(fragment.childIdToDisplay!!, fragment.courseIdToDisplay!!, fragment.unitIdToDisplay)
        }
    }
}
