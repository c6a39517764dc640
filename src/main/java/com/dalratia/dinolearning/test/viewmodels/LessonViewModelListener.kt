package com.dalratia.dinolearning.test.viewmodels

import com.dalratia.dinolearning.test.helpers.ApiResListener

/**
 * The setter form FragmentLessonsPlan calls on its LessonViewModel; assigns apiResListener.
 */
fun LessonViewModel.setApiResListener(listener: ApiResListener) {
    apiResListener = listener
}
