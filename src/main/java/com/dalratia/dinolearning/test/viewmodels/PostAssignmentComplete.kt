/*
 * Marks an assignment completed for the current student, passing a fixed 100 with the lesson id.
 * Student, school and classroom ids are read from the app's private SharedPreferences. An
 * IOException ends the call silently, with no callback after onStarted.
 */
package com.dalratia.dinolearning.test.viewmodels

import android.content.Context
import com.dalratia.dinolearning.test.MainActivity
import com.dalratia.dinolearning.test.MyApp
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.data.api.models.request.AssignmentCompletedReq
import java.io.IOException

suspend fun LessonViewModel.postAssignmentComplete(lessonId: Int) {
    try {
        apiResListener.onStarted()
        //student id
        val preferences = MyApp.applicationContext().getSharedPreferences(
            MyApp.applicationContext().getString(R.string.preference_file_key), Context.MODE_PRIVATE
        )
        val assignmentCompletedReq =
            AssignmentCompletedReq(
                preferences.getInt(
                    MainActivity.CURRENT_STUDENT_ID,
                    0
                ), lessonId, 100
            )
        // Missing keys fall back to 0, and that 0 is sent as is.
        val schoolId = preferences.getInt(MainActivity.CURRENT_SCHOOL_ID, 0)
        val classroomId = preferences.getInt(MainActivity.CURRENT_CLASSROOM_ID, 0)
        apiRepository.postAssignmentComplete(assignmentCompletedReq, schoolId, classroomId)

        // An IOException thrown by the listener is swallowed here, so it never reaches the outer
        // catch.
        try {
            apiResListener.onSuccess(true)
        } catch (e: IOException) {
            return
        }

    } catch (e: IOException) {
        return
    }
}
