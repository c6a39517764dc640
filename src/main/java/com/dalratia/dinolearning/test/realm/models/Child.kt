/*
 * Stores a child profile as a Realm object and builds it from JSON responses with Gson.
 * getAllChildren decodes each array entry into ChildData, which the secondary constructor flattens
 * into a Child, taking the avatar's src and gathering course ids into courseIds. getChildOnCreated
 * instead decodes the "child" object straight into Child. updateButCourseIds merges scalar fields
 * from another Child while leaving id and course fields alone.
 */
package com.dalratia.dinolearning.test.realm.models

import com.dalratia.dinolearning.test.data.api.models.response.Avatar
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

open class Child(
    @PrimaryKey
    var id: Int? = null,
    var avatarId: Int? = null,
    var userId: Int? = null,
    var name: String? = null,
    var avatarSrc: String? = null,
    var age: Int? = null,
    var progress: Int? = null,
    var lessonMode: Boolean? = false,
    @Required
    var courseIds: RealmList<Int> = RealmList(),
    var courseId: Int? = 0,
) : RealmObject() {
    /**
     * Fields not passed here keep their defaults, so courseId stays 0, and a null avatar gives a
     * null avatarSrc.
     */
    constructor(childData: ChildData) : this(
        childData.id,
        childData.avatarId,
        childData.userId,
        childData.name,
        childData.avatar?.src,
        childData.age,
        childData.progress,
        childData.lessonMode,
    ){
        // A null courses array leaves courseIds empty; a repeated course id is added each time it
        // appears.
        childData.courses?.forEach {
            this.courseIds.add(it.id)
        }
    }


    /**
     * Each field is written only when it differs; id, courseIds and courseId are never copied, so
     * the caller must update those itself.
     */
    fun updateButCourseIds(child: Child) {
        if (this.avatarId != child.avatarId) this.avatarId = child.avatarId
        if (this.userId != child.userId) this.userId = child.userId
        if (this.name != child.name) this.name = child.name
        if (this.age != child.age) this.age = child.age
        if (this.avatarSrc != child.avatarSrc) this.avatarSrc = child.avatarSrc
        if (this.progress != child.progress) this.progress = child.progress
        if (this.lessonMode != child.lessonMode) this.lessonMode = child.lessonMode
    }

    companion object {
        /**
         * Returns null for null input; otherwise a map keyed by child id, in response order.
         */
        fun getAllChildren(allChildrenResponse: String?): MutableMap<Int, Child>? {
            val gson = Gson()
            val jsonAllChildrenResponse = gson.fromJson(allChildrenResponse, JsonArray::class.java)?.asJsonArray
            return jsonAllChildrenResponse?.let { jsonArray ->
                val children = LinkedHashMap<Int, Child>()
                for (jsonChild in jsonArray) {
                    // JSON null entries are skipped.
                    if (!jsonChild.isJsonNull) {
                        println("Child -> getAllChildren, jsonChild= $jsonChild")
                        var childData: ChildData? = null
                        try {
                            // An entry that fails to parse leaves childData null, so it is dropped
                            // from the map.
                            childData = gson.fromJson(jsonChild, ChildData::class.java)
                        } catch (e: Exception) {
                            // Entries that cannot be parsed are skipped
                        }
                        if (childData != null) {
                            val newChild = Child(childData)
                            // A later entry with the same id replaces the earlier child but keeps
                            // its original position in the LinkedHashMap.
                            children[newChild.id!!] = newChild
                        }
                    }
                }
                children
            }
        }
        fun getChildOnCreated(createdResponse: String?): Child? {
            val gson = Gson()
            val jsonChildResponse = gson.fromJson(
                createdResponse, JsonObject::class.java
            )?.get("child")
            // Comparing with false also rejects a missing "child" key, where the safe call yields
            // null.
            return if (jsonChildResponse?.isJsonNull == false) {
                // Keys are matched against Child's own property names, so nested avatar and
                // courses are not mapped as ChildData does.
                val child = gson.fromJson(jsonChildResponse, Child::class.java)
                if (child.id == null) null else child
            } else {
                null
            }
        }
    }

    data class ChildData(
        val id: Int,
        var avatarId: Int? = null,
        val userId: Int,
        var name: String? = null,
        var avatar: Avatar? = null,
        var age: Int? = null,
        var progress: Int? = null,
        var lessonMode: Boolean? = false,
        val courses: Array<CourseData>? = null
    ) {
        data class CourseData(val id: Int)
    }
}
