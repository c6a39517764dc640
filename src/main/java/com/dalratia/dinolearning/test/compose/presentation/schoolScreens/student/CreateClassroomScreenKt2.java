/*
 * Bundles many single-argument callbacks for student, teacher, setting, assignment and lesson-plan
 * screens into one Function1 class. The variant, fixed at construction, picks which static
 * function receives the argument. The argument's runtime type must match that function's
 * parameter. Callers supply the variant once and later invoke the object with either a state
 * object or an Integer.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student;

import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.classroomStudentListScreen.ClassroomStudentListScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.createStudentScreen.CreateStudentScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.editStudentScreen.EditStudentScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.selectStudentScreen.ClassroomDetailCollector;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.selectStudentScreen.SelectStudentState;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.selectStudentScreen.ShowLoadingCollector;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.selectStudentScreen.StudentListLoadingCollector;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.CreateTeacherOnStart;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.DeleteTeacherOnStart;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.LoadTeachersOnStart;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersState;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.UpdateTeacherOnStart;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.createTeacherScreen.CreateTeacherScreenContent;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.createTeacherScreen.CreateTeacherScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.editTeacherScreen.EditTeacherFormContent;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.editTeacherScreen.EditTeacherScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.settingScreen.LoadUserCollector;
import com.dalratia.dinolearning.test.compose.presentation.settingScreen.SettingScreenState;
import com.dalratia.dinolearning.test.compose.presentation.settingScreen.UserResultHandler;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.assignmentsScreen.AssignmentsState;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.assignmentsScreen.CombinedResultCollector;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.assignmentsScreen.LessonDetailLoadingCollector;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.assignmentsScreen.StudentDataLoadingCollector;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.components.SelectActivityFilterBottomSheetKt;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.LessonPlanState;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.LessonPlanViewModel;

import kotlin.jvm.functions.Function1;

public final class CreateClassroomScreenKt2 implements Function1 {
    /**
     * Read on every invoke; the values 0 to 28 each select one target, and any other value falls
     * through to the default branch.
     */
    public final int variant;

    /**
     * No other state is captured, so two instances with the same variant behave the same.
     */
    public CreateClassroomScreenKt2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        // A mismatched argument fails at the cast of the chosen case; for example, variant 2
        // invoked with a StudentState throws ClassCastException.
        switch (this.variant) {
            // Variants 0 and 1 take a StudentState and return whatever the ShowLoadingState or
            // ShowUpdatingState function returns.
            case 0:
                return ShowLoadingState.showLoading$lambda$0((StudentState) obj);
            case 1:
                return ShowUpdatingState.showUpdating$lambda$0((StudentState) obj);
            // Variants 2, 3 and 4 take an Integer and pass it to the named screen function.
            case 2:
                return ClassroomStudentListScreenKt.noOpWithInt$lambda$0((Integer) obj);
            case 3:
                return CreateStudentScreenKt.noOpWithInt$lambda$0((Integer) obj);
            case 4:
                return EditStudentScreenKt.ignorePage$lambda$0((Integer) obj);
            // Variants 5 to 7 expect a SelectStudentState.
            case 5:
                return ClassroomDetailCollector.setLoadingState$lambda$1((SelectStudentState) obj);
            case 6:
                return StudentListLoadingCollector.setLoadingState$lambda$1((SelectStudentState) obj);
            case 7:
                return ShowLoadingCollector.setLoading$lambda$1((SelectStudentState) obj);
            // Variants 8 to 14 expect a TeachersState. Variants 8 to 10 go to TeachersViewModel,
            // and 11 to 14 go to the per-operation OnStart classes.
            case 8:
                return TeachersViewModel.clearSuccessState$lambda$5((TeachersState) obj);
            case 9:
                return TeachersViewModel.clearTeacherForms$lambda$4((TeachersState) obj);
            case 10:
                return TeachersViewModel.resetEditTeacherData$lambda$3((TeachersState) obj);
            case 11:
                return CreateTeacherOnStart.markCreateStarted((TeachersState) obj);
            case 12:
                return DeleteTeacherOnStart.markDeleteStarted((TeachersState) obj);
            case 13:
                return UpdateTeacherOnStart.markUpdateStarted((TeachersState) obj);
            case 14:
                return LoadTeachersOnStart.markLoadStarted((TeachersState) obj);
            // Variants 15 to 20 expect an Integer. Variants 16 and 17 call two different functions
            // of CreateTeacherScreenContent, and 19 and 20 do the same for EditTeacherFormContent.
            case 15:
                return CreateTeacherScreenKt.ignoreIndex$lambda$0((Integer) obj);
            case 16:
                return CreateTeacherScreenContent.InitPagerListener$lambda$1((Integer) obj);
            case 17:
                return CreateTeacherScreenContent.InitPagerListener$lambda$3((Integer) obj);
            case 18:
                return EditTeacherScreenKt.ignoreInt$lambda$0((Integer) obj);
            case 19:
                return EditTeacherFormContent.InitPagerListener$lambda$1((Integer) obj);
            case 20:
                return EditTeacherFormContent.InitPagerListener$lambda$3((Integer) obj);
            // Variants 21 and 22 expect a SettingScreenState, and variants 23 to 25 expect an
            // AssignmentsState.
            case 21:
                return LoadUserCollector.markLoading$lambda$1((SettingScreenState) obj);
            case 22:
                return UserResultHandler.clearLoading$lambda$1((SettingScreenState) obj);
            case 23:
                return LessonDetailLoadingCollector.withLoading$lambda$1((AssignmentsState) obj);
            case 24:
                return CombinedResultCollector.withLoading$lambda$1((AssignmentsState) obj);
            case 25:
                return StudentDataLoadingCollector.withLoading$lambda$1((AssignmentsState) obj);
            // Variant 26 expects an Integer again, while 27, 28 and the default expect a
            // LessonPlanState.
            case 26:
                return SelectActivityFilterBottomSheetKt.discardInt$lambda$0((Integer) obj);
            case 27:
                return LessonPlanViewModel.resetWordListState$lambda$4((LessonPlanState) obj);
            case 28:
                return LessonPlanViewModel.restoreLessonPlanList$lambda$3((LessonPlanState) obj);
            // The default handles 29 and every value outside 0 to 28, negative ones included, so
            // an out-of-range variant still reaches clearLessonPlanList$lambda$2 and is not
            // rejected.
            default:
                return LessonPlanViewModel.clearLessonPlanList$lambda$2((LessonPlanState) obj);
        }
    }
}
