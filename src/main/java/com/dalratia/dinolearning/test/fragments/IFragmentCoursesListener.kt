/*
 * Callback for a click on a course entry, with its index and optional course.
 */
package com.dalratia.dinolearning.test.fragments

import com.dalratia.dinolearning.test.data.api.models.response.CourseResponse

interface IFragmentCoursesListener {
    fun onClickEvent(index: Int, courseResponse: CourseResponse?)
}
