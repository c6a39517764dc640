/*
 * Shows a classroom's lesson plan and lets a teacher create, change and delete lesson assignments.
 * ClassroomLessonPlanScreen reads the view model's lessonPlanState and sends every user action
 * back as a ClassroomLessonPlanEvent through model.onEvent, starting with LoadScreen. The screen
 * keeps its own state for the sheet and the dialog: which sheet content is shown, the lesson or
 * assignment being acted on, and the confirm dialog's data and visibility. The create and edit
 * forms share AssignmentDateForm, where a Calendar holds the chosen due date. The pickers write
 * both that Calendar and a display string, and submit turns the Calendar into a UTC timestamp
 * string.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import app.ui.AppTheme
import app.ui.buttons.DinoAnimatedHintInputField
import app.ui.buttons.DinoButton
import app.ui.text.DinoText

import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getClassroomLessonPlan.Assignment
import com.dalratia.dinolearning.test.compose.presentation.common.BaseView
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoAlertData
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoBottomSheetType
import com.dalratia.dinolearning.test.compose.presentation.enums.DinoButtonType
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.components.LessonContentWordListBottomSheet
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.components.SelectActivityFilterBottomSheet
import com.dalratia.dinolearning.test.compose.theme.CommonIcons
import com.dalratia.dinolearning.test.compose.theme.calendarColorIcon
import com.dalratia.dinolearning.test.compose.theme.dinoTextBalooStyle
import com.dalratia.dinolearning.test.compose.theme.dinoTextViewStyle
import com.dalratia.dinolearning.test.compose.theme.dropdownGreyIcon
import com.dalratia.dinolearning.test.compose.theme.editMiniIcon
import com.dalratia.dinolearning.test.compose.theme.trashMiniIcon
import com.dalratia.dinolearning.test.compose.utils.vibrateClickable

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The lesson plan of one classroom: its course's units with their lessons and each lesson's
 * assignment. The header searches the units and filters the lessons by type; a unit's eye icon
 * shows its word list; a lesson without an assignment gets one with a due date, an assigned lesson
 * can have its date changed or the assignment deleted.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ClassroomLessonPlanScreen(
    model: ClassroomLessonPlanViewModel = hiltViewModel(),
    classroomId: Int?,
    onBackPressed: () -> Unit,
) {
    // Read through .value inside the lambdas below, so each recomposition uses the latest
    // view-model state.
    val lessonPlanState = model.lessonPlanState.collectAsState()
    val colors = AppTheme.colorLocal.current
    val scope = rememberCoroutineScope()
    // Both Hidden as the start value and the hide() calls below need skipHiddenState = false; with
    // true, Material3's sheet state rejects hiding.
    val bottomSheetState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberStandardBottomSheetState(initialValue = SheetValue.Hidden, skipHiddenState = false)
    )
    // Screen-level state shared by the sheet and the list rows: which content the sheet shows, the
    // lesson a new assignment goes to, and the date and id of the assignment being edited. The
    // sheet reads these at submit time, so they must be set before the sheet opens. A null id is
    // sent as 0.
    val bottomSheetType = remember { mutableStateOf<DinoBottomSheetType?>(null) }
    val lessonId = remember { mutableStateOf<Int?>(null) }
    val assignmentDate = remember { mutableStateOf<String?>(null) }
    val assignmentId = remember { mutableStateOf<Int?>(null) }
    // The id of this data is what deleteAssignmentAndHide sends, so it must hold the assignment's
    // id whenever dialogState becomes true.
    val dialogData = remember {
        mutableStateOf(DinoAlertData(0, "Delete Assignment", "Are you sure you want to delete this assignment?", "Yes", "No"))
    }
    val dialogState = remember { mutableStateOf(false) }

    // Keyed on Unit, so the load runs once when the screen enters composition and not on each
    // recomposition; a null classroomId is sent as 0.
    LaunchedEffect(Unit) {
        model.onEvent(ClassroomLessonPlanEvent.LoadScreen(classroomId ?: 0))
    }

    BaseView(
        modifier = Modifier.background(colors.background),
        viewModel = model,
        isPageLoading = lessonPlanState.value.isPageLoading,
        topBarEnable = true,
        topBarText = "Lesson Plan",
        topBarBackButtonEnable = true,
        onBackClicked = onBackPressed,
        isDialogShow = dialogState.value,
        dialogData = dialogData.value,
        dialogPositive = { deleteAssignmentAndHide(dialogData, model, dialogState) },
        dialogNegative = { dialogState.value = false },
        sheetContent = {
            LessonPlanSheetContent(bottomSheetType.value, lessonPlanState.value, model, lessonId, assignmentDate, assignmentId, scope, bottomSheetState)
        },
        bottomSheetState = bottomSheetState,
        onSheetDismiss = { scope.launch { bottomSheetState.bottomSheetState.hide() } },
        content = {
            val items = lessonPlanState.value.filteredLessonPlanList ?: emptyList()
            LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The header, the section title and the optional empty notice are fixed items
                // placed before the lesson rows.
                item {
                    LessonPlanHeader(lessonPlanState.value.searchQuery.orEmpty(), model) {
                        // The type is set before expanding, so the sheet already composes the
                        // filter when it opens.
                        bottomSheetType.value = DinoBottomSheetType.SelectActivityFilter
                        expandBottomSheet(scope, bottomSheetState)
                    }
                }
                item {
                    DinoText(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        text = "Lessons / Activities",
                        style = dinoTextBalooStyle.copy(color = colors.textColor, fontSize = 18.sp)
                    )
                }
                // A null filtered list counts as empty here, so the notice shows for both.
                if (items.isEmpty()) {
                    item {
                        DinoText(modifier = Modifier.fillMaxWidth().padding(32.dp), text = "No Activity Found")
                    }
                }
                // There is one row per filtered item. ClassroomLessonPlanItemContent gets the
                // whole list and the shared sheet and dialog state, and its result is called with
                // this item scope and the index.
                items(items.size) { index ->
                    ClassroomLessonPlanItemContent(
                        items, model, bottomSheetType, scope, bottomSheetState,
                        lessonId, assignmentDate, assignmentId, dialogData, dialogState
                    )(this, index)
                }
            }
        },
    )
}

/** The search field and the type filter button above the units. */
@Composable
private fun LessonPlanHeader(query: String, model: ClassroomLessonPlanViewModel, onFilterClick: () -> Unit) {
    val colors = AppTheme.colorLocal.current
    Row(
        Modifier.fillMaxWidth().background(colors.headerBackground).padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Every change is sent as SearchActivities; the text shown comes back through searchQuery,
        // with null shown as empty.
        DinoAnimatedHintInputField(
            modifier = Modifier.weight(1f),
            input = query,
            hint = "Search",
            callback = { model.onEvent(ClassroomLessonPlanEvent.SearchActivities(it)) }
        )
        Image(
            painterResource(CommonIcons.FilterIcon), "",
            Modifier.size(32.dp).clip(RoundedCornerShape(8.dp)).vibrateClickable(onClick = onFilterClick)
        )
    }
}

