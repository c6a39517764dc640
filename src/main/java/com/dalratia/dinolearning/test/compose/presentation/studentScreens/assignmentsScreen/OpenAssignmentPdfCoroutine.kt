package com.dalratia.dinolearning.test.compose.presentation.studentScreens.assignmentsScreen

import android.content.Context
import androidx.compose.runtime.State
import intents.PdfIntents

internal fun OpenAssignmentPdfCoroutine(
    context: Context,
    assignmentsState: State<AssignmentsState>
) {
    // A null or empty source means no sheet has been loaded, so no viewer is started.
    if (!assignmentsState.value.assignmentSrc.isNullOrEmpty()){
        // Opens the assignment sheet in the PDF viewer
        context.startActivity(PdfIntents.pdfViewerIntent(context, assignmentsState.value.assignmentSrc))
    }
}
