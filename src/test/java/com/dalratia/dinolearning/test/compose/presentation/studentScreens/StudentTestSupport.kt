package com.dalratia.dinolearning.test.compose.presentation.studentScreens

import com.dalratia.dinolearning.data.model.request.StudentLoginRequest
import com.dalratia.dinolearning.test.compose.data.remote.model.request.CreateAssignmentRequest
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetStudentAssignmentsResponseItem
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.SchoolServer
import com.dalratia.dinolearning.test.data.api.models.request.AssignmentCompletedReq
import com.dalratia.dinolearning.test.helpers.web.workers.BaseWorker
import com.dalratia.dinolearning.test.helpers.web.workers.ChildrenWorker
import com.dalratia.dinolearning.test.helpers.web.workers.CurrentStudentWorker
import com.dalratia.dinolearning.test.realm.models.ActualSubscriptions
import com.dalratia.dinolearning.test.realm.models.User
import io.realm.Realm
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.Request

/**
 * The stand-in server with teacher@school.test's API client (to plan the classroom's assignments),
 * then student 1111 of DINO1A signed in by classroom code and kept in Realm, as the sign-in screen does.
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

    /** Signs the student in; with [paid], a plan that lets lessons open (set here by the tests alone). */
    fun signInStudent(paid: Boolean = false) {
        val login = runBlocking { api.loginStudent(StudentLoginRequest("DINO1A", "1111")) }
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.deleteAll()
                it.insertOrUpdate(User(id = login.userId, accessToken = login.accessToken, refreshToken = login.refreshToken, studentCode = "1111"))
                if (paid) it.insertOrUpdate(ActualSubscriptions(id = 1, status = "active"))
            }
        }
    }

    /** As MainActivity does for a student: the children worker picks the student's child, the current-student worker keeps its school, classroom and id. */
    fun runStudentWorkers() {
        val done = CountDownLatch(2)
        val handler = object : BaseWorker.IBaseWorkerCallbackHandler {
            override fun onDone(tag: String, request: Request?) = done.countDown()
            override fun onError(tag: String, error: String?, action: BaseWorker.ErrorAction) = done.countDown()
        }
        ChildrenWorker(handler).start()
        CurrentStudentWorker(handler).start()
        done.await(10, TimeUnit.SECONDS)
        Thread.sleep(300)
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