/** What the sheet shows: the type filter, a unit's word list, or the create or edit form. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun LessonPlanSheetContent(
    type: DinoBottomSheetType?,
    state: ClassroomLessonPlanState,
    model: ClassroomLessonPlanViewModel,
    lessonId: MutableState<Int?>,
    assignmentDate: MutableState<String?>,
    assignmentId: MutableState<Int?>,
    scope: CoroutineScope,
    bottomSheetState: BottomSheetScaffoldState,
) {
    // Any other type, including null before a sheet is chosen, shows only a 1 dp box.
    when (type) {
        // Picking a filter sends it and then hides the sheet; hide() suspends, so it runs in the
        // screen's coroutine scope.
        DinoBottomSheetType.SelectActivityFilter -> SelectActivityFilterBottomSheet { filterType ->
            model.onEvent(ClassroomLessonPlanEvent.FilterActivities(filterType))
            scope.launch { bottomSheetState.bottomSheetState.hide() }
        }
        DinoBottomSheetType.WordListContent -> LessonContentWordListBottomSheet(state.contentWordList)
        // Keyed on the lesson and on the sheet's showing, so each new assignment's form opens empty.
        DinoBottomSheetType.CreateAssignment -> key(lessonId.value, bottomSheetState.bottomSheetState.isVisible) {
            // lessonId is read when the form submits, not when it opens.
            CreateAssignmentBottomSheet { dueDate ->
                model.onEvent(ClassroomLessonPlanEvent.CreateAssignment(lessonId.value ?: 0, dueDate))
                scope.launch { bottomSheetState.bottomSheetState.hide() }
            }
        }
        // The stored date is passed as is, or as an empty string when null; the form's own state
        // is keyed on that string.
        DinoBottomSheetType.EditAssignment -> EditAssignmentBottomSheet(assignmentDate.value ?: "") { dueDate ->
            model.onEvent(ClassroomLessonPlanEvent.EditAssignment(assignmentId.value ?: 0, dueDate))
            scope.launch { bottomSheetState.bottomSheetState.hide() }
        }
        else -> Box(Modifier.height(1.dp))
    }
}

/** The form of a new assignment: a due date and time, then "Create". */
@Composable
fun CreateAssignmentBottomSheet(onSubmit: (String) -> Unit) {
    // Remembered without keys, so the calendar starts at the current time and keeps its picks
    // across recompositions; the key at the call site gives a new one for each lesson and each
    // showing.
    val calendar = remember { Calendar.getInstance() }
    val dateText = remember { mutableStateOf("") }
    // Submit reads the calendar, not dateText: the text is for display in local time, while the
    // emitted value is the same instant in UTC.
    AssignmentDateForm("Create Assignment", "Create", calendar, dateText, 0) { emitUtcTimestamp(calendar, onSubmit) }
}

