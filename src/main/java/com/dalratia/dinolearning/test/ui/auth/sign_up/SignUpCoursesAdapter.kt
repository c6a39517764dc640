/*
 * Shows courses as selectable flag items and keeps at most one selected, tracked by selectedIndex.
 * Each bind sets a row's background and its course's isSelected from selectedIndex. A tap toggles
 * that course, moves selectedIndex, redraws every row and reports the result to the
 * IFragmentCoursesListener.
 */
package com.dalratia.dinolearning.test.ui.auth.sign_up

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.api.models.response.CourseResponse
import com.dalratia.dinolearning.test.fragments.IFragmentCoursesListener
import com.dalratia.dinolearning.test.helpers.CourseMetadataHelper
import com.dalratia.dinolearning.test.views.CircularFrameView
import java.util.ArrayList

class SignUpCoursesAdapter(
    val context: Context,
    val courses: ArrayList<CourseResponse>?,
    private val iFragmentCoursesListener: IFragmentCoursesListener
) :
    RecyclerView.Adapter<SignUpCoursesAdapter.ViewHolder>() {

    /**
     * Position of the selected course, or -1 when none is selected. Binding overwrites isSelected
     * on each course from this value.
     */
    private var selectedIndex: Int = -1

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val courseFlagIv: CircularFrameView = itemView.findViewById(R.id.course_flag_iv)
        val nameOfCourse: TextView = itemView.findViewById(R.id.name_of_course)
        val courseFlagLayout: RelativeLayout = itemView.findViewById(R.id.flag_layout)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sign_up_course_flag, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        CourseMetadataHelper.getImageResId(courses?.get(position)?.id)?.let {
            holder.courseFlagIv.foreground = ContextCompat.getDrawable(context, it)
        }

        // Falls back to an empty name when the helper returns no string resource for the id.
        holder.nameOfCourse.text = CourseMetadataHelper.getNameResId(courses?.get(position)?.id)?.let { context.getString(it) } ?: ""

        if (position == selectedIndex) {
            holder.courseFlagLayout.setBackgroundResource(R.drawable.flag_selected_background)
            courses?.get(position)?.isSelected = true
        } else {
            holder.courseFlagLayout.setBackgroundResource(R.drawable.flag_unselected_background)
            courses?.get(position)?.isSelected = false
        }

        holder.courseFlagLayout.setOnClickListener {
            courses?.getOrNull(position)?.apply {
                // Example: with row 2 selected, tapping row 5 flips its course to selected and
                // sets selectedIndex to 5, and the full rebind clears row 2. Tapping row 5 again
                // sets selectedIndex to -1, and the listener gets -1 with that course.
                isSelected = !isSelected
                selectedIndex = if (isSelected) position else -1
                notifyDataSetChanged()

                iFragmentCoursesListener.onClickEvent(selectedIndex, this)
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so onBindViewHolder is never called with it.
        return courses?.size ?: 0
    }
}
