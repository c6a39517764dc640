/*
 * Tests the classroom and student flows in two ways. Some steps go through the dashboard's Compose
 * screens, with SchoolUi tapping and typing. Other steps go straight to the view models, which are
 * built on a SchoolServer's repositories and polled with await, where each poll idles the main
 * looper. Results are checked again by asking the server's API directly, so a screen that only
 * looks right cannot pass. Each test creates its own SchoolServer for its role before anything
 * else, and tearDown stops it.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens

import android.content.Intent
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.dalratia.dinolearning.test.compose.activities.ClassroomDashboardActivity
import com.dalratia.dinolearning.test.compose.domain.useCases.network.common.GetCoursesUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.common.GetUserDataUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.CreateClassroomUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.CreateStudentUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.DeleteStudentUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetAllAvatarsUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetClassroomDetailUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetClassroomListUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetClassroomPdfUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetStudentDetailUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetStudentsUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.UpdateClassroomUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.UpdateStudentUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.teachers.GetTeacherListUseCase
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.SchoolServer.Companion.ADMIN
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.SchoolServer.Companion.TEACHER
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.SchoolServer.Companion.await
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomEvent
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomViewModel
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.selectClassroomScreen.ClassroomListLoader
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.StudentEvent
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.StudentViewModel
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.selectStudentScreen.SelectStudentEvent
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.selectStudentScreen.SelectStudentViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.activity.ComponentActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Classrooms and their students for the school's admin and for a plain teacher: the admin creates two
 * classrooms one after the other from the dashboard's Classrooms, the teacher deletes a student from the
 * classroom's detail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class SchoolClassroomsTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val ui = SchoolUi(compose)
    /**
     * Each test must assign this first, since tearDown reads it.
     */
    private lateinit var s: SchoolServer

    @After
    fun tearDown() = s.stop()

    /**
     * Each call builds a new view model with its own state on the current server. Courses come
     * from authRepo and everything else from repo.
     */
    private fun classroomModel() = ClassroomViewModel(
        GetClassroomListUseCase(s.repo), GetTeacherListUseCase(s.repo), GetCoursesUseCase(s.authRepo),
        CreateClassroomUseCase(s.repo), GetStudentsUseCase(s.repo), GetClassroomDetailUseCase(s.repo),
        UpdateClassroomUseCase(s.repo), DeleteStudentUseCase(s.repo), GetClassroomPdfUseCase(s.repo)
    )

    /**
     * This is a new StudentViewModel for each call, so one step's isSuccess cannot satisfy another
     * step's await.
     */
    private fun studentModel() = StudentViewModel(
        GetStudentsUseCase(s.repo), UpdateStudentUseCase(s.repo), DeleteStudentUseCase(s.repo),
        GetStudentDetailUseCase(s.repo), CreateStudentUseCase(s.repo), GetAllAvatarsUseCase(s.repo)
    )

    /** Opens the create form from the classroom list, checks that it opens empty, fills it and creates. */
    private fun createClassroom(name: String, seats: String, course: String, teacher: String, guided: Boolean) {
        // The form is opened from the Classrooms list, so the list must be showing when this is
        // called.
        ui.tap("ADD CLASSROOM")
        ui.waitFor("Create classroom")
        // The name field must show its label text, as it does when it opens with nothing typed,
        // even on the second classroom.
        compose.onNode(hasSetTextAction() and hasText("Classroom name (3-10 character)")).assertExists()
        // The toggle must start off each time; it is switched on only for a guided classroom.
        compose.onNode(isToggleable()).assertIsOff()
        // Fields are counted from the top, so 0 is the name and 1 the number of seats.
        ui.type(0, name)
        ui.type(1, seats)
        // pick taps the field again until the option shows, because the sheet lists only what had
        // loaded by then.
        ui.pick("Language course", course)
        ui.pick("Assigned teacher", teacher)
        if (guided) compose.onNode(isToggleable()).performClick()
        ui.tap("CREATE")
        // Waiting for the list's button again shows that the form has closed after CREATE.
        ui.waitFor("ADD CLASSROOM")
    }

    @Test
    fun adminCreatesTwoClassroomsEditsOneAndPrintsItsStudentList() {
        s = SchoolServer(ADMIN, "admin123")
        ActivityScenario.launch(ClassroomDashboardActivity::class.java).use {
            ui.waitFor("Ada Admin")
            // tapBar(3) is the Classrooms card.
            ui.tapBar(3)
            createClassroom("Class 2B", "12", "Spanish", "Tom Teacher", guided = true)
            // The second create runs right after the first, so its form checks show that the form
            // does not keep the first classroom's input.
            createClassroom("Class 2C-A", "6", "English", "Ada Admin", guided = false)
        }
        // The classrooms are read back from the server for school 105 instead of from the screen.
        val classrooms = runBlocking { s.api.getClassrooms(105).body()!! }
        val created = classrooms.first { it.classroomName == "Class 2B" }
        val createdId = created.id!!
        // The tuple is seats, course id, teacher first name and lesson mode. The typed "12" must
        // be stored as 12, Spanish as course 2 and the guided toggle as true; the next line
        // expects English as 1 and false.
        assertEquals(listOf(12, 2, "Tom", true), created.run { listOf(allocatedStudents, courseId, teacher?.firstName, lessonMode) })
        assertEquals(listOf(6, 1, "Ada", false), classrooms.first { it.classroomName == "Class 2C-A" }.run { listOf(allocatedStudents, courseId, teacher?.firstName, lessonMode) })

        val vm = classroomModel()
        // The edit form is loaded first, and the await shows that its stored name arrived before
        // the new name is typed over it.
        vm.onEvent(ClassroomEvent.InitEditClassroomScreen(createdId))
        await { vm.classroomState.value.editClassroomData.classroomName == "Class 2B" }
        vm.onEvent(ClassroomEvent.ClassroomEditEvents.InputClassroomName("Class 2D"))
        vm.onEvent(ClassroomEvent.SaveClassroom(createdId))
        // isSuccess only shows the save finished, so the list is fetched again to see the new
        // name.
        await { vm.classroomState.value.isSuccess }
        vm.onEvent(ClassroomEvent.GetAllClassroomList)
        await { vm.classroomState.value.classroomList.orEmpty().any { it.classroomName == "Class 2D" } }

        // The classroom with code DINO1A is expected to be named Class 1A in its detail.
        val dino = vm.classroomState.value.classroomList!!.first { it.classroomCode == "DINO1A" }
        vm.onEvent(ClassroomEvent.DetailClassroom(dino.id!!))
        await { vm.classroomState.value.classroomDetailModel?.classroomName == "Class 1A" }
        // A real Robolectric activity is passed to GetStudentPdf so that the intent that opens the
        // PDF can be read from its shadow.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        vm.onEvent(ClassroomEvent.GetStudentPdf(activity, dino.id!!))
        // The base64 PDF is written to the Download folder and opened through the FileProvider.
        await { shadowOf(activity).nextStartedActivity?.let { it.action == Intent.ACTION_VIEW && it.type == "application/pdf" } == true }
    }

    @Test
    fun aClassroomNamedWithASlashStillPrintsItsStudentList() {
        s = SchoolServer(ADMIN, "admin123")
        val vm = classroomModel()
        vm.onEvent(ClassroomEvent.GetAllClassroomList)
        // The DINO1A classroom is looked up by code because its id is only known from the list.
        await { vm.classroomState.value.classroomList.orEmpty().any { it.classroomCode == "DINO1A" } }
        val id = vm.classroomState.value.classroomList!!.first { it.classroomCode == "DINO1A" }.id!!
        vm.onEvent(ClassroomEvent.InitEditClassroomScreen(id))
        await { vm.classroomState.value.editClassroomData.classroomName == "Class 1A" }
        vm.onEvent(ClassroomEvent.ClassroomEditEvents.InputClassroomName("Grade 1/2"))
        vm.onEvent(ClassroomEvent.SaveClassroom(id))
        await { vm.classroomState.value.isSuccess }
        vm.onEvent(ClassroomEvent.DetailClassroom(id))
        // The detail must show the saved name with its slash before the PDF is asked for.
        await { vm.classroomState.value.classroomDetailModel?.classroomName == "Grade 1/2" }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        vm.onEvent(ClassroomEvent.GetStudentPdf(activity, id))
        // The name's slash would point into a missing folder: the PDF is written and opened all the same.
        await { shadowOf(activity).nextStartedActivity?.type == "application/pdf" }
    }

    @Test
    fun teacherAddsEditsAndDeletesAStudentAndSelectsOne() {
        s = SchoolServer(TEACHER, "teacher123")
        val classrooms = classroomModel()
        // The list is loaded by calling ClassroomListLoader directly, outside any screen, and the
        // first classroom found is used.
        runBlocking { ClassroomListLoader(false, classrooms) }
        await { classrooms.classroomState.value.classroomList.orEmpty().isNotEmpty() }
        val classroomId = classrooms.classroomState.value.classroomList!!.first().id!!

        val vm = studentModel()
        // The avatars must be loaded before AddStudent so that the form has a default avatar to
        // send.
        vm.onEvent(StudentEvent.GetAllAvatars)
        await { vm.studentState.value.avatarList.isNotEmpty() }
        vm.onEvent(StudentEvent.StudentCreateEvents.InputFirstName("Zoe"))
        vm.onEvent(StudentEvent.StudentCreateEvents.InputStudentCode("3333"))
        // No avatar is picked: the form's default one is sent.
        vm.onEvent(StudentEvent.AddStudent(classroomId))
        await { vm.studentState.value.isSuccess }
        // The new student's id is only known after the list is fetched again and searched by
        // student code.
        vm.onEvent(StudentEvent.GetStudentList(classroomId))
        await { vm.studentState.value.studentList.orEmpty().any { it.studentCode == "3333" } }
        val zoe = vm.studentState.value.studentList!!.first { it.studentCode == "3333" }
        val zoeId = zoe.id!!

        // A separate model is used so that the add step's isSuccess does not end the update's
        // await early.
        val edit = studentModel()
        edit.onEvent(StudentEvent.GetStudentDetail(classroomId, zoeId))
        await { edit.studentState.value.editStudentData.firstName == "Zoe" }
        edit.onEvent(StudentEvent.StudentEditEvents.InputFirstName("Zoey"))
        edit.onEvent(StudentEvent.UpdateStudent(classroomId, zoeId))
        await { edit.studentState.value.isSuccess }

        // A third screen's view model shows the renamed student, which proves the update reached
        // the server, and it reports school 105 for the classroom.
        val select = SelectStudentViewModel(GetUserDataUseCase(s.repo), GetClassroomDetailUseCase(s.repo), GetStudentsUseCase(s.repo))
        select.onEvent(SelectStudentEvent.LoadScreen(classroomId))
        await { select.selectStudentState.value.classroomStudentsList.orEmpty().any { it.subuser?.name == "Zoey" } }
        assertEquals(105, select.selectStudentState.value.classroomDetailModel?.schoolId)

        ActivityScenario.launch(ClassroomDashboardActivity::class.java).use {
            ui.waitFor("Tom Teacher")
            // In the UI, the flow is Classrooms, then the classroom, then the student, then
            // DELETE.
            ui.tapBar(3)
            ui.tap("Class 1A")
            ui.waitFor("Zoey")
            ui.tap("Zoey")
            ui.tap("DELETE")
            // The dialog asks before it deletes, on labelled buttons.
            ui.waitFor("Are you sure?")
            compose.onNode(hasText("No") and hasClickAction()).assertExists()
            ui.tap("Yes")
            // The wait ends once the deleted student's name is gone from every node.
            compose.waitUntil(10_000) { !ui.shows("Zoey") }
        }
        // The server's list must lack the deleted id and still hold at least two students, so the
        // delete removed only that one.
        val list = runBlocking { s.api.getStudents(105, classroomId).body()!!.students!! }
        assertTrue(list.none { it.id == zoeId })
        assertTrue(list.size >= 2)
    }
}
