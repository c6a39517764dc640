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
     * Any exception is logged and becomes null. A null result can mean no user or an error.
     */
    suspend fun getUser(): User? {
        return try {
            withContext(realmDataSource.dispatcher) { RealmOptions.getRealm().use { it.where(User::class.java).findFirst() } }
        } catch (e: Exception) {
            Log.e("UserRepository", "getUser: ", e)
            null
        }
    }
}
