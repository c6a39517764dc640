/*
 * Keeps one shared, wrapped instance of the students-list header row for use as a lazy-list item.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.classroomDetailScreen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Built once with a fixed key and tracking off; the cast exposes scope, composer and change-flag
 * Int parameters.
 */
object `ComposableSingletons$ClassroomDetailScreenKt` {

    // Header row item of the students list
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(-468075508, false, ClassroomHeaderRow) as Function3<LazyItemScope, Composer, Int, Unit>
}
