/*
 * Draws a row with an Edit and a Delete button for one student, each passing that student's id to
 * its own callback. Because it extends AnimatedVisibilityScope, it can only be called inside such
 * a scope.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.ui.buttons.DinoButton

import com.dalratia.dinolearning.test.compose.domain.model.StudentListItemModel
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoButtonType

@Composable
fun AnimatedVisibilityScope.StudentItemButtonsContent(
    onEditClicked: (studentId: Int) -> Unit,
    data: StudentListItemModel,
    onDeleteClicked: (studentId: Int) -> Unit
){
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(top = 16.dp)
    ) {
        // Both buttons have weight 1f, so they split the width left after the 16dp gap equally.
        DinoButton(
            modifier = Modifier.weight(1f),
            text = "Edit",
            type = DinoButtonType.Orange,
            onClick = { onEditClicked(data.studentId) }
        )
        // Delete passes the same data.studentId as Edit, so the caller knows which action was
        // chosen only by which callback runs.
        DinoButton(
            modifier = Modifier.weight(1f),
            text = "Delete",
            type = DinoButtonType.Red,
            onClick = { onDeleteClicked(data.studentId) }
        )
    }
}
