/*
 * Checks the student screens' rules by building LessonPlanViewModel and MyGradesViewModel straight
 * from use cases that all share the test server's repository. Each test first prepares server data
 * and signs the student in. It then sends LoadScreen and polls with await until the list is filled
 * and the page has stopped loading. Only after that does it send events and compare the resulting
 * state.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens

import android.app.Application
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetCurrentStudentUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetLessonDetailUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetLessonPlanUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetLessonWordListUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetPersonalStatisticsUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetStudentAssignmentsUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetStudentGradeUseCase
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.SchoolServer.Companion.await
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.LessonPlanEvent
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.LessonPlanViewModel
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen.MyGradesEvent
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen.MyGradesViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules the student screens rest on: the lesson plan's type filter and unit search together, and grades grouped by unit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StudentRulesTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server, which
     * tearDown stops.
     */
    private val s = StudentServer()
    /**
     * A getter, so each use case is built on whatever repository the server's school holds at that
     * moment.
     */
    private val repo get() = s.school.repo

    @After
    fun tearDown() = s.stop()

    @Test
    fun typeFilterAndUnitSearchStack() {
        s.signInStudent()
        // The student is already signed in at this point, so every use case call goes out with the
        // student's token.
        val vm = LessonPlanViewModel(GetCurrentStudentUseCase(repo), GetLessonPlanUseCase(repo), GetLessonWordListUseCase(repo),
            GetPersonalStatisticsUseCase(repo), GetLessonDetailUseCase(repo))
        vm.onEvent(LessonPlanEvent.LoadScreen)
        // Both conditions are needed: a non-empty list alone could still be read while loading has
        // not finished.
        await { !vm.lessonPlanState.value.lessonPlanList.isNullOrEmpty() && !vm.lessonPlanState.value.isPageLoading }
        // Maps each unit's name to the names of its filtered lessons; a null filtered list or
        // child fails the test with a NullPointerException, and if two units shared a name only
        // the last would be kept.
        fun shown() = vm.lessonPlanState.value.filteredLessonPlanList!!.associate { u -> u.lessonName to u.childList!!.map { it!!.name } }

        // Each unit's word list is the one of its test lesson, found by name.
        assertEquals(mapOf("Animals" to 105, "Colours" to 203), vm.lessonPlanState.value.lessonPlanList!!.associate { it.lessonName to it.contentId })
        // Example: LoadWordContent(105) must bring "horse" into contentWordList; each wait runs
        // before the next event is sent.
        for ((testId, word) in listOf(105 to "horse", 203 to "blue")) {
            vm.onEvent(LessonPlanEvent.LoadWordContent(testId))
            await { vm.lessonPlanState.value.contentWordList.orEmpty().contains(word) }
        }

        // Tests only (type 3): a unit without one stays, empty.
        vm.onEvent(LessonPlanEvent.FilterActivities(3))
        // With filter 3, Colours stays in the map with an empty list rather than being dropped.
        assertEquals(mapOf("Animals" to listOf("Test: Animals"), "Colours" to emptyList<String>()), shown())
        // The search ignores case and keeps the filter.
        vm.onEvent(LessonPlanEvent.SearchActivities("aNI"))
        // "aNI" matches Animals, and Colours drops out; the Animals list is still only its test,
        // so the type filter still applies.
        assertEquals(mapOf("Animals" to listOf("Test: Animals")), shown())
        // Filter 0 is "all": every lesson comes back, the search stays.
        vm.onEvent(LessonPlanEvent.FilterActivities(0))
        // Filter 0 brings back all six Animals lessons, while the search still hides Colours.
        assertEquals(listOf("Animals"), shown().keys.toList())
        assertEquals(6, shown()["Animals"]!!.size)
        // SetStateEmpty clears both the search and the filter: both units are shown again and
        // searchQuery becomes null.
        vm.onEvent(LessonPlanEvent.SetStateEmpty)
        assertEquals(setOf("Animals", "Colours"), shown().keys)
        assertNull(vm.lessonPlanState.value.searchQuery)
    }

    @Test
    fun gradesGroupedByUnitOneRowPerCompletion() {
        // Assignments are made before signInStudent, while the API client still sends the
        // teacher's token.
        s.assign(101)
        s.assign(105)
        s.assign(203)
        s.signInStudent()
        // Lesson 102 is completed once and 101 twice, with 80 and then 90.
        s.complete(102, 100)
        s.complete(101, 80)
        s.complete(101, 90)
        val vm = MyGradesViewModel(GetCurrentStudentUseCase(repo), GetStudentAssignmentsUseCase(repo), GetLessonWordListUseCase(repo), GetStudentGradeUseCase(repo))
        vm.onEvent(MyGradesEvent.LoadScreen)
        await { !vm.myGradesState.value.gradeList.isNullOrEmpty() && !vm.myGradesState.value.isPageLoading }
        val units = vm.myGradesState.value.gradeList!!.associateBy { it.lessonName }

        assertEquals(setOf("Animals", "Colours"), units.keys)
        // A lesson finished twice is one row with its best progress and its repeats.
        assertEquals(listOf(Triple("Animal games", 100, 1), Triple("Meet the animals", 90, 2)),
            units["Animals"]!!.childList!!.map { Triple(it.name, it.progress, it.repeat) }.sortedBy { it.first })
        // Colours has an assignment (203) but no completion, so its child list is empty rather
        // than null.
        assertEquals(emptyList<Any>(), units["Colours"]!!.childList)
        // A unit's word list comes from its assigned test lesson.
        assertEquals(105, units["Animals"]!!.contentId)
        assertEquals(203, units["Colours"]!!.contentId)
    }
}
