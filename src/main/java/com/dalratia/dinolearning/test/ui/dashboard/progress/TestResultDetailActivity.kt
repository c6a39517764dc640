/*
 * Shows the detailed result of one test report: the user, the lesson, when it was updated, its
 * progress and a per-question list. onCreate reads the ids and two Gson-encoded models from the
 * intent, registers itself as the ProgressViewModel's ApiResListener and requests the detail.
 * onStarted shows the shimmer. onSuccess hides the shimmer, fills the header through setupView and
 * binds the question adapter, both reading the result from the view model's LiveData.
 */
package com.dalratia.dinolearning.test.ui.dashboard.progress

import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.api.models.response.TestReportX
import com.dalratia.dinolearning.test.data.api.models.response.TestResultDetailResponseItem
import com.dalratia.dinolearning.test.data.models.TestResultDetailPageModel
import com.dalratia.dinolearning.test.data.models.UserPassData
import com.dalratia.dinolearning.test.helpers.ApiResListener
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityTestResultDetailBinding

@AndroidEntryPoint(AppCompatActivity::class)
class TestResultDetailActivity : Hilt_TestResultDetailActivity(), ApiResListener, TestResultsDetailListAdapter.OnItemClickListener {

    lateinit var progressViewModel: ProgressViewModel
    private lateinit var binding: ActivityTestResultDetailBinding
    var pageModel: TestResultDetailPageModel? = null
    var userModel: UserPassData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestResultDetailBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // The view model is scoped to this activity, and the listener is set before the request is
        // started at the end of onCreate.
        progressViewModel =  ViewModelProvider(this).get(ProgressViewModel::class.java)
        progressViewModel.apiResListener = this

        // Missing ids fall back to -1 and are still sent to getTestResultById.
        val userId = intent.getIntExtra("SUBUSERID", -1)
        val reportId = intent.getIntExtra("REPORTID", -1)
        // Both models arrive as JSON strings decoded with Gson and are only read later, in
        // setupView.
        pageModel = Gson().fromJson(intent.getStringExtra("PAGEMODEL"), TestResultDetailPageModel::class.java)
        userModel = Gson().fromJson(intent.getStringExtra("USERMODEL"), UserPassData::class.java)

        binding.btnBack.setOnClickListener { finish() }
        binding.recyclerViewQuestions.setLayoutManager(LinearLayoutManager(this))

        progressViewModel.getTestResultById(userId, reportId)
    }

    override fun onStarted() {
        binding.lessonEntryShimmer.visibility = View.VISIBLE
    }

    override fun onSuccess(response: Any?) {
        binding.lessonEntryShimmer.visibility = View.GONE
        setupView()
        // The result comes from the view model's LiveData rather than the callback argument, which
        // this local shadows.
        val response = progressViewModel.testResultDetailResponse.value as TestResultDetailResponseItem?
        val adapter = TestResultsDetailQuestionAdapter(this, response?.reportObj)
        binding.recyclerViewQuestions.setAdapter(adapter)
    }

    override fun onFailure(message: String, exception: Exception?) {

    }

    fun setupView(){

        //setup user view
        binding.tvUserName.text = userModel?.userName
        Glide.with(this).load(userModel?.userImage).into(binding.innSmallProfileImageView)

        //setup pageModel
        Glide.with(this).load(pageModel?.lessonImage).into(binding.querySmallProfileImageView)
        binding.tvLessonName.text = pageModel?.lessonName

        //setup response
        val response = progressViewModel.testResultDetailResponse.value as TestResultDetailResponseItem?
        binding.tvUpdatedAt.text = response?.updatedAt?.take(10)
        binding.tvPercentage.text = "${response?.progress}${getString(R.string.complete)}"
        val totalAnswers = response?.reportObj?.size
        if (totalAnswers != null) {
            // Integer math turns the percentage into a count: 12 questions at progress 75 show "9
            // in 12", and 7 at 50 show "3 in 7". A null progress uses 1, so 12 questions show "0
            // in 12".
            binding.tvTotalQuestionAnswers.text = "${totalAnswers * (response?.progress ?: 1) / 100} in ${totalAnswers}"
        }
        // A null progress fills the bar to 10.
        binding.progressBar.progress =  response?.progress ?: 10
    }

    override fun onItemClick(data: TestReportX?) {

    }
}
