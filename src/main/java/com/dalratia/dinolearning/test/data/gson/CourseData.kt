/*
 * Plain mutable record of a course's ids, slug and level.
 */
package com.dalratia.dinolearning.test.data.gson

data class CourseData(
    var id: Int,
    var langId: Int,
    var learningLangId: Int,
    var slug: String,
    var levelId: Int
)
