package app.data.remote

import android.util.Log
import app.billing.BillingSession
import app.realm.RealmOptions
import com.dalratia.dinolearning.test.realm.models.User
import javax.inject.Inject
import kotlinx.coroutines.withContext

class UserRepository @Inject constructor(
    private val realmDataSource: BillingSession,
) {
    /**
     * Any exception, including a failed cast of a non-User result, is logged and becomes null. A
     * null result can mean no user or an error.
     */
    suspend fun getUser(): User? {
        return try {
            val data = withContext(realmDataSource.dispatcher) { RealmOptions.getRealm().use { it.where(User::class.java).findFirst() } }
            data as User?
        } catch (e: Exception) {
            Log.e("UserRepository", "getUser: ", e)
            null
        }
    }
}
