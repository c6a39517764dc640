/*
 * Builds the dependencies for view models in one Dagger Hilt view-model scope. The constructor
 * stores the singleton and activity-retained parent components, then initialize fills thirty-one
 * providers, which getHiltViewModelMap hands out keyed by each view model's fully qualified class
 * name. Every use case comes from a private factory that makes a new object on each call. Those
 * factories pull shared repositories from the singleton component's providers and read the client
 * configuration from the static AppConfigHolder.config at the moment of the call. Public static
 * "...Of" accessors let code outside the class reach those private factories. Factories nest: the
 * login use cases call putOrUpdateUserUseCase, which calls userRepository, which calls
 * realmDataSource.
 */
package com.dalratia.dinolearning.test;

import realm.RealmOptions;

import preconditions.NullChecks;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.billing.BillingSession;
import app.billing.RateUsSettings;
import repository.SubscriptionRepository;
import app.data.remote.UserRepository;
import app.ratus.SetRateUsClickedUseCase;
import app.ratus.SetRateUsShownUseCase;
import app.user.CourseAuthUseCase;
import auth.FetchUserDataUseCase;
import auth.GetRefreshTokenUseCase;
import auth.GetUserUseCase;
import auth.InsertTokensUseCase;
import auth.LogoutUserUseCase;
import auth.PutOrUpdateUserUseCase;
import auth.SignupUserUseCase;
import auth.StudentLoginUseCase;
import auth.UserLoginUseCase;

import com.dalratia.dinolearning.presentation.features.forgotPassword.ForgotPasswordViewModel;
import com.dalratia.dinolearning.presentation.features.login.LoginViewModel;
import com.dalratia.dinolearning.presentation.features.rateus.RateUsViewModel;
import com.dalratia.dinolearning.presentation.features.singup.SignupViewModel;
import com.dalratia.dinolearning.presentation.features.splash.SplashViewModel;
import com.dalratia.dinolearning.presentation.features.subscription.SubscriptionViewModel;
import com.dalratia.dinolearning.presentation.features.welcome.WelcomeViewModel;
import com.dalratia.dinolearning.test.compose.domain.repository.network.AuthNetworkRepository;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.auth.CheckOtpCodeUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.auth.PostNewPasswordUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.auth.SendOtpToMailUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.common.GetCoursesUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.common.GetTestReportDetailUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.common.GetUserDataUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.common.UpdateUserDataUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.common.UpdateUserPasswordUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.GetClassroomLessonPlanUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.GetClassroomStudentTestReportUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.GetStudentTimeLogsUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.CreateClassroomAssignmentUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.CreateClassroomUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.CreateStudentUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.DeleteClassroomAssignmentUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.DeleteStudentUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.EditClassroomAssignmentUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetAllAvatarsUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetClassroomDetailUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetClassroomListUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetClassroomPdfUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetStudentDetailUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.GetStudentsUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.UpdateClassroomUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.classrooms.UpdateStudentUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.teachers.CreateTeacherUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.teachers.DeleteTeacherUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.teachers.EditTeacherUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.schools.teachers.GetTeacherListUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetCurrentStudentUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetLessonDetailUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetLessonPlanUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetLessonWordListUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetPersonalStatisticsUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetPracticeTimeUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetStudentAssignmentsUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetStudentGradeUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.GetStudentTestReportUseCase;
import com.dalratia.dinolearning.test.compose.domain.useCases.network.student.PostAssignmentCompletedUseCase;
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
import com.dalratia.dinolearning.test.data.api.ApiRepository;
import com.dalratia.dinolearning.test.ui.auth.AuthViewModel;
import com.dalratia.dinolearning.test.ui.auth.subscription.SubscriptionPlanViewModel;
import com.dalratia.dinolearning.test.ui.dashboard.DashboardViewModel;
import com.dalratia.dinolearning.test.ui.dashboard.progress.ProgressViewModel;
import com.dalratia.dinolearning.test.ui.dashboard.users.UsersViewModel;
import com.dalratia.dinolearning.test.ui.games.GamesViewModel;
import com.dalratia.dinolearning.test.viewmodels.BillingViewModel;
import com.dalratia.dinolearning.test.viewmodels.LessonViewModel;
import com.google.common.collect.b0_2;
import com.google.common.collect.d1_2;
import com.google.common.collect.y0_2;

import dagger.hilt.android.ViewModelLifecycle;

import java.util.Map;

import javax.inject.Provider;

import billing.AndroidCustomerUseCase;
import billing.GetProductsUseCase;
import billing.RestoreSubscriptionUseCase;
import course.CourseResources;
import course.IncreaseActivityFinishCount;
import core.AppConfigHolder;
import config.ClientConfig;
import app.connectivity.AndroidConnectivityObserver;

/**
 * The only state is the two parent components, a self reference and the provider fields, all set
 * during construction. No use case is cached, so every dependency built here is new per request.
 */
public final class ViewModelComponentImpl extends MyApp_HiltComponents.ViewModelC {
   /**
    * Supplies the repository providers and the application context module. Most factories below
    * read it directly; the rest reach it through rateUsSettings.
    */
   private final SingletonComponentImpl singletonCImpl;

   /**
    * Only handed on to each SwitchingProvider in initialize; none of the factories in this class
    * reads it.
    */
   private final ActivityRetainedComponentImpl activityRetainedCImpl;

   /**
    * Assigned in its declaration, so it already holds this when the constructor body calls
    * initialize, which passes it to every provider.
    */
   private final ViewModelComponentImpl viewModelCImpl = this;

   /**
    * Each provider field is written exactly once in initialize and read in getHiltViewModelMap.
    * They cannot be final because they are assigned in a helper method, not in the constructor
    * body.
    */
   private Provider<AssignmentsViewModel> assignmentsViewModelProvider;

   private Provider<AuthViewModel> authViewModelProvider;

