/*
 * Declares MyApp's dependency-injection component tree as nested Dagger types, plus one module per
 * child component that attaches it to its parent. SingletonC is the root. The builder modules it
 * installs place ActivityRetainedC and ServiceC below it; ViewModelC and ActivityC sit below
 * ActivityRetainedC, FragmentC and ViewC below ActivityC, and ViewWithFragmentC below FragmentC. A
 * binding is visible in the component that installs its module and in every component beneath it,
 * never above or beside it. The injector and entry-point interfaces a component implements decide
 * which Android classes it injects and what Hilt's managers can fetch from it.
 */
package com.dalratia.dinolearning.test;

import appmodules.SingletonBindingModule;
import appmodules.SingletonNetworkModule;
import appmodules.SingletonProvidesModule;
import appmodules.SingletonStorageModule;
import checks.NullChecks;
import composehelpers.ComposeHelpers;
import featuremodules.SingletonFeatureModule;
import retainedbindings.RetainedBindingsModule;
import retainedscope.RetainedScopeModule;
import servicemodules.SingletonServiceModule;
import viewmodelbindings.ViewModelBindingsModule;

import com.dalratia.dinolearning.presentation.features.forgotPassword.ForgotPasswordViewModel_HiltModules;
import com.dalratia.dinolearning.presentation.features.login.LoginViewModel_HiltModules;
import com.dalratia.dinolearning.presentation.features.rateus.RateUsViewModel_HiltModules;
import com.dalratia.dinolearning.presentation.features.singup.SignupViewModel_HiltModules;
import com.dalratia.dinolearning.presentation.features.splash.SplashActivity_GeneratedInjector;
import com.dalratia.dinolearning.presentation.features.splash.SplashViewModel_HiltModules;
import com.dalratia.dinolearning.presentation.features.subscription.SubscriptionPaywallActivity_GeneratedInjector;
import com.dalratia.dinolearning.presentation.features.subscription.SubscriptionViewModel_HiltModules;
import com.dalratia.dinolearning.presentation.features.welcome.WelcomeActivity_GeneratedInjector;
import com.dalratia.dinolearning.presentation.features.welcome.WelcomeViewModel_HiltModules;
import com.dalratia.dinolearning.test.compose.activities.ClassroomDashboardActivity_GeneratedInjector;
import com.dalratia.dinolearning.test.compose.activities.LessonPlanComposeActivity_GeneratedInjector;
import com.dalratia.dinolearning.test.compose.activities.SettingsComposeActivity_GeneratedInjector;
import com.dalratia.dinolearning.test.compose.activities.StudentDashboardActivity_GeneratedInjector;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.classroom.ClassroomViewModel_HiltModules;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.gradebookScreen.StudentGradebookViewModel_HiltModules;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.lessonPlanScreen.ClassroomLessonPlanViewModel_HiltModules;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.myProfileScreen.TeacherMyProfileViewModel_HiltModules;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.mySchoolScreen.MySchoolViewModel_HiltModules;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.progressReportsScreen.StudentProgressReportViewModel_HiltModules;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.StudentViewModel_HiltModules;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.student.selectStudentScreen.SelectStudentViewModel_HiltModules;
import com.dalratia.dinolearning.test.compose.presentation.schoolScreens.teachers.TeachersViewModel_HiltModules;
import com.dalratia.dinolearning.test.compose.presentation.settingScreen.SettingViewModel_HiltModules;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.assignmentsScreen.AssignmentsViewModel_HiltModules;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.lessonPlanScreen.LessonPlanViewModel_HiltModules;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myGradesScreen.MyGradesViewModel_HiltModules;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProfileScreen.MyProfileViewModel_HiltModules;
import com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.MyProgressViewModel_HiltModules;
import com.dalratia.dinolearning.test.compose.utils.ThemeEntryPoint;
import com.dalratia.dinolearning.test.di.BillingModule;
import com.dalratia.dinolearning.test.di.ClientModule;
import com.dalratia.dinolearning.test.di.RepositoryModule;
import com.dalratia.dinolearning.test.fragments.FragmentLessonsList_GeneratedInjector;
import com.dalratia.dinolearning.test.fragments.FragmentLessonsPlan_GeneratedInjector;
import com.dalratia.dinolearning.test.fragments.FragmentParentalGates_GeneratedInjector;
import com.dalratia.dinolearning.test.fragments.FragmentReward_GeneratedInjector;
import com.dalratia.dinolearning.test.ui.auth.AuthViewModel_HiltModules;
import com.dalratia.dinolearning.test.ui.auth.classroom.ClassroomLogin_GeneratedInjector;
import com.dalratia.dinolearning.test.ui.auth.forget_password.ForgetPasswordActivity_GeneratedInjector;
import com.dalratia.dinolearning.test.ui.auth.login.LoginActivity_GeneratedInjector;
import com.dalratia.dinolearning.test.ui.auth.sign_up.SignUpActivity_GeneratedInjector;
import com.dalratia.dinolearning.test.ui.auth.sign_up.SignUpGetStartedFragment_GeneratedInjector;
import com.dalratia.dinolearning.test.ui.auth.subscription.SubscriptionPlanViewModel_HiltModules;
import com.dalratia.dinolearning.test.ui.auth.subscription.SubscriptionPlansActivity_GeneratedInjector;
import com.dalratia.dinolearning.test.ui.dashboard.DashboardActivity_GeneratedInjector;
import com.dalratia.dinolearning.test.ui.dashboard.DashboardViewModel_HiltModules;
import com.dalratia.dinolearning.test.ui.dashboard.gradeBook.GradeBookActivity_GeneratedInjector;
import com.dalratia.dinolearning.test.ui.dashboard.help.HelpActivity_GeneratedInjector;
import com.dalratia.dinolearning.test.ui.dashboard.lessonplan.LessonPlanActivity_GeneratedInjector;
import com.dalratia.dinolearning.test.ui.dashboard.profile.MyProfileActivity_GeneratedInjector;
import com.dalratia.dinolearning.test.ui.dashboard.progress.PracticeTimeDetailActivity_GeneratedInjector;
import com.dalratia.dinolearning.test.ui.dashboard.progress.ProgressReportListActivity_GeneratedInjector;
import com.dalratia.dinolearning.test.ui.dashboard.progress.ProgressViewModel_HiltModules;
import com.dalratia.dinolearning.test.ui.dashboard.progress.TestResultDetailActivity_GeneratedInjector;
import com.dalratia.dinolearning.test.ui.dashboard.progress.TestResultForUserListActivity_GeneratedInjector;
import com.dalratia.dinolearning.test.ui.dashboard.users.AddUserActivity_GeneratedInjector;
import com.dalratia.dinolearning.test.ui.dashboard.users.EditUserActivity_GeneratedInjector;
import com.dalratia.dinolearning.test.ui.dashboard.users.UserListActivity_GeneratedInjector;
import com.dalratia.dinolearning.test.ui.dashboard.users.UsersViewModel_HiltModules;
import com.dalratia.dinolearning.test.ui.games.GamesActivity_GeneratedInjector;
import com.dalratia.dinolearning.test.ui.games.GamesViewModel_HiltModules;
import com.dalratia.dinolearning.test.ui.parentalGate.ParentalGateActivity_GeneratedInjector;
import com.dalratia.dinolearning.test.ui.pinAuth.PinParentActivity_GeneratedInjector;
import com.dalratia.dinolearning.test.ui.video.VideoActivity_GeneratedInjector;
import com.dalratia.dinolearning.test.viewmodels.BillingViewModel_HiltModules;
import com.dalratia.dinolearning.test.viewmodels.LessonViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

