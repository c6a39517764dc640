/*
 * Lists a single user's test reports, each row showing the report date, its progress as a
 * percentage and the same value on a circular indicator. Tapping a row hands that report to
 * OnItemClickListener. A null list shows no rows.
 */
package com.dalratia.dinolearning.test.ui.dashboard.progress

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.api.models.response.TestReportX
import com.dalratia.dinolearning.test.helpers.Utils
import com.google.android.material.progressindicator.CircularProgressIndicator

class TestResultsListDetailInsideAdapter(
    var context: Context,
    private val dataList: List<TestReportX>?,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<TestResultsListDetailInsideAdapter.ViewHolder>() {
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        val dateTV: TextView = itemView.findViewById(R.id.tvTime)
        val resultTV: TextView = itemView.findViewById(R.id.tvResultPercent)
        val progressIV: CircularProgressIndicator = itemView.findViewById(R.id.progress)

        init {
            itemView.setOnClickListener(this)
        }

        /**
         * The position check skips clicks that arrive while the holder has no adapter position,
         * such as during removal. The report is then looked up from the current list.
         */
        override fun onClick(v: View?) {
            val position = adapterPosition
            if(position != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(dataList?.get(position))
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If the list, the report or its updatedAt is missing, or fromApiDate yields null, the row
        // shows the no_data_found string instead of a date.
        holder.dateTV.text = Utils.fromApiDate(dataList?.get(position)?.updatedAt) ?: context.getString(
            R.string.no_data_found)
        holder.resultTV.text = "${dataList?.get(position)?.progress.toString()}%"
        holder.progressIV.setProgress(dataList?.get(position)?.progress ?: 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_test_results2,
            parent,
            false)
        return ViewHolder(view)
    }

    /**
     * A null list counts as zero rows, so binding and clicks only index the list when it exists.
     */
    override fun getItemCount() = dataList?.size ?: 0

    interface OnItemClickListener {
        fun onItemClick(data: TestReportX?)
    }
}
