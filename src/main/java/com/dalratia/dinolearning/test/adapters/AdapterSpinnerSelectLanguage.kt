/*
 * Shows a spinner of courses as languages, with a flag image and a name for each course. Both the
 * row and the dropdown views look up each course id in SharedData.inst.langMap. When the id is
 * present, they start a Glide load of its url and set the name text; otherwise the inflated layout
 * is returned untouched. type picks the pair of layouts and, when it is not TYPE_WHITE_TEXT,
 * passes RoundedCorners with cornerRadius. The inflater and radius come from the current activity,
 * which must exist when the adapter is built.
 */
package com.dalratia.dinolearning.test.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.p_2
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.dalratia.dinolearning.test.MyApp
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.gson.DBCourseData
import com.dalratia.dinolearning.test.singletons.SharedData

@StabilityInferred(parameters = 0)
class AdapterSpinnerSelectLanguage(internal var allCourses: List<DBCourseData>, private val type: Int = TYPE_WHITE_TEXT) : BaseAdapter() {
    /**
     * Built from the application context, not from the activity itself.
     */
    internal var inflter: LayoutInflater

    /**
     * Courses without a langMap entry still count, and they show as rows that have not been filled
     * in.
     */
    override fun getCount(): Int {
        return allCourses.size
    }

    /**
     * Dimension truncated to whole pixels; only the non-white branches use it.
     */
    private var cornerRadius: Int = 0

    /**
     * Built once per adapter and shared by every image request from both view methods.
     */
    private val factory = com.bumptech.glide.request.transition.a_2(300, true)

    init {
        // The !! throws if no activity is current when the adapter is built.
        inflter = LayoutInflater.from(MyApp.mFTActivityLifecycleCallbacks.currentActivity!!.applicationContext)

        cornerRadius =
            MyApp.mFTActivityLifecycleCallbacks.currentActivity!!.resources.getDimension(2131166733)
                .toInt()
    }

    /**
     * Any type other than TYPE_WHITE_TEXT falls through to the second layout.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val v = inflter.inflate(
            if (type == TYPE_WHITE_TEXT) 2131558675 else 2131558676,
            null
        )
        // Looked up as nullable, but the !! further down requires both views whenever the course
        // is in langMap.
        val iv = v.findViewById<View>(R.id.spinnerChangeLangImageView) as ImageView?
        val tv = v.findViewById<View>(R.id.spinnerChangeLangTextView) as TextView?

        if(SharedData.inst.langMap.containsKey(allCourses[position].id)) {

            // The two branches differ only in whether RoundedCorners(cornerRadius) is passed.
            if (type == TYPE_WHITE_TEXT) {
                Glide.b(iv!!.context).d(iv)
                    .load(SharedData.inst.langMap[allCourses[position].id]!!.url)
                    .b()
                    .l(2131231489)
                    .f(2131231489)
                    .g(2131231489)
                    .e(p_2.a)
                    .H(j3.d_2.b(factory))
                    .C(iv)
            } else {
                Glide.b(iv!!.context).d(iv)
                    .load(SharedData.inst.langMap[allCourses[position].id]!!.url)
                    .t(RoundedCorners(cornerRadius), true)
                    .l(2131231489)
                    .f(2131231489)
                    .g(2131231489)
                    .e(p_2.a)
                    .H(j3.d_2.b(factory))
                    .C(iv)
            }

            // The name comes from parent's context, so parent must be non-null here.
            tv!!.text = SharedData.inst.langMap[allCourses[position].id]!!.getName(parent!!.context.getString(2131952343))
        }


        return v
    }



    override fun getItem(i: Int): Any? {
        return null
    }

    /**
     * Every row reports id 0, so callers must identify rows by position.
     */
    override fun getItemId(i: Int): Long {
        return 0
    }

    override
    /**
     * Same pattern as getDropDownView, but the name string is read through the current activity,
     * so one must exist when rows are bound.
     */
    fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
        val v = inflter.inflate(
            if (type == TYPE_WHITE_TEXT) 2131558673 else 2131558674,
            null
        )
        val iv = v.findViewById<View>(R.id.spinnerChangeLangImageView) as ImageView?
        val tv = v.findViewById<View>(R.id.spinnerChangeLangTextView) as TextView?

        if(SharedData.inst.langMap.containsKey(allCourses[i].id)) {

            if (type == TYPE_WHITE_TEXT) {
                Glide.b(iv!!.context).d(iv)
                    .load(SharedData.inst.langMap[allCourses[i].id]!!.url)
                    .b()
                    .l(2131231489)
                    .f(2131231489)
                    .g(2131231489)
                    .e(p_2.a)
                    .H(j3.d_2.b(factory))
                    .C(iv)
            } else {
                Glide.b(iv!!.context).d(iv)
                    .load(SharedData.inst.langMap[allCourses[i].id]!!.url)
                    .t(RoundedCorners(cornerRadius), true)
                    .e(p_2.a)
                    .H(j3.d_2.b(factory))
                    .C(iv)
            }

            tv!!.text = SharedData.inst.langMap[allCourses[i].id]!!.getName(MyApp.mFTActivityLifecycleCallbacks.currentActivity!!.applicationContext.getString(2131952343))
        }

        return v
    }

    companion object {
        /**
         * Only TYPE_WHITE_TEXT is ever compared against; TYPE_DARK_TEXT works by not matching it.
         */
        const val TYPE_WHITE_TEXT = 0
        const val TYPE_DARK_TEXT = 1
    }
}
