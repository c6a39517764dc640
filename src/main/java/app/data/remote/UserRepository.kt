package app.data.remote

import android.util.Log
import app.billing.BillingSession
import app.billing.RealmUserReadBlock
import com.dalratia.dinolearning.test.realm.models.User
import kotlinx.coroutines.withContext

class UserRepository(
    private val realmDataSource: BillingSession,
) {
    /**
     * Any exception, including a failed cast of a non-User result, is logged and becomes null. A
     * null result can mean no user or an error.
     */
    suspend fun getUser(): User? {
        return try {
            val data = withContext(realmDataSource.flow, RealmUserReadBlock(realmDataSource))
            data as User?
        } catch (e: Exception) {
            Log.e("UserRepository", "getUser: ", e)
            null
        }
    }
}
