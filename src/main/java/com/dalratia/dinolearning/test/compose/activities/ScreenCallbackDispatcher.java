/*
 * Lets many screens share one Function0 class. Each instance stores a MutableState and a case
 * number, and invoke forwards the state to the static helper picked by that number and returns
 * that helper's result. In this package, DashboardDialogContent2 creates it with 0, which sets the
 * state to false through closeDialog. SchoolNavigationContent creates it with 1, which sets the
 * state to true through openDialog.
 */
package com.dalratia.dinolearning.test.compose.activities;

import androidx.compose.runtime.MutableState;

import com.dalratia.dinolearning.test.compose.presentation.common.BaseViewContent;
import com.dalratia.dinolearning.test.compose.presentation.common.DinoPasswordInputTextKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.classroomDetailScreen.ClassroomDetailScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.editClassroomScreen.EditClassroomScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.ClassroomCardKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components.StudentListItemViewKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.ClassroomLessonPlanScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.components.LessonPlanParentListItemKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.classroomStudentListScreen.ClassroomStudentListScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.teacherListScreen.TeacherListScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.settingScreen.SettingScreenKt;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen.components.MyGradesParentListItemKt;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.component.TestReportParentListItemKt;

import kotlin.jvm.functions.Function0;

// Runs the state callback selected by caseIndex against the captured state.
public final class ScreenCallbackDispatcher implements Function0 {
   /**
    * Fixed at construction: values 0 to 17 select their own target, and every other value,
    * negative or 18 and above, goes to the default branch.
    */
   public final int caseIndex;
   /**
    * Passed unchanged to whichever helper is selected; the one field serves every case, whatever
    * that helper does with it.
    */
   public final MutableState dialogState;

   public ScreenCallbackDispatcher(MutableState dialogState, int caseIndex) {
      this.caseIndex = caseIndex;
      this.dialogState = dialogState;
   }

   @Override
   public final Object invoke() {
      int caseIndex = this.caseIndex;
      MutableState dialogState = this.dialogState;
      switch (caseIndex) {
         case 0:
            return DashboardDialogContent2.closeDialog(dialogState);
         case 1:
            return SchoolNavigationContent.openDialog(dialogState);
         case 2:
            return DashboardDialogContent.dismissDialog(dialogState);
         case 3:
            return DashboardInnerContent.showDialog(dialogState);
         case 4:
            return BaseViewContent.clearPopupEvent(dialogState);
         case 5:
            return DinoPasswordInputTextKt.togglePasswordVisible(dialogState);
         case 6:
            return ClassroomDetailScreenKt.hideDialog(dialogState);
         case 7:
            return EditClassroomScreenKt.dismissDialog(dialogState);
         case 8:
            return ClassroomCardKt.toggleSelectedState(dialogState);
         case 9:
            return StudentListItemViewKt.toggleSelected(dialogState);
         case 10:
            return ClassroomLessonPlanScreenKt.toggleSelected(dialogState);
         case 11:
            return ClassroomLessonPlanScreenKt.hideDialog(dialogState);
         case 12:
            return LessonPlanParentListItemKt.toggleSelected(dialogState);
         case 13:
            return ClassroomStudentListScreenKt.closeDialog(dialogState);
         case 14:
            return TeacherListScreenKt.dismissDeleteDialog(dialogState);
         case 15:
            return SettingScreenKt.toggleExpanded(dialogState);
         case 16:
            // Written fully qualified because the imported LessonPlanParentListItemKt used in case
            // 12 is the schoolScreens one, and this studentScreens class shares its simple name.
            return com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.components.LessonPlanParentListItemKt.toggleExpanded(dialogState);
         case 17:
            return MyGradesParentListItemKt.toggleExpanded(dialogState);
         // An out-of-range caseIndex calls this helper rather than throwing.
         default:
            return TestReportParentListItemKt.toggleSelectedState(dialogState);
      }
   }
}
