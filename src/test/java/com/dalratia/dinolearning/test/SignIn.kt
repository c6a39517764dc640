package com.dalratia.dinolearning.test

import android.app.Activity
import android.os.Looper
import app.billing.BillingSession
import app.data.remote.UserRepository
import app.realm.RealmOptions
import app.user.AuthSyncUseCase
import app.user.AuthSyncWorker
import app.user.UserSession
import app.user.UserUpdater
import app.user.invoke
import com.dalratia.dinolearning.core.di.ApiModule
import com.dalratia.dinolearning.data.model.request.LoginUserRequest
import com.dalratia.dinolearning.data.model.request.StudentLoginRequest
import com.dalratia.dinolearning.domain.entities.SuccessResource
import com.dalratia.dinolearning.presentation.features.welcome.WelcomeActivity
import com.dalratia.dinolearning.test.di.ClientModule
import com.dalratia.dinolearning.test.di.RepositoryModule
import com.dalratia.dinolearning.test.helpers.web.workers.BaseWorker
import com.dalratia.dinolearning.test.helpers.web.workers.ChildrenWorker
import com.dalratia.dinolearning.test.helpers.web.workers.UserWorker
import com.dalratia.dinolearning.test.realm.models.User
import io.realm.Realm
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Signs in as the app does, against the server that ApiHost points at: through the sign-in use cases that the
 * Welcome screen's login runs (they store the user), then the workers that the hub starts on focus (they store the
 * account's fields, subscriptions and children, and pick the current child). Nothing is written here.
 */
object SignIn {
    /** The app's API client and stored-user updater, as its modules make them (on the server ApiHost now names). */
    private fun auth() = RepositoryModule.provideAuthNetworkRepository(ApiModule.provideApiServiceDI(ClientModule.provideRetrofit(
        ClientModule.provideOkHttpClient(ClientModule.provideNetworkConnectionInterceptor(RuntimeEnvironment.getApplication()),
            ClientModule.provideNApiInterceptor()), ClientModule.provideGsonBuilder())))

    private fun users() = UserRepository(BillingSession(RealmOptions(), Dispatchers.IO))

    /** Signs out with the app's logout use case, which empties Realm, so that another account can sign in. */
    fun out() = runBlocking { UserSession(users(), Dispatchers.IO)() }

    /** The e-mail sign-in (parents and teachers), then, unless told not to, the hub's workers; the user's id. */
    fun email(email: String = "parent@dino.test", password: String = "parent123", workers: Boolean = true): Int {
        check(runBlocking { AuthSyncWorker(Dispatchers.IO, auth(), UserUpdater(users(), Dispatchers.IO))(LoginUserRequest(email, password)) } is SuccessResource)
        return if (workers) hubWorkers() else Realm.getDefaultInstance().use { it.where(User::class.java).findFirst()!!.id!! }
    }

    /** The classroom sign-in of a student; the user's id. */
    fun student(classroomCode: String = "DINO1A", studentCode: String = "1111"): Int {
        check(runBlocking { AuthSyncUseCase(Dispatchers.IO, auth(), UserUpdater(users(), Dispatchers.IO))(StudentLoginRequest(classroomCode, studentCode)) } is SuccessResource)
        return hubWorkers()
    }

    /** Runs the hub's user and children workers, as its focus does; the signed-in user's id. */
    fun hubWorkers(): Int {
        runWorkers({ UserWorker(it).start() }, { ChildrenWorker(it).start() })
        return Realm.getDefaultInstance().use { it.where(User::class.java).findFirst()!!.id!! }
    }

    /** Starts each worker with a handler, as the hub does, and waits until each has reported done or an error; the errors. */
    fun runWorkers(vararg workers: (BaseWorker.IBaseWorkerCallbackHandler) -> Unit): List<String> {
        val done = CountDownLatch(workers.size)
        val errors = mutableListOf<String>()
        val handler = object : BaseWorker.IBaseWorkerCallbackHandler {
            override fun onDone(tag: String, request: Request?) = done.countDown()
            override fun onError(tag: String, error: String?, action: BaseWorker.ErrorAction) { errors.add("$tag $error $action"); done.countDown() }
        }
        workers.forEach { it(handler) }
        check(done.await(10, TimeUnit.SECONDS)) { "the workers did not finish" }
        return errors
    }

    /** Signs in through the Welcome screen's e-mail sign-in, from the launcher; the hub it opens. */
    fun throughWelcome(email: String, password: String): Activity {
        AppDriver.launch()
        val welcome = AppDriver.next()!!
        check(welcome is WelcomeActivity)
        page(welcome, "I ALREADY HAVE AN ACCOUNT")
        AppDriver.click(welcome, "I ALREADY HAVE AN ACCOUNT")
        page(welcome, "Parent and teacher login")
        AppDriver.type(welcome, 0, email)
        AppDriver.type(welcome, 1, password)
        AppDriver.click(welcome, "LOG IN")
        return AppDriver.next()!!.also { check(it is MainActivity) }
    }

    /** Waits for a page's [title], then for the page it replaces to slide out. */
    private fun page(screen: Activity, title: String) {
        AppDriver.until { AppDriver.texts(screen).contains(title) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        AppDriver.settle()
    }
}
