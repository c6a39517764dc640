/*
 * Fills the calendar and the date and time states from a UTC timestamp string; a null input leaves
 * all three unchanged.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

import androidx.compose.runtime.MutableState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

suspend fun setupInitialDate(
    initialDate: String?,
    calendar: Calendar,
    selectedDate: MutableState<String>,
    selectedTime: MutableState<String>
) {
    initialDate?.let { date ->
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        // Z is a literal in the pattern, so UTC is set here; the later formatters use the device
        // zone instead.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val parsedDate = dateFormat.parse(date) ?: Date()
        calendar.time = parsedDate
        selectedDate.value = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(parsedDate)
        selectedTime.value = SimpleDateFormat("HH:mm", Locale.getDefault()).format(parsedDate)
    }
}
