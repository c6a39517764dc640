/*
 * Selects the dropdown entry for the active course, shows that course's icon and refreshes the
 * lessons list.
 */
package com.dalratia.dinolearning.test

import com.dalratia.dinolearning.test.helpers.CourseMetadataHelper
import kotlin.jvm.internal.Ref

suspend fun MainActivity.courseSelectionCoroutine(
    dropdownArrIds: MutableList<Int?>?,
    courseId: Ref.ObjectRef<Int?>,
    selectedIndex: Ref.IntRef
) {
    if (dropdownArrIds?.isNotEmpty() == true) {
        for (i in dropdownArrIds.indices) {
            // The last match wins, and with no match the index stays at the caller's 0. For
            // example, ids [3, 7, 9] with course 7 give index 1.
            if (courseId.element == dropdownArrIds[i]) selectedIndex.element = i
        }
        val imageResId = CourseMetadataHelper.getImageResId(dropdownArrIds[selectedIndex.element])
        binding.selectedCourseIcon?.foreground = imageResId?.let {
            getDrawable(it)
        }
    }

    try {
        fragmentLessonsList?.updateUiAfterLanguageChange()
    } catch (ignore: Exception) {
    }
}
