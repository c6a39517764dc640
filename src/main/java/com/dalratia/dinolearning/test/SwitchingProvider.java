/*
 * Builds one of thirty-one view-model types on request, and the integer id fixed at construction
 * decides which one. Each get() call switches on that id and returns a newly constructed instance.
 * Its constructor arguments come from three component objects: services fetched through provider
 * accessors on singletonCImpl, the billing repository from activityRetainedCImpl, and use-case
 * objects from static helpers on ViewModelComponentImpl that take viewModelCImpl. None of the
 * three references is read until get() runs, so they only have to be usable by then. Ids 0 to 30
 * map to a type, and any other id only fails when get() is called.
 */
package com.dalratia.dinolearning.test;

import com.dalratia.dinolearning.core.analytics.AnalyticsService;
import com.dalratia.dinolearning.presentation.features.forgotPassword.ForgotPasswordViewModel;
import com.dalratia.dinolearning.presentation.features.login.LoginViewModel;
import com.dalratia.dinolearning.presentation.features.rateus.RateUsViewModel;
import com.dalratia.dinolearning.presentation.features.singup.SignupViewModel;
import com.dalratia.dinolearning.presentation.features.splash.SplashViewModel;
import com.dalratia.dinolearning.presentation.features.subscription.SubscriptionViewModel;
import com.dalratia.dinolearning.presentation.features.welcome.WelcomeViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen.StudentGradebookViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.ClassroomLessonPlanViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen.TeacherMyProfileViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.mySchoolScreen.MySchoolViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen.StudentProgressReportViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.StudentViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.selectStudentScreen.SelectStudentViewModel;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersViewModel;
import com.dalratia.dinolearning.test.compose.presentation.settingScreen.SettingViewModel;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.assignmentsScreen.AssignmentsViewModel;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.LessonPlanViewModel;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen.MyGradesViewModel;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProfileScreen.MyProfileViewModel;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.MyProgressViewModel;
import com.dalratia.dinolearning.test.compose.utils.SettingsDataStore;
import com.dalratia.dinolearning.test.data.api.ApiRepository;
import com.dalratia.dinolearning.test.ui.auth.AuthViewModel;
import com.dalratia.dinolearning.test.ui.auth.subscription.SubscriptionPlanViewModel;
import com.dalratia.dinolearning.test.ui.dashboard.DashboardViewModel;
import com.dalratia.dinolearning.test.ui.dashboard.progress.ProgressViewModel;
import com.dalratia.dinolearning.test.ui.dashboard.users.UsersViewModel;
import com.dalratia.dinolearning.test.ui.games.GamesViewModel;
import com.dalratia.dinolearning.test.viewmodels.BillingViewModel;
import com.dalratia.dinolearning.test.viewmodels.LessonViewModel;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so get() returns Object and the caller must cast it to the
 * view-model type that matches the id it passed in.
 */
public final class SwitchingProvider implements Provider {
  /**
   * Source of the services that cases reach through static accessors, such as the API repository,
   * localized strings, analytics, settings store, billing manager and app lifecycle.
   */
  private final SingletonComponentImpl singletonCImpl;

  /**
   * Only read by cases 2 and 25, which both need the billing repository from this component.
   */
  private final ActivityRetainedComponentImpl activityRetainedCImpl;

  /**
   * Passed to every ViewModelComponentImpl helper that supplies a use case, so all use cases for
   * one view model come from the same component object.
   */
  private final ViewModelComponentImpl viewModelCImpl;

  /**
   * Chooses the single switch branch this provider will ever run. For example, a provider made
   * with id 12 produces a MyGradesViewModel on every get() call.
   */
  private final int id;

