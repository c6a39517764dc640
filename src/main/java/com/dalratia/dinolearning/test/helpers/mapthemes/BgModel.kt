package com.dalratia.dinolearning.test.helpers.mapthemes

import android.content.Context
import com.dalratia.dinolearning.test.MainActivity
import com.dalratia.dinolearning.test.MyApp
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.realm.models.Lesson
import com.dalratia.dinolearning.test.realm.models.LessonType
import com.dalratia.dinolearning.test.realm.models.Unit
import io.realm.Realm
import io.realm.RealmList
import io.realm.Sort

/** model of the background tiles of a unit's map path */
data class BgModel(val maxBgsCount: Int) {

    enum class BgType(val value: Int) {

        /** first background of a unit */
        BG_STARTING(0),

        /** regular background of a course tile */
        BG_REGULAR(1),

        /** ending background, at the last lesson or before a unit test */
        BG_ENDING(2),

        /** separator background after a mini test */
        BG_SEPARATOR(3)
    }

    /** array to hold model of different background tiles */
    var bgModel: Array<BgType> = Array(maxBgsCount) { BgType.BG_STARTING }

    /** array that contains with which background tile colors to paint each tile */
    var bgModelIndex = IntArray(maxBgsCount)

    /** count of valid bg items that bgModel holds */
    var bgCount = 0

    /** number of unit lessons shown as course tiles */
    var courseTilesCount = 0

    /** unitId for displaying map background - it comes here after processModel is called */
    var unitId: Int? = null

    /** type of a path/map for a unit - it comes here after processModel is called */
    var mapThemeType: MapThemes? = null

    /** default map theme used when there is no unit, theme or lessons; it is the green grass theme */
    val defaultMapTheme = GreenGrassTheme().theme

    /** whether background items are reflected (flipped) */
    var reflected = false


