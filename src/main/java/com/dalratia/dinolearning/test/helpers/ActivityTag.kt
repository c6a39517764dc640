/*
 * Groups string keys and two integer start codes in a companion object, so each is read as
 * ActivityTag.NAME without creating an instance.
 */
package com.dalratia.dinolearning.test.helpers

class ActivityTag {
    companion object {
        const val IS_ASSIGNMENT = "is_assignment"

        /**
         * The integer codes 0 and 1 sit apart from the string keys that follow.
         */
        const val START_TAG_DEFAULT: Int = 0
        const val START_TAG_ADD_CHILD: Int = 1
        const val START_TAG = "start_tag"
        const val START_TAG_CHILD_ID = "start_tag_child_id"
        const val START_TAG_LESSON_ID = "start_tag_lesson_id"
        const val START_TAG_STORY_ID = "start_tag_story_id"
        const val START_TAG_BOOK_ID = "start_tag_book_id"
        const val START_TAG_SONG_ID = "start_tag_song_id"
        const val START_TAG_TYPE_ID = "start_tag_type_id"
        const val START_TAG_URL = "start_tag_url"
    }
}
