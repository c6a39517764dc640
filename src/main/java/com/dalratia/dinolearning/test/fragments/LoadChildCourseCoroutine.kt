/*
 * Runs on whichever thread calls it. It writes the child and course ids into the plan fragment,
 * builds a copy of the child's course ids and picks one entry. Only the header text and image are
 * posted to the main dispatcher. The unit request is issued right away on the calling thread and
 * does not wait for that UI update.
 */
package com.dalratia.dinolearning.test.fragments

import androidx.core.content.ContextCompat
import com.dalratia.dinolearning.test.helpers.CourseMetadataHelper
import com.dalratia.dinolearning.test.realm.models.Child
import com.dalratia.dinolearning.test.realm.models.User
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Reads the displayed child and course from Realm, shows the selected course's
 * name and image on the main thread and requests the course's units.
 */
internal fun loadChildCourse(plan: FragmentLessonsPlan) {
            val mRealm = Realm.getDefaultInstance()!!
            // This needs a stored User with a subuser id; otherwise the !! throws before anything
            // is read.
            val user = mRealm.where(User::class.java).findFirst() as User?
            plan.childIdToDisplay = user?.subuserId!!

            val child = mRealm.where(Child::class.java).equalTo("id", plan.childIdToDisplay).findFirst() as Child?
            if (child != null && child.courseId != null) {
                // When the child or its courseId is missing, courseIdToDisplay keeps whatever
                // value the fragment already held.
                plan.courseIdToDisplay = child.courseId!!
            }
            val courseIds: MutableList<Int?>? = if (child?.courseIds != null) child!!.courseIds!!.toMutableList<Int?>() else null
            // An empty list gets a single null entry, so index 0 passes null to the metadata
            // helper.
            if (courseIds != null && courseIds.size == 0){
                courseIds.add(null)
            }
            // Realm is closed before any UI work; only plain ids and the copied list are used
            // after this point.
            mRealm.close()
            var selectedIndex = 0

            if (courseIds != null && courseIds.size > 0){
                // The last course matching the displayed course id is selected, otherwise the first one
                courseIds.indices.forEach { index ->
                    val courseId = courseIds[index]
                    // For courseIds [3, 5, 3] and courseIdToDisplay 3, selectedIndex ends at 2.
                    // With no match it stays 0.
                    if (plan.courseIdToDisplay == courseId){
                        selectedIndex = index
                    }
                }
                val courseNameValueId = CourseMetadataHelper.getNameResId(courseIds[selectedIndex])
                CoroutineScope(Dispatchers.Main).launch{
                    // With a name resource the header reads "<name> Lesson Plan"; without one it
                    // reads just "Lesson Plan".
                    plan.binding.q?.text = ((if (courseNameValueId != null) plan.mContext?.resources?.getString(courseNameValueId) else null)?.plus(" ") ?: "") + "Lesson Plan"
                    plan.binding.n.setImageDrawable(ContextCompat.getDrawable(plan.mContext!!, CourseMetadataHelper.getImageResId(courseIds[selectedIndex])!!))
                }
            }

            // This is called even when the child has no course list, using the ids set above.
            plan.lessonViewModel.getAllUnits(plan.childIdToDisplay, plan.courseIdToDisplay)
        }
