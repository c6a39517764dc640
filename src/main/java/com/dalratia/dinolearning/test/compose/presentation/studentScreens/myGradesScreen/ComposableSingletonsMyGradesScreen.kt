/*
 * Keeps one reusable composable lambda that draws GradesTitleItem as a lazy list item.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsMyGradesScreenKt {
    /**
     * Exposes the lambda as a plain field without a getter.
     */
    @JvmField
    val lambda_1: @Composable (LazyItemScope.() -> Unit) = { GradesTitleItem() }
}
