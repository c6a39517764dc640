/*
 * Builds the rows of a course spinner for one child, read once from Realm when the adapter is
 * created. The child's course ids are copied into dropdownArrIds, and its selected course goes
 * into courseId. A missing child or an empty course list becomes a single null row, and
 * canAddCourse appends a -1 row. Both view methods turn each id into a name and an image through
 * CourseMetadataHelper. isTheSameDataSet rebuilds the same list so a caller can tell whether the
 * adapter is out of date.
 */
package com.dalratia.dinolearning.test.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred

import com.dalratia.dinolearning.test.realm.models.Child

import io.realm.Realm
import com.dalratia.dinolearning.R

@StabilityInferred(parameters = 0)
class AdapterSpinnerCourses
    (
    childId: Int?,
    private val canAddCourse: Boolean,
    private val viewLayoutId: Int,
    private val dropdownLayoutId: Int,
    context: Context
) : BaseAdapter() {

    // Selected course copied from the child, or null when no child was found; currentIndex and
    // isTheSameDataSet compare against it.
    var courseId: Int?
   val dropdownArrIds: List<Int?>
    private var inflter: LayoutInflater

    // Linear scan that falls back to 0. For example, courseId 7 with rows [3, 5, -1] selects row
    // 0. A null courseId matches a null row.
    val currentIndex: Int
        get() {
            for (i in 0 until dropdownArrIds.size) {
                if (this.courseId == dropdownArrIds[i]) {
                    return i
                }
            }
            return 0
        }

    // Counts the null and -1 rows too, so courseIds [3, 5] with canAddCourse gives 3.
    override fun getCount(): Int {
        return dropdownArrIds.size
    }


    init {
        inflter = LayoutInflater.from(context)



        println("AdapterSpinnerCourses -> init, childId= $childId")



        // The instance is closed below once the ids are copied out, so the adapter keeps no live
        // Realm objects.
        val realm = Realm.getDefaultInstance()
        val child = realm.where(Child::class.java).equalTo("id", childId).findFirst()

        if (child == null) {

            courseId = null
            dropdownArrIds = listOf(null)

        } else {

            // toMutableList makes a new list, so the appends below never change the child's Realm
            // list.
            val list: MutableList<Int?> = child.courseIds.toMutableList()

            // no courses yet: show a single empty entry
             if(list.size == 0) { list.add(null) }
            if (canAddCourse) {
                list.add(-1) // option to add a new course
            }

            dropdownArrIds = (list)

            courseId = child.courseId
        }

        realm.close()


    }

    // A new view is inflated on every call and convertView is ignored. Views are found by tag, so
    // a layout without either tag leaves that part unset.
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View = inflter.inflate(dropdownLayoutId, null)


        val tv = view.findViewWithTag<TextView>("spinnerChangeLangTextView")
        val iv = view.findViewWithTag<FrameLayout>("spinnerChangeLangImageView")

        val s : String?
        // -1 marks the "add new course" entry
        if (dropdownArrIds[position] == -1) {
            s = view.getContext()?.getResources()?.getString(R.string.add_new_course)
            tv?.setText(s)
            iv?.foreground = view.getContext()?.getDrawable(R.drawable.add_new_course)

        } else {
            // When the helper returns no resource id, the text and the image are set to null.
            val nameID = com.dalratia.dinolearning.test.helpers.CourseMetadataHelper.getNameResId(dropdownArrIds[position])
            s = if(nameID != null) view.getContext()?.getResources()?.getString(nameID) else null
            tv?.setText(s)

            val imageID = com.dalratia.dinolearning.test.helpers.CourseMetadataHelper.getImageResId(dropdownArrIds[position])
            iv?.foreground = if(imageID != null) view.getContext()?.getDrawable(imageID) else null
        }

        return view
    }

    override fun getItem(i: Int): Any? {
        return null
    }

    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    // Same id-to-row mapping as getDropDownView, but it inflates viewLayoutId for the closed
    // spinner.
    override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
        val v: View = inflter.inflate(viewLayoutId, null)

        val tv = v.findViewWithTag<TextView>("spinnerChangeLangTextView")
        val iv = v.findViewWithTag<FrameLayout>("spinnerChangeLangImageView")


        val s : String?
        // -1 marks the "add new course" entry
        if (dropdownArrIds[i] == -1) {
            s = v.getContext()?.getResources()?.getString(R.string.add_new_course)
            tv?.setText(s)
            iv?.foreground = v.getContext()?.getDrawable(R.drawable.add_new_course)

        } else {
            val nameID = com.dalratia.dinolearning.test.helpers.CourseMetadataHelper.getNameResId(dropdownArrIds[i])
            s = if(nameID != null) v.getContext()?.getResources()?.getString(nameID) else null
            tv?.setText(s)

            val imageID =com.dalratia.dinolearning.test.helpers.CourseMetadataHelper.getImageResId(dropdownArrIds[i])
            iv?.foreground = if(imageID != null) v.getContext()?.getDrawable(imageID) else null
        }

        return v
    }

    // Returns true only if courseId is equal and the rebuilt list matches dropdownArrIds in size
    // and order. For example, stored [3, 5, -1] against the child's new [3, 5, 8] with add gives
    // sizes 3 and 4, so the result is false.
    fun isTheSameDataSet(childId: Int?) : Boolean {

        println("AdapterSpinnerCourses -> isTheSameData, childId= $childId")


        val realm = Realm.getDefaultInstance()
        val child = realm.where(Child::class.java).equalTo("id", childId).findFirst()

        val isSame = if(child != null) {

            if (this.courseId == child.courseId) {
                val courseId = child.courseId


                // This must mirror init step for step, or the comparison fails even when nothing
                // has changed.
                val list: MutableList<Int?> = child.courseIds.toMutableList()
                // no courses yet: a single empty entry
                if(list.size == 0) { list.add(null) }
                if (canAddCourse) {
                    list.add(-1) // option to add a new course
                }

                if (dropdownArrIds.size == list.size) {

                    for(k in 0..dropdownArrIds.size - 1) {

                        // This early return skips the close at the end, so Realm is closed here
                        // first.
                        if (dropdownArrIds[k] != list[k]) {
                            realm.close()
                            return false
                        }
                    }

                    true


                } else {
                    false
                }
            } else {
                false
            }

        } else {
            // A missing child counts as the same only when the adapter holds the missing-child
            // state: a null courseId and the single row [null].
            if(this.courseId == null && dropdownArrIds[0] == null && dropdownArrIds.size == 1) {
                true
            } else {
                false
            }
        }

        realm.close()
        return isSame
    }
}
