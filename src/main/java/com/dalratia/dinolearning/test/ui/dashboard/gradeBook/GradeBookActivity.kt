/*
 * Shows a student's grade book. On creation it inflates the binding, obtains UsersViewModel,
 * registers itself as the view model's ApiResListener and starts the grade book and grade detail
 * requests. It then observes three LiveData fields. Each observer is wrapped in FunctionObserver,
 * which casts the value and passes it to a companion function that fills the binding. The
 * assignment path regroups the view model's current list by unit name and hands the map to
 * GradeBookExpandableListViewAdapter. The progress bar is the state these paths share.
 */
package com.dalratia.dinolearning.test.ui.dashboard.gradeBook

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import app.databinding.ActivityGradeBookBinding

import androidx.core.content.ContextCompat

import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.api.models.response.CurrentStudentResponse
import com.dalratia.dinolearning.test.data.api.models.response.GradeResponse
import com.dalratia.dinolearning.test.data.api.models.response.StudentAssignmentsResponse
import com.dalratia.dinolearning.test.data.api.models.response.StudentAssignmentsResponseItem
import com.dalratia.dinolearning.test.helpers.ApiResListener
import com.dalratia.dinolearning.test.helpers.CourseMetadataHelper
import com.dalratia.dinolearning.test.ui.dashboard.users.UsersViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class GradeBookActivity : ApiResListener, Hilt_GradeBookActivity() {


    private lateinit var binding: ActivityGradeBookBinding
    private lateinit var usersViewModel: UsersViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGradeBookBinding.inflate(layoutInflater)
        setContentView(binding.root)
        usersViewModel = ViewModelProvider(this)[UsersViewModel::class.java]
        // Assigned before the two requests start, so any listener callbacks they make reach this
        // activity.
        usersViewModel.apiResListener = this
        usersViewModel.getGradeBook()
        usersViewModel.getGradeDetail()

        // Observers are attached after the requests start. LiveData gives a newly active observer
        // its latest value, so a result that is already stored is still shown.
        setObserver()
        binding.closeButton.setOnClickListener { closeScreen(this, it) }
    }

    private fun setObserver() {
        // Observers receive Any?, so each value is cast to its nullable response type. Null passes
        // through the cast, and a value of any other type throws ClassCastException.
        usersViewModel.gradeBookList.observe(this, FunctionObserver { showAssignments(this, it as StudentAssignmentsResponse?) })
        usersViewModel.gradeBookDetail.observe(this, FunctionObserver { showGrades(this, it as GradeResponse?) })
        usersViewModel.currentStudent.observe(this, FunctionObserver { showStudentInfo(this, it as CurrentStudentResponse?) })
    }

    override fun onStarted() {
        // Hidden again by setTable, by an empty assignment list, or by a failure.
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onSuccess(response: Any?) {
    }

    override fun onFailure(message: String, exception: Exception?) {
        binding.progressBar.visibility = View.GONE
    }

    companion object {
        private fun closeScreen(activity: GradeBookActivity, view: View) {
            activity.finish()
        }

        /**
         * Used as the avatar's failure listener, so load errors are discarded and the screen stays
         * up.
         */
        private fun ignoreError(e: Throwable?) {
        }

        fun showGrades(activity: GradeBookActivity, gradeResponse: GradeResponse?) {
            if (gradeResponse != null) {
                activity.binding.apply {
                    // Each grade is printed with a trailing " %", so a testGrade of 85 shows "85
                    // %".
                    testGradeText.text = "${gradeResponse.testGrade} %"
                    overallGradeText.text = "${gradeResponse.overallGrade} %"
                    activityGradeText.text = "${gradeResponse.activityGrade} %"
                    worksheetGradeText.text = "${gradeResponse.worksheetGrade} %"
                }
            }
        }

        fun showStudentInfo(
            activity: GradeBookActivity,
            student: CurrentStudentResponse?
        ) {
            if (student != null) {
                var avatarUrl = student.subuser.avatar.src
                activity.binding.apply {
                    avatarUrl = student.subuser.avatar.src
                    avatar.setFailureListener { ignoreError(it) }
                    avatar.setAnimationFromUrl(avatarUrl)

                    studentName.text = student.subuser.name
                    classroomName.text = student.classroom.classroomName


                    // The classroom image changes only when the helper maps the course id to a
                    // drawable. Otherwise the layout's current image stays.
                    val imageRes = CourseMetadataHelper.getImageResId(student.classroom.courseId)
                    if (imageRes != null) {
                        classroomImage.setImageDrawable(
                            ContextCompat.getDrawable(
                                activity,
                                imageRes
                            )
                        )
                    }
                }
            }
        }

        fun showAssignments(
            activity: GradeBookActivity,
            studentAssignments: StudentAssignmentsResponse?
        ) {
            // A null list and an empty list are treated alike: no adapter is set, and only the
            // spinner is hidden.
            if (studentAssignments != null && studentAssignments.isNotEmpty()) {
                activity.setTable()
            } else {
                activity.binding.progressBar.visibility = View.GONE
            }
        }
    }

    /**
     * Reads gradeBookList.value again instead of taking the observed argument. It groups items by
     * lesson.unit.name and keeps their source order inside each group. For units A, B, A the map
     * is {A: [first, third], B: [second]}. Group order follows HashMap iteration, not input order.
     */
    private fun setTable() {
        val dict = HashMap<String, List<StudentAssignmentsResponseItem>>()
        val gradeBook = usersViewModel.gradeBookList.value
        gradeBook?.forEach { assignment ->
            val key = assignment.lesson.unit.name
            // every list in the map is created mutable below
            if (dict.containsKey(key))
                (dict[key] as MutableList<StudentAssignmentsResponseItem>?)?.add(assignment)
            else {
                val list = mutableListOf(assignment)
                dict[key] = list
            }
        }

        // A new adapter replaces the old one on every non-empty update.
        val adapter = GradeBookExpandableListViewAdapter(this, dict)
        binding.gradeBookList.setAdapter(adapter)
        binding.progressBar.visibility = View.GONE
    }

}
