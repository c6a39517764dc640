/*
 * Opens BookActivity for lesson 103 of the child that LessonServer signed in. It waits for the
 * pages and the first page's audio file, then taps Next once per page. It then checks three
 * results: the reward fragment shows, the pager sits on its last page, and the server marks the
 * lesson, and the book in the course's books list, as completed.
 */
package com.dalratia.dinolearning.test

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.dalratia.dinolearning.test.fragments.FragmentReward
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BookActivityTest {
    private lateinit var server: LessonServer

    @Before
    fun setUp() { server = LessonServer() }

    @After
    fun tearDown() = server.stop()

    @Test
    fun bookReadToTheLastPageCompletesTheLessonAndShowsTheReward() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), BookActivity::class.java)
            .putExtra("start_tag_lesson_id", 103).putExtra("start_tag_child_id", server.childId).putExtra("start_tag_type_id", 8)
        val activity = Robolectric.buildActivity(BookActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.book_view_pager)
        // The pager's adapter fills once the book arrives, so the page count is read only after
        // that.
        server.waitUntil { (pager.adapter?.count ?: 0) > 0 }
        val pages = pager.adapter!!.count
        // The first page's audio has to be on disk before reading starts.
        server.waitUntil { java.io.File(activity.filesDir, BookActivity.BOOK_AUDIO_PAGES_PREFIX + 0).exists() }

        repeat(pages) {
            activity.findViewById<android.view.View>(R.id.btn_next).performClick()
            // The condition already holds, so this is one pass of the main looper that lets each
            // tap's work run.
            server.waitUntil { true }
        }

        server.waitUntil { activity.supportFragmentManager.findFragmentByTag(FragmentReward.TAG) != null }
        // After `pages` taps the pager rests on index pages - 1; the last tap shows the reward
        // instead of turning a page.
        assertEquals(pages - 1, pager.currentItem)
        val completed = "course/lessons/get?lessonId=103&subuserId=${server.childId}"
        // The lesson counts as completed once the server's lesson response carries a "completed"
        // object.
        server.waitUntil { server.get(completed)["completed"]?.isJsonObject == true }
        // the time log names the lesson's book, so the books list marks it read
        server.waitUntil { server.get("books?courseId=1&subuserId=${server.childId}")["books"].asJsonArray[0].asJsonObject["completed"]?.isJsonObject == true }
    }
}
