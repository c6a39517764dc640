/*
 * Adapts a map from unit name to assignments for an expandable list: each key is a group and its
 * list holds that group's child rows. Group positions are resolved by turning the key set into a
 * list on every call, so positions follow the HashMap's iteration order. That order stays
 * consistent only while the map is not changed. Group rows show the unit name and the first
 * assignment's unit thumbnail, loaded with Glide. Child rows show the creation date, a type icon,
 * the first completion's progress and the lesson type name. Rows reuse convertView and inflate a
 * layout only when none is given.
 */
package com.dalratia.dinolearning.test.ui.dashboard.gradeBook

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.api.models.response.StudentAssignmentsResponseItem
import com.dalratia.dinolearning.test.helpers.Utils
import com.dalratia.dinolearning.test.helpers.getEggIcon
import com.dalratia.dinolearning.test.helpers.getIconDraw

class GradeBookExpandableListViewAdapter(
    private val context: Context,
    private val expandableListDetail: HashMap<String, List<StudentAssignmentsResponseItem>>
) : BaseExpandableListAdapter() {
    /**
     * Returns null only when the key has no list; a child index past the list's end throws.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): StudentAssignmentsResponseItem? {
        val key = expandableListDetail.keys.toList()[groupPosition]
        return expandableListDetail[key]?.get(childPosition)
    }

    /**
     * Ids are just positions, so hasStableIds reports false.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }


    @SuppressLint("SetTextI18n")
    override fun getChildView(
        groupPosition: Int,
        childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?
    ): View {
        var convertView = convertView
        if (convertView == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated with a null parent, so the row is not attached here; the list view attaches
            // the returned view.
            convertView = inflater.inflate(R.layout.elementgradebook, null)
        }

        val date = convertView?.findViewById<TextView>(R.id.date_table)
        val type = convertView?.findViewById<ImageView>(R.id.type_table)
        val score = convertView?.findViewById<TextView>(R.id.score_table)
        val result = convertView?.findViewById<TextView>(R.id.result_table)

        if (date != null) {
            val date_text = getChild(groupPosition, childPosition)?.createdAt
            date.text = Utils.formatDate(date_text)
        }

        if(type != null){
            val type_text = getChild(groupPosition , childPosition)?.lesson?.type?.name
            type.setImageDrawable(getIconDraw(getEggIcon(type_text), context))
        }
        // A non-empty list shows the first entry's progress, so 70 gives "70 %", and an empty list
        // shows "Missing". When the list is null the block is skipped, and the score keeps the
        // text the view already had.
        val assig = getChild(groupPosition , childPosition)?.assignmentsCompleteds
        assig?.apply {
            if(!isNullOrEmpty()){
                score?.text = "${first()?.progress} %"
            }else{
                score?.text = "Missing"
            }
        }
        // Shows the same lesson type name that chose the icon above.
        if (result != null){
            val resulText = getChild(groupPosition, childPosition)?.lesson?.type?.name
            result.text = resulText
        }
        return convertView!!
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        val key = expandableListDetail.keys.toList()[groupPosition]
        return expandableListDetail[key]?.size ?: 0
    }

    override fun getGroup(groupPosition: Int): Any {
        return expandableListDetail.keys.toList()[groupPosition]
    }

    override fun getGroupCount(): Int {
        return expandableListDetail.keys.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int, isExpanded: Boolean,
        convertView: View?, parent: ViewGroup?
    ): View {
        var convertView: View? = convertView
        if (convertView == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = inflater.inflate(R.layout.gradebookgroup, null)
        }
        // The inner group layout is shown only while the group is expanded.
        if(isExpanded){
            convertView?.let { it.findViewById<LinearLayout>(R.id.main_gradebine_group)?.visibility= View.VISIBLE}
        }else {
            convertView?.let { it.findViewById<LinearLayout>(R.id.main_gradebine_group)?.visibility= View.GONE}
        }


        val unit = convertView?.findViewById<TextView>(R.id.unit)
        val lesson_type_icon = convertView?.findViewById<ImageView>(R.id.lesson_type_icon)

        // Colons become spaces, so "Unit: 1" is shown as "Unit  1".
        unit?.text = getGroup(groupPosition).toString().replace(':', ' ')
        //load icon lesson
        val img = getChild(groupPosition, 0)?.lesson?.unit?.thumbnail
        // The thumbnail comes from child 0. Groups built by GradeBookActivity.setTable always hold
        // at least one item. A null thumbnail is still handed to Glide.
        val requestBuilder =
            Glide.with(context).load(img)
        requestBuilder.into(lesson_type_icon!!)

        return convertView!!
    }

    /**
     * False because group and child ids are positions that shift when the map changes.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
