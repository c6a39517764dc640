/*
 * Runs a school admin's flow through the school use cases against a StubServer, over a Retrofit
 * ApiService whose OkHttpClient carries ApiInterceptor. The admin signs in with SignIn, which
 * stores the user in Realm and runs the hub workers. The test then creates, edits and deletes a
 * teacher, adds a student to a classroom the server already has, and creates, edits and deletes an
 * assignment on a lesson. Each use case returns a Flow of ApiResult and only its last emission is
 * inspected, and each change is checked by reading the list back from the server.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.schools

import android.app.Application
import com.dalratia.dinolearning.test.SignIn
import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.remote.model.request.CreateAssignmentRequest
import com.dalratia.dinolearning.test.compose.data.remote.model.request.EditAssignmentRequest
import com.dalratia.dinolearning.test.compose.data.remote.model.request.PostTeacherRequest
import com.dalratia.dinolearning.test.compose.data.remote.model.request.StudentRequest
import com.dalratia.dinolearning.test.compose.data.repository.ClassroomsNetworkRepositoryImpl
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.CreateClassroomAssignmentUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.CreateStudentUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.DeleteClassroomAssignmentUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.EditClassroomAssignmentUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetClassroomListUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetStudentsUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.teachers.CreateTeacherUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.teachers.DeleteTeacherUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.teachers.EditTeacherUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.teachers.GetTeacherListUseCase
import com.dalratia.dinolearning.test.data.api.ApiHost
import com.dalratia.dinolearning.test.data.api.ApiInterceptor
import com.dalratia.dinolearning.test.data.api.ApiService
import com.dalratia.dinolearning.test.helpers.RealmHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

/** The school admin's teachers, classrooms, students and lesson-plan assignments, through the school use cases. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SchoolUseCasesTest {
    /**
     * The server starts when the test instance is built, so it is already listening before the
     * test sets the property.
     */
    private val server = StubServer.start(0)

    @After
    fun tearDown() {
        // The property is process-wide, so it is cleared so that later tests do not reach this
        // stopped server.
        System.clearProperty(ApiHost.PROPERTY)
        server.stop()
    }

    /**
     * Takes the flow's final emission and casts it to Success; a final error makes the cast throw,
     * and a null payload fails on the !!.
     */
    private suspend fun <T> Flow<ApiResult<T>>.data(): T = (last() as ApiResult.Success).data!!

    @Test
    fun adminManagesTeachersStudentsAndAssignments() = runBlocking {
        // Set before anything builds a client, so both this client and SignIn's see the server's
        // address.
        System.setProperty(ApiHost.PROPERTY, server.url())
        // SignIn stores the user in Realm and reads it back, so Realm must be set up before the
        // sign-in.
        RealmHelper.init(RuntimeEnvironment.getApplication())
        val client = OkHttpClient.Builder().addInterceptor(ApiInterceptor()).build()
        // The base address goes through ApiHost.url with the default given here, read after the
        // property is set.
        val api = Retrofit.Builder().baseUrl(ApiHost.url("https://gw.api-host.example/")).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
        // The school calls depend on this sign-in, so it has to come before any use case runs.
        SignIn.email("admin@school.test", "admin123")
        val repo = ClassroomsNetworkRepositoryImpl(api)

        assertTrue(CreateTeacherUseCase(repo)(PostTeacherRequest("nora@school.test", "Nora", "K", "Secret12!", 105)).last() is ApiResult.Success)
        // The create result carries no id the test reads, so the teacher is found again by e-mail
        // in the list.
        val nora = GetTeacherListUseCase(repo)().data().first { it.email == "nora@school.test" }
        assertTrue(EditTeacherUseCase(repo)(nora.id!!, PostTeacherRequest("nora@school.test", "Nora", "Kim", null, 105)).last() is ApiResult.Success)
        // The list is fetched anew after the edit, so the check sees the server's stored last
        // name, not the request.
        assertEquals("Kim", GetTeacherListUseCase(repo)().data().first { it.id == nora.id }.lastName)
        assertTrue(DeleteTeacherUseCase(repo)(105, nora.id!!).last() is ApiResult.Success)
        // The deleted teacher must be absent from a fresh list, not only reported as deleted.
        assertTrue(GetTeacherListUseCase(repo)().data().none { it.id == nora.id })

        // The test relies on the server already holding a classroom named "Class 1A".
        val classroom = GetClassroomListUseCase(repo)().data().first { it.classroomName == "Class 1A" }
        assertTrue(CreateStudentUseCase(repo)(105, classroom.id!!, StudentRequest("Ola", 1, "3333")).last() is ApiResult.Success)
        assertTrue(GetStudentsUseCase(repo)(105, classroom.id!!).data()!!.students!!.any { it.subuser?.name == "Ola" })

        // Each call fetches the classroom's lesson plan again and flattens the lessons of every
        // item; a null item adds no lessons, so later calls see the changes made in between.
        fun lessons() = runBlocking { GetClassroomLessonPlanUseCase(repo)(classroom.courseId, classroom.id).data().items!!.flatMap { it?.lessons.orEmpty() } }
        // The first lesson with no assignment is chosen, so the create does not land on a lesson
        // that is already assigned.
        val free = lessons().first { it?.assignment == null }!!
        assertTrue(CreateClassroomAssignmentUseCase(repo)(105, classroom.id, CreateAssignmentRequest("2030-01-15T09:30:00.000Z", free.id)).last() is ApiResult.Success)
        // The new assignment's id is read back from the lesson plan, since the edit and delete
        // calls need it.
        val assignmentId = lessons().first { it?.id == free.id }!!.assignment!!.id
        assertTrue(EditClassroomAssignmentUseCase(repo)(105, classroom.id, assignmentId, EditAssignmentRequest("2030-02-01T08:00:00.000Z")).last() is ApiResult.Success)
        assertTrue(lessons().first { it?.id == free.id }!!.assignment!!.dueDate!!.startsWith("2030-02-01"))
        assertTrue(DeleteClassroomAssignmentUseCase(repo)(105, classroom.id, assignmentId).last() is ApiResult.Success)
        // After the delete, the same lesson must again show no assignment.
        assertTrue(lessons().first { it?.id == free.id }!!.assignment == null)
    }
}
