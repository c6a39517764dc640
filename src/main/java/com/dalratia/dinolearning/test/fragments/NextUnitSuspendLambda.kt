/*
 * Moves the lessons list to the next unit. It first posts runnable code 1 to the UI thread, then
 * reads the child's ChildCourseOption through a default Realm instance, stores nextUnitId as its
 * navigation unit, refreshes entities and UI, and posts code 2. It posts code 3 instead when there
 * is no option or no next unit id, and nothing after the first post runs if the child or course id
 * is null.
 */
package com.dalratia.dinolearning.test.fragments

import android.app.Activity
import com.dalratia.dinolearning.test.realm.models.ChildCourseOption
import com.dalratia.dinolearning.test.realm.models.Unit
import io.realm.Realm

/**
 * Moves the lessons list to the next unit of the displayed child's course.
 */
class NextUnitSuspendLambda(private val fragment: FragmentLessonsList) {

    fun invoke() {
        (fragment.mContext as Activity).runOnUiThread(FragmentLessonsListRunnable(fragment, 1))

        if (fragment.childIdToDisplay != null && fragment.courseIdToDisplay != null) {
            // The Realm opened here is closed at the end of this branch, after all of the reads
            // and the write.
            val bgRealmDb = Realm.getDefaultInstance()

            val cCOQ = bgRealmDb.where(ChildCourseOption::class.java)
                .apply {
                    a("subuserId", fragment.childIdToDisplay)
                    b.c()
                    a("courseId", fragment.courseIdToDisplay)
                }

            // With no match, the cast gives null, which sends control to the code 3 branch.
            val childCourseOption = cCOQ.c() as ChildCourseOption?;

            val unitQuery = bgRealmDb.where(Unit::class.java).apply {
                a("id", fragment.unitIdToDisplay)
            }
            val currentUnit = unitQuery.c() as com.dalratia.dinolearning.test.realm.models.Unit?;


            println("FragmentLessonList -> nextArrBtn childCourseOption $childCourseOption ${currentUnit?.nextUnitId}")

            // A missing option or a null nextUnitId ends here with no write and no refresh.
            if (childCourseOption == null || fragment.nextUnitId == null) {
                (fragment.mContext as Activity).runOnUiThread(FragmentLessonsListRunnable(fragment, 3))
            } else {

                bgRealmDb.t {
                    childCourseOption.navigationUnitId = fragment.nextUnitId
                }

                // The value is read back from the option, so unitIdToDisplay now equals
                // nextUnitId.
                fragment.unitIdToDisplay = childCourseOption.navigationUnitId
                println("FragmentLessonList -> nextArrBtn ${fragment.childIdToDisplay} ${fragment.courseIdToDisplay}")

                fragment.refreshEntitiesToDisplay()
                fragment.setupUI()

                (fragment.mContext as Activity).runOnUiThread(FragmentLessonsListRunnable(fragment, 2))
            }
            bgRealmDb.close()
        }
    }

    companion object {
        fun enableNavigationButtons(fragment: FragmentLessonsList) {
            fragment.binding.nextArrBtn.setEnabled(true)
            fragment.binding.previousArrBtn.setEnabled(true)
        }

        fun disableNavigationButtons(fragment: FragmentLessonsList) {
            fragment.binding.nextArrBtn.setEnabled(false)
            fragment.binding.previousArrBtn.setEnabled(false)
        }

        fun startUnitWorker(fragment: FragmentLessonsList) {
            // The !! throws if the child or course id is null, so call this only after both are
            // set.
            fragment.unitWorker.start(fragment.childIdToDisplay!!, fragment.courseIdToDisplay!!, fragment.unitIdToDisplay)
        }

        fun setNextNavigationUnitId(childCourseOption: ChildCourseOption?, fragment: FragmentLessonsList, realm: Realm) {
            childCourseOption?.let {
                childCourseOption.navigationUnitId = fragment.nextUnitId
            }
        }
    }
}
