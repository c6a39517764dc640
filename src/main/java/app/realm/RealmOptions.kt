package app.realm

import io.realm.Realm
import javax.inject.Inject

/**
 * Opens the app's default Realm for the user tasks; each caller closes what it opens.
 */
class RealmOptions @Inject constructor() {
    companion object {
        @JvmStatic
        fun getRealm(): Realm = Realm.getDefaultInstance()
    }
}
