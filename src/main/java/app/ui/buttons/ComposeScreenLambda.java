/*
 * Calls one of eleven composable functions, chosen by kind, with three stored arguments, the
 * stored flags and changed values, and the composer it is invoked with. Kinds 0 to 9 each name one
 * composable, and every other kind calls the test report list item. invoke casts first, second and
 * third to the parameter types of the chosen composable, so the stored objects must match what
 * that kind expects or a ClassCastException follows.
 */
package app.ui.buttons;

import unit.UnitValue;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalratia.dinolearning.presentation.features.login.LoginViewModel;
import com.dalratia.dinolearning.presentation.features.login.StudentLoginScreenKt;
import com.dalratia.dinolearning.presentation.features.singup.SignupScreenKt;
import com.dalratia.dinolearning.presentation.features.singup.SignupViewModel;
import com.dalratia.dinolearning.test.compose.data.remote.model.response.student.GetStudentAssignmentsResponseItem;
import com.dalratia.dinolearning.test.compose.domain.model.AddedUserCardModel;
import com.dalratia.dinolearning.test.compose.domain.model.ClassroomDetailTopViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.classroomListScreen.ClassroomListScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.AddUserCardKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.AddedUserCardKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.ClassroomDetailTopViewKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.ClassroomLessonPlanScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.ClassroomLessonPlanViewModel;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.assignmentsScreen.components.AssignmentsItemViewKt;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen.MyGradeParentItem;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen.components.MyGradesParentListItemKt;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.StudentTestReportParentItem;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.component.TestReportParentListItemKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenLambda implements Function2 {

    public final int changed;
    public final Object first;
    public final int flags;
    /**
     * Selects the branch in invoke; there is no range check, so any value outside 0 to 9 falls to
     * the default branch.
     */
    public final int kind;
    /**
     * Usually becomes the composable's second parameter and third its third; kinds 3 and 5 swap
     * the two.
     */
    public final Object second;
    /**
     * Typed as kotlin.Function so it can hold a Function0 or a Function1; each branch casts it to
     * the arity its composable expects.
     */
    public final Function third;

    /**
     * Stores the arguments in the order given, second into second and function into third.
     */
    public ComposeScreenLambda(Object first, Object second, Function function, int flags, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = function;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Java picks this overload when the second argument's static type is Function1, because it is
     * more specific than Object. It stores that callback in third and function in second, so new
     * ComposeScreenLambda(x, f1, g, ...) ends up with third = f1 and second = g.
     */
    public ComposeScreenLambda(Object first, Function1 callback, Function function, int flags, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = callback;
        this.second = function;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * arg1 must be a Composer. Every branch except kind 0 casts arg2 to Integer, so in those
     * branches a non-Integer second argument throws ClassCastException, while kind 0 accepts
     * anything.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int i = this.kind;
        Function mainFn = this.third;
        Object var = this.second;
        Object firstValue = this.first;
        int variable = this.flags;
        switch (i) {
            // Kind 0 passes two Strings and a Function1 and returns UnitValue.INSTANCE; the other
            // branches return kotlin's Unit.INSTANCE instead.
            case 0:
                Composer $composer = (Composer) arg1;
                // Every case sets the low bit on flags before passing them on, and ignores arg2's
                // value. this.changed goes in as the last argument.
                PasswordComponents.RequirementsList((String) firstValue, (String) var, (Function1) mainFn, $composer, R.ChangedFlags.update(variable | 1), this.changed);
                return UnitValue.INSTANCE;
            case 1:
                // Kinds 1 and 2 share a shape: a view model in first and two Function0 callbacks
                // in second and third, passed in that order.
                LoginViewModel loginViewModel = (LoginViewModel) firstValue;
                Function0 onBackPress = (Function0) var;
                Function0 callback = (Function0) mainFn;
                Composer $composer1 = (Composer) arg1;
                int c = ((Integer) arg2).intValue();
                // With recorded flags of 6, updateChangedFlags receives 6 | 1 = 7; an odd value
                // such as 7 passes through the OR unchanged.
                StudentLoginScreenKt.StudentLoginScreen(loginViewModel, onBackPress, callback, $composer1, RecomposeScopeImplKt.updateChangedFlags(variable | 1), this.changed);
                return Unit.INSTANCE;
            case 2:
                SignupViewModel signupViewModel = (SignupViewModel) firstValue;
                Function0 onBackPress2 = (Function0) var;
                Function0 callback2 = (Function0) mainFn;
                Composer $composer2 = (Composer) arg1;
                int c1 = ((Integer) arg2).intValue();
                SignupScreenKt.SignupScreen(signupViewModel, onBackPress2, callback2, $composer2, RecomposeScopeImplKt.updateChangedFlags(variable | 1), this.changed);
                return Unit.INSTANCE;
            // Kind 3 swaps slots: the Function1 in third becomes ClassroomListScreen's second
            // parameter and the Function0 in second its third.
            case 3:
                ClassroomViewModel classroomViewModel = (ClassroomViewModel) firstValue;
                Function1 onRefresh = (Function1) mainFn;
                Function0 onNavigate = (Function0) var;
                Composer $composer3 = (Composer) arg1;
                int c2 = ((Integer) arg2).intValue();
                ClassroomListScreenKt.ClassroomListScreen(classroomViewModel, onRefresh, onNavigate, $composer3, RecomposeScopeImplKt.updateChangedFlags(variable | 1), this.changed);
                return Unit.INSTANCE;
            // Kind 4 takes two Strings in first and second and a Function0 click handler in third.
            case 4:
                String name = (String) firstValue;
                String text = (String) var;
                Function0 onClick = (Function0) mainFn;
                Composer $composer4 = (Composer) arg1;
                int c3 = ((Integer) arg2).intValue();
                AddUserCardKt.AddUserCard(name, text, onClick, $composer4, RecomposeScopeImplKt.updateChangedFlags(variable | 1), this.changed);
                return Unit.INSTANCE;
            // Kind 5 swaps as well: third is the lesson action and second the menu action, both
            // cast to Function1.
            case 5:
                AddedUserCardModel userCardModel = (AddedUserCardModel) firstValue;
                Function1 lessonAction = (Function1) mainFn;
                Function1 menuAction = (Function1) var;
                Composer $composer5 = (Composer) arg1;
                int c4 = ((Integer) arg2).intValue();
                AddedUserCardKt.AddedUserCard(userCardModel, lessonAction, menuAction, $composer5, RecomposeScopeImplKt.updateChangedFlags(variable | 1), this.changed);
                return Unit.INSTANCE;
            // Kind 6 expects two Function0 values, second for the lesson plan click and third for
            // the detail click.
            case 6:
                ClassroomDetailTopViewModel classroomDetailModel = (ClassroomDetailTopViewModel) firstValue;
                Function0 onLessonPlanClick = (Function0) var;
                Function0 onDetailClick = (Function0) mainFn;
                Composer $composer6 = (Composer) arg1;
                int c5 = ((Integer) arg2).intValue();
                ClassroomDetailTopViewKt.ClassroomDetailTopView(classroomDetailModel, onLessonPlanClick, onDetailClick, $composer6, RecomposeScopeImplKt.updateChangedFlags(variable | 1), this.changed);
                return Unit.INSTANCE;
            // Kind 7 keeps the page index boxed as Integer in second and hands it on without
            // unboxing.
            case 7:
                ClassroomLessonPlanViewModel planViewModel = (ClassroomLessonPlanViewModel) firstValue;
                Integer pageIndex = (Integer) var;
                Function0 onLessonClick = (Function0) mainFn;
                Composer $composer7 = (Composer) arg1;
                int c6 = ((Integer) arg2).intValue();
                ClassroomLessonPlanScreenKt.ClassroomLessonPlanScreen(planViewModel, pageIndex, onLessonClick, $composer7, RecomposeScopeImplKt.updateChangedFlags(variable | 1), this.changed);
                return Unit.INSTANCE;
            // Kinds 8, 9 and the default share one shape: a Modifier in first, a data item in
            // second and a Function1 click handler in third.
            case 8:
                Modifier modifier = (Modifier) firstValue;
                GetStudentAssignmentsResponseItem responseItem = (GetStudentAssignmentsResponseItem) var;
                Function1 onAssignmentClick = (Function1) mainFn;
                Composer $composer8 = (Composer) arg1;
                int c7 = ((Integer) arg2).intValue();
                AssignmentsItemViewKt.AssignmentsItemView(modifier, responseItem, onAssignmentClick, $composer8, RecomposeScopeImplKt.updateChangedFlags(variable | 1), this.changed);
                return Unit.INSTANCE;
            case 9:
                Modifier modifier2 = (Modifier) firstValue;
                MyGradeParentItem parentItem = (MyGradeParentItem) var;
                Function1 onGradeItemClick = (Function1) mainFn;
                Composer $composer9 = (Composer) arg1;
                int c8 = ((Integer) arg2).intValue();
                MyGradesParentListItemKt.MyGradesParentListItem(modifier2, parentItem, onGradeItemClick, $composer9, RecomposeScopeImplKt.updateChangedFlags(variable | 1), this.changed);
                return Unit.INSTANCE;
            // Reached by any kind outside 0 to 9, negative ones included.
            default:
                Modifier modifier3 = (Modifier) firstValue;
                StudentTestReportParentItem parentItem2 = (StudentTestReportParentItem) var;
                Function1 testClick = (Function1) mainFn;
                Composer $composer10 = (Composer) arg1;
                int c9 = ((Integer) arg2).intValue();
                TestReportParentListItemKt.TestReportParentListItem(modifier3, parentItem2, testClick, $composer10, RecomposeScopeImplKt.updateChangedFlags(variable | 1), this.changed);
                return Unit.INSTANCE;
        }
    }
}