/** The form of an existing assignment: its due date and time, changed and saved with "Save". */
@Composable
fun EditAssignmentBottomSheet(date: String, onSubmit: (String) -> Unit) {
    // All three are keyed on date, so editing another assignment starts again with a new calendar
    // and empty texts.
    val calendar = remember(date) { Calendar.getInstance() }
    val dateText = remember(date) { mutableStateOf("") }
    val timeText = remember(date) { mutableStateOf("") }
    // A blank date leaves the calendar at the current time and the text empty. Otherwise
    // setupInitialDate fills the calendar and both texts, which are then joined with a space into
    // the single row text.
    LaunchedEffect(date) {
        if (date.isNotBlank()) {
            setupInitialDate(date, calendar, dateText, timeText)
            dateText.value = dateText.value + " " + timeText.value
        }
    }
    AssignmentDateForm("Edit Assignment", "Save", calendar, dateText, 1) { emitEditTimestamp(calendar, onSubmit) }
}

/** Title, the due date row (date picker, then the time picker), and the submit button. */
@Composable
private fun AssignmentDateForm(
    title: String,
    buttonText: String,
    calendar: Calendar,
    dateText: MutableState<String>,
    kind: Int,
    onSubmit: () -> Unit,
) {
    val context = LocalContext.current
    val colors = AppTheme.colorLocal.current
    // The dialogs are remembered per calendar and built from its fields at that moment; their
    // listeners write the picks into both the calendar and dateText.
    val timePicker = remember(calendar) {
        TimePickerDialog(context, ClassroomTimePickerListener(calendar, dateText, kind), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true)
    }
    // When the date dialog closes, its dismiss listener runs TimePickerAction on this form's time
    // dialog.
    val datePicker = remember(calendar) {
        DatePickerDialog(context, AssignmentDateListener(calendar, dateText, kind), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
            .apply { setOnDismissListener { TimePickerAction(timePicker, kind).invoke() } }
    }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        DinoText(text = title, style = dinoTextBalooStyle.copy(color = colors.textColor, fontSize = 22.sp))
        // Tapping the row runs DatePickerAction on the date dialog; the row shows "Due date" until
        // dateText has text.
        Row(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).background(colors.itemBackground)
                .vibrateClickable { DatePickerAction(datePicker, kind).invoke() }.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painterResource(calendarColorIcon), "", Modifier.size(24.dp))
            DinoText(text = dateText.value.ifBlank { "Due date" }, style = dinoTextViewStyle.copy(color = colors.textColor, textAlign = TextAlign.Start))
        }
        DinoButton(text = buttonText, isSelected = dateText.value.isBlank(), type = DinoButtonType.Purple, onClick = onSubmit)
    }
}

