/*
 * Bundles a MutableState, a CoroutineScope and the sheetState object so that one action class can
 * open or close bottom sheets on several screens. Invoking it hands all three to a screen-specific
 * function picked by kind, and returns that function's result.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen;

import androidx.compose.runtime.MutableState;

import com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.LessonPlanScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.LessonPlanScreenKt$LessonPlanScreen$4;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen.MyGradesScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.MyProgressScreenKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

// shared sheet action; kind picks the screen it belongs to
public final class CoroutineStateAction implements Function0 {
    public final int kind;
    /**
     * Screen state that the chosen function receives with the scope, presumably the
     * sheet-visibility flag.
     */
    public final MutableState state;
    /**
     * Scope handed to the chosen function, which can launch sheet animations without blocking the
     * caller.
     */
    public final CoroutineScope scope;
    public final androidx.compose.material3.M sheetState;

    public CoroutineStateAction(MutableState mutableState, CoroutineScope coroutineScope, androidx.compose.material3.M sheetState, int kind) {
        this.kind = kind;
        this.state = mutableState;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        MutableState mutableState = this.state;
        androidx.compose.material3.M sheetState = this.sheetState;
        CoroutineScope coroutineScope = this.scope;
        // 0 shows the classroom activity filter, 1 dismisses the student lesson-plan sheet, 2
        // opens its activity filter, 3 dismisses the grades sheet, and any other value hides the
        // progress sheet.
        switch (kind) {
            case 0:
                return ClassroomLessonPlanScreenKt$ClassroomLessonPlanScreen$3.showActivityFilter(mutableState, coroutineScope, sheetState);
            case 1:
                return LessonPlanScreenKt.dismissBottomSheet(mutableState, coroutineScope, sheetState);
            case 2:
                return LessonPlanScreenKt$LessonPlanScreen$4.openActivityFilterSheet(mutableState, coroutineScope, sheetState);
            case 3:
                return MyGradesScreenKt.dismissBottomSheet(mutableState, coroutineScope, sheetState);
            default:
                return MyProgressScreenKt.hideBottomSheet(mutableState, coroutineScope, sheetState);
        }
    }
}
