package com.dalratia.dinolearning.test.realm.models

import com.google.gson.Gson
import com.google.gson.JsonArray
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Course(
    @PrimaryKey var id: Int? = null,
    var name: String? = null,
    var level: String? = null,
    var active: Boolean = false
) : RealmObject() {

    companion object {

        // parse course array from json
        fun getCoursesList(data: String?): List<Course>? {
            val gson = Gson()

            // Parsing the json text into an array
            val coursesJsonArray: JsonArray = gson.fromJson(data, JsonArray::class.java)?.asJsonArray ?: return ArrayList<Course>()
            val coursesList: MutableList<Course> = ArrayList<Course>()

            // By each course transforming it to Course entity, skipping entries without an id
            for (courseJson in coursesJsonArray) if (!courseJson.isJsonNull) {
                val course = gson.fromJson(courseJson, Course::class.java)

                if (course.id != null) coursesList.add(course)
            }

            // Never null despite the nullable return type; an empty array gives an empty list.
            return coursesList
        }
    }
}
