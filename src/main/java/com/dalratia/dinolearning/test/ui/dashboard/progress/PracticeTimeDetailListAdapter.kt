/*
 * Shows rows of practice time, each with a formatted date, a daily value and a running total, in
 * alternating background colours. Both time values pass through fitTime so they fit a narrow
 * column.
 */
package com.dalratia.dinolearning.test.ui.dashboard.progress

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.api.models.response.TimeTable
import com.dalratia.dinolearning.test.helpers.Utils

class PracticeTimeDetailListAdapter (
    private val context: Context,
    private val itemList: List<TimeTable>,
) : RecyclerView.Adapter<PracticeTimeDetailListAdapter.MyViewHolder>() {

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDate : TextView = itemView.findViewById(R.id.tv_date)
        val llLayout : LinearLayout = itemView.findViewById(R.id.ll_layout)
        val tvDaily : TextView = itemView.findViewById(R.id.tv_daily)
        val tvTotal : TextView = itemView.findViewById(R.id.tv_total)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.practice_time_detail, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // Odd rows get grey and even rows transparent, for example positions 0, 1 and 2 give
        // clear, grey and clear. Both branches are needed because recycled holders would otherwise
        // keep an earlier row's grey.
        if (position % 2 == 1) {
            holder.llLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.light_grey))
        } else {
            holder.llLayout.setBackgroundColor(Color.TRANSPARENT)
        }

        val timeTable = itemList[position]
        // The date formatting depends on the context given to the helper.
        holder.tvDate.text = Utils.formatDateReadable(context, timeTable.label)
        // The numeric values become strings first, so fitTime trims their decimal text rather than
        // rounding the numbers.
        holder.tvDaily.text = timeTable.value.toString().fitTime()
        holder.tvTotal.text = timeTable.totalTime.toString().fitTime()

    }

    override fun getItemCount(): Int {
        return itemList.size
    }

}

/**
 * Keeps every whole-number digit of a time and trims its decimals to fit four characters. For
 * example, "12.75" shows "12.7", "123.5" shows "123" and "7.0" stays "7.0".
 */
internal fun String.fitTime() = take(maxOf(4, substringBefore('.').length)).trimEnd('.')