/**
 * One unit: its image, name and word list icon; a tap opens its lessons. Each lesson row shows
 * its due date with edit and delete, or an "Assign" button when it has no assignment.
 */
@Composable
fun ClassroomLessonPlanParentListItem(
    modifier: Modifier = Modifier,
    parentItem: ClassroomLessonPlanParentItem,
    wordContentClickHandler: (Int?) -> Unit,
    createAssignmentClickHandler: (ClassroomLessonPlanChildItem?) -> Unit,
    editAssignmentClickHandler: (Assignment?) -> Unit,
    assignmentDialogCallback: (Assignment?) -> Unit,
) {
    val colors = AppTheme.colorLocal.current
    // The unit's expanded flag, local to this item; a tap on the unit row toggles it.
    var isSelected by remember { mutableStateOf(false) }
    Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(
            Modifier.fillMaxWidth().vibrateClickable { isSelected = !isSelected },
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(Modifier.height(48.dp).width(64.dp).clip(RoundedCornerShape(12.dp)).background(colors.imageBackground))
            DinoText(
                modifier = Modifier.weight(1f),
                text = parentItem.lessonName,
                style = dinoTextViewStyle.copy(color = colors.textColor, fontSize = 18.sp, textAlign = TextAlign.Start),
                maxLines = 1
            )
            // The eye tap passes contentId as it is, which may be null.
            Image(
                painterResource(CommonIcons.PurpleEyeIcon), "",
                Modifier.size(32.dp).vibrateClickable { wordContentClickHandler(parentItem.contentId) }.padding(8.dp)
            )
            Image(painterResource(dropdownGreyIcon), "", Modifier.size(24.dp))
        }
        if (isSelected) {
            // A null childList shows no lesson rows.
            parentItem.childList?.forEach { child ->
                Row(
                    Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(colors.itemBackground)
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(painterResource(getIconDraw(getEggIcon(child.type))), "", Modifier.size(24.dp))
                    DinoText(
                        modifier = Modifier.weight(1f),
                        text = child.name,
                        style = dinoTextViewStyle.copy(color = colors.textColor, fontSize = 14.sp, textAlign = TextAlign.Start)
                    )
                    val assignment = child.assignment
                    // A lesson with no assignment gets the Assign button. Otherwise the row shows
                    // the due date with edit and delete, and each hands the assignment to its
                    // callback.
                    if (assignment == null) {
                        DinoButton(Modifier.width(96.dp), "Assign", type = DinoButtonType.Orange, onClick = { createAssignmentClickHandler(child) })
                    } else {
                        // take(10) keeps the yyyy-MM-dd part of a timestamp shaped like
                        // utcTimestamp's output; a null dueDate shows nothing.
                        DinoText(text = assignment.dueDate?.take(10) ?: "", style = dinoTextViewStyle.copy(color = colors.textColor, fontSize = 12.sp))
                        Image(painterResource(editMiniIcon), "", Modifier.size(28.dp).vibrateClickable { editAssignmentClickHandler(assignment) })
                        Image(painterResource(trashMiniIcon), "", Modifier.size(28.dp).vibrateClickable { assignmentDialogCallback(assignment) })
                    }
                }
            }
        }
    }
}

