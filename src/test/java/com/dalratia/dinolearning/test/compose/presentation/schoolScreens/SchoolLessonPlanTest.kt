/*
 * A teacher is signed in before each test, and the ids of school 105's first classroom and that
 * classroom's first student are read from the server API. The assignment test drives
 * ClassroomLessonPlanViewModel directly and awaits each state change. Two tests open the
 * dashboard's Lesson Plan for one unit and work the assign and edit sheets, with the Android date
 * and time pickers driven through Robolectric's dialog shadow. The last test reads a grade book
 * through its view model, then walks the Progress Report screens.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import com.dalratia.dinolearning.test.compose.activities.ClassroomDashboardActivity
import com.dalratia.dinolearning.test.compose.domain.useCases.network.common.GetUserDataUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.GetClassroomLessonPlanUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.CreateClassroomAssignmentUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.DeleteClassroomAssignmentUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.EditClassroomAssignmentUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetClassroomDetailUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetStudentDetailUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetLessonWordListUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetStudentAssignmentsUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetStudentGradeUseCase
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.SchoolServer.Companion.TEACHER
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.SchoolServer.Companion.await
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen.StudentGradebookEvent
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen.StudentGradebookViewModel
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.ClassroomLessonPlanEvent
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.ClassroomLessonPlanViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** A teacher plans assignments for the classroom and reads a student's grade book and, from the dashboard, progress report. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class SchoolLessonPlanTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val ui = SchoolUi(compose)
    private lateinit var s: SchoolServer
    /**
     * Filled in by setUp and used by every test as its target classroom and student.
     */
    private var classroomId = 0
    private var studentId = 0

    @Before
    fun setUp() {
        s = SchoolServer(TEACHER, "teacher123")
        runBlocking {
            // Whichever classroom the server returns first for school 105 is used, together with
            // that classroom's first student.
            classroomId = s.api.getClassrooms(105).body()!!.first().id!!
            studentId = s.api.getStudents(105, classroomId).body()!!.students!!.first().id!!
        }
    }

    @After
    fun tearDown() = s.stop()

    /**
     * Lessons are flattened out of every unit of the filtered list, so they change when
     * FilterActivities changes that list.
     */
    private fun lessons(vm: ClassroomLessonPlanViewModel) =
        vm.lessonPlanState.value.filteredLessonPlanList.orEmpty().flatMap { it.childList.orEmpty() }

    /** From the dashboard, the bar's Lesson Plan for Class 1A's Animals unit. */
    private fun openClass1AAnimals() {
        ui.waitFor("Tom Teacher")
        // tapBar(1) is the Lesson Plan card.
        ui.tapBar(1)
        ui.tap("Class 1A")
        ui.tap("Animals")
    }

    @Test
    fun teacherCreatesEditsAndDeletesAnAssignment() {
        val vm = ClassroomLessonPlanViewModel(
            GetUserDataUseCase(s.repo), GetClassroomLessonPlanUseCase(s.repo), GetLessonWordListUseCase(s.repo),
            GetClassroomDetailUseCase(s.repo), EditClassroomAssignmentUseCase(s.repo),
            DeleteClassroomAssignmentUseCase(s.repo), CreateClassroomAssignmentUseCase(s.repo)
        )
        vm.onEvent(ClassroomLessonPlanEvent.LoadScreen(classroomId))
        // Waiting also for isPageLoading to end keeps a half-loaded list from being read.
        await { lessons(vm).isNotEmpty() && !vm.lessonPlanState.value.isPageLoading }
        // Each unit's word list is the one of its test lesson, found by name.
        assertEquals(listOf(105, 203), vm.lessonPlanState.value.lessonPlanList.orEmpty().map { it.contentId })
        // Each unit's content id is loaded in turn, and the test waits for a word from that unit's
        // list before loading the next.
        for ((testId, word) in listOf(105 to "horse", 203 to "blue")) {
            vm.onEvent(ClassroomLessonPlanEvent.LoadWordContent(testId))
            await { vm.lessonPlanState.value.contentWordList.orEmpty().contains(word) }
        }

        // Picks the first lesson with no assignment, so the create step cannot clash with an
        // existing one.
        val free = lessons(vm).first { it.assignment == null }
        vm.onEvent(ClassroomLessonPlanEvent.CreateAssignment(free.id, "2030-01-15T09:30:00.000Z"))
        // Only the date prefix is compared, so the time part's format is left unchecked.
        await { lessons(vm).first { it.id == free.id }.assignment?.dueDate?.startsWith("2030-01-15") == true }
        val assignmentId = lessons(vm).first { it.id == free.id }.assignment!!.id!!

        vm.onEvent(ClassroomLessonPlanEvent.EditAssignment(assignmentId, "2030-02-01T08:00:00.000Z"))
        await { lessons(vm).first { it.id == free.id }.assignment?.dueDate?.startsWith("2030-02-01") == true }

        vm.onEvent(ClassroomLessonPlanEvent.DeleteAssignment(assignmentId))
        // Deleting clears that lesson's assignment back to null.
        await { lessons(vm).first { it.id == free.id }.assignment == null }

        // The type filter keeps only games.
        vm.onEvent(ClassroomLessonPlanEvent.FilterActivities(2))
        // After filtering on type 2, every lesson left must have that type.
        assertTrue(lessons(vm).all { it.type == 2 })
    }

    /** From the bar's Lesson Plan, a teacher assigns one lesson with a picked date, then opens Assign on the next. */
    @Test
    fun eachNewAssignmentSheetOpensEmptyForItsLesson() {
        ActivityScenario.launch(ClassroomDashboardActivity::class.java).use {
            openClass1AAnimals()
            // The leftmost control in the row of this lesson opens its Assign sheet.
            ui.tapBeside("Meet the animals", 0)
            // This opens a DatePickerDialog. Its months count from 0, so updateDate(2030, 0, 15)
            // picks 15 January 2030, and its positive button confirms.
            ui.tap("Due date")
            (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2030, 0, 15) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Idling the main looper lets the time picker open after the date is confirmed, so it
            // can be set to 9:30 and confirmed.
            shadowOf(Looper.getMainLooper()).idle()
            (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(9, 30) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            ui.tap("CREATE")
            // The lesson's row shows the new due date.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("2030-01-15").fetchSemanticsNodes().isNotEmpty() }

            // The next lesson's sheet must show the empty Due date field, not the value just
            // picked, and keep CREATE disabled.
            ui.tapBeside("The lost cat", 0)
            assertTrue(ui.shows("Due date"))
            assertFalse(ui.shows("2030-01-15 09:30"))
            compose.onNode(hasText("CREATE") and hasClickAction()).assertIsNotEnabled()
        }
    }

    /** On a device east of UTC, an assignment's edit sheet shows its due time in local time, and saving it unchanged keeps it. */
    @Test
    fun anAssignmentSavedUnchangedKeepsItsDueTime() {
        val zone = TimeZone.getDefault()
        // The default zone is process-wide, so it is saved first and restored in finally whatever
        // the outcome.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
        try {
            // Fetches the lesson plan from the server again on each call and returns the Animal
            // games lesson's assignment.
            fun assignment() = runBlocking { s.api.getClassroomLessonPlan(1, classroomId).body()!! }
                .items!!.flatMap { it.lessons.orEmpty() }.first { it.name == "Animal games" }.assignment!!
            val before = assignment()
            // Formats the stored instant in the default zone. Tokyo is UTC+9, so a due date of
            // 2030-01-15T00:30:00Z would read "2030-01-15 09:30".
            val local = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(Date.from(Instant.parse(before.dueDate)))
            ActivityScenario.launch(ClassroomDashboardActivity::class.java).use {
                openClass1AAnimals()
                ui.tapBeside("Animal games", 0)
                // The sheet must show the due time in that local form before it is saved.
                ui.waitFor(local)
                ui.tap("SAVE")
                // A changed updatedAt shows that the save reached the server, so the comparison
                // below reads the saved record.
                await { assignment().updatedAt != before.updatedAt }
            }
            assertEquals(before.dueDate, assignment().dueDate)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun gradeBookAndProgressReportOfAStudent() {
        val grades = StudentGradebookViewModel(
            GetStudentAssignmentsUseCase(s.repo), GetStudentDetailUseCase(s.repo), GetClassroomDetailUseCase(s.repo),
            GetStudentGradeUseCase(s.repo), GetLessonWordListUseCase(s.repo)
        )
        // Loads the grade book for school 105 and the classroom and student read in setUp.
        grades.onEvent(StudentGradebookEvent.LoadScreen(105, classroomId, studentId))
        // All three conditions must hold, since the grade detail and list load separately and the
        // page may still be loading.
        await { grades.studentGradebookState.value.gradeDetail != null && grades.studentGradebookState.value.gradeList != null && !grades.studentGradebookState.value.isPageLoading }
        assertNotNull(grades.studentGradebookState.value.studentData?.student)

        // The bar's Progress Report: the classroom, then the student, then the report with its two tabs.
        ActivityScenario.launch(ClassroomDashboardActivity::class.java).use {
            ui.waitFor("Tom Teacher")
            // tapBar(4) is the Progress Report card.
            ui.tapBar(4)
            ui.tap("Class 1A")
            ui.waitFor("Mia")
            ui.tap("Mia")
            ui.waitFor("Test Results")
            assertTrue(ui.shows("Practice Time"))
        }
    }
}
