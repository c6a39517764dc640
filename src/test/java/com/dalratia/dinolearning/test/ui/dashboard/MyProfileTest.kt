/*
 * Takes one parent's profile through three saves against the StubServer and checks each one by
 * reading the account back through the API. The saves are an avatar picked from the sheet, a new
 * first name and PIN, and then a password. The name and PIN save finishes the screen, so the
 * password step builds a second MyProfileActivity.
 */
package com.dalratia.dinolearning.test.ui.dashboard

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.dalratia.dinolearning.data.model.request.LoginUserRequest
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.ui.dashboard.profile.MyProfileActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The profile shows the account from the server, saves a picked avatar, edited names and PIN, and a new password. */
@RunWith(RobolectricTestRunner::class)
class MyProfileTest {
    private lateinit var support: DashboardTestSupport

    @Before
    fun setUp() {
        support = DashboardTestSupport()
        support.signInParent()
    }

    @After
    fun tearDown() = support.stop()

    /**
     * The avatar sheet is taken as the first fragment in the manager, cast to DialogFragment. The
     * result stays null until that fragment and its dialog exist, so callers can poll on it.
     */
    private fun avatarList(profile: MyProfileActivity): RecyclerView? =
        (profile.supportFragmentManager.fragments.firstOrNull() as? DialogFragment)?.dialog?.findViewById(R.id.recycler_view)

    @Test
    fun avatarNamesPinAndPasswordAreSavedOnTheServer() {
        val profile = Robolectric.buildActivity(MyProfileActivity::class.java).setup().get()
        val mail = profile.findViewById<EditText>(R.id.input_email)
        support.waitFor { mail.text.isNotEmpty() }
        assertEquals("parent@dino.test", mail.text.toString())

        // The avatar sheet lists the owned avatars; a pick is saved at once with PUT /user/avatar.
        support.waitFor { profile.findViewById<View>(R.id.m_card).hasOnClickListeners() }
        // Opens the avatar sheet, once the card has a click listener after the wait above.
        profile.findViewById<View>(R.id.m_card).performClick()
        // More than one row is needed because the test picks the second avatar.
        support.waitFor { (avatarList(profile)?.childCount ?: 0) > 1 }
        avatarList(profile)!!.getChildAt(1).performClick()
        // The test expects the sheet's rows to follow the server's owned-avatar order, so row 1
        // corresponds to this id.
        val second = runBlocking { support.api.getOwnedAvatars().body()!![1].id }
        // avatarId is read as a nullable Number and converted to Int, so the comparison works
        // whether Gson gives an integer or a double. The loop polls the server until the save
        // arrives.
        support.waitFor { runBlocking { (support.api.getUserData().body()!!.user.avatarId as Number?)?.toInt() } == second }

        profile.findViewById<EditText>(R.id.input_name).setText("Robin")
        profile.findViewById<EditText>(R.id.input_code).setText("4321")
        // The caption saves the edited name and PIN; the test treats the screen finishing as the
        // end of that save.
        profile.findViewById<TextView>(R.id.caption).performClick()
        support.waitFor { profile.isFinishing }
        val user = runBlocking { support.api.getUserData().body()!!.user }
        // Both fields are compared in one list, so a failure shows both values.
        assertEquals(listOf("Robin", "4321"), listOf(user.firstName, user.pin))

        // A new password, typed twice, is what the parent then signs in with.
        val again = Robolectric.buildActivity(MyProfileActivity::class.java).setup().get()
        // The same new password goes into both input_password and input_notes, so the match check
        // passes.
        again.findViewById<EditText>(R.id.input_password).setText("Dino1234!")
        again.findViewById<EditText>(R.id.input_notes).setText("Dino1234!")
        // label saves the password; the screen then finishes, as the wait below expects.
        again.findViewById<TextView>(R.id.label).performClick()
        support.waitFor { again.isFinishing }
        // A successful login with the new password confirms the server changed it.
        assertTrue(runCatching { runBlocking { support.api.loginUser(LoginUserRequest("parent@dino.test", "Dino1234!")) } }.isSuccess)
    }
}
