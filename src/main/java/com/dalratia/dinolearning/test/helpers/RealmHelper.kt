/*
 * Initializes Realm and makes its default configuration schema version 2, with writes allowed on
 * the UI thread.
 */
package com.dalratia.dinolearning.test.helpers

import android.content.Context
import io.realm.Realm
import io.realm.RealmConfiguration

class RealmHelper {

    companion object {
        fun init(context: Context) {
            Realm.init(context)

            // A changed schema deletes the stored database instead of migrating it.
            RealmConfiguration.Builder()
                .schemaVersion(2)
                .allowWritesOnUiThread(true)
                .deleteRealmIfMigrationNeeded().also { realmConfiguration ->
                    Realm.setDefaultConfiguration(realmConfiguration.build())
                }

        }
    }

}
