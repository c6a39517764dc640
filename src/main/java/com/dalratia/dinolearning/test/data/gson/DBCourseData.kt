/*
 * Groups one subuser's course with its units and short statistics; the nested parts are nullable,
 * while langId cannot be reassigned after construction.
 */
package com.dalratia.dinolearning.test.data.gson

import com.dalratia.dinolearning.test.data.api.models.data.UnitData
import com.dalratia.dinolearning.test.data.api.models.response.StatisticsShortResponse

import java.util.ArrayList

data class DBCourseData(
    var id: Int,
    var subuserId: Int,
    val langId: Int,
    var courseData: CourseData?,
    var courseUnits: ArrayList<UnitData>?,
    var shortReport: StatisticsShortResponse?
)
