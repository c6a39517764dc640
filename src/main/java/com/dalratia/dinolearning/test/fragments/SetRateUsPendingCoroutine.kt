/*
 * Passes true to the reward fragment's pending rate-us callback for mini-test and unit-test lesson
 * types, and false for every other type.
 */
package com.dalratia.dinolearning.test.fragments

import com.dalratia.dinolearning.test.realm.models.LessonType

internal suspend fun setRateUsPending(fragment: FragmentReward){
        if (fragment.selectedLessonTypeId == LessonType.ID.MINI_TEST.value || fragment.selectedLessonTypeId == LessonType.ID.UNIT_TEST.value){
            fragment.addPendingRateUsRequest.invoke(true)
        }
        else {
            fragment.addPendingRateUsRequest.invoke(false)
        }
    }
