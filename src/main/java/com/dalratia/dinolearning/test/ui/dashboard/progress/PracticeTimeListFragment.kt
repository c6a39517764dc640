/*
 * Shows a list of practice-time logs and opens a detail screen when an entry is tapped. The
 * fragment shares the activity-scoped ProgressViewModel and points that view model's result
 * callbacks at itself in onCreate. It requests the logs each time its view is built, and the
 * answer arrives through onSuccess, which installs the list adapter, or through onFailure, which
 * hides the layout and shows an alert. A top-level helper turns a minute count into a days, hours
 * and minutes label.
 */
package com.dalratia.dinolearning.test.ui.dashboard.progress

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.api.models.response.GetTimeLogsResponse
import com.dalratia.dinolearning.test.data.api.models.response.GetTimeLogsResponseItem
import com.dalratia.dinolearning.test.data.models.UserPassData
import com.dalratia.dinolearning.test.helpers.ApiResListener
import com.dalratia.dinolearning.test.helpers.basicErrorAlert
import com.google.gson.Gson
import app.databinding.FragmentPracticeTimeListBinding
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class PracticeTimeListFragment : Fragment(),
    CoroutineScope, ApiResListener, PracticeTimeListAdapter.OnItemClickListener {

    /**
     * Main dispatcher, so any coroutine launched from this scope runs on the UI thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    private lateinit var progressViewModel: ProgressViewModel
    lateinit var binding: FragmentPracticeTimeListBinding


    private lateinit var activityContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activityContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to requireActivity() gives the same view model instance that the host activity
        // and its other fragments get.
        progressViewModel = ViewModelProvider(requireActivity()).get(ProgressViewModel::class.java)
        progressViewModel.apiResListener = this
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_practice_time_list, container, false)
        binding = FragmentPracticeTimeListBinding.bind(view)

        // Runs on every view creation, including when the page's view is rebuilt, so the logs are
        // fetched again each time.
        progressViewModel.getTimeLogs()

        return binding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun onStarted() { }

    override fun onSuccess(response: Any?) {
        // The isAdded check drops results that arrive after the fragment is detached, where
        // requireContext() would throw. Responses of any other type are ignored.
        if (response is GetTimeLogsResponse && isAdded) {
            binding.recyclerView.adapter = PracticeTimeListAdapter(requireContext(), response, this)
            (binding.recyclerView.adapter as PracticeTimeListAdapter).notifyDataSetChanged()
        }
    }

    override fun onFailure(message: String, exception: Exception?) {
        if (!isAdded) return
        binding.layout.visibility = View.GONE

        requireActivity().basicErrorAlert("Error", message, R.string.okay)
    }

    override fun onItemClick(data: GetTimeLogsResponseItem) {

        val intent = Intent(requireContext(), PracticeTimeDetailActivity::class.java)
        // The detail screen receives the subuser id, plus the name and avatar source serialized as
        // JSON by Gson.
        intent.putExtra("SUBUSER", data.subuser.id)
        intent.putExtra("USERMODEL", Gson().toJson(UserPassData(data.subuser.name, data.subuser.avatar.src)))
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }
}

/**
 * Returns null for null or empty input, and throws NumberFormatException for non-numeric text. For
 * example, "1505" gives days 1505/1440 → 1, hours (1505−1440)/60 → 1 and mins 1505−1440−60 = 5, so
 * the label is "1 d 1 h 5 m". Fractions are truncated.
 */
fun formatMinutes(minutes: String?): String? {
    if (minutes.isNullOrEmpty()) return null

    val total = minutes.toDouble()
    val totalMinutesPerDay = 24 * 60

    val days = (total / totalMinutesPerDay).toInt()
    val hours = ((total - days * totalMinutesPerDay) / 60).toInt()
    // For non-negative input the remainder is already below 60, so % 60 leaves it unchanged.
    val mins = ((total - (days * totalMinutesPerDay) - (hours * 60)).toInt()) % 60

    // Smaller units are shown even when they are zero, so 1440 gives "1 d 0 h 0 m".
    return when {
        days > 0 -> "$days d $hours h $mins m"
        hours > 0 -> "$hours h $mins m"
        else -> "$mins m"
    }
}
