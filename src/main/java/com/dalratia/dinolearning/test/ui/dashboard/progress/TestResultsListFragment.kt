/*
 * Shows the latest test reports as a list and opens detail screens from it. The fragment shares
 * the activity-scoped ProgressViewModel and registers itself as that view model's result listener
 * in onCreate. In onViewCreated it requests reports and observes both the course id and the report
 * list. Each non-null course id triggers a new fetch and clears the adapter, and each non-null
 * report list installs a new TestResultsListAdapter. Clicks on a report or on a user start
 * activities, passing ids and Gson-encoded page and user models as extras.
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
import app.databinding.FragmentTestResultsListBinding
import com.dalratia.dinolearning.test.data.api.models.response.GetLatestTestReportsResponse
import com.dalratia.dinolearning.test.data.api.models.response.GetLatestTestReportsResponseItem
import com.dalratia.dinolearning.test.data.api.models.response.TestReportX
import com.dalratia.dinolearning.test.data.models.TestResultDetailPageModel
import com.dalratia.dinolearning.test.data.models.UserPassData
import com.dalratia.dinolearning.test.helpers.ApiResListener
import com.dalratia.dinolearning.test.helpers.basicErrorAlert
import com.google.gson.Gson
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.dalratia.dinolearning.R

class TestResultsListFragment : Fragment(), CoroutineScope, ApiResListener,
    TestResultsListAdapter.OnItemClickListener, TestResultsListAdapter.OnUserClickListener {

    lateinit var binding: FragmentTestResultsListBinding
    private lateinit var progressViewModel: ProgressViewModel
    private lateinit var activityContext: Context

    /**
     * Coroutines launched in this scope run on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activityContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so other fragments of the same activity get this same view model
        // and its live data.
        progressViewModel = ViewModelProvider(requireActivity()).get(ProgressViewModel::class.java)
        // The view model holds a single listener, so this replaces whatever was registered before.
        // It is set here, before onViewCreated starts any fetch.
        progressViewModel.apiResListener = this
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentTestResultsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The course id may still be null here. If it already holds a value, the observer below
        // also delivers that value once the view starts, so that case fetches twice.
        progressViewModel.getLatestTestReports(courseId = progressViewModel.courseId.value)
        // Both observers follow this view's lifecycle.
        progressViewModel.courseId.observe(viewLifecycleOwner) { id ->
            if (id != null) {
                progressViewModel.getLatestTestReports(courseId = id)
                // Drops the previous course's list until the observer below receives the new
                // reports.
                binding.recyclerView.adapter = null
            }
        }
        progressViewModel.latestTestResultsResponse.observe(viewLifecycleOwner) { response ->
            if (response != null) binding.recyclerView.adapter = TestResultsListAdapter(
                requireContext(),
                response as GetLatestTestReportsResponse,
                this,
                this
            )
        }
    }

    override fun onStarted() {

    }

    override fun onSuccess(response: Any?) {

    }

    /**
     * The message can be empty, as when the fetch finds no reports.
     */
    override fun onFailure(message: String, exception: Exception?) {
        binding.loadingLayout.visibility = View.GONE
        requireActivity().basicErrorAlert("Error", message, R.string.okay)
    }

    override fun onItemClick(data: TestReportX?) {
        val intent = Intent(requireContext(), TestResultDetailActivity::class.java)
        intent.putExtra("SUBUSERID", data?.subuserId)
        intent.putExtra("REPORTID", data?.id)
        // A null unit name or thumbnail becomes the text "null" through toString, not an empty
        // string.
        intent.putExtra("PAGEMODEL",
            Gson().toJson(
                TestResultDetailPageModel(
                    data?.unit?.name.toString(),
                    data?.unit?.thumbnail.toString(),
                )
            )
        )

        // Subuser whose reports contain the clicked report
        val subuser =
            progressViewModel.latestTestResultsResponse.value?.find { r -> r.testReports?.any { it?.id == data?.id } == true }?.subuser
        // The subuser is null when no loaded item contains the clicked report's id, so the user
        // model then carries a null name and avatar.
        intent.putExtra(
            "USERMODEL",
            Gson().toJson(UserPassData(subuser?.name, subuser?.avatar?.src))
        )

        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun onUserClick(data: GetLatestTestReportsResponseItem?) {
        val intent = Intent(requireContext(), TestResultForUserListActivity::class.java)
        // If no course id has been set, a null Integer is stored as the extra.
        intent.putExtra("COURSE", progressViewModel.courseId.value)
        intent.putExtra("SUBUSER", data?.subuser?.id)
        intent.putExtra(
            "USERMODEL",
            Gson().toJson(UserPassData(data?.subuser?.name, data?.subuser?.avatar?.src))
        )
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }
}
