package com.dalratia.dinolearning.test.compose.presentation.studentScreens

import android.content.Context
import com.dalratia.dinolearning.test.MainActivity
import com.dalratia.dinolearning.test.MyApp
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.SignIn
import com.dalratia.dinolearning.test.compose.data.remote.model.request.CreateAssignmentRequest
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetStudentAssignmentsResponseItem
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.SchoolServer
import com.dalratia.dinolearning.test.data.api.models.request.AssignmentCompletedReq
import com.dalratia.dinolearning.test.helpers.web.workers.ChildrenWorker
import com.dalratia.dinolearning.test.helpers.web.workers.CurrentStudentWorker
import kotlinx.coroutines.runBlocking
import stubserver.giveSubscriptionByTest

/**
 * The stand-in server with teacher@school.test's API client (to plan the classroom's assignments),
 * then student 1111 of DINO1A signed in by classroom code as the app does.
 * The client sends the token Realm holds, so after [signInStudent] it calls as the student.
 */
class StudentServer {
    val school = SchoolServer(SchoolServer.TEACHER, "teacher123")
    val api get() = school.api
    val classroomId: Int = runBlocking { api.getClassrooms(105).body()!!.first().id!! }

    /** Assigns [lessonId] to the classroom, as the teacher's lesson plan does. */
    fun assign(lessonId: Int) = runBlocking {
        api.createClassroomAssignment(105, classroomId, CreateAssignmentRequest("2030-01-15T09:30:00.000Z", lessonId))
    }

    /** Signs the teacher out and the student in as the app does; with [paid], the test gives the account a plan that lets lessons open (the server grants none). */
    fun signInStudent(paid: Boolean = false) {
        SignIn.out()
        val id = SignIn.student()
        if (paid) {
            school.server.giveSubscriptionByTest(id)
            SignIn.hubWorkers()
        }
    }

    /** As MainActivity does for a student: the children worker picks the student's child, the current-student worker keeps its school, classroom and id. */
    fun runStudentWorkers() {
        // the current-student worker reports nothing, so only the children worker is awaited
        CurrentStudentWorker(null).start()
        SignIn.runWorkers({ ChildrenWorker(it).start() })
        // and the current-student worker is done once it has kept the student's id
        val settings = MyApp.applicationContext().getSharedPreferences(MyApp.applicationContext().getString(R.string.settings_name), Context.MODE_PRIVATE)
        repeat(500) { if (settings.getInt(MainActivity.CURRENT_STUDENT_ID, 0) == 0) Thread.sleep(20) }
    }

    /** The student's assignments as the server now holds them. */
    fun assignments(): List<GetStudentAssignmentsResponseItem> = runBlocking {
        api.getStudentAssignments(105, classroomId, api.getCurrentStudentC().body()!!.subuser!!.studentId).body()!!
    }

    /** The student finishes the assigned [lessonId] with [progress], as a lesson player posts it. */
    fun complete(lessonId: Int, progress: Int) = runBlocking {
        api.postAssignmentComplete(AssignmentCompletedReq(api.getCurrentStudentC().body()!!.id!!, lessonId, progress), 105, classroomId)
    }

    fun stop() = school.stop()
}
