/*
 * Gathers many single-argument callbacks behind one Function1. The int given at construction is
 * its only state and fixes which branch invoke runs on every call. Cases 0–19 take a screen state
 * (lesson plan, grades, profile, progress) and return the result of a static update helper. Cases
 * 20–26 forward bottom bar, website, tab, options and response events. Cases 27 and 28 look up a
 * serializer for a KClass, and anything else returns a shared constant. Callers must pass the
 * argument type of the chosen case, since each branch casts without checking.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen;

import com.dalratia.dinolearning.test.compose.activities.WebsiteEnum;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen.AssignmentsLoadingUpdate;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen.GradesLessonPlanLoadingUpdate;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen.GradesLoadingUpdate;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen.MyGradesState;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen.MyGradesViewModel;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen.WordListErrorUpdate;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProfileScreen.MyProfileState;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProfileScreen.ProfilePageLoadingUpdate;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.MyProgressState;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.MyProgressViewModel;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.ProfileCompletenessUpdate;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.ProgressLoadingUpdate;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.ReportListLoadingUpdate;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.StudentLoadingUpdate;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.TestDataClearUpdate;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.TestResultProcessingUpdate;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.navigation.NavigationIndexHandlers;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.navigation.NavigationOptionsConfigurer;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.navigation.StudentBottomBarKt;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.navigation.StudentNavigationGraphKt;
import com.dalratia.dinolearning.test.helpers.web.ResponseData;
import com.dalratia.dinolearning.test.ui.games.GamesViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

// One Function1 shared by several lambdas; switching_field picks the body.
public final class LessonPlanDispatcher implements Function1 {
    /**
     * Meaningful values run from 0 to 28. Anything outside that range, including negatives,
     * reaches the default branch rather than failing.
     */
    public final int switching_field;

    public LessonPlanDispatcher(int switching_field) {
        this.switching_field = switching_field;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each cast sits inside its own case, so a wrong argument type fails with
        // ClassCastException only when that case runs.
        switch (this.switching_field) {
            case 0:
                return LessonPlanLoadingUpdate.update((LessonPlanState) obj);
            case 1:
                return WordListLoadingUpdate.update((LessonPlanState) obj);
            case 2:
                return StatisticsLoadingUpdate.update((LessonPlanState) obj);
            case 3:
                return LessonPlanRefreshUpdate.update((LessonPlanState) obj);
            case 4:
                return LessonPlanSelectionUpdate.update((LessonPlanState) obj);
            case 5:
                return LessonPlanDialogUpdate.update((LessonPlanState) obj);
            case 6:
                return LessonPlanResetUpdate.update((LessonPlanState) obj);
            case 7:
                // Cases 7–11 expect a MyGradesState. Case 7 calls a static method on the view
                // model class itself rather than on a separate update class.
                return MyGradesViewModel.markLessonWordsLoaded((MyGradesState) obj);
            case 8:
                return GradesLoadingUpdate.update((MyGradesState) obj);
            case 9:
                return WordListErrorUpdate.update((MyGradesState) obj);
            case 10:
                return GradesLessonPlanLoadingUpdate.update((MyGradesState) obj);
            case 11:
                return AssignmentsLoadingUpdate.update((MyGradesState) obj);
            case 12:
                // Only case 12 expects a MyProfileState; cases 13–19 expect a MyProgressState.
                return ProfilePageLoadingUpdate.update((MyProfileState) obj);
            case 13:
                return MyProgressViewModel.clearReportList((MyProgressState) obj);
            case 14:
                return TestDataClearUpdate.update((MyProgressState) obj);
            case 15:
                return TestResultProcessingUpdate.update((MyProgressState) obj);
            case 16:
                return ReportListLoadingUpdate.update((MyProgressState) obj);
            case 17:
                return ProgressLoadingUpdate.update((MyProgressState) obj);
            case 18:
                return StudentLoadingUpdate.update((MyProgressState) obj);
            case 19:
                return ProfileCompletenessUpdate.update((MyProgressState) obj);
            case 20:
                // Cases 20–25 cast to Boolean, WebsiteEnum, Integer or N1.E_2 and return the
                // handler's result unchanged.
                return StudentBottomBarKt.onExpandedChange((Boolean) obj);
            case 21:
                return StudentBottomBarKt.onWebsiteSelected((WebsiteEnum) obj);
            case 22:
                return StudentNavigationGraphKt.onWebsiteClick((WebsiteEnum) obj);
            case 23:
                return NavigationIndexHandlers.onTabSelected((Integer) obj);
            case 24:
                return NavigationIndexHandlers.onTabReselected((Integer) obj);
            case 25:
                return NavigationOptionsConfigurer.configure((N1.E_2) obj);
            case 26:
                return GamesViewModel.onResponse((ResponseData) obj);
            case 27:
                KClass<?> kClass = (KClass) obj;
                l7.p_2 module = i7.h_2.a;
                s6.a_2.w(kClass, "it");
                // s6.a_2.s0 is tried first. Only when it yields null does f7.g_2.j decide between
                // wrapping the class in a new i7.c_2 and returning null, so the caller must handle
                // a null serializer.
                KSerializer serializer = s6.a_2.s0(kClass);
                if (serializer == null) {
                    serializer = f7.g_2.j(kClass) ? new i7.c_2(kClass) : null;
                }
                return serializer;
            case 28:
                // Repeats the lookup of case 27. When a serializer is found it is passed through
                // L4.e_2.d0 and that value is returned; with no serializer, d0 is never called and
                // null comes back.
                KClass<?> kClass2 = (KClass) obj;
                l7.p_2 module2 = i7.h_2.a;
                s6.a_2.w(kClass2, "it");
                KSerializer serializer2 = s6.a_2.s0(kClass2);
                if (serializer2 == null) {
                    serializer2 = f7.g_2.j(kClass2) ? new i7.c_2(kClass2) : null;
                }
                if (serializer2 != null) {
                    return L4.e_2.d0(serializer2);
                }
                return null;
            default:
                // The argument is cast to j7.a_2, so a different type throws ClassCastException
                // before the constant A6.A_2.a is returned.
                s6.a_2.w((j7.a_2) obj, "<this>");
                return A6.A_2.a;
        }
    }
}