  /**
   * Stores the references without checking them, so a null component or an unmapped id only shows
   * up later, when get() runs.
   */
  public SwitchingProvider(SingletonComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ViewModelComponentImpl viewModelCImpl,
      int id) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.viewModelCImpl = viewModelCImpl;
    this.id = id;
  }

  /**
   * No instance is cached here, so two calls with the same id give two separate objects, and any
   * sharing has to come from the caller.
   */
  @Override
  public Object get() {
    // Each case maps exactly one id to one class and returns directly, so no branch falls through
    // into the next.
    switch (id) {
      // The three student screens in cases 0, 8 and 12 each start with currentStudentUseCaseOf,
      // and cases 0 and 8 also share personalStatisticsUseCaseOf and lessonDetailUseCaseOf. Each
      // helper call here is separate from the ones in other cases.
      case 0: // com.dalratia.dinolearning.test.compose.presentation.studentScreens.assignmentsScreen.AssignmentsViewModel
      return new AssignmentsViewModel(ViewModelComponentImpl.currentStudentUseCaseOf(viewModelCImpl), ViewModelComponentImpl.studentAssignmentsUseCaseOf(viewModelCImpl), ViewModelComponentImpl.personalStatisticsUseCaseOf(viewModelCImpl), ViewModelComponentImpl.lessonDetailUseCaseOf(viewModelCImpl), ViewModelComponentImpl.postAssignmentCompletedUseCaseOf(viewModelCImpl));

      case 1: // com.dalratia.dinolearning.test.ui.auth.AuthViewModel
      // The accessor returns a provider, and .get() on it yields the repository passed in. Cases
      // 1, 5, 7, 9, 10, 16, 25 and 29 all fetch the repository the same way.
      return new AuthViewModel(SingletonComponentImpl.apiRepositoryProvider(singletonCImpl).get());

      case 2: // com.dalratia.dinolearning.test.viewmodels.BillingViewModel
      // Unlike the singleton services, this dependency comes from a plain method on the
      // activity-retained component rather than through a provider's get().
      return new BillingViewModel(ActivityRetainedComponentImpl.getBillingRepository(activityRetainedCImpl));

      case 3: // com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.ClassroomLessonPlanViewModel
      return new ClassroomLessonPlanViewModel(ViewModelComponentImpl.userDataUseCaseOf(viewModelCImpl), ViewModelComponentImpl.classroomLessonPlanUseCaseOf(viewModelCImpl), ViewModelComponentImpl.lessonWordListUseCaseOf(viewModelCImpl), ViewModelComponentImpl.classroomDetailUseCaseOf(viewModelCImpl), ViewModelComponentImpl.editClassroomAssignmentUseCaseOf(viewModelCImpl), ViewModelComponentImpl.deleteClassroomAssignmentUseCaseOf(viewModelCImpl), ViewModelComponentImpl.createClassroomAssignmentUseCaseOf(viewModelCImpl));

      case 4: // com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomViewModel
      return new ClassroomViewModel(ViewModelComponentImpl.classroomListUseCaseOf(viewModelCImpl), ViewModelComponentImpl.teacherListUseCaseOf(viewModelCImpl), ViewModelComponentImpl.coursesUseCaseOf(viewModelCImpl), ViewModelComponentImpl.createClassroomUseCaseOf(viewModelCImpl), ViewModelComponentImpl.studentsUseCaseOf(viewModelCImpl), ViewModelComponentImpl.classroomDetailUseCaseOf(viewModelCImpl), ViewModelComponentImpl.updateClassroomUseCaseOf(viewModelCImpl), ViewModelComponentImpl.deleteStudentUseCaseOf(viewModelCImpl), ViewModelComponentImpl.classroomPdfUseCaseOf(viewModelCImpl));

      case 5: // com.dalratia.dinolearning.test.ui.dashboard.DashboardViewModel
      return new DashboardViewModel(SingletonComponentImpl.apiRepositoryProvider(singletonCImpl).get());

      case 6: // com.dalratia.dinolearning.presentation.features.forgotPassword.ForgotPasswordViewModel
      // Argument order must match the constructor: localized strings first, then the three use
      // cases for sending the code, checking it and resetting the password. Swapping two arguments
      // of the same type would still compile.
      return new ForgotPasswordViewModel(SingletonComponentImpl.localizedStringsProvider(singletonCImpl).get(), ViewModelComponentImpl.sendOtpToMailUseCaseOf(viewModelCImpl), ViewModelComponentImpl.checkOtpCodeUseCaseOf(viewModelCImpl), ViewModelComponentImpl.resetPasswordUseCaseOf(viewModelCImpl));

      case 7: // com.dalratia.dinolearning.test.ui.games.GamesViewModel
      return new GamesViewModel(SingletonComponentImpl.apiRepositoryProvider(singletonCImpl).get());

      case 8: // com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.LessonPlanViewModel
      return new LessonPlanViewModel(ViewModelComponentImpl.currentStudentUseCaseOf(viewModelCImpl), ViewModelComponentImpl.lessonPlanUseCaseOf(viewModelCImpl), ViewModelComponentImpl.lessonWordListUseCaseOf(viewModelCImpl), ViewModelComponentImpl.personalStatisticsUseCaseOf(viewModelCImpl), ViewModelComponentImpl.lessonDetailUseCaseOf(viewModelCImpl));

      // The fully qualified name is needed because LessonPlanViewModel is already imported from
      // the studentScreens package for case 8. Without it, the name would resolve to that other
      // class.
      case 9: // com.dalratia.dinolearning.test.ui.dashboard.lessonplan.LessonPlanViewModel
      return new com.dalratia.dinolearning.test.ui.dashboard.lessonplan.LessonPlanViewModel(SingletonComponentImpl.apiRepositoryProvider(singletonCImpl).get());

      case 10: // com.dalratia.dinolearning.test.viewmodels.LessonViewModel
      // The constructor mixes a singleton-level repository with a view-model-level helper, so this
      // case reads both singletonCImpl and viewModelCImpl.
      return new LessonViewModel(SingletonComponentImpl.apiRepositoryProvider(singletonCImpl).get(), ViewModelComponentImpl.activityFinishCountIncreaserOf(viewModelCImpl));

      case 11: // com.dalratia.dinolearning.presentation.features.login.LoginViewModel
      return new LoginViewModel(SingletonComponentImpl.localizedStringsProvider(singletonCImpl).get(), ViewModelComponentImpl.studentLoginUseCaseOf(viewModelCImpl), ViewModelComponentImpl.userLoginUseCaseOf(viewModelCImpl));

      case 12: // com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen.MyGradesViewModel
      return new MyGradesViewModel(ViewModelComponentImpl.currentStudentUseCaseOf(viewModelCImpl), ViewModelComponentImpl.studentAssignmentsUseCaseOf(viewModelCImpl), ViewModelComponentImpl.lessonWordListUseCaseOf(viewModelCImpl), ViewModelComponentImpl.studentGradeUseCaseOf(viewModelCImpl));

      case 13: // com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProfileScreen.MyProfileViewModel
      return new MyProfileViewModel(ViewModelComponentImpl.currentStudentUseCaseOf(viewModelCImpl));

      case 14: // com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.MyProgressViewModel
      return new MyProgressViewModel(ViewModelComponentImpl.currentStudentUseCaseOf(viewModelCImpl), ViewModelComponentImpl.studentTestReportUseCaseOf(viewModelCImpl), ViewModelComponentImpl.practiceTimeUseCaseOf(viewModelCImpl), ViewModelComponentImpl.personalStatisticsUseCaseOf(viewModelCImpl), ViewModelComponentImpl.testReportDetailUseCaseOf(viewModelCImpl));

      case 15: // com.dalratia.dinolearning.test.compose.presentation.schoolScreens.mySchoolScreen.MySchoolViewModel
      return new MySchoolViewModel(ViewModelComponentImpl.userDataUseCaseOf(viewModelCImpl));

      case 16: // com.dalratia.dinolearning.test.ui.dashboard.progress.ProgressViewModel
      return new ProgressViewModel(SingletonComponentImpl.apiRepositoryProvider(singletonCImpl).get());

      case 17: // com.dalratia.dinolearning.presentation.features.rateus.RateUsViewModel
      // Analytics comes through a singleton provider, while the two setters come from view-model
      // helpers.
      return new RateUsViewModel(SingletonComponentImpl.analyticsServiceProvider(singletonCImpl).get(), ViewModelComponentImpl.rateUsClickedSetterOf(viewModelCImpl), ViewModelComponentImpl.rateUsShownSetterOf(viewModelCImpl));

      case 18: // com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.selectStudentScreen.SelectStudentViewModel
      return new SelectStudentViewModel(ViewModelComponentImpl.userDataUseCaseOf(viewModelCImpl), ViewModelComponentImpl.classroomDetailUseCaseOf(viewModelCImpl), ViewModelComponentImpl.studentsUseCaseOf(viewModelCImpl));

      case 19: // com.dalratia.dinolearning.test.compose.presentation.settingScreen.SettingViewModel
      // The settings store is fetched through a provider on the singleton component, while user
      // data comes from the view-model component.
      return new SettingViewModel(ViewModelComponentImpl.userDataUseCaseOf(viewModelCImpl), SingletonComponentImpl.settingsDataStoreProvider(singletonCImpl).get());

      case 20: // com.dalratia.dinolearning.presentation.features.singup.SignupViewModel
      return new SignupViewModel(SingletonComponentImpl.localizedStringsProvider(singletonCImpl).get(), ViewModelComponentImpl.coursesWithResourcesUseCaseOf(viewModelCImpl), ViewModelComponentImpl.signupUserUseCaseOf(viewModelCImpl), ViewModelComponentImpl.userLoginUseCaseOf(viewModelCImpl), ViewModelComponentImpl.putOrUpdateUserUseCaseOf(viewModelCImpl));

      case 21: // com.dalratia.dinolearning.presentation.features.splash.SplashViewModel
      // provideAppLifecycle is called directly on the singleton component with no provider and
      // .get() step, unlike the other singleton-level arguments in this switch.
      return new SplashViewModel(ViewModelComponentImpl.fetchUserDataUseCaseOf(viewModelCImpl), ViewModelComponentImpl.putOrUpdateUserUseCaseOf(viewModelCImpl), SingletonComponentImpl.provideAppLifecycle(singletonCImpl), ViewModelComponentImpl.logoutUserUseCaseOf(viewModelCImpl));

      case 22: // com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen.StudentGradebookViewModel
      return new StudentGradebookViewModel(ViewModelComponentImpl.studentAssignmentsUseCaseOf(viewModelCImpl), ViewModelComponentImpl.studentDetailUseCaseOf(viewModelCImpl), ViewModelComponentImpl.classroomDetailUseCaseOf(viewModelCImpl), ViewModelComponentImpl.studentGradeUseCaseOf(viewModelCImpl), ViewModelComponentImpl.lessonWordListUseCaseOf(viewModelCImpl));

      case 23: // com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen.StudentProgressReportViewModel
      return new StudentProgressReportViewModel(ViewModelComponentImpl.studentDetailUseCaseOf(viewModelCImpl), ViewModelComponentImpl.classroomStudentTestReportUseCaseOf(viewModelCImpl), ViewModelComponentImpl.studentTimeLogsUseCaseOf(viewModelCImpl));

      case 24: // com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.StudentViewModel
      return new StudentViewModel(ViewModelComponentImpl.studentsUseCaseOf(viewModelCImpl), ViewModelComponentImpl.updateStudentUseCaseOf(viewModelCImpl), ViewModelComponentImpl.deleteStudentUseCaseOf(viewModelCImpl), ViewModelComponentImpl.studentDetailUseCaseOf(viewModelCImpl), ViewModelComponentImpl.createStudentUseCaseOf(viewModelCImpl), ViewModelComponentImpl.allAvatarsUseCaseOf(viewModelCImpl));

      case 25: // com.dalratia.dinolearning.test.ui.auth.subscription.SubscriptionPlanViewModel
      // Takes the API repository from the singleton component and the billing repository from the
      // activity-retained component. It is the only case besides case 2 that reads
      // activityRetainedCImpl.
      return new SubscriptionPlanViewModel(SingletonComponentImpl.apiRepositoryProvider(singletonCImpl).get(), ActivityRetainedComponentImpl.getBillingRepository(activityRetainedCImpl));

      case 26: // com.dalratia.dinolearning.presentation.features.subscription.SubscriptionViewModel
      // The billing manager here comes from a singleton provider, unlike the billing repository
      // used in cases 2 and 25.
      return new SubscriptionViewModel(SingletonComponentImpl.localizedStringsProvider(singletonCImpl).get(), ViewModelComponentImpl.productsUseCaseOf(viewModelCImpl), ViewModelComponentImpl.restoreSubscriptionUseCaseOf(viewModelCImpl), ViewModelComponentImpl.userUseCaseOf(viewModelCImpl), ViewModelComponentImpl.androidCustomerUseCaseOf(viewModelCImpl), SingletonComponentImpl.billingManagerProvider(singletonCImpl).get());

      case 27: // com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen.TeacherMyProfileViewModel
      return new TeacherMyProfileViewModel(ViewModelComponentImpl.userDataUseCaseOf(viewModelCImpl), ViewModelComponentImpl.updateUserDataUseCaseOf(viewModelCImpl), ViewModelComponentImpl.updateUserPasswordUseCaseOf(viewModelCImpl));

      case 28: // com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersViewModel
      return new TeachersViewModel(ViewModelComponentImpl.teacherListUseCaseOf(viewModelCImpl), ViewModelComponentImpl.createTeacherUseCaseOf(viewModelCImpl), ViewModelComponentImpl.editTeacherUseCaseOf(viewModelCImpl), ViewModelComponentImpl.deleteTeacherUseCaseOf(viewModelCImpl));

      case 29: // com.dalratia.dinolearning.test.ui.dashboard.users.UsersViewModel
      return new UsersViewModel(SingletonComponentImpl.apiRepositoryProvider(singletonCImpl).get(), ViewModelComponentImpl.refreshTokenUseCaseOf(viewModelCImpl), ViewModelComponentImpl.insertTokensUseCaseOf(viewModelCImpl));

      case 30: // com.dalratia.dinolearning.presentation.features.welcome.WelcomeViewModel
      return new WelcomeViewModel(SingletonComponentImpl.localizedStringsProvider(singletonCImpl).get(), ViewModelComponentImpl.androidConnectivityObserverOf(viewModelCImpl));

      // The exception carries the id itself, so an id outside 0 to 30, such as 31, is reported in
      // the error rather than returning null.
      default: throw new AssertionError(id);
    }
  }
}
