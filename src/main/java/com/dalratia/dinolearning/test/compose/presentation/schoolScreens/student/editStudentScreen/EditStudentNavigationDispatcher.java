/*
 * Runs one of nine screen callbacks chosen by a fixed index. Each case passes the stored Function0
 * to a static helper on the matching screen, covering the edit student, select student, teacher,
 * settings, progress indicator and bottom bar code. The helper's return value is passed straight
 * back as the result.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.editStudentScreen;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.selectStudentScreen.SelectStudentScreenKt$SelectStudentScreen$4;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.createTeacherScreen.CreateTeacherScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.editTeacherScreen.EditTeacherScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.teacherListScreen.AddTeacherButtonContent;
import com.dalratia.dinolearning.test.compose.presentation.settingScreen.SettingScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.component.MyProgressPagerIndicatorKt;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.navigation.StudentBottomBarKt;

import kotlin.jvm.functions.Function0;

// One shared class for several no-argument callbacks; caseIndex selects which one runs
public final class EditStudentNavigationDispatcher implements Function0 {
    /**
     * Cases 0 to 7 each map to one helper. 8 and any other value, including negative ones, fall
     * through to invokeLineCardClick.
     */
    public final int caseIndex;
    /**
     * The same callback goes to whichever helper is selected, and this class never calls it
     * directly.
     */
    public final Function0 callback;

    public EditStudentNavigationDispatcher(Function0 function0, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return EditStudentScreenKt.invokeBackCallback(this.callback);
            case 1:
                return SelectStudentScreenKt$SelectStudentScreen$4.runOnBackPressed(this.callback);
            case 2:
                return CreateTeacherScreenKt.invokeAction(this.callback);
            case 3:
                return EditTeacherScreenKt.invokeCallback(this.callback);
            case 4:
                return AddTeacherButtonContent.runAddTeacherClick(this.callback);
            case 5:
                return SettingScreenKt.invokeCallback(this.callback);
            case 6:
                return MyProgressPagerIndicatorKt.invokeOnSelect(this.callback);
            case 7:
                return StudentBottomBarKt.invokeSquareCardClick(this.callback);
            default:
                return StudentBottomBarKt.invokeLineCardClick(this.callback);
        }
    }
}
