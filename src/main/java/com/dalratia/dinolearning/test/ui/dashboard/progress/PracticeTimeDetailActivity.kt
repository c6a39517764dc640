/*
 * Shows a sub-user's practice-time history as a list, plus a bar chart and a line chart that a tab
 * layout switches between, and lets the user reload it for a chosen date range. onCreate reads the
 * sub-user id and a JSON user model from the intent and registers the activity as the view model's
 * ApiResListener. It then requests data with no dates, and the result arrives through onStarted,
 * onSuccess or onFailure. On a non-empty timeTable, onSuccess fills the list, builds both charts
 * from the same rows and enables the card that opens a date-range picker. The confirmed range goes
 * back to getPracticeTimeDetail through onDateRangeSelected with the same subUserId.
 */
package com.dalratia.dinolearning.test.ui.dashboard.progress

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.api.models.response.PracticeTimeGraphResponse
import com.dalratia.dinolearning.test.data.models.UserPassData
import com.dalratia.dinolearning.test.helpers.ApiResListener
import com.dalratia.dinolearning.test.helpers.Utils
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AbstractChartBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@AndroidEntryPoint(AppCompatActivity::class)
class PracticeTimeDetailActivity : Hilt_PracticeTimeDetailActivity(), ApiResListener {


    private lateinit var binding: AbstractChartBinding
    private lateinit var progressViewModel: ProgressViewModel
    /**
     * Stays -1 when the intent carries no SUBUSER extra, and that value is still sent with the
     * initial and every date-filtered request.
     */
    private var subUserId = -1
    /**
     * Used only for the header: its userImage feeds the animation view and its userName the
     * summary text, both read through safe calls.
     */
    private var userModel: UserPassData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AbstractChartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        progressViewModel = ViewModelProvider(this).get(ProgressViewModel::class.java)
        // Set before getPracticeTimeDetail is called below so that the view model's start, success
        // and failure callbacks reach this activity.
        progressViewModel.apiResListener = this
        subUserId = intent.getIntExtra("SUBUSER", -1)
        userModel = Gson().fromJson(intent.getStringExtra("USERMODEL"), UserPassData::class.java)
        binding.headerImage.setOnClickListener {
            finish()
        }

