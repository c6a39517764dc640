/*
 * Lists courses by name, each with a remove button that hands that course to the listener. A null
 * list shows no rows, and rows are inflated with the context passed in rather than the parent's.
 */
package com.dalratia.dinolearning.test.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.api.models.response.CourseXX
import com.dalratia.dinolearning.test.ui.bottomsheets.interfaces.NotifyLanguageChange

class MiniCoursesRecyclerviewAdapter(private val listener: NotifyLanguageChange?, private val context: Context, private val dataList: List<CourseXX>?) :
    RecyclerView.Adapter<MiniCoursesRecyclerviewAdapter.MiniCourseViewHolder>() {

    inner class MiniCourseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageView: ImageView = itemView.findViewById(R.id.flag)
        private val remove: ImageView = itemView.findViewById(R.id.delete_course)
        private val textView: TextView = itemView.findViewById(R.id.course_item)

        /**
         * A null course leaves the row text empty and still passes null to the listener on remove.
         */
        fun bind(data: CourseXX?) {
            textView.text = data?.name
            // The listener may be null, in which case tapping remove does nothing.
            remove.setOnClickListener { listener?.notifyLanguageRemoved(data) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MiniCourseViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.add_remove_courses_list_view, parent, false)
        return MiniCourseViewHolder(view)
    }

    override fun onBindViewHolder(holder: MiniCourseViewHolder, position: Int) {
        // Only called for positions below getItemCount, so a null list is never indexed.
        holder.bind(dataList?.get(position))
    }

    override fun getItemCount() = dataList?.size ?: 0
}
