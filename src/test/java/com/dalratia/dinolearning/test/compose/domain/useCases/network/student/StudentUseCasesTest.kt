/*
 * Signs a student in, then calls the student use cases in turn on one
 * ClassroomsNetworkRepositoryImpl, reading each result from the last emission of its flow. The
 * current student comes first because it supplies the classroom, course, school and student ids
 * that every later call takes. The test ends by posting a completed assignment and reading the
 * assignments again to find that completion recorded.
 */
package com.dalratia.dinolearning.test.compose.domain.useCases.network.student

import android.app.Application
import com.dalratia.dinolearning.test.SignIn
import com.dalratia.dinolearning.test.data.api.ApiHost
import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.repository.ClassroomsNetworkRepositoryImpl
import com.dalratia.dinolearning.test.data.api.ApiInterceptor
import com.dalratia.dinolearning.test.data.api.ApiService
import com.dalratia.dinolearning.test.data.api.models.request.AssignmentCompletedReq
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

/** A student signed in by classroom code: the data the student screens load, and a completed assignment posted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StudentUseCasesTest {
    /**
     * JUnit 4 makes a new instance for each test method, so each run starts its own server, and
     * tearDown stops it.
     */
    private val server = StubServer.start(0)

    @After
    fun tearDown() {
        // System properties are global to the JVM, so this one is cleared before a later test in
        // the same process can read it.
        System.clearProperty(ApiHost.PROPERTY)
        server.stop()
    }

    /**
     * Keeps only the final emission. If that emission is not ApiResult.Success, the cast throws,
     * and a null data throws at the non-null assertion, so the test fails here either way.
     */
    private suspend fun <T> Flow<ApiResult<T>>.data(): T = (last() as ApiResult.Success).data!!

    @Test
    fun studentScreensDataAndAssignmentCompletion() = runBlocking {
        System.setProperty(ApiHost.PROPERTY, server.url())
        RealmHelper.init(RuntimeEnvironment.getApplication())
        val client = OkHttpClient.Builder().addInterceptor(ApiInterceptor()).build()
        val api = Retrofit.Builder().baseUrl(ApiHost.url("https://gw.api-host.example/")).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
        SignIn.student()
        val repo = ClassroomsNetworkRepositoryImpl(api)

        val student = GetCurrentStudentUseCase(repo)().data()
        val classroom = student.classroom!!
        assertEquals("DINO1A", classroom.classroomCode)
        // A null subuser id is passed on as it is.
        val plan = GetLessonPlanUseCase(repo)(student.subuser?.id, classroom.courseId).data()
        assertTrue(plan.items.isNotEmpty())
        assertTrue(GetPersonalStatisticsUseCase(repo)(student.subuser?.id, classroom.courseId).last() is ApiResult.Success)

        val assignments = GetStudentAssignmentsUseCase(repo)(classroom.schoolId, classroom.id, student.subuser?.studentId, null).data()
        val lessonId = assignments.first().lessonId!!
        // The ?: 0 fallbacks send 0 for a missing student or classroom id rather than failing
        // before the request.
        val posted = PostAssignmentCompletedUseCase(repo)(AssignmentCompletedReq(student.id ?: 0, lessonId, 100), classroom.schoolId ?: 0, student.classroomId ?: 0).last()
        assertTrue(posted is ApiResult.Success)
        // This is the same query with true where the first call passed null, and only these
        // results are checked for completions of the posted lesson.
        val grades = GetStudentAssignmentsUseCase(repo)(classroom.schoolId, classroom.id, student.subuser?.studentId, true).data()
        assertTrue(grades.any { it.lessonId == lessonId && !it.assignmentsCompleteds.isNullOrEmpty() })
    }
}
