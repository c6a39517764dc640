/*
 * Holds one course's fields, each nullable, mutable and null by default, with order kept as text.
 */
package com.dalratia.dinolearning.test.data.api.models.response

data class CourseResponse(
    var id: Int? = null,
    var name: String? = null,
    var level: String? = null,
    var slug: String? = null,
    var active: Boolean? = null,
    var order: String? = null,
    var createdAt: String? = null,
    var updatedAt: String? = null
){
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it; it starts false.
     */
    var isSelected : Boolean = false
}