    /**
     * Fills bgModel and bgModelIndex from index 0 and sets bgCount. Entries past bgCount keep
     * values from earlier calls. Writing past maxBgsCount throws, so the arrays must fit every
     * entry.
     */
    fun processModel(unitId: Int?, mapTheme: MapTheme?) {
        println("BgModel -> processModel - unitId= $unitId, mapTheme=$mapTheme")

        this.unitId = unitId

        val r = Realm.getDefaultInstance()

        val unit = r.where(Unit::class.java).equalTo("id", unitId).findFirst()

        // no unit, no theme or no lessons in unit
        if (unit == null || mapTheme == null || unit.lessons.isNullOrEmpty()) {

            this.mapThemeType = defaultMapTheme.name

            // simply fill with default bg values
            val bg_max_index = defaultMapTheme.tileImageIds[1].size
            // The fallback layout is fixed: one starting, five regular and one ending entry, so
            // maxBgsCount must be at least 7.
            val bg_default_count = 7
            for (a in 0..<bg_default_count) {
                if (a == 0) {
                    bgModel[a] = BgType.BG_STARTING
                    bgModelIndex[a] = 0
                } else if (a == 1) {
                    bgModel[a] = BgType.BG_REGULAR
                    bgModelIndex[a] = bgModelIndex[0]
                } else if (a == (bg_default_count - 1)) {
                    bgModel[a] = BgType.BG_ENDING
                    // a - a is always 0, so the ending reuses the starting color. With 3 tile
                    // images the indices are 0,0,1,2,0,1,0.
                    bgModelIndex[a] = bgModelIndex[a - a]
                } else {
                    bgModel[a] = BgType.BG_REGULAR
                    bgModelIndex[a] = (bgModelIndex[a - 1] + 1) % bg_max_index
                }
            }
            bgCount = bg_default_count

        } else {

            this.mapThemeType = mapTheme.name

            // read the course mode
            val sharedPref = MyApp.applicationContext()
                .getSharedPreferences(MyApp.applicationContext().getString(R.string.preference_file_key), Context.MODE_PRIVATE)

            // A missing preference counts as mode 1.
            val course_mode = sharedPref.getInt(MainActivity.MODE_TYPE, 1)

            // filter unit lessons by course mode - keep the lessons enabled for the chosen mode
            val filteredLessons = RealmList<Lesson>()
            r.executeTransaction {

                //region list of fetched lessons for the chosen course mode

                for (lesson_item in unit.lessons) {

                    when (course_mode) {
                        // Mode 1 keeps types 1, 8 and 9, mode 3 keeps types 2, 3, 4 and 8, and any
                        // other mode keeps every lesson.
                        1 -> {
                            when (lesson_item.typeId) {
                                LessonType.ID.VIDEO.value, LessonType.ID.BOOK.value, LessonType.ID.VIDEO_SONG.value -> {
                                    filteredLessons.add(lesson_item)
                                }
                            }
                        }

                        3 -> {
                            when (lesson_item.typeId) {
                                LessonType.ID.GAME.value, LessonType.ID.MINI_TEST.value, LessonType.ID.UNIT_TEST.value, LessonType.ID.BOOK.value -> {
                                    filteredLessons.add(lesson_item)
                                }
                            }
                        }

                        else -> {
                            filteredLessons.add(lesson_item)
                        }
                    }

                }

                //endregion

            }

            // Sorting by order happens after filtering, so the tile order follows order and not
            // insertion order.
            val lessons = unit.lessons.sort("order", Sort.ASCENDING).filter { it in filteredLessons }





            // number of tile images of the path
            val bg_regular_count = mapTheme.tileImageIds[1].size


            //region remove lessons of type 10 - take courseTiles only
            val courseTiles: MutableList<Lesson?> = ArrayList()
            for (l in lessons) {
                // Type 10 lessons are dropped here, so they never count toward lastIndex or the
                // next-lesson checks.
                if (l.typeId != 10) {
                    courseTiles.add(l)
                }
            }
            //endregion

            courseTilesCount = courseTiles.size

            //region process model

            // assign each bg item an index
            var position = 0

            // Example: lesson, lesson, mini test, lesson gives START, REGULAR, REGULAR, REGULAR,
            // SEPARATOR, REGULAR, ENDING. That is bgCount 7, with indices 0,0,1,2,0,1,1 for 3
            // images.
            l_courseTiles@ for (a in courseTiles.indices) {

                // background for starting tile
                if (position == 0 && (courseTiles[a]?.typeId != null) && courseTiles[a]?.typeId != LessonType.ID.UNIT_TEST.value) {
                    bgModel[position] = BgType.BG_STARTING
                    bgModelIndex[position] = 0

                    // background for regular tile
                    bgModel[position + 1] = BgType.BG_REGULAR
                    bgModelIndex[position + 1] = 0

                    // Runs at most once. Every path leaves by break, which falls through to the
                    // ending entry, or by continue.
                    l_inner@ while (true) {

                        // the last lesson gets the ending background
                        if (a == courseTiles.lastIndex) break@l_inner

                        // if next lesson is UT, the ending background
                        if (courseTiles[a + 1]?.typeId == LessonType.ID.UNIT_TEST.value) break@l_inner

                        // if current lesson is mini test, the separator background
                        if (courseTiles[a]?.typeId == LessonType.ID.MINI_TEST.value) {

                            bgModel[position + 2] = BgType.BG_SEPARATOR
                            bgModelIndex[position + 2] = (bgModelIndex[position + 1] + 1) % bg_regular_count
                            // continue skips the position++ at the loop end, so position advances
                            // by exactly the entries written here.
                            position += 2 + 1
                            continue@l_courseTiles
                        }
                        position += 2
                        continue@l_courseTiles
                    }
                    bgModel[position + 2] = BgType.BG_ENDING
                    bgModelIndex[position + 2] = bgModelIndex[position + 1]
                    // Together with the position++ below, this moves past all three entries
                    // written for this tile.
                    position += 2
                }

                // background for next regular bg
                else if (position != 0 && (courseTiles[a]?.typeId != null) && courseTiles[a]?.typeId != LessonType.ID.UNIT_TEST.value) {
                    bgModel[position] = BgType.BG_REGULAR
                    // The color cycles on from the previous entry, wrapping at bg_regular_count.
                    bgModelIndex[position] = (bgModelIndex[position - 1] + 1) % bg_regular_count

                    l_inner@ while (true) {

                        // the last lesson gets the ending background
                        if (a == courseTiles.lastIndex) break@l_inner

                        // if next lesson is UT, the ending background
                        if (courseTiles[a + 1]?.typeId == LessonType.ID.UNIT_TEST.value) break@l_inner

                        // if current lesson is mini test, the separator background
                        if (courseTiles[a]?.typeId == LessonType.ID.MINI_TEST.value) {

                            bgModel[position + 1] = BgType.BG_SEPARATOR
                            bgModelIndex[position + 1] = (bgModelIndex[position] + 1) % bg_regular_count
                            position += 2
                            continue@l_courseTiles
                        }
                        position++
                        continue@l_courseTiles
                    }
                    bgModel[position + 1] = BgType.BG_ENDING
                    bgModelIndex[position + 1] = bgModelIndex[position]
                    position += 1
                }

                // lessons without type and unit tests get no background
                else continue@l_courseTiles
                // Only reached after an ending entry. The other paths already advanced position
                // and continued.
                position++
            }

            // number of filled bg items
            bgCount = position

            //endregion

        }

        // Closes the instance opened above on both the fallback and the course path.
        r.close()
        println("BgModel -> processModel - done, bgModel.size= ${bgModel.size}, bgModelIndex.size= ${bgModelIndex.size}")
    }

}
