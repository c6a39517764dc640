/*
 * Shows a list of assignments in a RecyclerView, one row per AssignmentsModel. Each row has a
 * title built from the lesson's unit and lesson names and a due date reformatted for display. Taps
 * on a row are passed back to the listener by list position.
 */
package com.dalratia.dinolearning.test.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.fragments.IFragmentAssignmentListListener
import com.dalratia.dinolearning.test.realm.models.AssignmentsModel

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList

class AdapterAllAssignments(val ctx:Context, val assignmentList:
ArrayList<AssignmentsModel>,val iFragmentAssignmentListListener:IFragmentAssignmentListListener):
    RecyclerView.Adapter<AdapterAllAssignments.ViewHolder>(){

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val assignmentName = itemView.findViewById<TextView>(R.id.assignmentName)
        val assignmentDueDate = itemView.findViewById<TextView>(R.id.assignmentDate)
        val parentViewLy = itemView.findViewById<RelativeLayout>(R.id.parentViewLy)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.assignment_status_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return assignmentList.count()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Due dates arrive as text in this pattern. A string that doesn't match makes parse throw
        // a ParseException during binding.
        @SuppressLint("SimpleDateFormat") val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        // Kotlin's nullable string plus writes a missing unit or lesson name as the text null.
        holder.assignmentName.text = assignmentList[position].lesson?.unit?.name +" "+ assignmentList[position].lesson?.name
        val date = simpleDateFormat.parse(assignmentList[position].dueDate)
        val output: java.text.DateFormat = SimpleDateFormat("MM/dd/yyyy")
        holder.assignmentDueDate.text=output.format(date)
        // The listener gets the position captured at bind time, not one read at click time.
        holder.parentViewLy.setOnClickListener { iFragmentAssignmentListListener.onClickEvent(position) }

    }
}
