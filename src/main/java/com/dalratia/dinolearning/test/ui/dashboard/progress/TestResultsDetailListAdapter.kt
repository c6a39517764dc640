/*
 * Shows one row per key of the grouped report map. Each row uses the key as the unit name, takes
 * its image from the group's last report, and holds a nested TestResultsListDetailInsideAdapter
 * listing that group's reports. This adapter is the nested adapters' click listener and passes
 * each tapped report unchanged to itemClickListener, so the hosting screen learns which report was
 * chosen.
 */
package com.dalratia.dinolearning.test.ui.dashboard.progress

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
import com.dalratia.dinolearning.test.data.api.models.response.TestReportX
import java.util.HashMap

class TestResultsDetailListAdapter(
    var context: Context,
    private val dataList: HashMap<String, List<TestReportX>>,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<TestResultsDetailListAdapter.ViewHolder>(),
    TestResultsListDetailInsideAdapter.OnItemClickListener {
    interface OnItemClickListener {
        fun onItemClick(data:TestReportX?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.notes_item_2, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.recyclerView.layoutManager = LinearLayoutManager(context)
        // Rows follow the HashMap's key iteration order, which is unsorted; the key list is
        // rebuilt from the map at each use.
        holder.unitName.text = dataList.keys.toList()[position]

        // The image is loaded only when the last report in the group has a thumbnail; otherwise
        // the image view is not touched.
        if (dataList[dataList.keys.toList()[position]]?.last()?.unit?.thumbnail != null)
            Glide.with(context).load(dataList[dataList.keys.toList()[position]]?.last()?.unit?.thumbnail).into(holder.eggImage)
        // A new inner adapter is made on every bind, with this adapter as its click listener.
        holder.recyclerView.adapter = TestResultsListDetailInsideAdapter(context, dataList[dataList.keys.toList()[position]], this)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Relays a click from any nested list to the outer listener.
     */
    override fun onItemClick(data: TestReportX?) {
        itemClickListener.onItemClick(data)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
        val unitName: TextView = itemView.findViewById(R.id.unitName)
        val eggImage: ImageView = itemView.findViewById(R.id.eggImage)
    }
}
