/*
 * Lists each sub-user's practice log with name, total time, last active date and an animated
 * avatar, and reports row taps to the given listener. The response is indexed and sized directly,
 * so the rows follow its order. A tap is passed on only when the log has a non-empty last active
 * day, so rows with no activity cannot be opened.
 */
package com.dalratia.dinolearning.test.ui.dashboard.progress

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.api.models.response.GetTimeLogsResponse
import com.dalratia.dinolearning.test.data.api.models.response.GetTimeLogsResponseItem
import com.dalratia.dinolearning.test.helpers.Utils

class PracticeTimeListAdapter(
    val context: Context,
    private val dataList: GetTimeLogsResponse,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<PracticeTimeListAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(data: GetTimeLogsResponseItem)
    }

    /**
     * Inner, so the click handler can read the adapter's dataList and itemClickListener.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val userNameTV: TextView = itemView.findViewById(R.id.userName)
        val totalTimeTV: TextView = itemView.findViewById(R.id.totalTime)
        val lastActiveTV: TextView = itemView.findViewById(R.id.lastActive)
        val userImage: LottieAnimationView = itemView.findViewById(R.id.user_image)
        val eyeIcon: ImageView = itemView.findViewById(R.id.show_icon)

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // The position is read at click time, not bind time. NO_POSITION means the row is
            // being removed or the layout is pending, so such taps are ignored.
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                val item = dataList[position]
                // A null lastDayActive compares as false here, so it blocks the click just like an
                // empty one.
                if (item.timeLog.lastDayActive?.isNotEmpty() == true) {
                    itemClickListener.onItemClick(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.practice_time_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = dataList[position]
        holder.userNameTV.text = item.subuser.name
        // When formatMinutes gives null, the row shows the no-practice text instead.
        holder.totalTimeTV.text = formatMinutes(item.timeLog.totalTime) ?: context.getString(R.string.common_no_practice_time_recorded)
        // INVISIBLE keeps the icon's space so rows stay aligned. Both states are set because
        // holders are recycled.
        if (item.timeLog.totalTime.isNullOrEmpty()) {
            holder.eyeIcon.visibility = View.INVISIBLE
        } else {
            holder.eyeIcon.visibility = View.VISIBLE
        }
        // When the date helper returns null, the row shows the not-practising-regularly text
        // instead.
        holder.lastActiveTV.text = Utils.fromApiDate(item.timeLog.lastDayActive) ?: context.getString(R.string.common_not_regular_practice_this_week)
        holder.userImage.apply {
            // An empty failure listener replaces Lottie's default failure handling, so a failed
            // avatar load leaves the view blank.
            setFailureListener {  }
            setAnimationFromUrl((item.subuser.avatar.src))
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

}