   private Provider<BillingViewModel> billingViewModelProvider;

   private Provider<ClassroomLessonPlanViewModel> classroomLessonPlanViewModelProvider;

   private Provider<ClassroomViewModel> classroomViewModelProvider;

   private Provider<DashboardViewModel> dashboardViewModelProvider;

   private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

   private Provider<GamesViewModel> gamesViewModelProvider;

   private Provider<LessonPlanViewModel> lessonPlanViewModelProvider;

   /**
    * Belongs to the ui.dashboard.lessonplan LessonPlanViewModel, a different class with the same
    * simple name as the compose one above. The suffix 2 and the full class name used as its map
    * key are what keep the two apart.
    */
   private Provider<com.dalratia.dinolearning.test.ui.dashboard.lessonplan.LessonPlanViewModel> lessonPlanViewModelProvider2;

   private Provider<LessonViewModel> lessonViewModelProvider;

   private Provider<LoginViewModel> loginViewModelProvider;

   private Provider<MyGradesViewModel> myGradesViewModelProvider;

   private Provider<MyProfileViewModel> myProfileViewModelProvider;

   private Provider<MyProgressViewModel> myProgressViewModelProvider;

   private Provider<MySchoolViewModel> mySchoolViewModelProvider;

   private Provider<ProgressViewModel> progressViewModelProvider;

   private Provider<RateUsViewModel> rateUsViewModelProvider;

   private Provider<SelectStudentViewModel> selectStudentViewModelProvider;

   private Provider<SettingViewModel> settingViewModelProvider;

   private Provider<SignupViewModel> signupViewModelProvider;

   private Provider<SplashViewModel> splashViewModelProvider;

   private Provider<StudentGradebookViewModel> studentGradebookViewModelProvider;

   private Provider<StudentProgressReportViewModel> studentProgressReportViewModelProvider;

   private Provider<StudentViewModel> studentViewModelProvider;

   private Provider<SubscriptionPlanViewModel> subscriptionPlanViewModelProvider;

   private Provider<SubscriptionViewModel> subscriptionViewModelProvider;

   private Provider<TeacherMyProfileViewModel> teacherMyProfileViewModelProvider;

   private Provider<TeachersViewModel> teachersViewModelProvider;

   private Provider<UsersViewModel> usersViewModelProvider;

   private Provider<WelcomeViewModel> welcomeViewModelProvider;

   // Entry point for the component builder; the trailing argument is ignored.
   public ViewModelComponentImpl(SingletonComponentImpl singletonCImpl,
       ActivityRetainedComponentImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
       ViewModelLifecycle viewModelLifecycleParam, int unused) {
    // Both paths end in the private constructor, so field setup and initialize are written in one
    // place. The saved state handle and lifecycle are passed through unchanged.
    this(singletonCImpl, activityRetainedCImpl, savedStateHandleParam, viewModelLifecycleParam);
  }

   private ViewModelComponentImpl(SingletonComponentImpl singletonCImpl,
       ActivityRetainedComponentImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
       ViewModelLifecycle viewModelLifecycleParam) {
    // Both parents must be stored before initialize runs, because initialize reads these fields to
    // hand them to every provider. Assigning them afterwards would give every provider null
    // parents.
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;

    // initialize receives the saved state handle and the view model lifecycle but does not read
    // either of them.
    initialize(savedStateHandleParam, viewModelLifecycleParam);
  }

  // Static accessors used by SwitchingProvider to build view model dependencies.
  public static GetPracticeTimeUseCase getPracticeTimeUseCaseOf(ViewModelComponentImpl component) {
    // Each accessor forwards to the private factory of the same type. Each call therefore returns
    // a newly built object, and two calls never share an instance.
    return component.getPracticeTimeUseCase();
  }

  public static GetProductsUseCase getProductsUseCaseOf(ViewModelComponentImpl component) {
    // Builds a GetProductsUseCase from the current static config and the subscription repository,
    // so AppConfigHolder.config must be set before this is called.
    return component.getProductsUseCase();
  }

  public static GetRefreshTokenUseCase getRefreshTokenUseCaseOf(ViewModelComponentImpl component) {
    // The returned use case holds its own UserRepository over its own BillingSession, made during
    // this call.
    return component.getRefreshTokenUseCase();
  }

  public static GetStudentAssignmentsUseCase getStudentAssignmentsUseCaseOf(ViewModelComponentImpl component) {
    return component.getStudentAssignmentsUseCase();
  }

  public static GetStudentDetailUseCase getStudentDetailUseCaseOf(ViewModelComponentImpl component) {
    return component.getStudentDetailUseCase();
  }

  /**
   * The accessor name drops the "get" prefix that the factory method keeps. Callers must use
   * studentGradeUseCaseOf, not a getStudentGradeUseCaseOf variant.
   */
  public static GetStudentGradeUseCase studentGradeUseCaseOf(ViewModelComponentImpl component) {
    return component.getStudentGradeUseCase();
  }

  public static GetStudentTestReportUseCase getStudentTestReportUseCaseOf(ViewModelComponentImpl component) {
    return component.getStudentTestReportUseCase();
  }

  public static GetStudentTimeLogsUseCase getStudentTimeLogsUseCaseOf(ViewModelComponentImpl component) {
    return component.getStudentTimeLogsUseCase();
  }

  public static GetStudentsUseCase getStudentsUseCaseOf(ViewModelComponentImpl component) {
    return component.getStudentsUseCase();
  }

  public static GetTeacherListUseCase getTeacherListUseCaseOf(ViewModelComponentImpl component) {
    return component.getTeacherListUseCase();
  }

  public static GetTestReportDetailUseCase getTestReportDetailUseCaseOf(ViewModelComponentImpl component) {
    return component.getTestReportDetailUseCase();
  }

  public static GetUserDataUseCase getUserDataUseCaseOf(ViewModelComponentImpl component) {
    return component.getUserDataUseCase();
  }

