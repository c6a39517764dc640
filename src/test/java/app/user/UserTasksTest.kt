/*
 * Each task object is built over the same repository and invoked as a function, so the test reads
 * their combined effect on the one stored user.
 */
package app.user

import android.app.Application
import app.billing.BillingSession
import app.data.remote.UserRepository
import app.realm.RealmOptions
import com.dalratia.dinolearning.test.helpers.RealmHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The stored user through the user tasks: a later login keeps the names, logout removes the user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserTasksTest {
    @Test
    fun loginKeepsStoredNamesAndLogoutRemovesTheUser() = runBlocking {
        // Realm is set up first, before the repository stores any user.
        RealmHelper.init(RuntimeEnvironment.getApplication())
        val repository = UserRepository(BillingSession(RealmOptions(), Dispatchers.IO))
        val putOrUpdateUser = UserUpdater(repository, Dispatchers.IO)

        putOrUpdateUser(UserParam("Ann", 7, "Lee", "access1", "refresh1"))
        // Same id 7 with null names and new tokens: the null names leave Ann and Lee in place
        // while the tokens are replaced.
        putOrUpdateUser(UserParam(null, 7, null, "access2", "refresh2"))

        val profile = UserHolder(repository, Dispatchers.IO)()
        assertEquals("Ann Lee", "${profile?.firstName} ${profile?.lastName}")
        assertEquals("access2", repository.getUser()?.accessToken)
        // Invoking the session task logs out, leaving getUser() null.
        UserSession(repository, Dispatchers.IO)()
        assertNull(repository.getUser())
    }
}
