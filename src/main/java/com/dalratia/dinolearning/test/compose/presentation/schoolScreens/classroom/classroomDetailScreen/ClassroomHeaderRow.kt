/*
 * Draws the fixed header row of the students list as a lazy-list item: one row holding STUDENT, a
 * slot with no header text, CODE and ASMT.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.classroomDetailScreen

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.layout.r0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import components.HeaderText

// Column headers of the students list
val ClassroomHeaderRow: @Composable LazyItemScope.() -> Unit = {
    Row(
        modifier = b_2.u(Modifier, 26f, 0.0f, 2),
        horizontalArrangement = o_2.a,
        verticalAlignment = androidx.compose.ui.b_2.k
    ) {
        // Weights 3, 1, 1 and 1 split the row width into sixths: in a 600 px row, STUDENT gets 300
        // px and each other slot gets 100 px.
        HeaderText(r0_2.c(Modifier, 1.0f).weight(3f), "STUDENT")
        b_2.d(r0_2.c(Modifier, 1.0f).weight(1f), currentComposer)
        HeaderText(r0_2.c(Modifier, 1.0f).weight(1f), "CODE")
        HeaderText(r0_2.c(Modifier, 1.0f).weight(1f), "ASMT")
    }
}
