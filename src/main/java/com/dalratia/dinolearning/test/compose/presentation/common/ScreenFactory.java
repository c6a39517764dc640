/*
 * A single Function0 class stands in for many parameterless callbacks across the school and
 * settings screens. Each instance stores an index fixed at construction, and invoke dispatches on
 * it to one static method in a screen file, returning that method's result unchanged. Indices 0 to
 * 28 map to specific methods; any other value, negatives included, falls through to the default
 * branch.
 */
package com.dalratia.dinolearning.test.compose.presentation.common;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.classroomDetailScreen.ClassroomDetailScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.classroomListScreen.ClassroomListScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.createClassroomScreen.CreateClassroomScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.editClassroomScreen.EditClassroomScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.AddUserCardKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.ClassroomDetailTopViewKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.SchoolBottomBarKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen.StudentGradebookScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.ClassroomLessonPlanScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.mySchoolScreen.MySchoolScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation.SchoolNavigationGraphKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen.StudentProgressReportScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.classroomStudentListScreen.ClassroomStudentListScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.createStudentScreen.CreateStudentScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.editStudentScreen.EditStudentScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.selectStudentScreen.SelectStudentScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.createTeacherScreen.CreateTeacherScreenContent;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.createTeacherScreen.CreateTeacherScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.editTeacherScreen.EditTeacherFormContent;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.editTeacherScreen.EditTeacherScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.teacherListScreen.TeacherListScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.settingScreen.SettingScreenKt;

import kotlin.jvm.functions.Function0;

public final class ScreenFactory implements Function0 {
    /**
     * Set once in the constructor and never changed, so an instance always calls the same method.
     * Nothing checks its range.
     */
    public final int index;

    public ScreenFactory(int index) {
        this.index = index;
    }

    // The index selects which default lambda body this instance runs
    @Override
    public final Object invoke() {
        // An instance's behaviour depends only on which case its index hits, so renumbering a case
        // changes the method that every instance built with that index calls.
        switch (this.index) {
            // Case 0 calls a method in this package; cases 1 to 5 reach the classroom screen
            // files, and 6 to 10 reach the components package.
            case 0:
                return WideSelectableCardViewKt.defaultClickAction();
            case 1:
                return ClassroomDetailScreenKt.noOp();
            case 2:
                return ClassroomListScreenKt.defaultCreateAction();
            case 3:
                return CreateClassroomScreenKt.emptyAction();
            // Indices 4 and 5 reach the same file, EditClassroomScreenKt, through two different
            // methods.
            case 4:
                return EditClassroomScreenKt.returnUnit();
            case 5:
                return EditClassroomScreenKt.returnUnitAlt();
            case 6:
                return AddUserCardKt.noOpAction();
            // Several files own runs of indices: ClassroomDetailTopViewKt takes 7 and 8,
            // SchoolBottomBarKt 9 and 10, StudentProgressReportScreenKt 15 and 16, and
            // TeacherListScreenKt 25 to 27. Within each run, the method rather than the file tells
            // the cases apart.
            case 7:
                return ClassroomDetailTopViewKt.defaultAddStudentsAction();
            case 8:
                return ClassroomDetailTopViewKt.defaultPrintAction();
            case 9:
                return SchoolBottomBarKt.noOpUnitAction();
            case 10:
                return SchoolBottomBarKt.noOpUnit();
            // Cases 11 to 16 reach the gradebook, lesson plan, my-school, navigation graph and
            // progress report screens.
            case 11:
                return StudentGradebookScreenKt.emptyAction();
            case 12:
                return ClassroomLessonPlanScreenKt.noOpAction();
            case 13:
                return MySchoolScreenKt.unitResult();
            case 14:
                return SchoolNavigationGraphKt.emptyAction();
            case 15:
                return StudentProgressReportScreenKt.noOpAction();
            case 16:
                return StudentProgressReportScreenKt.noOpCallback();
            // Cases 17 to 20 reach the student screens and 21 to 27 the teacher screens. Cases 22
            // and 24 call static methods on CreateTeacherScreenContent and EditTeacherFormContent
            // instead of the Kt files used elsewhere.
            case 17:
                return ClassroomStudentListScreenKt.noOpAction();
            case 18:
                return CreateStudentScreenKt.noOp();
            case 19:
                return EditStudentScreenKt.ignoreClick();
            case 20:
                return SelectStudentScreenKt.doNothing();
            case 21:
                return CreateTeacherScreenKt.ignoreClick();
            case 22:
                return CreateTeacherScreenContent.returnUnit();
            case 23:
                return EditTeacherScreenKt.returnUnit();
            case 24:
                return EditTeacherFormContent.doNothing();
            case 25:
                return TeacherListScreenKt.noOpEditTeacherClick();
            case 26:
                return TeacherListScreenKt.noOpAddTeacherClick();
            case 27:
                return TeacherListScreenKt.noOpDefaultClick();
            // Index 28 and every unmatched index both reach SettingScreenKt, but through different
            // methods. An out-of-range index such as 29 or -1 does not fail; it calls
            // settingScreenDefaultAction.
            case 28:
                return SettingScreenKt.subscriptionDetailsUnitAction();
            default:
                return SettingScreenKt.settingScreenDefaultAction();
        }
    }
}
