package com.dalratia.dinolearning.test.compose.presentation.schoolScreens

import android.app.Application
import android.content.Intent
import com.dalratia.dinolearning.test.compose.domain.model.CourseModel
import com.dalratia.dinolearning.test.compose.domain.model.TeacherBottomSheetModel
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.activity.ComponentActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Classrooms and their students for the school's admin and for a plain teacher. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClassroomsJobTest {
    private lateinit var s: SchoolServer

    @After
    fun tearDown() = s.stop()

    private fun classroomModel() = ClassroomViewModel(
        GetClassroomListUseCase(s.repo), GetTeacherListUseCase(s.repo), GetCoursesUseCase(s.authRepo),
        CreateClassroomUseCase(s.repo), GetStudentsUseCase(s.repo), GetClassroomDetailUseCase(s.repo),
        UpdateClassroomUseCase(s.repo), DeleteStudentUseCase(s.repo), GetClassroomPdfUseCase(s.repo)
    )

    private fun studentModel() = StudentViewModel(
        GetStudentsUseCase(s.repo), UpdateStudentUseCase(s.repo), DeleteStudentUseCase(s.repo),
        GetStudentDetailUseCase(s.repo), CreateStudentUseCase(s.repo), GetAllAvatarsUseCase(s.repo)
    )

    @Test
    fun adminCreatesAndEditsAClassroomAndPrintsItsStudentList() {
        s = SchoolServer(ADMIN, "admin123")
        val vm = classroomModel()
        vm.onEvent(ClassroomEvent.InitCreateClassroomScreen)
        await { !vm.classroomState.value.courseList.isNullOrEmpty() && !vm.classroomState.value.teacherList.isNullOrEmpty() }
        val course = vm.classroomState.value.courseList!!.first()
        val teacher = vm.classroomState.value.teacherList!!.first { it.role == "teacher" }
        vm.onEvent(ClassroomEvent.ClassroomCreateEvents.InputClassroomName("Class 2B"))
        vm.onEvent(ClassroomEvent.ClassroomCreateEvents.InputClassroomStudent("12"))
        vm.onEvent(ClassroomEvent.ClassroomCreateEvents.InputClassroomCourse(CourseModel(course.id, course.name)))
        vm.onEvent(ClassroomEvent.ClassroomCreateEvents.InputClassroomTeacher(TeacherBottomSheetModel(teacher.id, teacher.firstName)))
        vm.onEvent(ClassroomEvent.ClassroomCreateEvents.InputClassroomGuidedMode(true))
        vm.onEvent(ClassroomEvent.AddClassroom)
        await { vm.classroomState.value.isSuccess }

        vm.onEvent(ClassroomEvent.GetAllClassroomList)
        await { vm.classroomState.value.classroomList.orEmpty().any { it.classroomName == "Class 2B" } }
        val created = vm.classroomState.value.classroomList!!.first { it.classroomName == "Class 2B" }
        val createdId = created.id!!
        assertEquals(12, created.allocatedStudents)

        vm.onEvent(ClassroomEvent.InitEditClassroomScreen(createdId))
        await { vm.classroomState.value.editClassroomData.classroomName == "Class 2B" }
        vm.onEvent(ClassroomEvent.ClassroomEditEvents.InputClassroomName("Class 2C"))
        vm.onEvent(ClassroomEvent.SaveClassroom(createdId))
        await { vm.classroomState.value.isSuccess }
        vm.onEvent(ClassroomEvent.GetAllClassroomList)
        await { vm.classroomState.value.classroomList.orEmpty().any { it.classroomName == "Class 2C" } }

        val dino = vm.classroomState.value.classroomList!!.first { it.classroomCode == "DINO1A" }
        vm.onEvent(ClassroomEvent.DetailClassroom(dino.id!!))
        await { vm.classroomState.value.classroomDetailModel?.classroomName == "Class 1A" }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        vm.onEvent(ClassroomEvent.GetStudentPdf(activity, dino.id!!))
        // The base64 PDF is written to the Download folder and opened through the FileProvider.
        await { shadowOf(activity).nextStartedActivity?.let { it.action == Intent.ACTION_VIEW && it.type == "application/pdf" } == true }
    }

    @Test
    fun teacherAddsEditsAndDeletesAStudentAndSelectsOne() {
        s = SchoolServer(TEACHER, "teacher123")
        val classrooms = classroomModel()
        runBlocking { ClassroomListLoader(false, classrooms) }
        await { classrooms.classroomState.value.classroomList.orEmpty().isNotEmpty() }
        val classroomId = classrooms.classroomState.value.classroomList!!.first().id!!

        val vm = studentModel()
        vm.onEvent(StudentEvent.GetAllAvatars)
        await { vm.studentState.value.avatarList.isNotEmpty() }
        vm.onEvent(StudentEvent.StudentCreateEvents.InputFirstName("Zoe"))
        vm.onEvent(StudentEvent.StudentCreateEvents.InputStudentCode("3333"))
        // No avatar is picked: the form's default one is sent.
        vm.onEvent(StudentEvent.AddStudent(classroomId))
        await { vm.studentState.value.isSuccess }
        vm.onEvent(StudentEvent.GetStudentList(classroomId))
        await { vm.studentState.value.studentList.orEmpty().any { it.studentCode == "3333" } }
        val zoe = vm.studentState.value.studentList!!.first { it.studentCode == "3333" }
        val zoeId = zoe.id!!

        val edit = studentModel()
        edit.onEvent(StudentEvent.GetStudentDetail(classroomId, zoeId))
        await { edit.studentState.value.editStudentData.firstName == "Zoe" }
        edit.onEvent(StudentEvent.StudentEditEvents.InputFirstName("Zoey"))
        edit.onEvent(StudentEvent.UpdateStudent(classroomId, zoeId))
        await { edit.studentState.value.isSuccess }

        val select = SelectStudentViewModel(GetUserDataUseCase(s.repo), GetClassroomDetailUseCase(s.repo), GetStudentsUseCase(s.repo))
        select.onEvent(SelectStudentEvent.LoadScreen(classroomId))
        await { select.selectStudentState.value.classroomStudentsList.orEmpty().any { it.subuser?.name == "Zoey" } }
        assertEquals(105, select.selectStudentState.value.classroomDetailModel?.schoolId)

        val list = studentModel()
        list.onEvent(StudentEvent.DeleteStudent(classroomId, zoeId))
        await { list.studentState.value.isSuccess }
        list.onEvent(StudentEvent.GetStudentList(classroomId))
        await { list.studentState.value.studentList.orEmpty().let { it.isNotEmpty() && it.none { st -> st.id == zoeId } } }
        assertTrue(list.studentState.value.studentList!!.size >= 2)
    }
}
