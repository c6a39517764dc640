package com.dalratia.dinolearning.test.compose.presentation.schoolScreens

import android.content.Intent
import com.dalratia.dinolearning.test.compose.domain.model.CourseModel
import com.dalratia.dinolearning.test.compose.domain.model.TeacherBottomSheetModel
import com.dalratia.dinolearning.test.compose.domain.useCases.network.common.GetCoursesUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.common.GetUserDataUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.GetClassroomLessonPlanUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.GetClassroomStudentTestReportUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.GetStudentTimeLogsUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.CreateClassroomAssignmentUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.CreateClassroomUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.CreateStudentUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.DeleteClassroomAssignmentUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.DeleteStudentUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.EditClassroomAssignmentUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetAllAvatarsUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetClassroomDetailUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetClassroomListUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetClassroomPdfUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetStudentDetailUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetStudentsUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.UpdateClassroomUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.UpdateStudentUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.teachers.CreateTeacherUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.teachers.DeleteTeacherUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.teachers.EditTeacherUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.teachers.GetTeacherListUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetLessonWordListUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetStudentAssignmentsUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetStudentGradeUseCase
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomViewModel
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.selectClassroomScreen.ClassroomListLoader
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen.StudentGradebookViewModel
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.ClassroomLessonPlanViewModel
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen.StudentProgressReportViewModel
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.StudentViewModel
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.selectStudentScreen.SelectStudentViewModel
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.CreateTeacherModel
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.EditTeacherModel
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersViewModel
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.isValid
import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.SchoolServer.Companion.ADMIN
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.classroomListScreen.ClassroomListScreen
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.classroomDetailScreen.ClassroomDetailScreen
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.teacherListScreen.TeacherListScreen
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.ClassroomLessonPlanScreen
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen.StudentGradebookScreen
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen.StudentProgressReportScreen
import com.dalratia.dinolearning.test.compose.theme.DinolearningV2Theme
import com.dalratia.dinolearning.test.compose.utils.SettingsDataStore
import com.dalratia.dinolearning.test.compose.theme.SystemDarkThemeChecker
import androidx.compose.runtime.Composable
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreensRenderTest {
    @get:Rule val compose = createComposeRule()
    private val s = SchoolServer(ADMIN, "admin123")

    @After
    fun tearDown() = s.stop()

    private fun shows(text: String) = compose.onAllNodesWithText(text, substring = true, ignoreCase = true).fetchSemanticsNodes().isNotEmpty()
    private fun show(content: @Composable () -> Unit) = compose.setContent {
        DinolearningV2Theme(SettingsDataStore(RuntimeEnvironment.getApplication(), SystemDarkThemeChecker(RuntimeEnvironment.getApplication()))) { content() }
    }

    private fun classroomModel() = ClassroomViewModel(
        GetClassroomListUseCase(s.repo), GetTeacherListUseCase(s.repo), GetCoursesUseCase(s.authRepo),
        CreateClassroomUseCase(s.repo), GetStudentsUseCase(s.repo), GetClassroomDetailUseCase(s.repo),
        UpdateClassroomUseCase(s.repo), DeleteStudentUseCase(s.repo), GetClassroomPdfUseCase(s.repo)
    )

    @Test fun classroomList() { show { ClassroomListScreen(classroomModel()) }; compose.waitUntil(10_000) { shows("Class 1A") } }

    @Test fun classroomDetail() {
        val id = runBlocking { s.api.getClassrooms(105).body()!!.first().id!! }
        show { ClassroomDetailScreen(classroomModel(), id) }; compose.waitUntil(10_000) { shows("Mia") }
    }

    @Test fun teacherList() {
        show { TeacherListScreen(TeachersViewModel(GetTeacherListUseCase(s.repo), CreateTeacherUseCase(s.repo), EditTeacherUseCase(s.repo), DeleteTeacherUseCase(s.repo))) }
        compose.waitUntil(10_000) { shows("Tom") }
    }

    @Test fun lessonPlan() {
        val id = runBlocking { s.api.getClassrooms(105).body()!!.first().id!! }
        show { ClassroomLessonPlanScreen(ClassroomLessonPlanViewModel(
            GetUserDataUseCase(s.repo), GetClassroomLessonPlanUseCase(s.repo), GetLessonWordListUseCase(s.repo),
            GetClassroomDetailUseCase(s.repo), EditClassroomAssignmentUseCase(s.repo),
            DeleteClassroomAssignmentUseCase(s.repo), CreateClassroomAssignmentUseCase(s.repo)), id, {}) }
        compose.waitUntil(10_000) { shows("Lesson Plan") }
        Thread.sleep(500); compose.waitForIdle()
    }

    @Test fun gradebookAndProgress() {
        val cid = runBlocking { s.api.getClassrooms(105).body()!!.first().id!! }
        val sid = runBlocking { s.api.getStudents(105, cid).body()!!.students!!.first().id!! }
        show { StudentGradebookScreen(StudentGradebookViewModel(
            GetStudentAssignmentsUseCase(s.repo), GetStudentDetailUseCase(s.repo), GetClassroomDetailUseCase(s.repo),
            GetStudentGradeUseCase(s.repo), GetLessonWordListUseCase(s.repo)), 105, cid, sid) }
        compose.waitUntil(10_000) { shows("Mia") }
        Thread.sleep(500); compose.waitForIdle()
    }

    @Test fun progress() {
        val cid = runBlocking { s.api.getClassrooms(105).body()!!.first().id!! }
        val sid = runBlocking { s.api.getStudents(105, cid).body()!!.students!!.first().id!! }
        show { StudentProgressReportScreen(StudentProgressReportViewModel(GetStudentDetailUseCase(s.repo), GetClassroomStudentTestReportUseCase(s.repo), GetStudentTimeLogsUseCase(s.repo)), 105, cid, sid) }
        compose.waitUntil(10_000) { shows("Mia") }
        Thread.sleep(500); compose.waitForIdle()
    }
}
