/*
 * A RecyclerView adapter that lists courses as circular flag items with names and lets at most one
 * be selected at a time. Binding fills each flag and name from CourseMetadataHelper by course id
 * and draws the selected background only for the position held in selectedIndex, writing
 * isSelected back into each course. A tap toggles that course, rebinds the whole list and passes
 * the new index and course to the listener given to the constructor.
 */
package com.dalratia.dinolearning.test.ui.bottomsheets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.api.models.response.CourseResponse
import com.dalratia.dinolearning.test.fragments.IFragmentCoursesListener
import com.dalratia.dinolearning.test.helpers.CourseMetadataHelper
import com.dalratia.dinolearning.test.views.CircularFrameView

@StabilityInferred(parameters = 0)
class SelectCoursesAdapter (context: Context, courses: ArrayList<CourseResponse>?, private val iFragmentCoursesListener: IFragmentCoursesListener) : RecyclerView.Adapter<SelectCoursesAdapter.ViewHolder>(),
    IFragmentCoursesListener {
    val context: Context
    val courses: ArrayList<CourseResponse>?
    private var selectedIndex: Int = -1

    init {
        this.context = context
        this.courses = courses
    }


    @StabilityInferred(parameters = 0)
    class ViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        val courseFlagIv: CircularFrameView = itemView.findViewById(R.id.courseFlagIv)
        val nameOfCourse: TextView = itemView.findViewById(R.id.nameOfCourse)
        val courseFlagLayout: RelativeLayout = itemView.findViewById(R.id.courseFlagLayout)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view = LayoutInflater.from(parent.context).inflate(R.layout.view_5flag_circular,
            parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        CourseMetadataHelper.getImageResId(this.courses?.get(position)?.id)?.let { imageResId ->
            holder.courseFlagIv.foreground = ContextCompat.getDrawable(this.context, imageResId)
        }
        // Falls back to empty text when no name resource is found for the id, so a recycled view
        // never keeps an old name.
        holder.nameOfCourse.text = CourseMetadataHelper.getNameResId(this.courses?.get(position)?.id)?.let { context.getString(it) } ?: ""
        // A selectedIndex of -1 matches no position, so every item is drawn unselected and has
        // isSelected cleared.
        if (position == selectedIndex) {
            holder.courseFlagLayout.setBackgroundResource(R.drawable.initial_selected_avatar_bg)
            courses?.get(position)?.isSelected = true
        } else {
            holder.courseFlagLayout.setBackgroundResource(R.drawable.selected_avatar_bg)
            courses?.get(position)?.isSelected = false
        }

        holder.courseFlagLayout.setOnClickListener {
            // Toggle the tapped course; deselecting it clears the selected index
            this.courses?.getOrNull(position)?.let { course ->
                course.isSelected = !course.isSelected
                // Tapping position 2 while it is selected gives isSelected false and selectedIndex
                // -1; tapping it while unselected gives selectedIndex 2.
                selectedIndex = if (!course.isSelected) -1
                else position
                // A full refresh also rebinds the previously selected item, which resets its
                // background and isSelected.
                notifyDataSetChanged()
                iFragmentCoursesListener.onClickEvent(selectedIndex, course)
            }
        }
    }
    override fun getItemCount(): Int {
        // A null course list shows zero items.
        return courses?.size ?: 0
    }

    override fun onClickEvent(index: Int, courseResponse: CourseResponse?) {
        iFragmentCoursesListener.onClickEvent(index, courseResponse)
    }
}
