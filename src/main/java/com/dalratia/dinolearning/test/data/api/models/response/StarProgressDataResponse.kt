/*
 * Star award for a subuser, tied through optional ids and embedded LessonData to a lesson, book,
 * story or song, with a derived display name.
 */
package com.dalratia.dinolearning.test.data.api.models.response

import com.dalratia.dinolearning.test.data.api.models.data.LessonData

data class StarProgressDataResponse(
    val id: Int,
    val subuserId: Int,
    val lessonId: Int?,
    val storyId: Int?,
    val bookId: Int?,
    val songId: Int?,
    val stars: Int,
    val description: String?,
    val lesson: LessonData?,
    val book: LessonData?,
    val story: LessonData?,
    val song: LessonData?
) {
    // Name of the first present item; "?" only when none is set
    val actionName: String?
        get() = when {
            // The branch order sets priority, so when both lesson and book are present the
            // lesson's name wins, then book, story and song.
            lesson != null -> lesson.name
            book != null -> book.name
            story != null -> story.name
            song != null -> song.name
            else -> "?"
        }
}
