/*
 * Turns a captured ApiResult into a state-update function. invoke receives a screen state, casts
 * it to the type the selected case expects, and returns whatever the matching static update method
 * builds from the result and that state. The result and selector are fixed at construction, so one
 * instance applies the same update on every call.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen;

import com.dalratia.dinolearning.test.compose.common.ApiResult;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProfileScreen.MyProfileState;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProfileScreen.ProfileResultUpdates;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.MyProgressState;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.TestResultCollector;

import kotlin.jvm.functions.Function1;

// One Function1 shared by several ApiResult lambdas; switching_field picks the body.
public final class ApiResultStateDispatcher implements Function1 {
    /**
     * Cases 0–2 pick lesson plan updates and 3–4 profile updates. Every other value, negatives
     * included, falls to the test report update.
     */
    public final int switching_field;
    public final ApiResult apiResult;

    public ApiResultStateDispatcher(ApiResult apiResult, int classId) {
        this.switching_field = classId;
        this.apiResult = apiResult;
    }

    @Override
    public final Object invoke(Object obj) {
        int classId = this.switching_field;
        ApiResult apiResult = this.apiResult;
        // The argument must match the case: a LessonPlanState for 0–2, a MyProfileState for 3–4,
        // and a MyProgressState otherwise. A mismatch throws ClassCastException.
        switch (classId) {
            case 0:
                return LessonPlanResultUpdate.apply(apiResult, (LessonPlanState) obj);
            case 1:
                return LessonPlanResultUpdates.applyReloadResult(apiResult, (LessonPlanState) obj);
            case 2:
                return LessonPlanResultUpdates.applyLoadResult(apiResult, (LessonPlanState) obj);
            case 3:
                return ProfileResultUpdates.applyErrorMessage(apiResult, (MyProfileState) obj);
            case 4:
                return ProfileResultUpdates.applySuccessMessage(apiResult, (MyProfileState) obj);
            default:
                return TestResultCollector.applyTestReport(apiResult, (MyProgressState) obj);
        }
    }
}
