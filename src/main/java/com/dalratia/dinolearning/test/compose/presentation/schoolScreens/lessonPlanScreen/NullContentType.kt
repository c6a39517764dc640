/*
 * A content-type function that returns null for every item it receives.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

object NullContentType : (Any?) -> Nothing? {
    override fun invoke(obj: Any?): Nothing? = null
}
