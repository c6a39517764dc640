/*
 * Shows a lesson's activities as RecyclerView rows, one row per LessonPlanChildItem, filling in
 * the name, a readable date, the progress text and an egg icon picked from the name. A tap on a
 * row's card hands the item's id and type to the onGameView callback that the caller supplies.
 */
package com.dalratia.dinolearning.test.ui.dashboard.lessonplan

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.helpers.Utils
import com.dalratia.dinolearning.test.helpers.getEggIcon
import com.dalratia.dinolearning.test.helpers.getIconDraw

/**
 * The list may be null, which is treated as an empty list.
 */
class ChildAdapter(private val context: Context, private val children: List<LessonPlanChildItem>?, private val onGameView: (Int, Int) -> Unit) :
    RecyclerView.Adapter<ChildAdapter.ChildViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_child_menu, parent, false)
        return ChildViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
        // This is reached only with a non-null list, because getItemCount reports 0 when the list
        // is null.
        holder.bind(children?.get(position))
    }

    override fun getItemCount(): Int {
        return children?.size ?: 0
    }

    inner class ChildViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val activityName: TextView = itemView.findViewById(R.id.tvActivityName)
        private val itemLayout: CardView = itemView.findViewById(R.id.item_layout)
        private val eggIcon: ImageView = itemView.findViewById(R.id.egg_icon)
        private val progress: TextView = itemView.findViewById(R.id.tvProgress)
        private val date: TextView = itemView.findViewById(R.id.tvDate)

        fun bind(childItem: LessonPlanChildItem?) {
            activityName.text = childItem?.name
            // A missing date becomes an empty string before formatting, so the formatter never
            // receives null.
            date.text = Utils.formatDateReadable(context, childItem?.date ?: "")
            progress.text = childItem?.progress
            eggIcon.setImageDrawable(getIconDraw(getEggIcon(childItem?.name), context))

            // The listener is replaced on every bind, so a recycled row reports the item it
            // currently shows.
            itemLayout.setOnClickListener {
                // A null item ignores the tap; otherwise onGameView receives the item's id first
                // and its type second.
                childItem?.let { onGameView(it.id, childItem.type) }
            }
        }
    }
}
