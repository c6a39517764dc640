/*
 * Shows one row per entry in the answers model, each with the question type's name and description
 * above a nested vertical list of that question's answers, which TestResultsDetailAnswerAdapter
 * fills. Rows are inflated from item_test_details_question, and a null model gives an empty list.
 */
package com.dalratia.dinolearning.test.ui.dashboard.progress

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.models.TestAnswersModel

class TestResultsDetailQuestionAdapter(
    var context: Context,
    private val dataList: TestAnswersModel?,
) : RecyclerView.Adapter<TestResultsDetailQuestionAdapter.ViewHolder>() {
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView: RecyclerView = itemView.findViewById(
            R.id.rvTestResultParent)
        val title: TextView = itemView.findViewById(R.id.tv_answers_title)
        val desc: TextView = itemView.findViewById(R.id.tv_answers_desc)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The layout manager and inner adapter are set again on every bind, so a recycled row
        // shows the answers for its new position and not those of the question it held before.
        holder.recyclerView.layoutManager = LinearLayoutManager(context)
        holder.title.text = dataList?.get(position)?.question?.questionType?.name
        holder.desc.text = dataList?.get(position)?.question?.questionType?.description
        // A null model, entry or question passes null answers through unchanged to the inner
        // adapter.
        holder.recyclerView.adapter = TestResultsDetailAnswerAdapter(context,
            dataList?.get(position)?.question?.answers)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_test_details_question,
            parent,
            false)
        return ViewHolder(view)
    }

    /**
     * With a null model the count is zero, so onBindViewHolder never runs and its get calls only
     * happen when the model exists.
     */
    override fun getItemCount() = dataList?.size ?: 0
}
