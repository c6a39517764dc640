/*
 * Wraps a no-argument callback together with an index that decides how it runs when invoked.
 * Indexes 0 to 4 call the callback directly. Index 7 calls it only if more than 300 ms have passed
 * since the last accepted click. The other indexes hand the callback to a helper on a particular
 * screen or component and return that helper's result. The throttle timestamp lives in the static
 * field F6.a_2.a, so it is shared by every wrapper using index 7 rather than kept per button.
 */
package app.ui.buttons;

import A6.A_2;

import com.dalratia.dinolearning.presentation.features.welcome.WelcomeScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.common.AvatarEditViewKt;
import com.dalratia.dinolearning.test.compose.presentation.common.BaseViewContent;
import com.dalratia.dinolearning.test.compose.presentation.common.DinoAlertConfirmButtonContainer;
import com.dalratia.dinolearning.test.compose.presentation.common.DinoAlertDialogContent;
import com.dalratia.dinolearning.test.compose.presentation.common.DinoDropdownTextViewKt;
import com.dalratia.dinolearning.test.compose.presentation.common.OnClickModifierFactory;
import com.dalratia.dinolearning.test.compose.presentation.common.PopupHostKt;
import com.dalratia.dinolearning.test.compose.presentation.common.TrueFalseDialogKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.classroomDetailScreen.ClassroomDetailScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.classroomDetailScreen.ClassroomDetailScreenKt$ClassroomDetailScreen$6;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.classroomListScreen.CreateClassroomButtonItem;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.createClassroomScreen.CreateClassroomScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.editClassroomScreen.EditClassroomScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.AddUserCardKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.ClassroomDetailTopViewKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.SchoolBottomBarKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen.StudentGradebookScreenKt$StudentGradebookScreen$3;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.ClassroomLessonPlanScreenKt$ClassroomLessonPlanScreen$3;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.classroomStudentListScreen.ClassroomStudentListScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.createStudentScreen.CreateStudentScreenKt;

import kotlin.jvm.functions.Function0;

public final class SwitchedCallback implements Function0 {
    /**
     * Any index outside 0 to 28, including negatives, falls to the default branch and reaches
     * CreateStudentScreenKt.
     */
    public final int index;
    public final Function0 callback;

    public SwitchedCallback(Function0 callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        A_2 unit = A_2.a;
        int index = this.index;
        Function0 function0 = this.callback;
        switch (index) {
            case 0:
                // Cases 0 to 4 all behave the same way: each runs the callback and returns the
                // local unit value.
                function0.invoke();
                return unit;
            case 1:
                function0.invoke();
                return unit;
            case 2:
                function0.invoke();
                return unit;
            case 3:
                function0.invoke();
                return unit;
            case 4:
                function0.invoke();
                return unit;
            case 5:
                // From here on, invoke returns whatever the helper returns instead of the local
                // unit value.
                return WelcomeScreenKt.runCallback(function0);
            case 6:
                return WelcomeScreenKt.forwardCallback(function0);
            case 7:
                // Ignores clicks that come within 300 ms of the last accepted one.
                long currentTimeMillis = System.currentTimeMillis();
                // With the last accepted click at 1000 ms, a click at 1250 ms gives 250 and is
                // ignored without moving the timestamp. One at 1301 ms gives 301, is accepted and
                // becomes the new reference, while exactly 300 ms is still ignored. The wall clock
                // is used, so if it is set back the difference turns negative and clicks stay
                // blocked until it passes the stored time plus 300 ms.
                if (currentTimeMillis - F6.a_2.a > 300L) {
                    // The timestamp is updated before the callback runs, so a callback that throws
                    // still counts as an accepted click.
                    F6.a_2.a = currentTimeMillis;
                    function0.invoke();
                }
                return unit;
            case 8:
                return AvatarEditViewKt.runCallback(function0);
            case 9:
                return BaseViewContent.runCallback(function0);
            case 10:
                return DinoDropdownTextViewKt.runCallback(function0);
            case 11:
                return OnClickModifierFactory.runCallback(function0);
            case 12:
                return PopupHostKt.runCallback(function0);
            case 13:
                return TrueFalseDialogKt.runCallback(function0);
            case 14:
                return DinoAlertConfirmButtonContainer.runCallback(function0);
            case 15:
                return DinoAlertDialogContent.runCallback(function0);
            case 16:
                return ClassroomDetailScreenKt.runCallback(function0);
            case 17:
                return ClassroomDetailScreenKt$ClassroomDetailScreen$6.runCallback(function0);
            case 18:
                return CreateClassroomButtonItem.runCallback(function0);
            case 19:
                return CreateClassroomScreenKt.runCallback(function0);
            case 20:
                return EditClassroomScreenKt.runCallback(function0);
            case 21:
                return AddUserCardKt.runCallback(function0);
            case 22:
                return ClassroomDetailTopViewKt.runCallback(function0);
            case 23:
                // Some screens and components have two helpers, as here and in cases 16 and 17 and
                // cases 24 and 25, so each index must match the helper its call site expects.
                return ClassroomDetailTopViewKt.forwardCallback(function0);
            case 24:
                return SchoolBottomBarKt.runCallback(function0);
            case 25:
                return SchoolBottomBarKt.forwardCallback(function0);
            case 26:
                return StudentGradebookScreenKt$StudentGradebookScreen$3.runCallback(function0);
            case 27:
                return ClassroomLessonPlanScreenKt$ClassroomLessonPlanScreen$3.runCallback(function0);
            case 28:
                return ClassroomStudentListScreenKt.runCallback(function0);
            default:
                return CreateStudentScreenKt.runCallback(function0);
        }
    }
}
