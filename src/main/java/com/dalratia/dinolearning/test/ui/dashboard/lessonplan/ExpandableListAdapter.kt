/*
 * Lists lessons as rows, each showing a name, an image and a nested list of its activities that a
 * tap on the row shows or hides. Each bind builds a fresh ChildAdapter and wraps onGameView, so a
 * tap on an activity reports the parent id, the child id and the child type together. A separate
 * content icon looks up the lesson's test activity and passes its id to onContentView.
 */
package com.dalratia.dinolearning.test.ui.dashboard.lessonplan

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalratia.dinolearning.test.R
import java.util.Locale

class ExpandableListAdapter(private val context: Context, private val parentItems: List<LessonPlanParentItem>, private val onContentView: (Int) -> Unit, private val onGameView: (Int, Int, Int) -> Unit) :
    RecyclerView.Adapter<ExpandableListAdapter.ParentViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParentViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_parent, parent, false)
        return ParentViewHolder(view)
    }

    override fun onBindViewHolder(holder: ParentViewHolder, position: Int) {
        holder.bind(parentItems[position])
    }

    override fun getItemCount(): Int {
        return parentItems.size
    }

    inner class ParentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val lessonName: TextView = itemView.findViewById(R.id.tvLessonName)
        private val contentView: ImageView = itemView.findViewById(R.id.ivContent)
        private val lessonImage: ImageView = itemView.findViewById(R.id.ivLesson)

        private val childRecyclerView: RecyclerView = itemView.findViewById(R.id.rvActivity)
        /**
         * Starts false, so the nested list is hidden at first; the flag belongs to the holder, not
         * to the item it is bound to.
         */
        private var isExpanded = false

        private fun setupChildRecyclerView(parentItem: LessonPlanParentItem) {
            childRecyclerView.layoutManager = LinearLayoutManager(context)
            val children = parentItem.childList
            // Adds the parent id in front of the child's values; a tap on child id 7, type 2,
            // under lesson 3 calls onGameView(3, 7, 2).
            childRecyclerView.adapter = ChildAdapter(context, children) { id, type ->
                onGameView(parentItem.id, id, type)
            }
            // Uses the holder's current flag, so a rebound row keeps the open or closed state the
            // holder last had.
            childRecyclerView.visibility = if (isExpanded) View.VISIBLE else View.GONE
        }

        fun bind(parentItem: LessonPlanParentItem) {
            lessonName.text = parentItem.lessonName
            Glide.with(context).load(parentItem.image).into(lessonImage)
            // Runs before the listeners are set, so every bind swaps in a new child adapter built
            // from this item's list.
            setupChildRecyclerView(parentItem)

            itemView.setOnClickListener {
                // Each tap flips the state, and the branches below apply the matching visibility
                // straight away.
                isExpanded = !isExpanded
                if (isExpanded) {
                    childRecyclerView.visibility = View.VISIBLE
                } else {
                    childRecyclerView.visibility = View.GONE
                }
            }

            // Opens the content of the first child whose name mentions "test"
            contentView.setOnClickListener {
                // Locale.ROOT keeps the lowercase match the same on any device locale, so "Unit
                // Test 1" matches. A null list or no match leaves testItem null and the tap does
                // nothing.
                val testItem = parentItem.childList?.find { it.name.lowercase(Locale.ROOT).contains("test") }
                testItem?.let { onContentView(it.id) }
            }
        }
    }

}