  public static GetUserUseCase getUserUseCaseOf(ViewModelComponentImpl component) {
    return component.getUserUseCase();
  }

  /**
   * Named after what it returns rather than after its type. It yields
   * increaseActivityFinishCount's result, which wraps a RateUsSettings created for this call only.
   */
  public static IncreaseActivityFinishCount activityFinishCountIncreaserOf(ViewModelComponentImpl component) {
    return component.increaseActivityFinishCount();
  }

  /**
   * Like the other user-repository use cases, this takes repository then config, and the config is
   * read twice: once here and once inside realmDataSource.
   */
  public static InsertTokensUseCase insertTokensUseCaseOf(ViewModelComponentImpl component) {
    return component.insertTokensUseCase();
  }

  public static LogoutUserUseCase logoutUserUseCaseOf(ViewModelComponentImpl component) {
    return component.logoutUserUseCase();
  }

  public static PostAssignmentCompletedUseCase postAssignmentCompletedUseCaseOf(ViewModelComponentImpl component) {
    return component.postAssignmentCompletedUseCase();
  }

  public static PostNewPasswordUseCase postNewPasswordUseCaseOf(ViewModelComponentImpl component) {
    return component.postNewPasswordUseCase();
  }

  public static PutOrUpdateUserUseCase putOrUpdateUserUseCaseOf(ViewModelComponentImpl component) {
    return component.putOrUpdateUserUseCase();
  }

  public static RestoreSubscriptionUseCase restoreSubscriptionUseCaseOf(ViewModelComponentImpl component) {
    return component.restoreSubscriptionUseCase();
  }

  public static SendOtpToMailUseCase sendOtpToMailUseCaseOf(ViewModelComponentImpl component) {
    return component.sendOtpToMailUseCase();
  }

  /**
   * rateUsClickedSetterOf and setRateUsShownUseCaseOf each build their own RateUsSettings. The
   * clicked and shown use cases therefore never share one settings object, though both sit on the
   * same application context.
   */
  public static SetRateUsClickedUseCase rateUsClickedSetterOf(ViewModelComponentImpl component) {
    return component.setRateUsClicked();
  }

  public static SetRateUsShownUseCase setRateUsShownUseCaseOf(ViewModelComponentImpl component) {
    return component.setRateUsShown();
  }

  public static SignupUserUseCase signupUserUseCaseOf(ViewModelComponentImpl component) {
    return component.signupUserUseCase();
  }

  /**
   * The student login use case comes with a nested PutOrUpdateUserUseCase, and behind it a
   * UserRepository and BillingSession, all new for this call.
   */
  public static StudentLoginUseCase studentLoginUseCaseOf(ViewModelComponentImpl component) {
    return component.studentLoginUseCase();
  }

  public static UpdateClassroomUseCase updateClassroomUseCaseOf(ViewModelComponentImpl component) {
    return component.updateClassroomUseCase();
  }

  /**
   * Built on the application context from the singleton component's context module, not on any
   * activity context.
   */
  public static AndroidConnectivityObserver androidConnectivityObserverOf(ViewModelComponentImpl component) {
    return component.androidConnectivityObserver();
  }

  public static UpdateStudentUseCase updateStudentUseCaseOf(ViewModelComponentImpl component) {
    return component.updateStudentUseCase();
  }

  /**
   * Needs both the static config and the subscription repository; the config is checked before the
   * repository is fetched.
   */
  public static AndroidCustomerUseCase androidCustomerUseCaseOf(ViewModelComponentImpl component) {
    return component.androidCustomerUseCase();
  }

  public static UpdateUserDataUseCase updateUserDataUseCaseOf(ViewModelComponentImpl component) {
    return component.updateUserDataUseCase();
  }

  public static CheckOtpCodeUseCase checkOtpCodeUseCaseOf(ViewModelComponentImpl component) {
    return component.checkOtpCodeUseCase();
  }

  public static UpdateUserPasswordUseCase updateUserPasswordUseCaseOf(ViewModelComponentImpl component) {
    return component.updateUserPasswordUseCase();
  }

  public static CreateClassroomAssignmentUseCase createClassroomAssignmentUseCaseOf(ViewModelComponentImpl component) {
    return component.createClassroomAssignmentUseCase();
  }

  /**
   * Mirrors studentLoginUseCaseOf: same three constructor arguments, built in the same order, with
   * a fresh nested PutOrUpdateUserUseCase.
   */
  public static UserLoginUseCase userLoginUseCaseOf(ViewModelComponentImpl component) {
    return component.userLoginUseCase();
  }

  public static CreateClassroomUseCase createClassroomUseCaseOf(ViewModelComponentImpl component) {
    return component.createClassroomUseCase();
  }

  public static CreateStudentUseCase createStudentUseCaseOf(ViewModelComponentImpl component) {
    return component.createStudentUseCase();
  }

  public static CreateTeacherUseCase createTeacherUseCaseOf(ViewModelComponentImpl component) {
    return component.createTeacherUseCase();
  }

  public static DeleteClassroomAssignmentUseCase deleteClassroomAssignmentUseCaseOf(ViewModelComponentImpl component) {
    return component.deleteClassroomAssignmentUseCase();
  }

  public static DeleteStudentUseCase deleteStudentUseCaseOf(ViewModelComponentImpl component) {
    return component.deleteStudentUseCase();
  }

  public static DeleteTeacherUseCase deleteTeacherUseCaseOf(ViewModelComponentImpl component) {
    return component.deleteTeacherUseCase();
  }

  public static EditClassroomAssignmentUseCase editClassroomAssignmentUseCaseOf(ViewModelComponentImpl component) {
    return component.editClassroomAssignmentUseCase();
  }

  public static EditTeacherUseCase editTeacherUseCaseOf(ViewModelComponentImpl component) {
    return component.editTeacherUseCase();
  }