public final class MyApp_HiltComponents {
  /**
   * Private, so the holder is never instantiated; only its nested types are used.
   */
  private MyApp_HiltComponents() {
  }

  @Subcomponent
  @ViewScoped
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * ViewWithFragmentCBuilderModule exposes this as the generic ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public static abstract class FragmentC implements FragmentLessonsList_GeneratedInjector, FragmentLessonsPlan_GeneratedInjector, FragmentParentalGates_GeneratedInjector, FragmentReward_GeneratedInjector, SignUpGetStartedFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // FragmentComponentManager reaches this through the FragmentComponentBuilderEntryPoint on
    // ActivityC.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views attached directly to an activity; unlike ViewWithFragmentC, it
   * cannot see fragment bindings.
   */
  @Subcomponent
  @ViewScoped
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder by ViewCBuilderModule.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A child of ActivityRetainedC, not of ActivityC, so view models can use retained and singleton
   * bindings but nothing installed in ActivityC, such as NullChecks or ComposeHelpers. Each
   * BindsModule here pairs with the KeyModule of the same view model in ActivityRetainedC, and
   * adding a view model means adding it to both lists. The two LessonPlanViewModel_HiltModules are
   * different classes in different packages, so the second one is written fully qualified.
   */
  @Subcomponent(
      modules = {
          AssignmentsViewModel_HiltModules.BindsModule.class,
          AuthViewModel_HiltModules.BindsModule.class,
          BillingViewModel_HiltModules.BindsModule.class,
          ClassroomLessonPlanViewModel_HiltModules.BindsModule.class,
          ClassroomViewModel_HiltModules.BindsModule.class,
          DashboardViewModel_HiltModules.BindsModule.class,
          ForgotPasswordViewModel_HiltModules.BindsModule.class,
          GamesViewModel_HiltModules.BindsModule.class,
          ViewModelBindingsModule.class,
          LessonPlanViewModel_HiltModules.BindsModule.class,
          com.dalratia.dinolearning.test.ui.dashboard.lessonplan.LessonPlanViewModel_HiltModules.BindsModule.class,
          LessonViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MyGradesViewModel_HiltModules.BindsModule.class,
          MyProfileViewModel_HiltModules.BindsModule.class,
          MyProgressViewModel_HiltModules.BindsModule.class,
          MySchoolViewModel_HiltModules.BindsModule.class,
          ProgressViewModel_HiltModules.BindsModule.class,
          RateUsViewModel_HiltModules.BindsModule.class,
          SelectStudentViewModel_HiltModules.BindsModule.class,
          SettingViewModel_HiltModules.BindsModule.class,
          SignupViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          StudentGradebookViewModel_HiltModules.BindsModule.class,
          StudentProgressReportViewModel_HiltModules.BindsModule.class,
          StudentViewModel_HiltModules.BindsModule.class,
          SubscriptionPlanViewModel_HiltModules.BindsModule.class,
          SubscriptionViewModel_HiltModules.BindsModule.class,
          TeacherMyProfileViewModel_HiltModules.BindsModule.class,
          TeachersViewModel_HiltModules.BindsModule.class,
          UsersViewModel_HiltModules.BindsModule.class,
          WelcomeViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Exposed as ViewModelComponentBuilder, the type the Hilt view-model factory asks for when it
    // creates a view model.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-activity component under ActivityRetainedC. NullChecks and ComposeHelpers are visible here
   * and in FragmentC, ViewC and ViewWithFragmentC, but not in ViewModelC. Each activity
   * _GeneratedInjector supplies that activity's inject method, so any newly injected activity must
   * be listed. The entry points let Hilt fetch the fragment and view builders and the default
   * view-model factory from an activity's component.
   */
  @Subcomponent(
      modules = {
          NullChecks.class,
          ComposeHelpers.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public static abstract class ActivityC implements SplashActivity_GeneratedInjector, SubscriptionPaywallActivity_GeneratedInjector, WelcomeActivity_GeneratedInjector, BookActivity_GeneratedInjector, MainActivity_GeneratedInjector, ClassroomDashboardActivity_GeneratedInjector, LessonPlanComposeActivity_GeneratedInjector, SettingsComposeActivity_GeneratedInjector, StudentDashboardActivity_GeneratedInjector, ClassroomLogin_GeneratedInjector, ForgetPasswordActivity_GeneratedInjector, LoginActivity_GeneratedInjector, SignUpActivity_GeneratedInjector, SubscriptionPlansActivity_GeneratedInjector, DashboardActivity_GeneratedInjector, GradeBookActivity_GeneratedInjector, HelpActivity_GeneratedInjector, LessonPlanActivity_GeneratedInjector, MyProfileActivity_GeneratedInjector, PracticeTimeDetailActivity_GeneratedInjector, ProgressReportListActivity_GeneratedInjector, TestResultDetailActivity_GeneratedInjector, TestResultForUserListActivity_GeneratedInjector, AddUserActivity_GeneratedInjector, EditUserActivity_GeneratedInjector, UserListActivity_GeneratedInjector, GamesActivity_GeneratedInjector, ParentalGateActivity_GeneratedInjector, PinParentActivity_GeneratedInjector, VideoActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // An activity gets this from its ActivityRetainedC through ActivityComponentBuilderEntryPoint,
    // so the retained component must exist before ActivityC is built.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AssignmentsViewModel_HiltModules.KeyModule.class,
          AuthViewModel_HiltModules.KeyModule.class,
          BillingModule.class,
          BillingViewModel_HiltModules.KeyModule.class,
          ClassroomLessonPlanViewModel_HiltModules.KeyModule.class,
          ClassroomViewModel_HiltModules.KeyModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          GamesViewModel_HiltModules.KeyModule.class,
          RetainedScopeModule.class,
          RetainedBindingsModule.class,
          LessonPlanViewModel_HiltModules.KeyModule.class,
          com.dalratia.dinolearning.test.ui.dashboard.lessonplan.LessonPlanViewModel_HiltModules.KeyModule.class,
          LessonViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          MyGradesViewModel_HiltModules.KeyModule.class,
          MyProfileViewModel_HiltModules.KeyModule.class,
          MyProgressViewModel_HiltModules.KeyModule.class,
          MySchoolViewModel_HiltModules.KeyModule.class,
          ProgressViewModel_HiltModules.KeyModule.class,
          RateUsViewModel_HiltModules.KeyModule.class,
          SelectStudentViewModel_HiltModules.KeyModule.class,
          SettingViewModel_HiltModules.KeyModule.class,
          SignupViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          StudentGradebookViewModel_HiltModules.KeyModule.class,
          StudentProgressReportViewModel_HiltModules.KeyModule.class,
          StudentViewModel_HiltModules.KeyModule.class,
          SubscriptionPlanViewModel_HiltModules.KeyModule.class,
          SubscriptionViewModel_HiltModules.KeyModule.class,
          TeacherMyProfileViewModel_HiltModules.KeyModule.class,
          TeachersViewModel_HiltModules.KeyModule.class,
          UsersViewModel_HiltModules.KeyModule.class,
          WelcomeViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // SingletonC exposes this through the ActivityRetainedComponentBuilderEntryPoint wrapper it
    // implements.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Direct child of SingletonC with no modules of its own, so a service sees only singleton
   * bindings.
   */
  @Subcomponent
  @ServiceScoped
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Bound by ServiceCBuilderModule and fetched through ServiceComponentBuilderEntryPoint on
     * SingletonC.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          SingletonProvidesModule.class,
          SingletonBindingModule.class,
          SingletonServiceModule.class,
          ClientModule.class,
          SingletonNetworkModule.class,
          SingletonStorageModule.class,
          SingletonFeatureModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          RepositoryModule.class
      }
  )
  @Singleton
  public static abstract class SingletonC implements MyApp_GeneratedInjector, ThemeEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent, SingletonComponent {
  }

  @Module(
      subcomponents = MyApp_HiltComponents.ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public static interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases the concrete builder to the generic type that ViewComponentManager requests, so
     * callers never name ViewWithFragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, making FragmentC one of its children.
   */
  @Module(
      subcomponents = MyApp_HiltComponents.FragmentC.class
  )
  @DisableInstallInCheck
  public static interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager asks for FragmentComponentBuilder and receives FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC beside FragmentCBuilderModule, so ViewC and FragmentC are siblings and
   * cannot see each other's bindings.
   */
  @Module(
      subcomponents = MyApp_HiltComponents.ViewC.class
  )
  @DisableInstallInCheck
  public static interface ViewCBuilderModule {
    /**
     * Maps ViewC.Builder to the type ViewComponentManager requests.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC rather than ActivityC, which is what keeps activity bindings
   * out of view models.
   */
  @Module(
      subcomponents = MyApp_HiltComponents.ViewModelC.class
  )
  @DisableInstallInCheck
  public static interface ViewModelCBuilderModule {
    /**
     * Lets the view-model factory build a ViewModelC without naming this concrete class.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so one retained component can build a new ActivityC each time
   * its activity is recreated.
   */
  @Module(
      subcomponents = MyApp_HiltComponents.ActivityC.class
  )
  @DisableInstallInCheck
  public static interface ActivityCBuilderModule {
    /**
     * Lets ActivityComponentManager request ActivityComponentBuilder and receive
     * ActivityC.Builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC, making ActivityRetainedC its child.
   */
  @Module(
      subcomponents = MyApp_HiltComponents.ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public static interface ActivityRetainedCBuilderModule {
    /**
     * Serves the generic retained builder type that the singleton entry point returns.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC, which makes ServiceC a sibling of ActivityRetainedC.
   */
  @Module(
      subcomponents = MyApp_HiltComponents.ServiceC.class
  )
  @DisableInstallInCheck
  public static interface ServiceCBuilderModule {
    /**
     * Maps ServiceC.Builder to the type ServiceComponentManager requests.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
