/*
 * Binds a list of test reports to rows that show the unit name, the last-update date, and the
 * progress both as text and as a circular indicator. Each view holder listens for clicks on its
 * own row and passes the report at its current adapter position to the listener given to the
 * constructor. A null list shows no rows.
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

class TestResultsListInsideAdapter(
    var context: Context,
    private val dataList: List<TestReportX>?,
    private val itemClickListener: OnItemClickListener,
) : RecyclerView.Adapter<TestResultsListInsideAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(data: TestReportX?)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        val testTV: TextView = itemView.findViewById(R.id.title_tv)
        val dateTV: TextView = itemView.findViewById(R.id.data_time_tv)
        val resultTV: TextView = itemView.findViewById(R.id.result_tv)
        val progressIV: CircularProgressIndicator = itemView.findViewById(R.id.progress_result)
        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // adapterPosition is NO_POSITION while the holder is being removed or rebound, so
            // clicks at that moment are ignored.
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(dataList?.get(position))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.test_result_of_user_item_view, parent, false
        )
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.testTV.text = dataList?.get(position)?.unit?.name

        // Falls back to a localized placeholder whenever fromApiDate returns null.
        holder.dateTV.text = Utils.fromApiDate(dataList?.get(position)?.updatedAt)
            ?: context.getString(R.string.date_time_not_found)

        holder.resultTV.text = "${dataList?.get(position)?.progress}%"

        // A missing progress draws the indicator at 1, while the text above reads "null%".
        holder.progressIV.progress = (dataList?.get(position)?.progress ?: 1)
    }

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }
}