  public static FetchUserDataUseCase fetchUserDataUseCaseOf(ViewModelComponentImpl component) {
    return component.fetchUserDataUseCase();
  }

  public static GetAllAvatarsUseCase getAllAvatarsUseCaseOf(ViewModelComponentImpl component) {
    return component.getAllAvatarsUseCase();
  }

  public static GetClassroomDetailUseCase getClassroomDetailUseCaseOf(ViewModelComponentImpl component) {
    return component.getClassroomDetailUseCase();
  }

  public static GetClassroomLessonPlanUseCase getClassroomLessonPlanUseCaseOf(ViewModelComponentImpl component) {
    return component.getClassroomLessonPlanUseCase();
  }

  public static GetClassroomListUseCase getClassroomListUseCaseOf(ViewModelComponentImpl component) {
    return component.getClassroomListUseCase();
  }

  public static GetClassroomPdfUseCase getClassroomPdfUseCaseOf(ViewModelComponentImpl component) {
    return component.getClassroomPdfUseCase();
  }

  public static GetClassroomStudentTestReportUseCase getClassroomStudentTestReportUseCaseOf(ViewModelComponentImpl component) {
    return component.getClassroomStudentTestReportUseCase();
  }

  public static GetCoursesUseCase getCoursesUseCaseOf(ViewModelComponentImpl component) {
    return component.getCoursesUseCase();
  }

  /**
   * Despite the name, returns a CourseAuthUseCase. It is the only factory that also needs
   * CourseResources, and it is separate from getCoursesUseCaseOf, which returns GetCoursesUseCase.
   */
  public static CourseAuthUseCase getCoursesUseCase2Of(ViewModelComponentImpl component) {
    return component.getCoursesUseCase2();
  }

  public static GetCurrentStudentUseCase getCurrentStudentUseCaseOf(ViewModelComponentImpl component) {
    return component.getCurrentStudentUseCase();
  }

  public static GetLessonDetailUseCase getLessonDetailUseCaseOf(ViewModelComponentImpl component) {
    return component.getLessonDetailUseCase();
  }

  public static GetLessonPlanUseCase getLessonPlanUseCaseOf(ViewModelComponentImpl component) {
    return component.getLessonPlanUseCase();
  }

  public static GetLessonWordListUseCase getLessonWordListUseCaseOf(ViewModelComponentImpl component) {
    return component.getLessonWordListUseCase();
  }

  public static GetPersonalStatisticsUseCase getPersonalStatisticsUseCaseOf(ViewModelComponentImpl component) {
    return component.getPersonalStatisticsUseCase();
  }

  private AndroidConnectivityObserver androidConnectivityObserver() {
    // The context is read from the singleton's application context module field on every call and
    // passed to NullChecks.requireNotNull before the observer is built.
    Context context = SingletonComponentImpl.applicationContextModuleOf(singletonCImpl).applicationContext;
    NullChecks.requireNotNull(context);
    return new AndroidConnectivityObserver(context);
  }

  private AndroidCustomerUseCase androidCustomerUseCase() {
    // The static field is read at call time, so the use case receives whatever
    // AppConfigHolder.config holds at that moment. Setting the config later does not reach use
    // cases that were already built.
    ClientConfig config = AppConfigHolder.config;
    NullChecks.requireNotNull(config);
    // Fetched through the singleton component's provider on each call rather than kept in a field
    // of this class.
    SubscriptionRepository repository = SingletonComponentImpl.subscriptionRepositoryProviderOf(singletonCImpl).get();
    return new AndroidCustomerUseCase(config, repository);
  }

  private CheckOtpCodeUseCase checkOtpCodeUseCase() {
    ClientConfig config = AppConfigHolder.config;
    NullChecks.requireNotNull(config);
    // The auth network repository is fetched the same way by every auth factory. The config check
    // comes first, so the repository is requested only after that check.
    AuthNetworkRepository repository = SingletonComponentImpl.authNetworkRepositoryProviderOf(singletonCImpl).get();
    return new CheckOtpCodeUseCase(config, repository);
  }

  private CourseAuthUseCase getCoursesUseCase2() {
    ClientConfig config = AppConfigHolder.config;
    NullChecks.requireNotNull(config);
    AuthNetworkRepository repository = SingletonComponentImpl.authNetworkRepositoryProviderOf(singletonCImpl).get();
    // CourseResources is made by its own helper, so this use case gets a CourseResources built
    // during this call.
    CourseResources courseResources = getCourseResources();
    return new CourseAuthUseCase(config, repository, courseResources);
  }

  private CourseResources getCourseResources() {
    // Wraps whatever the course repository provider returns in a new CourseResources each time;
    // nothing is cached.
    return new CourseResources(SingletonComponentImpl.courseRepositoryProviderOf(singletonCImpl).get());
  }

  private CreateClassroomAssignmentUseCase createClassroomAssignmentUseCase() {
    // Like every classroom-network factory below, this reads no config and takes only the
    // classrooms repository. These use cases can therefore be built even when
    // AppConfigHolder.config has not been set.
    return new CreateClassroomAssignmentUseCase(SingletonComponentImpl.classroomsNetworkRepositoryProviderOf(singletonCImpl).get());
  }

  private CreateClassroomUseCase createClassroomUseCase() {
    return new CreateClassroomUseCase(SingletonComponentImpl.classroomsNetworkRepositoryProviderOf(singletonCImpl).get());
  }

  private CreateStudentUseCase createStudentUseCase() {
    return new CreateStudentUseCase(SingletonComponentImpl.classroomsNetworkRepositoryProviderOf(singletonCImpl).get());
  }

  private CreateTeacherUseCase createTeacherUseCase() {
    return new CreateTeacherUseCase(SingletonComponentImpl.classroomsNetworkRepositoryProviderOf(singletonCImpl).get());
  }