        // Vertical scrolling is switched off because setRecyclerViewHeightBasedOnChildren sizes
        // the list to the full height of all its rows after a successful load.
        binding.recyclerView.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean = false
        }

        // Position 0 shows only the bar chart and any other position shows only the line chart;
        // both charts are built on every successful load, so switching tabs needs no new request.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position == 0) {
                    // Bar Chart Tab
                    binding.barChart.visibility = View.VISIBLE
                    binding.lineChart.visibility = View.GONE
                } else {
                    // Line Chart Tab
                    binding.barChart.visibility = View.GONE
                    binding.lineChart.visibility = View.VISIBLE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // Null start and end dates are sent for the first load; the date picker later repeats this
        // call with yyyy-MM-dd strings.
        progressViewModel.getPracticeTimeDetail(
            subUserId, null, null
        )
        binding.loadingAnimation.apply {
            // With an empty failure listener, a failed load of the image URL is ignored rather
            // than reported.
            setFailureListener { }
            setAnimationFromUrl(userModel?.userImage)
        }
        binding.summaryText.text = userModel?.userName
    }

    override fun onStarted() {
        // Shown for every request, including date-range reloads, and hidden again by onSuccess or
        // onFailure.
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onSuccess(response: Any?) {
        binding.progressBar.visibility = View.GONE
        // The cast assumes the view model delivers a PracticeTimeGraphResponse here; any other
        // type throws a ClassCastException.
        val graphResponse: PracticeTimeGraphResponse =
            response as PracticeTimeGraphResponse
        //Load Adapter and other Graphs here....
        if (graphResponse.timeTable.isNotEmpty()) {
            // Everything in this block runs only for a non-empty timeTable, so an empty result
            // leaves the previous list, charts and summary on screen with just the progress bar
            // hidden.
            val adapter = PracticeTimeDetailListAdapter(this, graphResponse.timeTable)
            binding.recyclerView.adapter = adapter
            setupBarChart(graphResponse)
            setupLineChart(graphResponse)
            // The click listener is attached only here, so the card cannot open the date picker
            // until a first non-empty response has arrived.
            binding.cardView.setOnClickListener {
                showDateRangePicker()
            }
            // Posted so the rows are measured after the RecyclerView has been laid out, because
            // its width is used as each row's exact width.
            binding.recyclerView.post {
                setRecyclerViewHeightBasedOnChildren(binding.recyclerView)
            }
            // Keeps every whole-number digit of the first row's totalTime and trims decimals to fit
            // four characters, so "12.75" is shown as "12.7", "12345" stays "12345" and "7.5" stays "7.5".
            val timeTablePastWeekTotalTime = graphResponse.timeTable.first().totalTime.toString()
            val maxLength = 4
            val timeStampString = if (timeTablePastWeekTotalTime.length > maxLength) {
                timeTablePastWeekTotalTime.fitTime()
            } else {
                timeTablePastWeekTotalTime
            }
            binding.emptyText.text = timeStampString
        }
    }

    /**
     * Makes the list as tall as all its rows together by creating, binding and measuring a fresh
     * ViewHolder for each position at the RecyclerView's width with unconstrained height. Rows of
     * 48, 48 and 60 px with 8 px top and bottom padding give a height of 172 px. These holders are
     * only measured and never attached, and a missing adapter returns early, leaving the height
     * unchanged.
     */
    private fun setRecyclerViewHeightBasedOnChildren(recyclerView: RecyclerView) {
        @Suppress("UNCHECKED_CAST")
        val adapter = (recyclerView.adapter ?: return) as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val itemCount = adapter.itemCount

        var totalHeight = 0
        for (i in 0 until itemCount) {
            val holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i))
            adapter.onBindViewHolder(holder, i)
            holder.itemView.measure(
                View.MeasureSpec.makeMeasureSpec(recyclerView.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            totalHeight += holder.itemView.measuredHeight
        }

        // Add padding if any
        totalHeight += recyclerView.paddingTop + recyclerView.paddingBottom

        val layoutParams = recyclerView.layoutParams
        layoutParams.height = totalHeight
        recyclerView.layoutParams = layoutParams
        recyclerView.requestLayout() // Recalculate layout
    }


    /**
     * Plots each row's value at x equal to its index and keeps a parallel labels list; the index
     * is the only link between a bar and its date label.
     */
    @SuppressLint("ResourceAsColor")
    private fun setupBarChart(data: PracticeTimeGraphResponse) {
        val entries = ArrayList<BarEntry>()

        val labels = ArrayList<String>()
        data.timeTable.forEachIndexed { index, entry ->
            entries.add(BarEntry(index.toFloat(), entry.value.toFloat()))
            labels.add(Utils.formatDateReadable(context = this, dateString = entry.label))

        }
        val dataSet = BarDataSet(entries)

        // Apply customizations
        val barColor = "#CDA8F0"
        dataSet.setColors(Color.parseColor(barColor))
        dataSet.setDrawValues(true)
        dataSet.valueTextSize = 14f
        // Hides labels on zero bars and cuts longer value strings to four characters, so 3.125
        // shows as 3.12 while 12.5 stays 12.5.
        dataSet.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return when {
                    value.toString() == "0.0" -> ""
                    value.toString().length > 4 -> value.toString().substring(0, 4)
                    else -> value.toString()
                }
            }
        }

        val barData = BarData(dataSet)
        // Bars take 0.85 of the one-unit spacing between indices, leaving a small gap between
        // neighbours.
        barData.barWidth = 0.85f
        binding.barChart.data = barData
        binding.barChart.invalidate()


        // X-axis formatting
        val xAxis = binding.barChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.textColor = ContextCompat.getColor(this, R.color.color_585858)
        // Granularity 1 keeps axis labels on whole indices; toInt picks the matching label, and
        // getOrNull yields an empty label for any index outside the list.
        xAxis.granularity = 1f
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return labels.getOrNull(value.toInt()) ?: ""
            }
        }

        // Y-axis formatting
        val leftAxis = binding.barChart.axisLeft
        leftAxis.setDrawGridLines(false)
        binding.barChart.axisRight.isEnabled = false

        val shortAxis = binding.barChart.axisLeft
        shortAxis.setDrawGridLines(false)
        shortAxis.textColor = ContextCompat.getColor(this, R.color.color_585858)


        // Optional: limit visible entries
        binding.barChart.setVisibleXRangeMaximum(6f)
        // These limits are set after the data is assigned, so four to six bars are in view at
        // once; with dragging on and scaling off, longer tables are reached by scrolling sideways.
        binding.barChart.setVisibleXRangeMinimum(4f)
        binding.barChart.notifyDataSetChanged()
        binding.barChart.isDragEnabled = true
        binding.barChart.setScaleEnabled(false)

    }

    /**
     * Built the same way as the bar chart but from each row's totalTime instead of value, so the
     * two tabs show different series over the same date labels.
     */
    @SuppressLint("ResourceAsColor")
    private fun setupLineChart(data: PracticeTimeGraphResponse) {
        val values = ArrayList<Entry>()
        val labels = ArrayList<String>()


        data.timeTable.forEachIndexed { index, entry ->
            values.add(Entry(index.toFloat(), entry.totalTime.toFloat()))
            labels.add(Utils.formatDateReadable(context = this, dateString = entry.label))
        }
        val set1 = LineDataSet(values)

        set1.color = Color.parseColor("#CDA8F0")
        set1.lineWidth = 2f
        set1.valueTextSize = 14f
        set1.valueFormatter = object : ValueFormatter() {
            // Point labels drop the fraction, so a totalTime of 12.9 is labelled 12.
            override fun getPointLabel(entry: Entry?): String {
                return "${entry?.y?.toInt()}"
            }
        }
        set1.getValueFormatter()
        set1.setDrawValues(true)
        set1.setDrawCircles(true)
        set1.circleRadius = 4f
        set1.circleHoleRadius = 2f
        val circleColor = "#CDA8F0" // Purple color
        set1.setCircleColor(Color.parseColor(circleColor))
        set1.setDrawFilled(true)
        set1.fillColor = Color.parseColor(circleColor)


        val lineData = LineData(set1)
        binding.lineChart.data = lineData
        binding.lineChart.invalidate()


        // X-axis formatting
        val xAxis = binding.lineChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.textColor = ContextCompat.getColor(this, R.color.color_585858)
        xAxis.granularity = 1f
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return labels.getOrNull(value.toInt()) ?: ""
            }
        }


        // Y-axis formatting
        val leftAxis = binding.lineChart.axisLeft
        leftAxis.setDrawGridLines(false)
        leftAxis.textColor = ContextCompat.getColor(this, R.color.color_585858)

        val shortAxis = binding.lineChart.axisLeft
        shortAxis.setDrawGridLines(false)
        binding.lineChart.axisRight.isEnabled = false


        // Optional: limit visible entries
        binding.lineChart.setVisibleXRangeMaximum(6f)
        binding.lineChart.setVisibleXRangeMinimum(4f)
        binding.lineChart.notifyDataSetChanged()
        binding.lineChart.isDragEnabled = true
        binding.lineChart.setScaleEnabled(false)



    }

    /**
     * Only the progress bar and a toast change, and whatever the last successful load drew stays
     * visible.
     */
    override fun onFailure(message: String, exception: Exception?) {
        binding.progressBar.visibility = View.GONE
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Opens a Material date-range picker whose calendar ends at the current time, and when the
     * user confirms, formats the chosen bounds as yyyy-MM-dd and requests that range.
     */
    fun showDateRangePicker() {
        // Get current time in milliseconds
        val nowUtcMillis = Calendar.getInstance().timeInMillis

        // The calendar ends at the current month
        val constraintsBuilder =
            CalendarConstraints.Builder()
                .setEnd(nowUtcMillis)

        // Prepare the selector & constraints
        val dateRangePicker =
            MaterialDatePicker.Builder.dateRangePicker()
                .setCalendarConstraints(constraintsBuilder.build())
                .build()

        // Show the picker
        dateRangePicker.show(supportFragmentManager, dateRangePicker.toString())

        // Reload the data for the selected range
        val onDateRangeResult: (Pair<Long?, Long?>) -> Unit = { selection ->
            val startUtcMillis = selection.first
            val endUtcMillis = selection.second

            // Format to yyyy-MM-dd
            var dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // The picker's selection is midnight UTC of the chosen days
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")

            val startDateStr = startUtcMillis?.let { date -> dateFormat.format(Date(date)) }
            val endDateStr = endUtcMillis?.let { date -> dateFormat.format(Date(date)) }
            onDateRangeSelected(startDateStr, endDateStr)
        }
        // Registered only for the positive button, so closing the picker without confirming sends
        // no request; a missing bound is passed on as null.
        dateRangePicker.addOnPositiveButtonClickListener(onDateRangeResult)
    }

    private fun onDateRangeSelected(startDateStr: String?, endDateStr: String?) {
        // Keeps the same subUserId as the initial load, so only the date range differs between
        // requests.
        progressViewModel.getPracticeTimeDetail(subUserId, startDateStr, endDateStr)
    }
}
