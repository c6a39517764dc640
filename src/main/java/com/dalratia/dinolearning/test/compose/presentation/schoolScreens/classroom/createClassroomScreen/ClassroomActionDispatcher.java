/*
 * Holds the two states, coroutine scope, state and host state that one sheet action needs, plus a
 * kind number fixed at construction. On invoke it forwards all five captured values to the single
 * static action that kind selects. Course, teacher and avatar pickers on several screens share
 * this one class. Kinds 0 to 3 return the action's own result, while the avatar kinds return
 * Unit.INSTANCE.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.createClassroomScreen;

import androidx.compose.material3.M;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.editClassroomScreen.CourseItem;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.editClassroomScreen.TeacherItem;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.createStudentScreen.CreateStudentContent;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.editStudentScreen.EditStudentFormContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

// Runs one of several sheet-opening actions, chosen by kind.
public final class ClassroomActionDispatcher implements Function0 {
    public final int kind;
    public final MutableState stateA;
    public final MutableState stateB;
    public final CoroutineScope scope;
    public final State state;
    public final M hostState;

    /**
     * The kind comes last among the arguments but picks the branch in invoke, and it never changes
     * after construction.
     */
    public ClassroomActionDispatcher(MutableState mutableState, MutableState mutableState2, CoroutineScope coroutineScope, State state, M m, int i) {
        this.kind = i;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.scope = coroutineScope;
        this.state = state;
        this.hostState = m;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        CoroutineScope coroutineScope = this.scope;
        // The locals swap the field names, yet every branch passes stateA first and stateB second,
        // which matches the constructor's argument order.
        MutableState mutableState = this.stateB;
        MutableState mutableState2 = this.stateA;
        M m = this.hostState;
        State state = this.state;
        // Values 0 to 4 each pick one action; 5 and every other value, negative ones included,
        // fall to the default branch.
        switch (i) {
            case 0:
                return CourseNameItem.openCourseSheet(mutableState2, mutableState, coroutineScope, state, m);
            case 1:
                return TeacherNameItem.openTeacherSheet(mutableState2, mutableState, coroutineScope, state, m);
            case 2:
                return CourseItem.openCourseSelector(mutableState2, mutableState, coroutineScope, state, m);
            case 3:
                return TeacherItem.openTeacherSelector(mutableState2, mutableState, coroutineScope, state, m);
            case 4:
                // The avatar actions' results are not passed on; the dispatcher returns
                // Unit.INSTANCE itself.
                CreateStudentContent.Companion.openAvatarSheet(mutableState2, mutableState, coroutineScope, state, m);
                return Unit.INSTANCE;
            default:
                EditStudentFormContent.Companion.showAvatarSelection(mutableState2, mutableState, coroutineScope, state, m);
                return Unit.INSTANCE;
        }
    }
}