  private DeleteClassroomAssignmentUseCase deleteClassroomAssignmentUseCase() {
    return new DeleteClassroomAssignmentUseCase(SingletonComponentImpl.classroomsNetworkRepositoryProviderOf(singletonCImpl).get());
  }

  private DeleteStudentUseCase deleteStudentUseCase() {
    return new DeleteStudentUseCase(SingletonComponentImpl.classroomsNetworkRepositoryProviderOf(singletonCImpl).get());
  }

  private DeleteTeacherUseCase deleteTeacherUseCase() {
    return new DeleteTeacherUseCase(SingletonComponentImpl.classroomsNetworkRepositoryProviderOf(singletonCImpl).get());
  }

  private EditClassroomAssignmentUseCase editClassroomAssignmentUseCase() {
    return new EditClassroomAssignmentUseCase(SingletonComponentImpl.classroomsNetworkRepositoryProviderOf(singletonCImpl).get());
  }

  private EditTeacherUseCase editTeacherUseCase() {
    return new EditTeacherUseCase(SingletonComponentImpl.classroomsNetworkRepositoryProviderOf(singletonCImpl).get());
  }

  /**
   * Follows the config-then-repository pattern, but its repository is the ApiRepository rather
   * than the auth or subscription one.
   */
  private FetchUserDataUseCase fetchUserDataUseCase() {
    ClientConfig config = AppConfigHolder.config;
    NullChecks.requireNotNull(config);
    ApiRepository repository = SingletonComponentImpl.apiRepositoryProviderOf(singletonCImpl).get();
    return new FetchUserDataUseCase(config, repository);
  }

  private GetAllAvatarsUseCase getAllAvatarsUseCase() {
    return new GetAllAvatarsUseCase(SingletonComponentImpl.classroomsNetworkRepositoryProviderOf(singletonCImpl).get());
  }

  private GetClassroomDetailUseCase getClassroomDetailUseCase() {
    return new GetClassroomDetailUseCase(SingletonComponentImpl.classroomsNetworkRepositoryProviderOf(singletonCImpl).get());
  }

  private GetClassroomLessonPlanUseCase getClassroomLessonPlanUseCase() {
    return new GetClassroomLessonPlanUseCase(SingletonComponentImpl.classroomsNetworkRepositoryProviderOf(singletonCImpl).get());
  }

  private GetClassroomListUseCase getClassroomListUseCase() {
    return new GetClassroomListUseCase(SingletonComponentImpl.classroomsNetworkRepositoryProviderOf(singletonCImpl).get());
  }

  private GetClassroomPdfUseCase getClassroomPdfUseCase() {
    return new GetClassroomPdfUseCase(SingletonComponentImpl.classroomsNetworkRepositoryProviderOf(singletonCImpl).get());
  }

  private GetClassroomStudentTestReportUseCase getClassroomStudentTestReportUseCase() {
    return new GetClassroomStudentTestReportUseCase(SingletonComponentImpl.classroomsNetworkRepositoryProviderOf(singletonCImpl).get());
  }

  /**
   * Takes only the auth repository, unlike getCoursesUseCase2, which also needs config and
   * CourseResources; keep the two apart when wiring a view model.
   */
  private GetCoursesUseCase getCoursesUseCase() {
    return new GetCoursesUseCase(SingletonComponentImpl.authNetworkRepositoryProviderOf(singletonCImpl).get());
  }

  private GetCurrentStudentUseCase getCurrentStudentUseCase() {
    return new GetCurrentStudentUseCase(SingletonComponentImpl.classroomsNetworkRepositoryProviderOf(singletonCImpl).get());
  }

  private GetLessonDetailUseCase getLessonDetailUseCase() {
    return new GetLessonDetailUseCase(SingletonComponentImpl.classroomsNetworkRepositoryProviderOf(singletonCImpl).get());
  }

  private GetLessonPlanUseCase getLessonPlanUseCase() {
    return new GetLessonPlanUseCase(SingletonComponentImpl.classroomsNetworkRepositoryProviderOf(singletonCImpl).get());
  }

  private GetLessonWordListUseCase getLessonWordListUseCase() {
    return new GetLessonWordListUseCase(SingletonComponentImpl.classroomsNetworkRepositoryProviderOf(singletonCImpl).get());
  }

  private GetPersonalStatisticsUseCase getPersonalStatisticsUseCase() {
    return new GetPersonalStatisticsUseCase(SingletonComponentImpl.classroomsNetworkRepositoryProviderOf(singletonCImpl).get());
  }

  private GetPracticeTimeUseCase getPracticeTimeUseCase() {
    return new GetPracticeTimeUseCase(SingletonComponentImpl.classroomsNetworkRepositoryProviderOf(singletonCImpl).get());
  }

  /**
   * Same config-then-subscription-repository sequence as androidCustomerUseCase, with arguments
   * passed as config first, repository second.
   */
  private GetProductsUseCase getProductsUseCase() {
    ClientConfig config = AppConfigHolder.config;
    NullChecks.requireNotNull(config);
    SubscriptionRepository repository = SingletonComponentImpl.subscriptionRepositoryProviderOf(singletonCImpl).get();
    return new GetProductsUseCase(config, repository);
  }

  /**
   * Argument order is repository then config, the reverse of the auth factories, which pass config
   * first; keep each order as written when editing a constructor.
   */
  private GetRefreshTokenUseCase getRefreshTokenUseCase() {
    ClientConfig config = AppConfigHolder.config;
    NullChecks.requireNotNull(config);
    // userRepository reads and checks AppConfigHolder.config again inside realmDataSource, so this
    // call reads the static field twice.
    UserRepository userRepository = userRepository();
    return new GetRefreshTokenUseCase(userRepository, config);
  }

  private GetStudentAssignmentsUseCase getStudentAssignmentsUseCase() {
    return new GetStudentAssignmentsUseCase(SingletonComponentImpl.classroomsNetworkRepositoryProviderOf(singletonCImpl).get());
  }

