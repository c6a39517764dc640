/*
 * Opens the lesson source held in state in the PDF viewer activity, and does nothing while no
 * source is set.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.assignmentsScreen

import android.content.Context
import androidx.compose.runtime.State
import com.rajat.pdfviewer.PdfViewerActivity
import com.rajat.pdfviewer.util.saveTo

internal fun OpenAssignmentPdfCoroutine(
    context: Context,
    assignmentsState: State<AssignmentsState>
) {
    // A null or empty source means no lesson has loaded or its lesson had no questions, so nothing
    // is launched.
    if (!assignmentsState.value.assignmentSrc.isNullOrEmpty()){
        // Opens the assignment sheet in the PDF viewer
        context.startActivity(PdfViewerActivity.launchPdfFromUrl(context, assignmentsState.value.assignmentSrc, "", saveTo.ASK_EVERYTIME, false))
    }
}
