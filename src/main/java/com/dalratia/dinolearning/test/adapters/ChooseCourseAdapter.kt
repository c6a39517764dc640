/*
 * Shows a list of course rows, each with a name and image looked up by course id through
 * CourseMetadataHelper, and reports a tapped course to the result listener. Rows are built in
 * onCreateViewHolder and filled in onBindViewHolder, where each row's click handler stores the
 * chosen id in courseId before passing it on. A deletion flag and a set of ids are kept on the
 * adapter, and enableDeletionMode changes them and rebinds every row.
 */
package com.dalratia.dinolearning.test.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.fragments.IFragmentResultListener
import com.dalratia.dinolearning.test.helpers.CourseMetadataHelper

/**
 * The result listener is dereferenced with !! when rows are created, so it must be non-null by
 * then or creation throws.
 */
class ChooseCourseAdapter(
    childId: Int?,
    val dropdownArrIds: List<Int?>,
    var onResultListener: IFragmentResultListener?
) :
    RecyclerView.Adapter<ChooseCourseAdapter.MyViewHolder>() {
    companion object {
        val TAG: String = ChooseCourseAdapter::class.java.simpleName
    }

    /**
     * Changed only through enableDeletionMode.
     */
    private var inDeletionMode: Boolean = false
    var courseId: Int? = null
    /**
     * Emptied whenever deletion mode is turned off.
     */
    val countersToDelete: MutableSet<Int> = hashSetOf()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_course_dropdown_layout,
                parent, false
            )
        return MyViewHolder(
            v,
            onResultListener!!
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // A null id gives a null name and image resource, which leaves the row with null text and
        // no foreground.
        dropdownArrIds[position].let { courseId ->
            holder.textView.text = CourseMetadataHelper.getNameResId(dropdownArrIds[position])?.let { holder.itemView.context.resources.getString(it) }
            holder.imageView.foreground = CourseMetadataHelper.getImageResId(dropdownArrIds[position])?.let { holder.itemView.context?.getDrawable(it) }
            // The click reads the list again at tap time, stores the id on the adapter, then
            // reports it with TAG and an empty string.
            holder.parentLayoutCourse.setOnClickListener {
                this@ChooseCourseAdapter.courseId = dropdownArrIds[position]
                onResultListener?.let {
                    it.onFragmentResult(
                        TAG,
                        ""
                        , courseId
                    )
                }
            }
        }
    }


    override fun getItemCount(): Int {
        return dropdownArrIds.size
    }

    fun enableDeletionMode(enabled: Boolean) {
        inDeletionMode = enabled
        if (!enabled) countersToDelete.clear()
        // Rebinds all rows, since the change can affect any of them.
        notifyDataSetChanged()
    }

    class MyViewHolder(
        itemView: View, val onResultListener: IFragmentResultListener
    ) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val textView: TextView = itemView.findViewById(R.id.courseName)
        val imageView: FrameLayout = itemView.findViewById(R.id.courseImage)
        val parentLayoutCourse: RelativeLayout = itemView.findViewById(R.id.parent_layout_course_drop)
        var courseId: Int? = null

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {

            println("SelectLanguageListAdapter -> onClick, courseId= $courseId")

        }


    }


}
