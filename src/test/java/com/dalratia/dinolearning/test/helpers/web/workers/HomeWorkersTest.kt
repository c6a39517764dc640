/*
 * Signs a parent in against a StubServer and runs the hub's worker classes through
 * SignIn.runWorkers, then checks what they wrote into Realm. The API host system property has to
 * be set before Realm is initialised and before sign-in, so the app's clients reach this server's
 * URL. runWorkers returns a list of error strings, and an empty list means every worker passed to
 * it ran without error. Each test starts with signIn(), and tearDown clears the property and stops
 * the server so that no two tests share a host.
 */
package com.dalratia.dinolearning.test.helpers.web.workers

import android.app.Application
import com.dalratia.dinolearning.core.di.ApiModule
import com.dalratia.dinolearning.test.SignIn
import com.dalratia.dinolearning.test.data.api.ApiHost
import com.dalratia.dinolearning.test.data.api.ApiRepository
import com.dalratia.dinolearning.test.di.ClientModule
import com.dalratia.dinolearning.test.helpers.RealmHelper
import com.dalratia.dinolearning.test.realm.models.ActualSubscriptions
import com.dalratia.dinolearning.test.realm.models.Child
import com.dalratia.dinolearning.test.realm.models.ChildCourseStats
import com.dalratia.dinolearning.test.realm.models.Course
import com.dalratia.dinolearning.test.realm.models.User
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.giveSubscriptionByTest

/** The hub's workers, run as MainActivity runs them on focus, fill Realm from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeWorkersTest {
    /**
     * Port 0 lets the system choose a free port, and server.url() reports the one actually bound.
     */
    private val server = StubServer.start(0)

    @After
    fun tearDown() {
        System.clearProperty(ApiHost.PROPERTY)
        server.stop()
    }

    /**
     * Every test calls this first. workers = false keeps sign-in from running the workers itself,
     * so each test runs only the ones it names.
     */
    private fun signIn() {
        System.setProperty(ApiHost.PROPERTY, server.url())
        RealmHelper.init(RuntimeEnvironment.getApplication())
        SignIn.email(workers = false)
    }

    @Test
    fun userChildrenAndCoursesWorkersStoreTheSignedInParentsData() {
        signIn()
        // the server grants no subscription: only a test gives one, in its state
        server.giveSubscriptionByTest("parent@dino.test", System.currentTimeMillis() + 86_400_000L)

        // The workers run in the order given: the user, then the children, then the course data.
        val errors = SignIn.runWorkers({ UserWorker(it).start() }, { ChildrenWorker(it).start() }, { CoursesDataWorker(it).start() })

        assertEquals(emptyList<String>(), errors)
        Realm.getDefaultInstance().use { realm ->
            assertEquals("parent@dino.test", realm.where(User::class.java).findFirst()!!.email)
            // The server's data holds exactly one child for this parent.
            assertEquals(listOf("Sam"), realm.where(Child::class.java).findAll().map { it.name })
            assertTrue(realm.where(Course::class.java).findAll().isNotEmpty())
        }
        // the next sync replaces the stored subscription and its plan
        assertEquals(emptyList<String>(), SignIn.runWorkers({ UserWorker(it).start() }))
        Realm.getDefaultInstance().use { realm ->
            assertEquals(listOf("Premium"), realm.where(ActualSubscriptions::class.java).findAll().map { it.plan?.name })
        }
    }

    @Test
    fun childrenWorkerKeepsAChildWhoseLastCourseWasRemoved() {
        signIn()
        SignIn.runWorkers({ ChildrenWorker(it).start() })
        // The ids are copied out as plain values inside use, because Realm's managed objects
        // cannot be read once their instance is closed.
        val (sam, course) = Realm.getDefaultInstance().use { r -> r.where(Child::class.java).findFirst()!!.let { it.id!! to it.courseId!! } }
        // the parent takes Sam's only course away through the app's API client, as the users screen does
        val api = ApiModule.provideApiServiceDI(ClientModule.provideRetrofit(ClientModule.provideOkHttpClient(ClientModule.provideNetworkConnectionInterceptor(
            RuntimeEnvironment.getApplication()), ClientModule.provideNApiInterceptor()), ClientModule.provideGsonBuilder()))
        // This call goes to the server directly, outside any worker, so Realm still holds the old
        // course until ChildrenWorker runs again.
        runBlocking { ApiRepository(api).removeCourseSubuser(sam, course) }

        assertEquals(emptyList<String>(), SignIn.runWorkers({ ChildrenWorker(it).start() }))
        Realm.getDefaultInstance().use { realm ->
            val child = realm.where(Child::class.java).findFirst()!!
            // The child row survives the removal, with an empty course list and no current course
            // id.
            assertEquals(emptyList<Int>(), child.courseIds.toList())
            assertNull(child.courseId)
        }
    }

    @Test
    fun shortStatsWorkerKeepsOneRecordPerChildAndCourse() {
        signIn()
        SignIn.runWorkers({ ChildrenWorker(it).start() })
        val sam = Realm.getDefaultInstance().use { it.where(Child::class.java).findFirst()!!.id!! }
        // a stale record of course 1 is brought up to date; course 2 gets its own record
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.insert(ChildCourseStats(stars = 99, dinosaurs = 9, subuserId = sam, courseId = 1)) } }
        assertEquals(emptyList<String>(), SignIn.runWorkers({ ShortStatsWorker(it).start(sam, 1) }, { ShortStatsWorker(it).start(sam, 2) }))

        Realm.getDefaultInstance().use { realm ->
            val stats = realm.where(ChildCourseStats::class.java).equalTo("subuserId", sam).findAll().sortedBy { it.courseId }
            // There is one record per course, so the run for course 1 updated the seeded row
            // instead of adding a second one.
            assertEquals(listOf(1, 2), stats.map { it.courseId })
            // Both counts come back as 0 from the server, which overwrites the seeded 99 and 9.
            assertEquals(listOf(0, 0), stats.map { it.stars })
            assertEquals(listOf(0, 0), stats.map { it.dinosaurs })
        }
    }
}
