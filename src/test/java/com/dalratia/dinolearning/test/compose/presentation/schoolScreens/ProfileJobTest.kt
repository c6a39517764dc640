package com.dalratia.dinolearning.test.compose.presentation.schoolScreens

import android.app.Application
import com.dalratia.dinolearning.test.compose.domain.useCases.network.common.GetUserDataUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.common.UpdateUserDataUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.common.UpdateUserPasswordUseCase
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.SchoolServer.Companion.TEACHER
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.SchoolServer.Companion.await
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen.TeacherMyProfileEvent
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen.TeacherMyProfileViewModel
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.mySchoolScreen.MySchoolEvent
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.mySchoolScreen.MySchoolViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My School shows the signed-in teacher; the profile edits names, e-mail and the password. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileJobTest {
    private lateinit var s: SchoolServer
    private lateinit var vm: TeacherMyProfileViewModel

    @Before
    fun setUp() {
        s = SchoolServer(TEACHER, "teacher123")
        vm = TeacherMyProfileViewModel(GetUserDataUseCase(s.repo), UpdateUserDataUseCase(s.repo), UpdateUserPasswordUseCase(s.repo))
    }

    @After
    fun tearDown() = s.stop()

    @Test
    fun mySchoolShowsTheTeacher() {
        val school = MySchoolViewModel(GetUserDataUseCase(s.repo))
        school.onEvent(MySchoolEvent.LoadScreen)
        await { school.uiState.value.userData != null }
        assertEquals(105, school.uiState.value.userData?.user?.schoolId)
        assertEquals("Tom", school.uiState.value.userData?.user?.firstName)
    }

    @Test
    fun teacherEditsNamesAndChangesThePassword() {
        vm.onEvent(TeacherMyProfileEvent.LoadScreen)
        await { vm.teacherMyProfileState.value.mail == TEACHER }
        vm.onEvent(TeacherMyProfileEvent.EnterName("Tomas"))
        vm.onEvent(TeacherMyProfileEvent.EnterLastInitial("T"))
        vm.onEvent(TeacherMyProfileEvent.UpdateUser)
        await { vm.teacherMyProfileState.value.isSuccess && vm.teacherMyProfileState.value.name == "Tomas" }

        // A confirmation that does not match sends nothing.
        vm.onEvent(TeacherMyProfileEvent.EnterPassword("NewPass1!"))
        vm.onEvent(TeacherMyProfileEvent.EnterConfPassword("NewPass2!"))
        vm.onEvent(TeacherMyProfileEvent.UpdatePassword)
        s.signIn(TEACHER, "teacher123")

        vm.onEvent(TeacherMyProfileEvent.EnterConfPassword("NewPass1!"))
        vm.onEvent(TeacherMyProfileEvent.UpdatePassword)
        await { runCatching { s.signIn(TEACHER, "NewPass1!") }.isSuccess }
        assertFalse(runCatching { s.signIn(TEACHER, "teacher123") }.isSuccess)
    }
}
