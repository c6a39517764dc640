package com.dalratia.dinolearning.test

import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatDelegate
import androidx.collection.ArraySet
import androidx.core.content.FileProvider
import com.dalratia.dinolearning.test.helpers.DBHelper
import kotlinx.coroutines.channels.Channel
import org.robolectric.RuntimeEnvironment
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Starts each test with the process state a new app process has, where the JVM keeps it across tests:
 * - its own "settings" DataStore: `preferencesDataStore` keeps its first instance for the whole JVM, and an edit
 *   that a test leaves waiting on its (then dropped) main looper would hold that store's writes for every later
 *   test. Each test has its own data directory, so a fresh instance opens a fresh file;
 * - AppCompat's default night mode and its list of live activities (a dark-mode switch would recreate the
 *   activities that earlier tests left behind);
 * - a DBHelper on this test's database: the one an earlier test made holds a database that Robolectric closed after
 *   that test, and with none, work still running from an earlier test may make one without a context before
 *   MyApp makes its own;
 * - no snackbar message waiting: one that an earlier test's view model sent with no screen to show it would wait in
 *   SnackbarController's channel and show on a later test's screen;
 * - no FileProvider roots: FileProvider keeps the first ones it reads, which lie in an earlier test's directories.
 */
class FreshProcessState : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val delegate = Class.forName("com.dalratia.dinolearning.test.compose.utils.SettingsDataStoreKt")
            .getDeclaredField("dataStore\$delegate").apply { isAccessible = true }.get(null)
        delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
        // setDefaultNightMode ignores MODE_NIGHT_UNSPECIFIED, a new process's value: set the field.
        AppCompatDelegate::class.java.getDeclaredField("sDefaultNightMode").apply { isAccessible = true }
            .setInt(null, AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
            .get(null) as ArraySet<*>).clear()
        DBHelper.instance = DBHelper(object : ContextWrapper(null) {
            override fun getDatabasePath(name: String) = RuntimeEnvironment.getApplication().getDatabasePath(name)
        })
        val snackbars = Class.forName("com.dalratia.dinolearning.test.compose.utils.SnackbarController")
        val waiting = snackbars.getDeclaredField("_events").apply { isAccessible = true }.get(null) as Channel<*>
        while (waiting.tryReceive().isSuccess) Unit
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }
}
