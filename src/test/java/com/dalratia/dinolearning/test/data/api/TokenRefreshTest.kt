/*
 * Runs the app's ApiInterceptor against a StubServer that is started fresh before each test.
 * ApiHost is pointed at the server through a system property, and a Retrofit ApiService is built
 * over an OkHttp client carrying the interceptor. The tests cover a 401 that is refreshed and
 * retried and a hub worker that has no stored token. They also cover a refused refresh token and
 * the error messages that safeApiCall and GetUserDataUseCase pass on.
 */
package com.dalratia.dinolearning.test.data.api

import android.app.Application
import com.dalratia.dinolearning.data.model.request.LoginUserRequest
import com.dalratia.dinolearning.data.model.response.ResultWrapper
import com.dalratia.dinolearning.data.model.response.safeApiCall
import com.dalratia.dinolearning.test.SignIn
import com.dalratia.dinolearning.test.compose.common.ApiResult
import com.dalratia.dinolearning.test.compose.data.repository.ClassroomsNetworkRepositoryImpl
import com.dalratia.dinolearning.test.compose.domain.useCases.network.common.GetUserDataUseCase
import com.dalratia.dinolearning.test.helpers.RealmHelper
import com.dalratia.dinolearning.test.helpers.web.workers.BaseWorker
import com.dalratia.dinolearning.test.helpers.web.workers.UserWorker
import com.dalratia.dinolearning.test.realm.models.User
import io.realm.Realm
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer
import stubserver.expireAccessTokensByTest

/** The app's ApiInterceptor against the stand-in server: a 401 refreshes the token pair and retries; with no token, or a refused refresh token, the hub's workers see the session as expired. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TokenRefreshTest {
    private lateinit var server: StubServer
    private lateinit var api: ApiService

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port; url() returns the address actually bound.
        server = StubServer.start(0)
        // Set before the Retrofit base URL is built below, and cleared in tearDown so that no
        // later test reaches a stopped server.
        System.setProperty(ApiHost.PROPERTY, server.url())
        // Realm must be ready before SignIn or the interceptor read or store tokens.
        RealmHelper.init(RuntimeEnvironment.getApplication())
        val client = OkHttpClient.Builder().addInterceptor(ApiInterceptor()).build()
        api = Retrofit.Builder().baseUrl(ApiHost.url("https://gw.api-host.example/")).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
    }

    @After
    fun tearDown() {
        System.clearProperty(ApiHost.PROPERTY)
        server.stop()
    }

    @Test
    fun expiredAccessTokenIsRefreshedAndTheRequestRetried() = runBlocking {
        SignIn.email(workers = false)
        // The token is read before the server expires it, so the comparison below shows it was
        // replaced.
        val expired = Realm.getDefaultInstance().use { it.where(User::class.java).findFirst()!!.accessToken }
        server.expireAccessTokensByTest()

        // The first call gets a 401; the interceptor refreshes and retries, so the caller sees
        // only the final Success.
        val result = ApiRepository(api).fetchUserData()

        assertTrue(result is ResultWrapper.Success)
        assertEquals("parent@dino.test", (result as ResultWrapper.Success).value.user.email)
        val stored = Realm.getDefaultInstance().use { it.where(User::class.java).findFirst()!! }
        // The new token pair has been written back to Realm.
        assertNotEquals(expired, stored.accessToken)
    }

    @Test
    fun aHubWorkersRequestWithNoStoredTokenIsReportedAsAFailedRefresh() {
        // The worker reports on its own thread; the queue hands the action over, and poll returns
        // null after 10 seconds if none came, which fails the assert.
        val actions = LinkedBlockingQueue<BaseWorker.ErrorAction>()
        // No sign-in happens in this test, so Realm holds no token for the worker's request.
        UserWorker(object : BaseWorker.IBaseWorkerCallbackHandler {
            override fun onDone(tag: String, request: Request?) {}
            override fun onError(tag: String, error: String?, action: BaseWorker.ErrorAction) = actions.put(action)
        }).start()

        assertEquals(BaseWorker.ErrorAction.FAILED_TO_REFRESH_TOKEN, actions.poll(10, TimeUnit.SECONDS))
    }

    @Test
    fun aRefusedRefreshTokenEndsTheHubsNextSyncInAFailedRefresh() = runBlocking {
        SignIn.email(workers = false)
        // the account is deleted through the app's API, as from another device: this one keeps its stored tokens
        ApiRepository(api).userDelete()

        // runWorkers returns the error lines; each is the tag, two spaces, then the action.
        val errors = SignIn.runWorkers({ UserWorker(it).start() })

        assertEquals(listOf("${UserWorker.TAG}  ${BaseWorker.ErrorAction.FAILED_TO_REFRESH_TOKEN}"), errors)
    }

    @Test
    fun wrongPasswordGivesTheServersClientMessage() = runBlocking {
        // No sign-in is needed, since a failed login is answered by the server itself.
        val result = safeApiCall { api.loginUser(LoginUserRequest("parent@dino.test", "wrong")) }

        assertEquals("Wrong email or password", (result as ResultWrapper.GenericError).message)
    }

    @Test
    fun signedOutUserDataCallGivesTheServersMessage() = runBlocking {
        // The use case returns a flow; first() takes its single result, which is an Error while
        // signed out.
        val result = GetUserDataUseCase(ClassroomsNetworkRepositoryImpl(api))().first()

        assertEquals("Unauthorized", (result as ApiResult.Error).message)
    }
}
