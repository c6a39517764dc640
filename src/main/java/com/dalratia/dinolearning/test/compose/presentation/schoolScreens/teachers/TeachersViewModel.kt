/*
 * Drives the teachers screen by turning each TeachersEvent from onEvent into either a coroutine
 * that runs a launcher object or a pure state transform applied through updateUiState. All screen
 * state lives in one MutableStateFlow, exposed read-only as teachersState, and each text-input
 * event rewrites one field of the create or edit form by copying the state. EditTeacherPage fills
 * the edit form from the teacher with the matching id in the current list, so the list should be
 * loaded through GetTeacherList before that event arrives. The Clear events reset forms and flags
 * without touching the list.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers

import androidx.lifecycle.viewModelScope
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.teachers.CreateTeacherUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.teachers.DeleteTeacherUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.teachers.EditTeacherUseCase
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.teachers.GetTeacherListUseCase
import com.dalratia.dinolearning.test.compose.presentation.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class TeachersViewModel @Inject constructor(
    internal val getTeacherListUseCase: GetTeacherListUseCase,
    internal val createTeacherUseCase: CreateTeacherUseCase,
    internal val editTeacherUseCase: EditTeacherUseCase,
    internal val deleteTeacherUseCase: DeleteTeacherUseCase,
) : BaseViewModel() {

    /**
     * This is internal rather than private, as are the use cases, so other code in the module,
     * such as the launchers handed this view model, can read or set it.
     */
    internal val _teachersState = MutableStateFlow(TeachersState())
    val teachersState: StateFlow<TeachersState> = _teachersState.asStateFlow()

    private fun createTeacher() {
        // Each action starts its own coroutine in viewModelScope, so it is cancelled when the view
        // model is cleared. It builds a fresh launcher and invokes it with that coroutine's scope,
        // and a repeated event starts another coroutine rather than waiting for the previous one.
        viewModelScope.launch { CreateTeacherLauncher(this@TeachersViewModel)(this) }
    }

    private fun deleteTeacher(id: Int) {
        viewModelScope.launch { DeleteTeacherLauncher(this@TeachersViewModel, id)(this) }
    }

    private fun editTeacher() {
        viewModelScope.launch { UpdateTeacherLauncher(this@TeachersViewModel)(this) }
    }

    /**
     * This is internal, unlike the other actions, so code in the module can call it outside
     * onEvent.
     */
    internal fun getTeacherList() {
        viewModelScope.launch { TeachersLoadCollector(this@TeachersViewModel)(this) }
    }

    internal fun updateUiState(block: (TeachersState) -> TeachersState) {
        // MutableStateFlow.update applies block with compare-and-set and may call it more than
        // once under contention, so every transform passed here must be a pure function of its
        // argument.
        _teachersState.update(block)
    }

    /**
     * This is the single entry point from the UI, and the when covers every listed event. Each
     * input event is paired with the transform that casts it back to that same subtype.
     */
    fun onEvent(event: TeachersEvent) {
        when (event) {
            is TeachersEvent.DeleteTeacher -> deleteTeacher(event.id)
            TeachersEvent.EditTeacher -> editTeacher()
            TeachersEvent.CreateTeacher -> createTeacher()
            TeachersEvent.GetTeacherList -> getTeacherList()
            is TeachersEvent.TeacherCreateEvents.InputEmail -> updateUiState(updateCreateEmail(event))
            is TeachersEvent.TeacherCreateEvents.InputFirstName -> updateUiState(updateCreateFirstName(event))
            is TeachersEvent.TeacherCreateEvents.InputLastName -> updateUiState(updateCreateLastName(event))
            is TeachersEvent.TeacherCreateEvents.InputPassword -> updateUiState(updateCreatePassword(event))
            is TeachersEvent.TeacherEditEvents.InputEmail -> updateUiState(updateEditEmail(event))
            is TeachersEvent.TeacherEditEvents.InputFirstName -> updateUiState(updateEditFirstName(event))
            is TeachersEvent.TeacherEditEvents.InputLastName -> updateUiState(updateEditLastName(event))
            is TeachersEvent.TeacherEditEvents.InputPassword -> updateUiState(updateEditPassword(event))
            is TeachersEvent.EditTeacherPage -> updateUiState(populateEditTeacher(event))
            TeachersEvent.ClearCreateTeacherData -> updateUiState(clearTeacherForms)
            TeachersEvent.ClearState -> updateUiState(clearState)
            TeachersEvent.ClearSuccessState -> updateUiState(clearSuccessState)
        }
    }

    /**
     * Returns a transform that sets only createTeacherData.email. The cast holds because onEvent
     * passes only InputEmail events here, and any other event would throw ClassCastException when
     * the transform runs. The other input transforms below follow the same pattern for their own
     * field and form.
     */
    private fun updateCreateEmail(
        event: TeachersEvent
    ): (TeachersState) -> TeachersState = { st ->
        val email = (event as TeachersEvent.TeacherCreateEvents.InputEmail).email
        st.copy(
            createTeacherData = st.createTeacherData.copy(
                email = email
            )
        )
    }

    private fun updateCreateFirstName(
        event: TeachersEvent
    ): (TeachersState) -> TeachersState = { st ->
        val firstName = (event as TeachersEvent.TeacherCreateEvents.InputFirstName).firstName
        st.copy(
            createTeacherData = st.createTeacherData.copy(
                firstName = firstName
            )
        )
    }

    private fun updateCreateLastName(
        event: TeachersEvent
    ): (TeachersState) -> TeachersState = { st ->
        val lastName = (event as TeachersEvent.TeacherCreateEvents.InputLastName).lastName
        st.copy(
            createTeacherData = st.createTeacherData.copy(
                lastName = lastName
            )
        )
    }

    private fun updateCreatePassword(
        event: TeachersEvent
    ): (TeachersState) -> TeachersState = { st ->
        val password = (event as TeachersEvent.TeacherCreateEvents.InputPassword).password
        st.copy(
            createTeacherData = st.createTeacherData.copy(
                password = password
            )
        )
    }

    /**
     * This is the edit-form counterpart: it writes into editTeacherData and leaves
     * createTeacherData untouched.
     */
    private fun updateEditEmail(
        event: TeachersEvent
    ): (TeachersState) -> TeachersState = { st ->
        val email = (event as TeachersEvent.TeacherEditEvents.InputEmail).email
        st.copy(
            editTeacherData = st.editTeacherData.copy(
                email = email
            )
        )
    }

    private fun updateEditFirstName(
        event: TeachersEvent
    ): (TeachersState) -> TeachersState = { st ->
        val firstName = (event as TeachersEvent.TeacherEditEvents.InputFirstName).firstName
        st.copy(
            editTeacherData = st.editTeacherData.copy(
                firstName = firstName
            )
        )
    }

    private fun updateEditLastName(
        event: TeachersEvent
    ): (TeachersState) -> TeachersState = { st ->
        val lastName = (event as TeachersEvent.TeacherEditEvents.InputLastName).lastName
        st.copy(
            editTeacherData = st.editTeacherData.copy(
                lastName = lastName
            )
        )
    }

    private fun updateEditPassword(
        event: TeachersEvent
    ): (TeachersState) -> TeachersState = { st ->
        val password = (event as TeachersEvent.TeacherEditEvents.InputPassword).password
        st.copy(
            editTeacherData = st.editTeacherData.copy(
                password = password
            )
        )
    }

    /**
     * Delegates to updateStateForEvent and passes this view model so the lookup can read the
     * published list.
     */
    private fun populateEditTeacher(
        event: TeachersEvent
    ): (TeachersState) -> TeachersState = { st -> updateStateForEvent(this, event, st) }

    /**
     * Used for ClearCreateTeacherData, yet it resets both the create and the edit form to their
     * defaults while keeping the flags, errors and list.
     */
    private val clearTeacherForms: (TeachersState) -> TeachersState = { st ->
        st.copy(
            createTeacherData = CreateTeacherModel(),
            editTeacherData = EditTeacherModel(),
        )
    }

    /**
     * Unlike the TeachersState defaults, isPageLoading ends false here. For example, isSuccess
     * true, isPageLoading true and three listed teachers become both flags false, empty forms and
     * the same three teachers, and onError and onAlert are kept too.
     */
    private val clearState: (TeachersState) -> TeachersState = { st ->
        st.copy(
            isSuccess = false,
            isButtonLoading = false,
            isPageLoading = false,
            createTeacherData = CreateTeacherModel(),
            editTeacherData = EditTeacherModel(),
        )
    }

    /**
     * Clears only isSuccess and leaves the forms, list, errors and loading flags unchanged.
     */
    private val clearSuccessState: (TeachersState) -> TeachersState = { st ->
        st.copy(isSuccess = false)
    }

    companion object {
        /** Fills the edit form from the listed teacher whose id the EditTeacherPage event names. */
        fun updateStateForEvent(vm: TeachersViewModel, event: TeachersEvent, st: TeachersState): TeachersState {
            val id = (event as TeachersEvent.EditTeacherPage).id
            // The teacher is looked up in the view model's current published state, not in st, and
            // a null list or no matching id gives null.
            val editModel = vm.teachersState.value.teacherList?.firstOrNull { id == it.id }
            // For example, id 7 with no match yields id -1 and empty strings, which
            // EditTeacherModel.isValid later rejects because of the -1 id. isSuccess is reset
            // either way.
            return st.copy(
                isSuccess = false,
                editTeacherData = EditTeacherModel(
                    id = editModel?.id ?: -1,
                    firstName = editModel?.firstName ?: "",
                    lastName = editModel?.lastName ?: "",
                    email = editModel?.email ?: "",
                    password = editModel?.password ?: "",
                )
            )
        }
    }
}

