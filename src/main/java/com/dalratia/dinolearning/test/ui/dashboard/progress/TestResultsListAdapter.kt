/*
 * Lists one row per user in the latest-reports response, showing the name, a Lottie avatar loaded
 * from a URL, and the date and percentage of that user's most recent report. Each row can also
 * hold a collapsible inner list of all the user's reports, built by TestResultsListInsideAdapter.
 * Clicking a row hands the whole response item to OnUserClickListener, but only when the user has
 * at least one report. A click on an inner report comes back through this adapter's own
 * onItemClick and is passed on to OnItemClickListener.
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

import com.airbnb.lottie.LottieAnimationView
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.api.models.response.GetLatestTestReportsResponse
import com.dalratia.dinolearning.test.data.api.models.response.GetLatestTestReportsResponseItem
import com.dalratia.dinolearning.test.data.api.models.response.TestReportX
import com.dalratia.dinolearning.test.helpers.Utils

import java.text.SimpleDateFormat

class TestResultsListAdapter(
    var context: Context,
    private val dataList: GetLatestTestReportsResponse,
    private val itemClickListener: OnItemClickListener,
    private val userClickListener: OnUserClickListener
) : RecyclerView.Adapter<TestResultsListAdapter.ViewHolder>(),
    TestResultsListInsideAdapter.OnItemClickListener {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        val userNameTV: TextView = itemView.findViewById(R.id.tv_user_name)
        val latestTestTV: TextView = itemView.findViewById(R.id.tv_latest_test)
        val resultTV: TextView = itemView.findViewById(R.id.tvResult)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.rvTestResultParent)
        val userImage: LottieAnimationView = itemView.findViewById(R.id.imageAvatar)
        val dropdown: ImageView = itemView.findViewById(R.id.ivDropdownResult)
        val eyeIcon: ImageView = itemView.findViewById(R.id.iv_eye)

        init {
            itemView.setOnClickListener(this)
        }

        /**
         * adapterPosition is NO_POSITION while the holder is being removed or laid out again, and
         * the check skips the click in that case.
         */
        override fun onClick(v: View?) {
            val position = adapterPosition
            if(position != RecyclerView.NO_POSITION) {
                // licznik counts the user's reports, with a null list counted as zero, so users
                // without reports produce no user click.
                val licznik = dataList[position].testReports?.size ?: 0
                if(licznik != 0) userClickListener.onUserClick(dataList[position])
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.recyclerView.layoutManager = LinearLayoutManager(context)
        // Boolean for picking dropdowns
        val isClosed = true
        // botClosed is a local captured by the dropdown lambda, so each bind starts it at true and
        // the first tap after a bind opens the list.
        var botClosed = isClosed
        val user = dataList[position].subuser
        val testReports = dataList[position].testReports

        holder.userNameTV.text = user.name
        var lastResult: TestReportX? = null

        if (testReports != null) {
            // Picks the report with the latest updatedAt. A parse that yields null ranks as
            // Long.MIN_VALUE, so that report wins only if none has a usable date. An empty list
            // gives null.
            lastResult = testReports.maxByOrNull {
                val dateString = it.updatedAt
                // The pattern has no zone, so the text is read in the device's default zone.
                // parse(String) ignores any text after the seconds, such as fractions or an
                // offset.
                val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(dateString)
                date?.time ?: Long.MIN_VALUE
            }
        }

        // Falls back to the no_data_found string whenever fromApiDate yields null, which includes
        // the case of no last report.
        holder.latestTestTV.text = Utils.fromApiDate(lastResult?.updatedAt) ?: context.getString(R.string.no_data_found)
        if(lastResult != null) holder.resultTV.text = "${lastResult.progress}%"
        else holder.resultTV.text = "Not started"

        // The empty failure listener replaces Lottie's default failure handling, so a failed
        // avatar load is simply ignored.
        holder.userImage.setFailureListener { }
        holder.userImage.setAnimationFromUrl(user.avatar.src)
        // The adapter, click listener and icon visibility are reset before the early returns
        // below. Without this, a recycled row for a user with no reports could keep a previous
        // user's inner list and dropdown handler.
        holder.recyclerView.adapter = null
        holder.dropdown.setOnClickListener(null)
        holder.dropdown.visibility = View.VISIBLE
        holder.eyeIcon.visibility = View.VISIBLE

        // Explanation:
        // if a user doesn't have any tests, hide the dropdown and end the function
        if (testReports != null) {
            // A null list and an empty list are handled the same way. INVISIBLE hides both icons
            // but keeps their space, so the row layout does not shift.
            if (testReports.isEmpty()) {
                holder.dropdown.visibility = View.INVISIBLE
                holder.eyeIcon.visibility = View.INVISIBLE
                return
            }
        } else {
            holder.dropdown.visibility = View.INVISIBLE
            holder.eyeIcon.visibility = View.INVISIBLE
            return
        }

        // Passing this as the listener routes inner report clicks through onItemClick below.
        holder.recyclerView.adapter = TestResultsListInsideAdapter(
            context, testReports, this)

        // Each tap flips botClosed and toggles the inner list between VISIBLE and GONE. GONE
        // removes its space when collapsed.
        holder.dropdown.setOnClickListener (
            View.OnClickListener {
                // isClosed == true means the dropdown was closed earlier
                if(botClosed) {
                    botClosed = false
                    holder.recyclerView.visibility = View.VISIBLE
                    // isClosed == false means the dropdown was opened earlier
                } else {
                    botClosed = true
                    holder.recyclerView.visibility = View.GONE
                }
            })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_test_results,
            parent,
            false)
        return ViewHolder(view)
    }

    override fun getItemCount() = dataList.size

    interface OnItemClickListener {
        fun onItemClick(data: TestReportX?)
    }

    interface OnUserClickListener {
        fun onUserClick(data: GetLatestTestReportsResponseItem?)
    }

    /**
     * Relays a report clicked in the inner list to the listener given to this adapter.
     */
    override fun onItemClick(data: TestReportX?) {
        itemClickListener.onItemClick(data)
    }
}