  private GetStudentDetailUseCase getStudentDetailUseCase() {
    return new GetStudentDetailUseCase(SingletonComponentImpl.classroomsNetworkRepositoryProviderOf(singletonCImpl).get());
  }

  private GetStudentGradeUseCase getStudentGradeUseCase() {
    return new GetStudentGradeUseCase(SingletonComponentImpl.classroomsNetworkRepositoryProviderOf(singletonCImpl).get());
  }

  private GetStudentTestReportUseCase getStudentTestReportUseCase() {
    return new GetStudentTestReportUseCase(SingletonComponentImpl.classroomsNetworkRepositoryProviderOf(singletonCImpl).get());
  }

  private GetStudentTimeLogsUseCase getStudentTimeLogsUseCase() {
    return new GetStudentTimeLogsUseCase(SingletonComponentImpl.classroomsNetworkRepositoryProviderOf(singletonCImpl).get());
  }

  private GetStudentsUseCase getStudentsUseCase() {
    return new GetStudentsUseCase(SingletonComponentImpl.classroomsNetworkRepositoryProviderOf(singletonCImpl).get());
  }

  private GetTeacherListUseCase getTeacherListUseCase() {
    return new GetTeacherListUseCase(SingletonComponentImpl.classroomsNetworkRepositoryProviderOf(singletonCImpl).get());
  }

  private GetTestReportDetailUseCase getTestReportDetailUseCase() {
    return new GetTestReportDetailUseCase(SingletonComponentImpl.classroomsNetworkRepositoryProviderOf(singletonCImpl).get());
  }

  private GetUserDataUseCase getUserDataUseCase() {
    // Despite a name close to fetchUserDataUseCase, this takes the classrooms repository and no
    // config; the two are different types.
    return new GetUserDataUseCase(SingletonComponentImpl.classroomsNetworkRepositoryProviderOf(singletonCImpl).get());
  }

  /**
   * Each GetUserUseCase gets its own UserRepository, so a change made through one instance's
   * repository object is not visible through another's object here.
   */
  private GetUserUseCase getUserUseCase() {
    ClientConfig config = AppConfigHolder.config;
    NullChecks.requireNotNull(config);
    UserRepository userRepository = userRepository();
    return new GetUserUseCase(userRepository, config);
  }

  /**
   * The counter receives a RateUsSettings created just for it over the application context.
   */
  private IncreaseActivityFinishCount increaseActivityFinishCount() {
    return new IncreaseActivityFinishCount(rateUsSettings());
  }

  /**
   * Fills all thirty-one providers in one pass. It has to finish before getHiltViewModelMap runs,
   * because that method reads the fields without checking them.
   */
  private void initialize(final SavedStateHandle savedStateHandleParam,
      final ViewModelLifecycle viewModelLifecycleParam) {
    // Every provider gets the same three components and differs only in its integer, 0 through 30
    // in field order. That integer alone tells which view model a provider stands for; a new view
    // model needs an unused index here and a matching key in getHiltViewModelMap.
    this.assignmentsViewModelProvider = new SwitchingProvider<AssignmentsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
    this.authViewModelProvider = new SwitchingProvider<AuthViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
    this.billingViewModelProvider = new SwitchingProvider<BillingViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
    this.classroomLessonPlanViewModelProvider = new SwitchingProvider<ClassroomLessonPlanViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
    this.classroomViewModelProvider = new SwitchingProvider<ClassroomViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
    this.dashboardViewModelProvider = new SwitchingProvider<DashboardViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
    this.forgotPasswordViewModelProvider = new SwitchingProvider<ForgotPasswordViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
    this.gamesViewModelProvider = new SwitchingProvider<GamesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
    // Index 8 goes to the compose student-screens LessonPlanViewModel and index 9 to the dashboard
    // one; exchanging them would swap two classes that share a simple name.
    this.lessonPlanViewModelProvider = new SwitchingProvider<LessonPlanViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
    this.lessonPlanViewModelProvider2 = new SwitchingProvider<com.dalratia.dinolearning.test.ui.dashboard.lessonplan.LessonPlanViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
    this.lessonViewModelProvider = new SwitchingProvider<LessonViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
    this.loginViewModelProvider = new SwitchingProvider<LoginViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
    this.myGradesViewModelProvider = new SwitchingProvider<MyGradesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
    this.myProfileViewModelProvider = new SwitchingProvider<MyProfileViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
    this.myProgressViewModelProvider = new SwitchingProvider<MyProgressViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
    this.mySchoolViewModelProvider = new SwitchingProvider<MySchoolViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
    this.progressViewModelProvider = new SwitchingProvider<ProgressViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
    this.rateUsViewModelProvider = new SwitchingProvider<RateUsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
    this.selectStudentViewModelProvider = new SwitchingProvider<SelectStudentViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
    this.settingViewModelProvider = new SwitchingProvider<SettingViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
    this.signupViewModelProvider = new SwitchingProvider<SignupViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
    this.splashViewModelProvider = new SwitchingProvider<SplashViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
    this.studentGradebookViewModelProvider = new SwitchingProvider<StudentGradebookViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
    this.studentProgressReportViewModelProvider = new SwitchingProvider<StudentProgressReportViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
    this.studentViewModelProvider = new SwitchingProvider<StudentViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    this.subscriptionPlanViewModelProvider = new SwitchingProvider<SubscriptionPlanViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
    this.subscriptionViewModelProvider = new SwitchingProvider<SubscriptionViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
    this.teacherMyProfileViewModelProvider = new SwitchingProvider<TeacherMyProfileViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
    this.teachersViewModelProvider = new SwitchingProvider<TeachersViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
    this.usersViewModelProvider = new SwitchingProvider<UsersViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
    // 30 is the last index, which makes thirty-one providers, the same count used in
    // getHiltViewModelMap.
    this.welcomeViewModelProvider = new SwitchingProvider<WelcomeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
  }

