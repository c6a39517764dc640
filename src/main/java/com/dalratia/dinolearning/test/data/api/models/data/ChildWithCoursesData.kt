/*
 * Holds a child's profile fields for IChild and IChildExtra plus its courses, and reduces its
 * courses or a batch of children to sets of ids.
 */
package com.dalratia.dinolearning.test.data.api.models.data

import com.dalratia.dinolearning.test.data.gson.CourseData
import com.dalratia.dinolearning.test.data.interfaces.IChild
import com.dalratia.dinolearning.test.data.interfaces.IChildExtra

class ChildWithCoursesData (
        override var id: Int,
        override var name: String?,
        override var age: Int?,
        override var avatarId: Int?,
        override var validation_ms: Long,
        override var lang_id: Int?,
        override var dinoListString: String?,
        override var achListString : String?,
        var  courses: Array<CourseData>?
) : IChild, IChildExtra {
    /**
     * Yields an empty set when courses is null; repeated course ids appear once.
     */
    fun getCoursesIds() : Set<Int>{
        val ids = mutableSetOf<Int>()
        courses?.forEach {
            ids.add(it.id)
        }
        return ids
    }
    companion object {
        /**
         * Children sharing an id collapse into one entry; an empty array gives an empty set.
         */
        fun getIds(children: Array<ChildWithCoursesData>) : Set<Int>{
            val ids = mutableSetOf<Int>()
            children.forEach {
                ids.add(it.id)
            }
            return ids
        }

    }
}