/** Deletes the assignment the dialog was opened for and closes the dialog. */
fun deleteAssignmentAndHide(
    dialogData: MutableState<DinoAlertData>,
    model: ClassroomLessonPlanViewModel,
    dialogState: MutableState<Boolean>,
): Any {
    // Sends the id held in the dialog data, then closes the dialog; the function returns Unit
    // typed as Any.
    model.onEvent(ClassroomLessonPlanEvent.DeleteAssignment(dialogData.value.id))
    dialogState.value = false
    return Unit
}

/** Opens the sheet of the lesson plan. */
@OptIn(ExperimentalMaterial3Api::class)
fun expandBottomSheet(scope: CoroutineScope, bottomSheetState: BottomSheetScaffoldState) {
    // expand() suspends until the sheet has opened, so it is launched in the given scope.
    scope.launch { bottomSheetState.bottomSheetState.expand() }
}

/**
 * Each of these show helpers calls show() on its dialog and returns the Unit result as Any.
 */
fun showCreateDatePicker(dialog: DatePickerDialog): Any = dialog.show()

fun showEditDatePicker(dialog: DatePickerDialog): Any = dialog.show()

fun showCreateTimePicker(dialog: TimePickerDialog): Any = dialog.show()

fun showEditTimePicker(dialog: TimePickerDialog): Any = dialog.show()

/**
 * The create and edit callbacks for picked dates and times do the same thing: they ignore the
 * picker view and pass the values on.
 */
fun onCreateDatePicked(calendar: Calendar, state: MutableState<String>, picker: DatePicker?, year: Int, month: Int, day: Int) =
    setAssignmentDate(calendar, state, year, month, day)

fun onEditDatePicked(calendar: Calendar, state: MutableState<String>, picker: DatePicker?, year: Int, month: Int, day: Int) =
    setAssignmentDate(calendar, state, year, month, day)

fun onCreateTimePicked(calendar: Calendar, state: MutableState<String>, picker: TimePicker?, hourOfDay: Int, minute: Int) =
    setAssignmentTime(calendar, state, hourOfDay, minute)

fun onEditTimePicked(calendar: Calendar, state: MutableState<String>, picker: TimePicker?, hourOfDay: Int, minute: Int) =
    setAssignmentTime(calendar, state, hourOfDay, minute)

/** Hands the due date to [onSubmit] as the UTC timestamp the server takes, e.g. 2025-03-01T09:30:00.000Z. */
fun emitUtcTimestamp(calendar: Calendar, onSubmit: Function1<String, *>): Any = onSubmit(utcTimestamp(calendar)) ?: Unit

/**
 * Same as emitUtcTimestamp; it returns onSubmit's result, or Unit when that result is null.
 */
fun emitEditTimestamp(calendar: Calendar, onSubmit: Function1<String, *>): Any = onSubmit(utcTimestamp(calendar)) ?: Unit

/**
 * Makes a new formatter on each call, set to UTC, with Z written as a literal. For example, a
 * calendar at 11:30 local time in a UTC+2 zone is written with 09 in the hour field.
 */
private fun utcTimestamp(calendar: Calendar): String =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(calendar.time)

private fun setAssignmentDate(calendar: Calendar, state: MutableState<String>, year: Int, month: Int, day: Int) {
    // set(year, month, day) keeps the hour and minute already in the calendar; month is zero-based
    // like Calendar's, which is also what DatePickerDialog reports.
    calendar.set(year, month, day)
    // The shown text is formatted in the device's default time zone, so it reads in local time
    // even though the emitted value is in UTC.
    state.value = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(calendar.time)
}

private fun setAssignmentTime(calendar: Calendar, state: MutableState<String>, hourOfDay: Int, minute: Int) {
    // Seconds and milliseconds are cleared, so the emitted timestamp ends in :00.000; if only a
    // date is picked, the calendar keeps the seconds of the moment it was created.
    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
    calendar.set(Calendar.MINUTE, minute)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    state.value = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(calendar.time)
}