  /**
   * The inserted tokens go through a UserRepository made during this call, backed by a new
   * BillingSession.
   */
  private InsertTokensUseCase insertTokensUseCase() {
    ClientConfig config = AppConfigHolder.config;
    NullChecks.requireNotNull(config);
    UserRepository userRepository = userRepository();
    return new InsertTokensUseCase(userRepository, config);
  }

  private LogoutUserUseCase logoutUserUseCase() {
    // Here the repository is built before the config check, the reverse of the neighbouring
    // factories. userRepository reads the config on its own, so the static field is read either
    // way.
    UserRepository userRepository = userRepository();
    ClientConfig config = AppConfigHolder.config;
    NullChecks.requireNotNull(config);
    return new LogoutUserUseCase(userRepository, config);
  }

  /**
   * Like the other student-screen factories, takes only the classrooms repository.
   */
  private PostAssignmentCompletedUseCase postAssignmentCompletedUseCase() {
    return new PostAssignmentCompletedUseCase(SingletonComponentImpl.classroomsNetworkRepositoryProviderOf(singletonCImpl).get());
  }

  private PostNewPasswordUseCase postNewPasswordUseCase() {
    ClientConfig config = AppConfigHolder.config;
    NullChecks.requireNotNull(config);
    AuthNetworkRepository repository = SingletonComponentImpl.authNetworkRepositoryProviderOf(singletonCImpl).get();
    return new PostNewPasswordUseCase(config, repository);
  }

  /**
   * Shared building block for both login factories, so every login use case carries its own
   * PutOrUpdateUserUseCase and storage objects.
   */
  private PutOrUpdateUserUseCase putOrUpdateUserUseCase() {
    ClientConfig config = AppConfigHolder.config;
    NullChecks.requireNotNull(config);
    UserRepository userRepository = userRepository();
    return new PutOrUpdateUserUseCase(userRepository, config);
  }

  private RateUsSettings rateUsSettings() {
    // Same context source as androidConnectivityObserver. A new RateUsSettings is made on every
    // call, so the counter and both rate-us use cases each hold a separate object.
    Context context = SingletonComponentImpl.applicationContextModuleOf(singletonCImpl).applicationContext;
    NullChecks.requireNotNull(context);
    return new RateUsSettings(context);
  }

  /**
   * Despite the method name, returns a BillingSession, built from a new RealmOptions plus the
   * current static config.
   */
  private BillingSession realmDataSource() {
    // A new RealmOptions on every call, so no two BillingSession objects made here share options.
    RealmOptions options = new RealmOptions();
    ClientConfig config = AppConfigHolder.config;
    NullChecks.requireNotNull(config);
    return new BillingSession(options, config);
  }

  private RestoreSubscriptionUseCase restoreSubscriptionUseCase() {
    // The config is checked here even though the use case's constructor takes no arguments.
    NullChecks.requireNotNull(AppConfigHolder.config);
    // The repository binding is still resolved although the use case takes no arguments.
    SingletonComponentImpl.subscriptionRepositoryProviderOf(singletonCImpl).get();
    return new RestoreSubscriptionUseCase();
  }

  private SendOtpToMailUseCase sendOtpToMailUseCase() {
    ClientConfig config = AppConfigHolder.config;
    NullChecks.requireNotNull(config);
    AuthNetworkRepository repository = SingletonComponentImpl.authNetworkRepositoryProviderOf(singletonCImpl).get();
    return new SendOtpToMailUseCase(config, repository);
  }

  /**
   * Builds its own RateUsSettings instead of reusing one from another factory.
   */
  private SetRateUsClickedUseCase setRateUsClicked() {
    return new SetRateUsClickedUseCase(rateUsSettings());
  }

  private SetRateUsShownUseCase setRateUsShown() {
    return new SetRateUsShownUseCase(rateUsSettings());
  }

  /**
   * Same config-then-auth-repository sequence as the other auth factories, with no nested use
   * case.
   */
  private SignupUserUseCase signupUserUseCase() {
    ClientConfig config = AppConfigHolder.config;
    NullChecks.requireNotNull(config);
    AuthNetworkRepository repository = SingletonComponentImpl.authNetworkRepositoryProviderOf(singletonCImpl).get();
    return new SignupUserUseCase(config, repository);
  }

  private StudentLoginUseCase studentLoginUseCase() {
    ClientConfig config = AppConfigHolder.config;
    NullChecks.requireNotNull(config);
    AuthNetworkRepository repository = SingletonComponentImpl.authNetworkRepositoryProviderOf(singletonCImpl).get();
    // Built through putOrUpdateUserUseCase, which checks the config and builds a UserRepository
    // and BillingSession. One login build therefore reads AppConfigHolder.config three times.
    PutOrUpdateUserUseCase putOrUpdateUser = putOrUpdateUserUseCase();
    return new StudentLoginUseCase(config, repository, putOrUpdateUser);
  }

  private UpdateClassroomUseCase updateClassroomUseCase() {
    return new UpdateClassroomUseCase(SingletonComponentImpl.classroomsNetworkRepositoryProviderOf(singletonCImpl).get());
  }

  private UpdateStudentUseCase updateStudentUseCase() {
    return new UpdateStudentUseCase(SingletonComponentImpl.classroomsNetworkRepositoryProviderOf(singletonCImpl).get());
  }

  private UpdateUserDataUseCase updateUserDataUseCase() {
    return new UpdateUserDataUseCase(SingletonComponentImpl.classroomsNetworkRepositoryProviderOf(singletonCImpl).get());
  }

  private UpdateUserPasswordUseCase updateUserPasswordUseCase() {
    return new UpdateUserPasswordUseCase(SingletonComponentImpl.classroomsNetworkRepositoryProviderOf(singletonCImpl).get());
  }

