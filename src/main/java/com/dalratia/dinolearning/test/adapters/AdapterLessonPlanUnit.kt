/*
 * Shows lesson-plan units as a vertical list in which each row holds the unit name, a thumbnail
 * loaded by Glide and a nested vertical list of that unit's lessons. Data comes in only through
 * updateList, which swaps in a whole new array and redraws every row. Each bind builds a fresh
 * AdapterLessonPlanUnitLessons and hands it the same listener, so taps on lessons reach the
 * fragment. Until updateList is called, the list is empty and shows no rows.
 */
package com.dalratia.dinolearning.test.adapters

import android.annotation.SuppressLint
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
import com.dalratia.dinolearning.test.fragments.IFragmentLessonPlanListListener
import com.dalratia.dinolearning.test.realm.models.LessonsPlaneUnitResponse

class AdapterLessonPlanUnit(val ctx: Context, val iFragmentLessonPlanListListener: IFragmentLessonPlanListListener) : RecyclerView.Adapter<AdapterLessonPlanUnit.ViewHolder>() {

    var unitList: Array<LessonsPlaneUnitResponse> = emptyArray()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_layout_unit_recycler, parent, false), this)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.unitNameTxt.text = unitList[position].name
        Glide.with(ctx).load(unitList[position].thumbnail).into(holder.unitThumb)
        // A new layout manager and nested adapter are made on every bind, including when a
        // recycled row is rebound, so the inner list never keeps lessons from the unit it showed
        // before.
        val linearLayoutManager = LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false)
        holder.unitLessonsList.layoutManager = linearLayoutManager
        val unitLessonsAdapter = AdapterLessonPlanUnitLessons(
            ctx,
            unitList[position].lessons!!,
            iFragmentLessonPlanListListener
        )
        holder.unitLessonsList.adapter = unitLessonsAdapter
        unitLessonsAdapter.notifyDataSetChanged()
    }

    override fun getItemCount(): Int = unitList.size

    fun updateList(unitsList: Array<LessonsPlaneUnitResponse>) {
        unitList = unitsList
        // Rebinding everything is needed because the whole array is replaced, not just single
        // items.
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View, val adapter: AdapterLessonPlanUnit) :
        RecyclerView.ViewHolder(itemView) {

        val unitNameTxt: TextView = itemView.findViewById(R.id.unitName)
        val unitLessonsList : RecyclerView = itemView.findViewById(R.id.unitLessonsList)
        val unitThumb : ImageView = itemView.findViewById(R.id.unitThumb)
    }

}
