/*
 * Calls one of five composable helpers, chosen by kind, from three stored arguments, the stored
 * flags, changed and changedMask values, and the composer it is invoked with. Three constructors
 * fix kind at 0, 1 or 4 by their parameter types; the view-model constructor takes kind from its
 * caller, and invoke reads a ClassroomViewModel for 2 and a StudentViewModel for 3.
 */
package app.ui.buttons;

import unit.UnitValue;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.H_2;

import com.dalratia.dinolearning.test.compose.presentation.common.BaseViewModel;
import com.dalratia.dinolearning.test.compose.presentation.common.DinoOtpTextViewKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.editClassroomScreen.EditClassroomScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.StudentViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.createStudentScreen.CreateStudentScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.navigation.StudentBottomBarKt;

import items.LineCardItem;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {

    /**
     * Gets bit 0 set before the update call in kind 0; kinds 1 to 4 pass it on unchanged.
     */
    public final int changed;
    public final Object firstArg;
    /**
     * Forwarded unchanged by every kind, in a position that varies: fourth in kind 0, third in
     * kind 1, second in kinds 2 and 3, first in kind 4.
     */
    public final int flags;
    public final int kind;
    /**
     * Forwarded unchanged: right after changed in kinds 1 to 4, and last in kind 0.
     */
    public final int changedMask;
    public final Object secondArg;
    public final Object thirdArg;

    public ScreenContentLambda(Modifier modifier, String text, H_2 style, int flags, int changed, int changedMask) {
        this.kind = 0;
        this.firstArg = modifier;
        this.secondArg = text;
        this.thirdArg = style;
        this.flags = flags;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    public ScreenContentLambda(Modifier modifier, String text, int flags, Function2 content, int changed, int changedMask) {
        this.kind = 1;
        this.firstArg = modifier;
        this.secondArg = text;
        this.flags = flags;
        this.thirdArg = content;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    /**
     * kind comes last here; with kind 2 or 3, function and callback land in secondArg and thirdArg
     * in that order.
     */
    public ScreenContentLambda(BaseViewModel baseViewModel, int flags, Function function, Function0 callback, int changed, int changedMask, int kind) {
        this.kind = kind;
        this.firstArg = baseViewModel;
        this.flags = flags;
        this.secondArg = function;
        this.thirdArg = callback;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    /**
     * flags comes first in this signature, as it does in the rerenderBottomBarLineCard call that
     * kind 4 makes.
     */
    public ScreenContentLambda(int flags, LineCardItem lineCardItem, String text, Function0 callback, int changed, int changedMask) {
        this.kind = 4;
        this.flags = flags;
        this.firstArg = lineCardItem;
        this.secondArg = text;
        this.thirdArg = callback;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    /**
     * changedArg is unboxed as a Number before the switch, so a non-numeric second argument throws
     * ClassCastException whatever the kind; kinds 2 to 4 forward that unboxed value last.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int mask = this.changedMask;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) first;
                String text = (String) second;
                H_2 style = (H_2) third;
                ((Number) changedArg).intValue();
                // Example: changed 4 becomes 4 | 1 = 5 before R.ChangedFlags.update, while flags
                // goes through untouched as the fourth argument.
                int changedBits = this.changed | 1;
                composables.AggregateDepsModuleA.styledText(modifier, text, style, this.flags, composer, R.ChangedFlags.update(changedBits), mask);
                return UnitValue.INSTANCE;
            case 1:
                Modifier modifier2 = (Modifier) first;
                String text2 = (String) second;
                Function2 content = (Function2) third;
                int changed = ((Number) changedArg).intValue();
                // Kinds 1 to 4 return the helper's own result instead of a fixed unit value.
                return DinoOtpTextViewKt.otpTextViewContent(modifier2, text2, this.flags, content, this.changed, mask, composer, changed);
            case 2:
                ClassroomViewModel classroomViewModel = (ClassroomViewModel) first;
                Function0 firstCallback = (Function0) second;
                Function0 secondCallback = (Function0) third;
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                return EditClassroomScreenKt.updateEditClassroomScreen(classroomViewModel, this.flags, firstCallback, secondCallback, this.changed, mask, composer2, intValue);
            case 3:
                StudentViewModel studentViewModel = (StudentViewModel) first;
                Function1 resultCallback = (Function1) second;
                Function0 closeCallback = (Function0) third;
                Composer composer3 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                return CreateStudentScreenKt.updateScope(studentViewModel, this.flags, resultCallback, closeCallback, this.changed, mask, composer3, intValue);
            // Any kind other than 0 to 3 lands here, so first must hold a LineCardItem, second a
            // String and third a Function0.
            default:
                LineCardItem lineCardItem = (LineCardItem) first;
                String text3 = (String) second;
                Function0 onClick = (Function0) third;
                Composer composer4 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                return StudentBottomBarKt.rerenderBottomBarLineCard(this.flags, lineCardItem, text3, onClick, this.changed, mask, composer4, intValue);
        }
    }
}
