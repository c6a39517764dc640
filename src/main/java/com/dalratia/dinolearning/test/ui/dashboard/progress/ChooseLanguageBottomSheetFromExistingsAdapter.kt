/*
 * Binds one image cell per course id from a nullable list and reports the tapped course id, not
 * its position. A null list gives zero items, so the list accessors in onBindViewHolder only run
 * when the list exists.
 */
package com.dalratia.dinolearning.test.ui.dashboard.progress

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.fragments.IFragmentIntListener
import com.dalratia.dinolearning.test.helpers.CourseMetadataHelper
import com.dalratia.dinolearning.test.views.CircularFrameView

class ChooseLanguageBottomSheetFromExistingsAdapter(
    val context: Context,
    val courses: List<Int>?,
    private val iFragmentIntListener: IFragmentIntListener
) : RecyclerView.Adapter<ChooseLanguageBottomSheetFromExistingsAdapter.ViewHolder>(), IFragmentIntListener {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val courseFlagIv: CircularFrameView = itemView.findViewById(R.id.dino)
        val courseFlagLayout: RelativeLayout = itemView.findViewById(R.id.dino_container)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.fewer_learning_paths_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The foreground is set only when the helper maps the id to a resource. Otherwise the cell
        // keeps whatever foreground it already had.
        CourseMetadataHelper.getImageResId(courses?.get(position))?.let {
            holder.courseFlagIv.foreground = ContextCompat.getDrawable(context, it)
        }

        // Position is captured at bind time, so the click reports the id that was at that index
        // when the row was bound.
        holder.courseFlagLayout.setOnClickListener {
            iFragmentIntListener.onClickEvent(courses?.get(position))
        }
    }

    override fun getItemCount(): Int {
        return courses?.size ?: 0
    }

    /**
     * Only forwards to the same listener the row clicks use.
     */
    override fun onClickEvent(index: Int?) {
        iFragmentIntListener.onClickEvent(index)
    }
}
