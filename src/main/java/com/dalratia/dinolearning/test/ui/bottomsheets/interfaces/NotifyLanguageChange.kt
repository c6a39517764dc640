/*
 * A callback contract for reporting that a course was removed; the course may be null.
 */
package com.dalratia.dinolearning.test.ui.bottomsheets.interfaces

import com.dalratia.dinolearning.test.data.api.models.response.CourseXX

interface NotifyLanguageChange {
    fun notifyLanguageRemoved(course: CourseXX?)
}
