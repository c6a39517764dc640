/*
 * Renders one card per Answer and styles it by correctness. With several answers, correct ones get
 * success colours and the icon, and a wrong answer the sub-user picked gets danger colours. With
 * exactly one answer, the colour and icon follow only whether the sub-user gave it, and its text
 * is shown as stored instead of uppercased. onBindViewHolder applies these steps in order, so
 * later steps override earlier ones.
 */
package com.dalratia.dinolearning.test.ui.dashboard.progress

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.models.Answer
import com.google.android.material.card.MaterialCardView
import java.util.Locale

class TestResultsDetailAnswerAdapter(
    var context: Context,
    private val dataList: List<Answer>?
) : RecyclerView.Adapter<TestResultsDetailAnswerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.answer_detail_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Marks a wrong pick: the answer is not correct but the sub-user selected it.
        if (dataList?.get(position) != null && !dataList[position]!!.correct && dataList[position]!!.subuserAnswer) {
            holder.cardView.strokeColor = Color.parseColor("#EB5757")
            holder.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.danger_bg))
            System.out.println(dataList?.get(position))

        }

        // A correct answer gets success styling whether or not it was picked; this cannot overlap
        // the previous branch, which requires correct to be false.
        if (dataList?.get(position) != null && dataList[position]!!.correct) {
            holder.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.success_bg))
            holder.cardView.strokeColor = Color.parseColor("#36D278")
        }

        // Locale.ROOT keeps the uppercasing the same on every device locale.
        holder.tvAnswer.text = dataList?.get(position)?.text?.uppercase(Locale.ROOT)

        // A single answer is shown as given and coloured by whether the sub-user picked it
        if (dataList != null && dataList.size == 1 && dataList[position] != null) {
            // The single-answer case ignores the correct flag; a picked answer is styled as
            // success and an unpicked one as danger.
            val isCorrect = dataList[position]!!.subuserAnswer
            val s = dataList[position]!!.text
            // Replaces the uppercased text set above with the stored text.
            holder.tvAnswer.setText(s)
            if (isCorrect) {
                holder.cardView.strokeColor = Color.parseColor("#36D278")
                holder.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.success_bg))
            } else {
                holder.cardView.strokeColor = Color.parseColor("#EB5757")
                holder.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.danger_bg))
            }
        }

        // Example: in a list of three, an item shows the icon only if correct; in a list of one,
        // it shows the icon if subuserAnswer is true, even if correct is false; every other case
        // sets GONE.
        val visibility = if (dataList!=null && dataList.size!=1 && dataList[position]!=null && dataList[position]!!.correct) View.VISIBLE else if (dataList!=null && dataList.size==1 && dataList[position]!=null && dataList[position]!!.subuserAnswer) View.VISIBLE else View.GONE
        holder.ivIcon.visibility = visibility
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows.
        return dataList?.size ?: 0
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cardView: MaterialCardView = itemView.findViewById(R.id.cardView)
        val tvAnswer: TextView = itemView.findViewById(R.id.tvAnswer)
        val ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)
    }
}
