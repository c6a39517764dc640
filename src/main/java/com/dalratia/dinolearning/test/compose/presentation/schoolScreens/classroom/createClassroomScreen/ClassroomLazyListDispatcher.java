/*
 * Fills a LazyListScope for one of four screens: the create-classroom form, the student gradebook,
 * the teacher list and the my-grades screen. Three constructors load the same six fields with
 * different values, so a field's meaning depends on the kind. The first constructor fixes kind 0,
 * the second fixes kind 2, and the third takes its kind from the caller for the two grade lists.
 * invoke reads the fields back, casts them to the types that kind's builder expects and passes
 * them on with the scope it receives.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.createClassroomScreen;

import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.M;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import theme.DinoColors;

import com.dalratia.dinolearning.test.compose.presentation.common.BaseViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen.StudentGradebookScreenKt$StudentGradebookScreen$3;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen.StudentGradebookViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.teacherListScreen.TeacherListScreenKt$TeacherListScreen$6;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen.MyGradesScreenKt$MyGradesScreen$2;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen.MyGradesViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

// Fills a lazy list for one of several screens, chosen by kind.
public final class ClassroomLazyListDispatcher implements Function1 {
    public final int kind;
    /**
     * Holds a MutableState for kinds 0 and 2 and a BasicTooltipState for the grade lists.
     */
    public final Object slot;
    /**
     * Holds the screen's view model for kinds 0 and 2 and the DinoColors for the grade lists.
     */
    public final Object source;
    public final State state;
    /**
     * Holds a CoroutineScope for kind 0 and the grade lists, but the first Function0 for kind 2.
     */
    public final Object callback;
    /**
     * Holds the second MutableState for kinds 0 and 2 and the grade screen's view model otherwise.
     */
    public final Object extra;
    /**
     * Holds the M host state, except for kind 2, where it holds the second Function0.
     */
    public final Object last;

    public ClassroomLazyListDispatcher(State state, ClassroomViewModel classroomViewModel, MutableState mutableState, MutableState mutableState2, CoroutineScope coroutineScope, M m) {
        this.kind = 0;
        this.state = state;
        this.source = classroomViewModel;
        this.slot = mutableState;
        this.extra = mutableState2;
        this.callback = coroutineScope;
        this.last = m;
    }

    public ClassroomLazyListDispatcher(State state, TeachersViewModel teachersViewModel, Function0 function0, MutableState mutableState, MutableState mutableState2, Function0 function02) {
        this.kind = 2;
        this.state = state;
        this.source = teachersViewModel;
        this.callback = function0;
        this.slot = mutableState;
        this.extra = mutableState2;
        this.last = function02;
    }

    /**
     * The kind must not be 0 or 2, because invoke would then cast the DinoColors in source to a
     * view model and throw ClassCastException. For kind 1 the view model must be a
     * StudentGradebookViewModel, and for any other accepted kind a MyGradesViewModel.
     */
    public ClassroomLazyListDispatcher(DinoColors dinoColors, State state, BasicTooltipState basicTooltipState, CoroutineScope coroutineScope, BaseViewModel baseViewModel, M m, int i) {
        this.kind = i;
        this.source = dinoColors;
        this.state = state;
        this.slot = basicTooltipState;
        this.callback = coroutineScope;
        this.extra = baseViewModel;
        this.last = m;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object lazyListScope) {
        int i = this.kind;
        Object obj = this.last;
        Object obj2 = this.extra;
        Object obj3 = this.callback;
        Object obj4 = this.slot;
        Object obj5 = this.source;
        // Every value other than 0, 1 and 2 reaches the default branch, so the my-grades builder
        // handles kind 3 and any other value.
        switch (i) {
            case 0:
                return CreateClassroomContent.buildClassroomLazyList(this.state, (ClassroomViewModel) obj5, (MutableState) obj4, (MutableState) obj2, (CoroutineScope) obj3, (M) obj, (LazyListScope) lazyListScope);
            case 1:
                return StudentGradebookScreenKt$StudentGradebookScreen$3.populateGradeList((DinoColors) obj5, this.state, (BasicTooltipState) obj4, (CoroutineScope) obj3, (StudentGradebookViewModel) obj2, (M) obj, (LazyListScope) lazyListScope);
            case 2:
                return TeacherListScreenKt$TeacherListScreen$6.buildTeacherListContent(this.state, (TeachersViewModel) obj5, (Function0) obj3, (MutableState) obj4, (MutableState) obj2, (Function0) obj, (LazyListScope) lazyListScope);
            default:
                return MyGradesScreenKt$MyGradesScreen$2.populateGradeList((DinoColors) obj5, this.state, (BasicTooltipState) obj4, (CoroutineScope) obj3, (MyGradesViewModel) obj2, (M) obj, (LazyListScope) lazyListScope);
        }
    }
}