  private UserLoginUseCase userLoginUseCase() {
    ClientConfig config = AppConfigHolder.config;
    NullChecks.requireNotNull(config);
    AuthNetworkRepository repository = SingletonComponentImpl.authNetworkRepositoryProviderOf(singletonCImpl).get();
    // Same nesting as studentLoginUseCase, so this login use case also gets a separate
    // PutOrUpdateUserUseCase and repository chain.
    PutOrUpdateUserUseCase putOrUpdateUser = putOrUpdateUserUseCase();
    return new UserLoginUseCase(config, repository, putOrUpdateUser);
  }

  private UserRepository userRepository() {
    // One BillingSession per repository. GetUserUseCase, InsertTokensUseCase, LogoutUserUseCase,
    // GetRefreshTokenUseCase and PutOrUpdateUserUseCase each receive separate ones.
    return new UserRepository(realmDataSource());
  }

  @Override
  public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // 31 is the number of provider fields and of entries added below. Change it together with them
    // when a view model is added or removed.
    y0_2.f(31, "expectedSize");
    // A new builder is made on every call, so each call assembles the thirty-one entries afresh
    // and does not keep them between calls.
    b0_2 builder = new b0_2(31);
    // Keys are fully qualified class names written as string literals. They must match each view
    // model's full name and stay unique, which is what keeps the two LessonPlanViewModel classes
    // apart.
    builder.c("com.dalratia.dinolearning.test.compose.presentation.studentScreens.assignmentsScreen.AssignmentsViewModel",
        assignmentsViewModelProvider);
    builder.c("com.dalratia.dinolearning.test.ui.auth.AuthViewModel", authViewModelProvider);
    builder.c("com.dalratia.dinolearning.test.viewmodels.BillingViewModel", billingViewModelProvider);
    builder.c("com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.ClassroomLessonPlanViewModel",
        classroomLessonPlanViewModelProvider);
    builder.c("com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomViewModel",
        classroomViewModelProvider);
    builder.c("com.dalratia.dinolearning.test.ui.dashboard.DashboardViewModel", dashboardViewModelProvider);
    builder.c("com.dalratia.dinolearning.presentation.features.forgotPassword.ForgotPasswordViewModel",
        forgotPasswordViewModelProvider);
    builder.c("com.dalratia.dinolearning.test.ui.games.GamesViewModel", gamesViewModelProvider);
    // Compose student-screens LessonPlanViewModel, matched with lessonPlanViewModelProvider at
    // index 8.
    builder.c("com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.LessonPlanViewModel",
        lessonPlanViewModelProvider);
    // Dashboard LessonPlanViewModel, matched with lessonPlanViewModelProvider2 at index 9; same
    // simple name, different key.
    builder.c("com.dalratia.dinolearning.test.ui.dashboard.lessonplan.LessonPlanViewModel",
        lessonPlanViewModelProvider2);
    builder.c("com.dalratia.dinolearning.test.viewmodels.LessonViewModel", lessonViewModelProvider);
    builder.c("com.dalratia.dinolearning.presentation.features.login.LoginViewModel", loginViewModelProvider);
    builder.c("com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen.MyGradesViewModel",
        myGradesViewModelProvider);
    builder.c("com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProfileScreen.MyProfileViewModel",
        myProfileViewModelProvider);
    builder.c("com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.MyProgressViewModel",
        myProgressViewModelProvider);
    builder.c("com.dalratia.dinolearning.test.compose.presentation.schoolScreens.mySchoolScreen.MySchoolViewModel",
        mySchoolViewModelProvider);
    builder.c("com.dalratia.dinolearning.test.ui.dashboard.progress.ProgressViewModel", progressViewModelProvider);
    builder.c("com.dalratia.dinolearning.presentation.features.rateus.RateUsViewModel", rateUsViewModelProvider);
    builder.c("com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.selectStudentScreen.SelectStudentViewModel",
        selectStudentViewModelProvider);
    builder.c("com.dalratia.dinolearning.test.compose.presentation.settingScreen.SettingViewModel",
        settingViewModelProvider);
    // The key spells the package segment "singup" exactly as the imported SignupViewModel's
    // package does; a corrected spelling would no longer match that class's full name.
    builder.c("com.dalratia.dinolearning.presentation.features.singup.SignupViewModel", signupViewModelProvider);
    builder.c("com.dalratia.dinolearning.presentation.features.splash.SplashViewModel", splashViewModelProvider);
    builder.c("com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen.StudentGradebookViewModel",
        studentGradebookViewModelProvider);
    builder.c("com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen.StudentProgressReportViewModel",
        studentProgressReportViewModelProvider);
    builder.c("com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.StudentViewModel",
        studentViewModelProvider);
    builder.c("com.dalratia.dinolearning.test.ui.auth.subscription.SubscriptionPlanViewModel",
        subscriptionPlanViewModelProvider);
    builder.c("com.dalratia.dinolearning.presentation.features.subscription.SubscriptionViewModel",
        subscriptionViewModelProvider);
    builder.c("com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen.TeacherMyProfileViewModel",
        teacherMyProfileViewModelProvider);
    builder.c("com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersViewModel",
        teachersViewModelProvider);
    builder.c("com.dalratia.dinolearning.test.ui.dashboard.users.UsersViewModel", usersViewModelProvider);
    builder.c("com.dalratia.dinolearning.presentation.features.welcome.WelcomeViewModel", welcomeViewModelProvider);
    // Entries are added in the same alphabetical order by simple class name as the fields and the
    // indices in initialize.
    return builder.a(true);
  }

  @Override
  public Map<String, Object> getHiltViewModelAssistedMap() {
    // Unlike getHiltViewModelMap, no entries are added here. The same static field of d1_2 is
    // returned on every call.
    return d1_2.g;
  }
}
