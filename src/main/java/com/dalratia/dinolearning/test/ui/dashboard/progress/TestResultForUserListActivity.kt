/*
 * Shows one sub-user's latest test reports for a course, grouped into a list, and opens the detail
 * screen for a tapped report. onCreate reads the course id, sub-user id and a JSON user model from
 * the launching intent, registers the activity as the view model's ApiResListener and then starts
 * the report request. onStarted shows the container view while the request runs, and onSuccess
 * hides it, groups the response through hashTestReports and gives the map to
 * TestResultsDetailListAdapter. Taps come back through onItemClick, which passes the sub-user id,
 * report id, unit name and thumbnail, and user model to TestResultDetailActivity.
 */
package com.dalratia.dinolearning.test.ui.dashboard.progress

import androidx.appcompat.app.AppCompatActivity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListPanelBinding
import com.dalratia.dinolearning.test.data.api.models.response.GetLatestTestReportsResponseItem
import com.dalratia.dinolearning.test.data.api.models.response.TestReportX
import com.dalratia.dinolearning.test.data.models.TestResultDetailPageModel
import com.dalratia.dinolearning.test.data.models.UserPassData
import com.dalratia.dinolearning.test.helpers.ApiResListener
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class TestResultForUserListActivity : Hilt_TestResultForUserListActivity(), ApiResListener,
    TestResultsDetailListAdapter.OnItemClickListener {

    private lateinit var binding: ListPanelBinding
    lateinit var progressViewModel: ProgressViewModel
    var subUserId = -1
    var userModel: UserPassData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ListPanelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        progressViewModel = ViewModelProvider(this).get(ProgressViewModel::class.java)
        // Set before the request at the end of onCreate so that request's callbacks reach this
        // activity.
        progressViewModel.apiResListener = this
        // Both ids fall back to -1 when the extra is absent and are passed on to the request
        // unchanged.
        val courseId = intent.getIntExtra("COURSE", -1)
        subUserId = intent.getIntExtra("SUBUSER", -1)
        // Gson returns null for a null JSON string, so userModel stays null when no USERMODEL
        // extra was sent.
        userModel = Gson().fromJson(intent.getStringExtra("USERMODEL"), UserPassData::class.java)
        binding.imageView.setOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        progressViewModel.getLatestTestReports(subUserId, courseId)
    }

    override fun onSuccess(response: Any?) {
        binding.container.visibility = View.GONE
        // The response is treated as a list of report items; each key of the resulting map becomes
        // one row of the outer list.
        val map = progressViewModel.hashTestReports(response as List<GetLatestTestReportsResponseItem?>) as HashMap<String, List<TestReportX>>
        val adapter = TestResultsDetailListAdapter(this, map, this)
        binding.recyclerView.adapter = adapter
    }
    
    override fun onFailure(message: String, exception: Exception?) {

    }

    override fun onStarted() {
        binding.container.visibility = View.VISIBLE
    }

    override fun onItemClick(data: TestReportX?) {
        val intent = Intent(this, TestResultDetailActivity::class.java)
        intent.putExtra("SUBUSERID", subUserId)
        intent.putExtra("REPORTID", data?.id)
        intent.putExtra(
            "PAGEMODEL",
            Gson().toJson(
                TestResultDetailPageModel(
                    data?.unit?.name.toString(),
                    data?.unit?.thumbnail.toString()
                )
            )
        )
        // Sends the user model on in the same JSON form in which it arrived.
        intent.putExtra("USERMODEL", Gson().toJson(userModel))
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        this.startActivity(intent)
    }

}
