/*
 * Loads practice time for the current calendar month and sends the flow through the loading, error
 * and collector helpers.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen

import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetCurrentStudentResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PracticeTimeLoader(
    private val viewModel: MyProgressViewModel,
    private val studentId: Int?,
    private val studentData: GetCurrentStudentResponse
) {
    suspend operator fun invoke() {
        // Both bounds come from the current month in the default time zone. Setting day 1 gives
        // the start, and getActualMaximum gives the month's last day, so a 30-day month yields
        // days 01 and 30.
        val calendar = Calendar.getInstance()
        // Locale.US keeps the date digits in ASCII whatever the device locale is.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val monthStart = format.format(calendar.time)
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        val monthEnd = format.format(calendar.time)
        viewModel.getPracticeTimeUseCase(studentId, monthStart, monthEnd)
            .onStart { PracticeTimeLoading(viewModel)(this) }
            .catch { e -> PracticeTimeErrorHandler(viewModel)(this, e) }
            .collect(PracticeTimeCollector(viewModel, studentData))
    }
}
