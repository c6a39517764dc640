package com.dalratia.dinolearning.test.compose.presentation.schoolScreens

import android.app.Application
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.teachers.CreateTeacherUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.teachers.DeleteTeacherUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.teachers.EditTeacherUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.teachers.GetTeacherListUseCase
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.SchoolServer.Companion.ADMIN
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.SchoolServer.Companion.await
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.CreateTeacherModel
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.EditTeacherModel
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersEvent
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersViewModel
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.isValid
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The school admin lists, creates, edits and deletes the school's teachers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeachersJobTest {
    private lateinit var s: SchoolServer
    private lateinit var vm: TeachersViewModel

    @Before
    fun setUp() {
        s = SchoolServer(ADMIN, "admin123")
        vm = TeachersViewModel(GetTeacherListUseCase(s.repo), CreateTeacherUseCase(s.repo), EditTeacherUseCase(s.repo), DeleteTeacherUseCase(s.repo))
    }

    @After
    fun tearDown() = s.stop()

    private fun teachers() = vm.teachersState.value.teacherList.orEmpty()

    @Test
    fun createEditAndDeleteATeacher() {
        vm.onEvent(TeachersEvent.GetTeacherList)
        await { teachers().any { it.role == "teacherAdmin" } }

        vm.onEvent(TeachersEvent.TeacherCreateEvents.InputFirstName("Nora"))
        vm.onEvent(TeachersEvent.TeacherCreateEvents.InputLastName("K"))
        vm.onEvent(TeachersEvent.TeacherCreateEvents.InputEmail("nora@school.test"))
        vm.onEvent(TeachersEvent.TeacherCreateEvents.InputPassword("Secret12!"))
        vm.onEvent(TeachersEvent.CreateTeacher)
        await { vm.teachersState.value.isSuccess }
        // The list screen reloads when the create screen goes back to it.
        vm.onEvent(TeachersEvent.GetTeacherList)
        await { teachers().any { it.email == "nora@school.test" } }

        val nora = teachers().first { it.email == "nora@school.test" }
        vm.onEvent(TeachersEvent.ClearSuccessState)
        vm.onEvent(TeachersEvent.EditTeacherPage(nora.id))
        vm.onEvent(TeachersEvent.TeacherEditEvents.InputFirstName("Norah"))
        vm.onEvent(TeachersEvent.TeacherEditEvents.InputPassword(""))
        vm.onEvent(TeachersEvent.EditTeacher)
        await { vm.teachersState.value.isSuccess }
        vm.onEvent(TeachersEvent.GetTeacherList)
        await { teachers().any { it.firstName == "Norah" } }
        // A blank password keeps the old one.
        s.signIn("nora@school.test", "Secret12!")

        s.signIn(ADMIN, "admin123")
        vm.onEvent(TeachersEvent.DeleteTeacher(nora.id))
        await { teachers().isNotEmpty() && teachers().none { it.id == nora.id } }
    }

    @Test
    fun formRulesAskForAStrongPasswordOnlyWhenOneIsGiven() {
        assertFalse(CreateTeacherModel("Nora", "K", "nora@school.test", "secret").isValid())
        assertTrue(CreateTeacherModel("Nora", "K", "nora@school.test", "Secret12!").isValid())
        assertFalse(CreateTeacherModel("Nora", "K", "not-a-mail", "Secret12!").isValid())
        assertTrue(EditTeacherModel(3, "Nora", "K", "nora@school.test", "").isValid())
        assertFalse(EditTeacherModel(3, "Nora", "K", "nora@school.test", "weak").isValid())
        assertEquals(false, EditTeacherModel(-1, "Nora", "K", "nora@school.test", "").isValid())
    }
}
