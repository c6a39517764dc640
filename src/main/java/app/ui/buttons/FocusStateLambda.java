/*
 * One callback type shared by many screens, each instance bound to a single MutableState and to a
 * variant fixed at construction. On invoke the variant decides how the argument is cast and where
 * it goes. Variants 0 and 1 write the focus flag straight into the state, 2 to 5 pass a PopupEvent
 * to a screen's popup handler, 6 passes a draw scope, 7 to 9 pass a FocusState to an input field's
 * handler, 10 passes layout coordinates, and 11 and above pass a Boolean. A variant paired with
 * the wrong argument type fails with ClassCastException.
 */
package app.ui.buttons;

import A6.A_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.LayoutCoordinates;

import com.dalratia.dinolearning.test.compose.activities.ClassroomDashboardContent;
import com.dalratia.dinolearning.test.compose.activities.DashboardScaffoldContent;
import com.dalratia.dinolearning.test.compose.activities.LessonPlanScaffoldContent;
import com.dalratia.dinolearning.test.compose.activities.SettingsSnackbarContent;
import com.dalratia.dinolearning.test.compose.presentation.common.AutoResizeTextKt;
import com.dalratia.dinolearning.test.compose.presentation.common.DinoInputMailKt;
import com.dalratia.dinolearning.test.compose.presentation.common.DinoInputNumberKt;
import com.dalratia.dinolearning.test.compose.presentation.common.DinoPasswordInputTextKt;
import com.dalratia.dinolearning.test.compose.presentation.common.ShimmerSizeModifierFactory;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation.SchoolBottomBarContent;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.navigation.StudentBottomBarHost;
import com.dalratia.dinolearning.test.compose.utils.PopupEvent;

import kotlin.jvm.functions.Function1;

public final class FocusStateLambda implements Function1 {
    /**
     * Any value above 11 falls into the default branch, so 12 and 99 both reach
     * StudentBottomBarHost.
     */
    public final int variant;
    public final MutableState state;

    public FocusStateLambda(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        A_2 unit = A_2.a;
        MutableState state = this.state;
        switch (this.variant) {
            case 0:
                FocusState focusState = (FocusState) arg;
                // Stores a boxed Boolean, so readers of the state see true while the element has
                // focus and false once it loses focus.
                state.setValue(Boolean.valueOf(focusState.isFocused()));
                return unit;
            case 1:
                FocusState focusState2 = (FocusState) arg;
                state.setValue(Boolean.valueOf(focusState2.isFocused()));
                return unit;
            case 2:
                // From this branch on, invoke returns the handler's own result instead of the
                // local unit value.
                return ClassroomDashboardContent.onPopupEvent(state, (PopupEvent) arg);
            case 3:
                return DashboardScaffoldContent.onPopupEvent(state, (PopupEvent) arg);
            case 4:
                return LessonPlanScaffoldContent.onPopupEvent(state, (PopupEvent) arg);
            case 5:
                return SettingsSnackbarContent.onPopupEvent(state, (PopupEvent) arg);
            case 6:
                return AutoResizeTextKt.onDrawContent(state, (ContentDrawScope) arg);
            case 7:
                return DinoInputMailKt.onFocusChanged(state, (FocusState) arg);
            case 8:
                return DinoInputNumberKt.onFocusChanged(state, (FocusState) arg);
            case 9:
                return DinoPasswordInputTextKt.onFocusChanged(state, (FocusState) arg);
            case 10:
                return ShimmerSizeModifierFactory.onPositioned(state, (LayoutCoordinates) arg);
            case 11:
                // A null argument survives the cast and reaches the handler as null.
                return SchoolBottomBarContent.onValueChanged(state, (Boolean) arg);
            default:
                return StudentBottomBarHost.onValueChanged(state, (Boolean) arg);
        }
    }
}
