/*
 * Packs the arguments of one of several composable functions so that the call can be replayed
 * later through the Function2 (composer, changed) shape. A constructor records up to four object
 * arguments, two int flag words and a selector. invoke casts the slots back to the chosen target's
 * parameter types and forwards them, followed by the composer and the changed value it receives.
 * Selectors 0 to 5 map to fixed targets, and any other selector falls through to observeAsEvents.
 * The two typed constructors fix the selector at 4 and 5 and store two arguments in swapped slots,
 * which invoke swaps back.
 */
package com.dalratia.dinolearning.test.compose.presentation.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.SelectAvatarBottomSheetKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.ClassroomLessonPlanChildItem;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.ClassroomLessonPlanScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.selectStudentScreen.SelectStudentScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.selectStudentScreen.SelectStudentViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.teacherListScreen.TeacherListScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.settingScreen.SettingScreenKt;
import com.dalratia.dinolearning.test.compose.utils.ObserveAsEventsKt;
import com.dalratia.dinolearning.test.compose.utils.PopupEvent;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.Flow;

public final class DelegatingComposableLambda implements Function2 {

    /**
     * Argument slots read back in invoke with casts that depend on selector. A slot whose type
     * does not match the chosen target's parameter fails with ClassCastException when invoke runs,
     * not at construction.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * Both flag words are forwarded unchanged as the two int arguments that follow the four object
     * arguments in every target call.
     */
    public final int changedBits;
    public final int defaultBits;
    /**
     * Chooses the target in invoke: 0 PopupHost, 1 callAsyncImageWithLoader, 2
     * updateChildListItem, 3 renderSelectStudentScreen, 4 rerenderTeacherListScreen, 5
     * subscriptionDetailsViewAction, anything else observeAsEvents.
     */
    public final int selector;

    // General constructor; the selector picks the composable that invoke() calls again
    public DelegatingComposableLambda(
            Object firstArg,
            Object secondArg,
            Object thirdArg,
            Object fourthArg,
            int changedBits,
            int defaultBits,
            int selector
    ) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    // Constructor for rerenderTeacherListScreen: (TeachersViewModel, Function0, Function0, Function0, int, int)
    public DelegatingComposableLambda(
            TeachersViewModel viewModel,
            Function0 onEdit,
            Function0 onBack,
            Function0 onAdd,
            int $changed,
            int $default
    ) {
        // onEdit goes into thirdArg and onBack into secondArg, the reverse of the parameter order.
        // Case 4 of invoke passes thirdArg before secondArg, so the target still receives
        // (viewModel, onEdit, onBack, onAdd).
        this.selector = 4;
        this.firstArg = viewModel;
        this.thirdArg = onEdit;
        this.secondArg = onBack;
        this.fourthArg = onAdd;
        this.changedBits = $changed;
        this.defaultBits = $default;
    }

    // Constructor for subscriptionDetailsViewAction: (List, List, Function1, Function0, int, int)
    public DelegatingComposableLambda(
            List entitlements,
            List packages,
            Function1 onPkgSelect,
            Function0 onBack,
            int $changed,
            int $default
    ) {
        // onPkgSelect is kept in fourthArg and onBack in thirdArg. Case 5 passes fourthArg before
        // thirdArg, so subscriptionDetailsViewAction receives (entitlements, packages,
        // onPkgSelect, onBack) in declared order.
        this.selector = 5;
        this.firstArg = entitlements;
        this.secondArg = packages;
        this.fourthArg = onPkgSelect;
        this.thirdArg = onBack;
        this.changedBits = $changed;
        this.defaultBits = $default;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        // changed must be a boxed Integer. Unboxing a null here throws NullPointerException before
        // any target is reached.
        int $changed = (Integer) changed;
        // Whatever the selected target returns is returned unchanged from invoke.
        switch (selector) {
            case 0: {
                return PopupHostKt.PopupHost(
                        (Modifier) firstArg,
                        (PopupEvent) secondArg,
                        (Function0) thirdArg,
                        (BaseViewModel) fourthArg,
                        changedBits,
                        defaultBits,
                        $composer,
                        $changed
                );
            }
            case 1: {
                return SelectAvatarBottomSheetKt.callAsyncImageWithLoader(
                        (Modifier) firstArg,
                        (String) secondArg,
                        (String) thirdArg,
                        (ContentScale) fourthArg,
                        changedBits,
                        defaultBits,
                        $composer,
                        $changed
                );
            }
            case 2: {
                return ClassroomLessonPlanScreenKt.updateChildListItem(
                        (ClassroomLessonPlanChildItem) firstArg,
                        (Function1) secondArg,
                        (Function1) thirdArg,
                        (Function1) fourthArg,
                        changedBits,
                        defaultBits,
                        $composer,
                        $changed
                );
            }
            // secondArg is cast to Integer, so null or a boxed int passes here but any other type
            // fails.
            case 3: {
                return SelectStudentScreenKt.renderSelectStudentScreen(
                        (SelectStudentViewModel) firstArg,
                        (Integer) secondArg,
                        (Function0) thirdArg,
                        (Function3) fourthArg,
                        changedBits,
                        defaultBits,
                        $composer,
                        $changed
                );
            }
            case 4: {
                return TeacherListScreenKt.rerenderTeacherListScreen(
                        (TeachersViewModel) firstArg,
                        (Function0) thirdArg,
                        (Function0) secondArg,
                        (Function0) fourthArg,
                        changedBits,
                        defaultBits,
                        $composer,
                        $changed
                );
            }
            case 5: {
                return SettingScreenKt.subscriptionDetailsViewAction(
                        (List) firstArg,
                        (List) secondArg,
                        (Function1) fourthArg,
                        (Function0) thirdArg,
                        changedBits,
                        defaultBits,
                        $composer,
                        $changed
                );
            }
            // Every selector outside 0 to 5, negatives included, lands here. Only the general
            // constructor can reach this branch, since the typed constructors fix 4 and 5.
            // secondArg and thirdArg are forwarded without a cast.
            default: {
                return ObserveAsEventsKt.observeAsEvents(
                        (Flow) firstArg,
                        secondArg,
                        thirdArg,
                        (Function1) fourthArg,
                        changedBits,
                        defaultBits,
                        $composer,
                        $changed
                );
            }
        }
    }
}
