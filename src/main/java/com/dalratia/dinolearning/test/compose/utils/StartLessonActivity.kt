/*
 * Opens the screen for a lesson, but only when the locally stored subscriptions include one whose
 * status is active or trialing. It reads every ActualSubscriptions row from the default Realm and
 * closes the Realm. It then maps typeId to VideoActivity, BookActivity or GamesActivity and starts
 * that activity with the lesson, child and type ids as extras. An unknown type id, or a user
 * without such a subscription, leads to no navigation and no error.
 */
package com.dalratia.dinolearning.test.compose.utils

import android.content.Context
import android.content.Intent
import com.dalratia.dinolearning.test.BookActivity
import com.dalratia.dinolearning.test.realm.models.ActualSubscriptions
import com.dalratia.dinolearning.test.realm.models.LessonType
import com.dalratia.dinolearning.test.ui.games.GamesActivity
import com.dalratia.dinolearning.test.ui.video.VideoActivity
import io.realm.Realm

fun startLessonActivity(
    typeId: Int,
    lessonId: Int,
    subuserId: Int,
    context: Context,
    isAssignment: Boolean = false
) {
    val realm = Realm.getDefaultInstance()!!
    val subscriptionsList =
        realm.where(ActualSubscriptions::class.java).findAll()

    var hasActiveSubscriptions = false

    for (plan in subscriptionsList) {
        // The match ignores case, so "Active" or "TRIALING" count; a null status never matches.
        if (plan.status?.lowercase() == "active" || plan.status?.lowercase() == "trialing") {
            hasActiveSubscriptions = true
        }
    }
    realm.close()

    if(hasActiveSubscriptions) {
        var cls:Class<*>? = null
        when {
            typeId == LessonType.ID.VIDEO.value || typeId == LessonType.ID.VIDEO_SONG.value ->
                cls = VideoActivity::class.java

            typeId == LessonType.ID.BOOK.value ->
                cls = BookActivity::class.java

            typeId == LessonType.ID.GAME.value || typeId == LessonType.ID.MINI_TEST.value || typeId == LessonType.ID.UNIT_TEST.value ->
                cls = GamesActivity::class.java
        }
        cls?.let {
            val intent = Intent(context, it)
                .apply {
                    putExtra("start_tag_lesson_id", lessonId)
                    putExtra("start_tag_child_id", subuserId)
                    putExtra("start_tag_type_id", typeId)
                    // The is_assignment extra is written only when true; otherwise the intent
                    // leaves it out.
                    if (isAssignment)
                        putExtra("is_assignment", true)

                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                }

            context.startActivity(intent)
        }
    }
}
