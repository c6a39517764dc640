/*
 * Maps one input value to a result by calling one of thirty static methods chosen by the branch
 * fixed at construction. Branches 0 and 1 transform a TeacherMyProfileState, 2 a MySchoolState, 3
 * takes a WebsiteEnum, 4 and 5 take an Integer, 6 to 20 each configure a different RouteScope, 21
 * to 25 transform a StudentProgressReportState and 26 onward a StudentState. The argument is cast
 * to the type its branch expects, so an argument of any other type throws ClassCastException.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen;

import com.dalratia.dinolearning.test.compose.activities.WebsiteEnum;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.mySchoolScreen.MySchoolState;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.mySchoolScreen.SetLoadingCollector;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation.SchoolNavHostContent;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation.SchoolNavigationGraphKt;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.navigation.SchoolScaffoldContent;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen.StartLoadingTestReport;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen.StartLoadingTimeLogs;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen.SetLoadingStateAction;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen.StudentDetailCollector;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen.StudentProgressReportState;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen.StudentProgressReportViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.StudentLoadingCollector;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.DeleteStudentStartCollector;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.GetAvatarsStartCollector;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.GetStudentDetailStartCollector;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.StudentState;

import kotlin.jvm.functions.Function1;

import navgraph.RouteScope;

public final class TeacherMyProfileStateSelector implements Function1 {
    /**
     * Set once in the constructor and never changed, so each instance always takes the same path.
     */
    public final int branch;

    public TeacherMyProfileStateSelector(int branch) {
        this.branch = branch;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 0 to 28 are listed one by one; every other value, including negatives, falls to
        // the default.
        return switch (this.branch) {
            case 0 ->
                    ShowLoadingCollector.withLoading((TeacherMyProfileState) obj);
            // Like branch 0, this takes the teacher profile state and returns the handler's
            // updated state.
            case 1 ->
                    UpdatePasswordResultHandler.withSuccess((TeacherMyProfileState) obj);
            // From here the branches leave the profile screen and act on other school screens'
            // states.
            case 2 ->
                    SetLoadingCollector.updateState((MySchoolState) obj);
            case 3 ->
                    SchoolNavigationGraphKt.onWebsiteSelected((WebsiteEnum) obj);
            // Branches 4 and 5 take an Integer offset; the casting of the argument is the only
            // check made here.
            case 4 ->
                    SchoolScaffoldContent.initialOffset((Integer) obj);
            case 5 ->
                    SchoolScaffoldContent.targetOffset((Integer) obj);
            // Fifteen consecutive branches, 6 to 20, each pass the RouteScope to a different route
            // setup method, in the order the method names count up.
            case 6 ->
                    SchoolNavHostContent.configureFirstRoute((RouteScope) obj);
            case 7 ->
                    SchoolNavHostContent.configureSecondRoute((RouteScope) obj);
            case 8 ->
                    SchoolNavHostContent.configureThirdRoute((RouteScope) obj);
            case 9 ->
                    SchoolNavHostContent.configureFourthRoute((RouteScope) obj);
            case 10 ->
                    SchoolNavHostContent.configureFifthRoute((RouteScope) obj);
            case 11 ->
                    SchoolNavHostContent.configureSixthRoute((RouteScope) obj);
            case 12 ->
                    SchoolNavHostContent.configureSeventhRoute((RouteScope) obj);
            case 13 ->
                    SchoolNavHostContent.configureEighthRoute((RouteScope) obj);
            case 14 ->
                    SchoolNavHostContent.configureNinthRoute((RouteScope) obj);
            case 15 ->
                    SchoolNavHostContent.configureTenthRoute((RouteScope) obj);
            case 16 ->
                    SchoolNavHostContent.configureEleventhRoute((RouteScope) obj);
            case 17 ->
                    SchoolNavHostContent.configureTwelfthRoute((RouteScope) obj);
            case 18 ->
                    SchoolNavHostContent.configureThirteenthRoute((RouteScope) obj);
            case 19 ->
                    SchoolNavHostContent.configureFourteenthRoute((RouteScope) obj);
            case 20 ->
                    SchoolNavHostContent.configureFifteenthRoute((RouteScope) obj);
            // Branches 21 to 25 all take a StudentProgressReportState, each handled by a different
            // updateState method.
            case 21 ->
                    StudentProgressReportViewModel.updateState((StudentProgressReportState) obj);
            case 22 ->
                    StartLoadingTestReport.updateState((StudentProgressReportState) obj);
            case 23 ->
                    StartLoadingTimeLogs.updateState((StudentProgressReportState) obj);
            case 24 ->
                    SetLoadingStateAction.updateState((StudentProgressReportState) obj);
            case 25 ->
                    StudentDetailCollector.updateState((StudentProgressReportState) obj);
            // Branches 26 to 28 and the default all take a StudentState.
            case 26 ->
                    StudentLoadingCollector.updateState((StudentState) obj);
            case 27 ->
                    DeleteStudentStartCollector.updateState((StudentState) obj);
            case 28 ->
                    GetAvatarsStartCollector.updateState((StudentState) obj);
            // Reached for branch 29 and for any unlisted value, so an out-of-range branch still
            // casts its argument to StudentState.
            default ->
                    GetStudentDetailStartCollector.updateState((StudentState) obj);
        };
    }
}
